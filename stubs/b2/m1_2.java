// Stands for RecyclerView's ViewInfoStore.InfoRecord: flags a, PRE info b, POST info c, pooled in d.
package b2;

import java.util.ArrayDeque;

public class m1_2 {
    public static final Pool d = new Pool();
    public int a;
    public i0_2 b;
    public i0_2 c;

    public static m1_2 a() {
        m1_2 record = d.a.poll();
        return record != null ? record : new m1_2();
    }

    /** A small pool of released records. */
    public static final class Pool {
        final ArrayDeque<m1_2> a = new ArrayDeque<>();

        public void c(m1_2 record) {
            if (a.size() < 20) {
                a.push(record);
            }
        }
    }
}
