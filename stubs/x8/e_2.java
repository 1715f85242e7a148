// Stands for Firebase Auth's user metadata: last sign-in and creation times.
package x8;

public class e_2 {
    public final long a;
    public final long b;

    public e_2(long lastSignIn, long creation) {
        this.a = lastSignIn;
        this.b = creation;
    }
}
