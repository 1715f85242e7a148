// Stands for kotlinx.coroutines' TimeoutCancellationException.
package pc;

import java.util.concurrent.CancellationException;

/**
 * Unlike the kotlinx.coroutines class, this one holds no timed-out job and is not a
 * CopyableThrowable.
 */
public class d2_2 extends CancellationException {
    public d2_2(String message) {
        super(message);
    }
}
