// Stands for Guava's ImmediateCancelledFuture: a future cancelled at once.
package y7;

import com.google.common.util.concurrent.AbstractFuture;

public class q0_2 extends AbstractFuture {
    public static final q0_2 h = new q0_2();

    public q0_2() {
        cancel(false);
    }
}
