// Stands for androidx.collection's LongSparseArray: keys b, values c, size d, garbage flag a.
package v;

public class g_2 {
    public boolean a;
    public long[] b = new long[0];
    public Object[] c = new Object[0];
    public int d;

    /** The number of entries, after dropping slots marked deleted. */
    public int e() {
        if (a) {
            int n = 0;
            for (int i = 0; i < d; i++) {
                if (c[i] != h_2.a) {
                    b[n] = b[i];
                    c[n++] = c[i];
                }
            }
            for (int i = n; i < d; i++) {
                c[i] = null;
            }
            d = n;
            a = false;
        }
        return d;
    }

    public Object f(int index) {
        return c[index];
    }
}
