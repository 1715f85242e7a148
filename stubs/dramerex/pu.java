// Stands for the ads SDK's realtime signal, whose source may hold a pending update.
package dramerex;

public abstract class pu extends sh3 {
    public final sh3 f;

    protected pu(sh3 source) {
        super(source.f());
        f = source;
    }
}
