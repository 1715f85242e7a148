// Stands for Guava's ExecutionSequencer task runner: an AtomicReference to its RunningState.
package y7;

import java.util.concurrent.atomic.AtomicReference;

public class i0_2 extends AtomicReference {
    public static final int e = 0;

    public i0_2(h0_2 state) {
        super(state);
    }
}
