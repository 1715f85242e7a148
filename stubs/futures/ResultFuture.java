// Stand-in for WorkManager's SettableFuture, on Guava's AbstractFuture.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class ResultFuture<V> extends AbstractFuture<V> {
    public boolean complete(V value) {
        return set(value);
    }

    public boolean fail(Throwable throwable) {
        return setException(throwable);
    }
}
