/*
 * Checks that invokeSuspend stores its argument as the result and sets the sign bit of resumeFlags
 * before calling the owner function, whose return value it passes back, so flags 5 are seen as
 * Integer.MIN_VALUE | 5.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspendContinuationTest {
    @Test
    public void handsResultToOwnerWithSignBitSet() {
        SuspendContinuation continuation = new SuspendContinuation(c -> c.result + ":" + c.resumeFlags, null);
        continuation.resumeFlags = 5;
        assertEquals("value:" + (Integer.MIN_VALUE | 5), continuation.invokeSuspend("value"));
    }
}
