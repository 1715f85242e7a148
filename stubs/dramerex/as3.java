// Stands for an ads SDK task of two steps run in order.
package dramerex;

public abstract class as3 {
    public Step e, d;

    public interface Step {
        void a();
    }
}
