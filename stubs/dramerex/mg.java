// Stands for the ads SDK's signal value, written into the request's signal bundle.
package dramerex;

public interface mg {
    void a(ads.signals.SignalBundle bundle);
}
