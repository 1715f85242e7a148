// Stands for a network interceptor built from a connectivity provider and a coroutine context.
package eb;

public class f_2 {
    public final bb.b_2 a;
    public final vb.h_2 b;

    public f_2(bb.b_2 provider, vb.h_2 context) {
        this.a = provider;
        this.b = context;
    }
}
