// Stands for the ads SDK's successful result wrapping a value.
package dramerex;

public class q01 extends jp {
    public final Object a;
    public final Object b;

    public q01(Object value) {
        this.a = value;
        this.b = value;
    }
}
