/*
 * Checks that SignalCollector merges the writes of its signals into one SignalBundle, leaving out
 * signals whose gate returns false and signals whose id is on the skip list. It also checks that a
 * failing required signal makes the whole collection fail, with a message naming the signal's id.
 */
package ads.signals

import dramerex.ex0
import dramerex.j01
import dramerex.jp
import dramerex.m01
import dramerex.mg
import dramerex.o4_2
import dramerex.q01
import dramerex.sh3
import dramerex.y11
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignalCollectorTest {
    private fun signal(id: y11, result: jp, gate: (() -> Boolean)? = null, parallel: Boolean = false, required: Boolean = false) =
        object : sh3(id) { override fun a(scope: CoroutineScope) = result }.apply {
            e = gate
            b = if (parallel) 2 else 0
            a = if (required) 1 else 0
        }

    private fun write(name: String) = q01(mg { it[name] = true })

    private fun collect(vararg signals: sh3): jp = runBlocking {
        // The skip list holds the ordinal of NETWORK as text, so only the NETWORK signal is
        // skipped by id.
        val config = ex0().apply { values["gad:signal_ids_to_skip"] = "${y11.NETWORK.ordinal}" }
        val requester = object : o4_2 {
            override fun a(context: x5.l_2) {}
            override fun j() {}
        }
        val scope = CoroutineScope(Dispatchers.Default)
        SignalCollector(signals.toSet(), scope, scope, config, x5.l_2(), requester).collectSignals()
    }

    @Test
    fun collectsUngatedUnskippedSignalsIntoOneBundle() {
        val result = collect(
            signal(y11.APP_SET_ID, write("app")),
            signal(y11.DEVICE_INFO, write("gated"), gate = { false }),
            signal(y11.NETWORK, write("skipped")),
            signal(y11.LOCALE, write("locale"), parallel = true),
        )
        // Only the keys "app" and "locale" remain. The gated and skipped signals wrote nothing,
        // and the parallel LOCALE signal wrote into the same bundle as the others.
        assertEquals(setOf("app", "locale"), ((result as q01).b as SignalBundle).keys)

        // A required signal whose result is a j01 failure turns the whole result into an m01.
        val failed = collect(signal(y11.APP_SET_ID, j01(Exception("boom"), 0, null, 6), required = true))
        assertTrue((failed as m01).a.startsWith("Required signal with id APP_SET_ID failed"))
    }
}
