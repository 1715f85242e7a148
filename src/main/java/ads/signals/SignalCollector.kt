/*
 * Collects a set of signals into one shared SignalBundle and returns the outcome as a jp.
 * collectAdRequestSignals wraps collectSignals in an overall timeout and a trace. collectSignals
 * first drops signals by config and by each signal's own e check. It then applies pending pu
 * updates at once, starts signals whose b is 2 as async jobs, and runs the rest one by one through
 * collectSignal. Each update is applied to the same bundle, including from the concurrent jobs.
 * Failures come back as jp values; thrown errors in traced sections go through rethrowTraced.
 */
package ads.signals

import dramerex.b01
import dramerex.df3
import dramerex.ex0
import dramerex.gh3
import dramerex.hs3
import dramerex.i01
import dramerex.i21
import dramerex.ir
import dramerex.j01
import dramerex.jp
import dramerex.kp
import dramerex.m01
import dramerex.mg
import dramerex.o4_2
import dramerex.pu
import dramerex.q01
import dramerex.r01
import dramerex.rr3
import dramerex.s11
import dramerex.sh3
import dramerex.ti
import dramerex.w01
import dramerex.wz0
import dramerex.xs3
import dramerex.y11
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout
import pc.a2_2
import x5.l_2

class SignalCollector(
    val signals: Set<sh3>,
    val primaryScope: CoroutineScope,
    val secondaryScope: CoroutineScope,
    val config: ex0,
    val requestContext: l_2,
    val requester: o4_2,
) {
    suspend fun collectSignals(): jp {
        // This call happens before any signal is filtered or collected.
        requester.a(requestContext)
        // This value is passed as the coroutine context of every async job below, and each failure
        // path calls cancel on it.
        val scope = a2_2()
        val bundle = SignalBundle()
        // The config value is a comma-separated list. Entries that fail toInt or y11.a are
        // dropped, so "3,x,7" keeps only the values for 3 and 7.
        val idsToSkip =
            (config.a("gad:signal_ids_to_skip", "", ir.a) as String)
                .split(",")
                .toSet()
                .mapNotNull {
                    try {
                        y11.a(it.toInt())
                    } catch (e: Exception) {
                        null
                    }
                }.toSet()
        // A signal is kept when e is null or returns true. It is then skipped if its id is in the
        // skip set.
        val signalsToCollect = signals.filter { it.e?.invoke() != false }.filterNot { idsToSkip.contains(it.b().f()) }

        val (realtimeSignals, startOnCallSignals) = signalsToCollect.partition { it is pu }
        // Realtime signals without a pending update are collected like the other signals.
        val deferredSignals = startOnCallSignals.toMutableList()
        try {
            val realtime = realtimeSignals.mapNotNull { (it as? pu) }
            for (r in realtime) {
                // A null update sends the signal to the deferred list. A non-null update is
                // applied to the bundle now, and the signal is not collected again.
                val update = r.f.v() as mg?
                when (update) {
                    null -> deferredSignals.add(r)

                    else -> {
                        hs3.a(s11.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyMap(), true).use { trace ->
                            try {
                                // This is set before each update is applied, the same way
                                // collectSignal does it.
                                hs3.a().e().t = gh3(r.f.f(), 6)
                                update.a(bundle)
                            } catch (e: Throwable) {
                                rethrowTraced(trace, e)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while applying realtime updates stops collection before any deferred
            // signal starts.
            scope.cancel()
            return j01(e, 0, null, 6)
        }

        val (parallelSignals, sequentialSignals) = deferredSignals.partition { it.b == 2 }
        val vroomSignals =
            parallelSignals.map { signal ->
                // Picks the scope the signal is collected on.
                val targetScope =
                    when (ti.w(1)) {
                        0 -> secondaryScope
                        1 -> primaryScope
                        else -> throw NoWhenBranchMatchedException()
                    }
                targetScope.async(scope) {
                    collectSignal(signal, bundle)
                }
            }
        return try {
            // Sequential signals run in order while the async jobs already run alongside them.
            for (signal in sequentialSignals) {
                collectSignal(signal, bundle)
            }
            // awaitAll rethrows the first failed job, so a df3 thrown by a parallel signal reaches
            // the catch below.
            vroomSignals.awaitAll()
            q01(bundle)
        } catch (e: df3) {
            scope.cancel()
            m01(e.a, 1)
        } catch (e: Exception) {
            scope.cancel()
            j01(e, 0, null, 6)
        }
    }

    suspend fun collectSignal(
        signal: sh3,
        bundle: SignalBundle,
    ) {
        val signalResult: jp =
            try {
                // signal.d bounds this signal alone. A timeout is an Exception here, so it becomes
                // a j01 result rather than a throw.
                withTimeout(signal.d) { signal.a(this) }
            } catch (e: Exception) {
                j01(e, 0, null, 6)
            }
        if (signalResult is q01) {
            hs3.a(s11.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyMap(), true).use { trace ->
                try {
                    hs3.a().e().t = gh3(signal.b().f(), 6)
                    (signalResult.b as mg).a(bundle)
                } catch (e: Throwable) {
                    rethrowTraced(trace, e)
                }
            }
        } else if (signalResult is i01 && signal.a == 1) {
            throw df3(
                "Required signal with id " +
                    "${signal.b().f().name} failed: $signalResult",
            )
        }
    }

    suspend fun collectAdRequestSignals(): jp {
        val resolver = hs3.a(s11.CUI_NAME_ADREQUEST_SIGNALS, emptyMap(), true)

        return resolver.use {
            try {
                val result =
                    try {
                        // config.H0() bounds the whole collection. requester.j runs only if it
                        // finishes in time.
                        val collected = withTimeout(config.H0()) { collectSignals() }
                        requester.j()
                        collected
                    } catch (e: TimeoutCancellationException) {
                        // An expired overall timeout is returned as an r01 value, not thrown.
                        r01(e, 1)
                    }
                if (result is i01) {
                    // Failed results are passed to xs3.a before being returned.
                    xs3.a(result, false)
                }
                result
            } catch (e: Throwable) {
                rethrowTraced(resolver, e)
            }
        }
    }

    // Records the failure on the trace and rethrows it wrapped according to its kind.
    private fun rethrowTraced(
        trace: rr3,
        e: Throwable,
    ): Nothing {
        // trace.b sees every error, but trace.a skips cancellations.
        trace.b(e)
        if (e is kp) {
            throw e
        }
        if (e !is TimeoutCancellationException && e !is CancellationException) {
            trace.a(e)
        }
        // TimeoutCancellationException is a CancellationException, so it must be checked first or
        // it would be wrapped as wz0.
        if (e is TimeoutCancellationException) {
            throw i21(e)
        }
        if (e is CancellationException) {
            throw wz0(e)
        }
        if (e is w01) {
            throw e
        }
        throw b01(e)
    }
}
