// Stands for a library accessor that runs its delegate.
package access;

import java.util.concurrent.Callable;

public class Accessor {
    public Callable<?> delegate;
}
