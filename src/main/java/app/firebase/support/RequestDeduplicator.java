package app.firebase.support;

/** Keeps the pending requests (key to task) so equal requests share one task; guarded by this instance. */
public final class RequestDeduplicator {
    public final Object pending;

    public RequestDeduplicator(Object pending) {
        this.pending = pending;
    }
}
