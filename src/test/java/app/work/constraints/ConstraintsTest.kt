/*
 * Checks the value semantics of Constraints: objects with equal fields are equal and share a hash
 * code, the copy constructor gives an equal object that shares the trigger set, and NONE differs
 * from an object with zero delays.
 */
package app.work.constraints

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstraintsTest {
    /**
     * Passes delay for both long arguments, so two calls differ only in the charging flag or that
     * shared delay.
     */
    private fun constraints(charging: Boolean, delay: Long) =
        Constraints(NetworkType.NOT_REQUIRED, charging, false, true, false, delay, delay, setOf("content://a"))

    @Test
    fun equalsAndHashByValueCopyAndNone() {
        val c = constraints(true, 5)
        assertEquals(c, constraints(true, 5))
        assertEquals(c.hashCode(), constraints(true, 5).hashCode())
        assertNotEquals(c, constraints(false, 5))
        val copy = Constraints(c)
        assertEquals(c, copy)
        // The copy shares the trigger set instance rather than copying it.
        assertSame(c.contentUriTriggers, copy.contentUriTriggers)
        // NONE holds -1 as its max trigger delay, and it is not equal to an object with zero
        // delays and an empty set.
        assertEquals(-1L, Constraints.NONE.contentTriggerMaxDelayMillis)
        assertNotEquals(Constraints.NONE, Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, 0, 0, emptySet()))
    }
}
