/*
 * Wraps three suspend actions in one function object, and the variant field picks the path on each
 * call. Variant 0 reads a new version from a store, writes data through the scope passed as the
 * receiver, and can also put that data into the store's cache. The other variants build a
 * parameter object from a native ad and its view signals, open a trace and send the parameters
 * under a fixed method name, converting any failure into other exception types. Each constructor
 * fills only the fields that its own path reads and leaves the rest null.
 */
package f1

import dramerex.b01
import dramerex.bv0
import dramerex.g32
import dramerex.g83
import dramerex.hs3
import dramerex.i01
import dramerex.i21
import dramerex.ir
import dramerex.jp
import dramerex.kp
import dramerex.rr3
import dramerex.s11
import dramerex.w01
import dramerex.wz0
import dramerex.xs3
import pc.d2_2

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class g0_2 private constructor(
    private val variant: Int,
    private val newVersion: Ref.IntRef?,
    private val store: h0_2?,
    private val newData: Any?,
    private val updateCache: Boolean,
    private val nativeAd: bv0?,
    private val coreEx: g32?,
    private val adSignalCallback: String?,
    private val cleanupOnReferencedAssetView: Boolean
) : suspend (Any?) -> Unit {

    /**
     * This constructor selects variant 0 and leaves every ad-signal field null.
     */
    constructor(newVersion: Ref.IntRef, store: h0_2, newData: Any?, updateCache: Boolean) :
        this(0, newVersion, store, newData, updateCache, null, null, null, false)

    /**
     * Variant 1 reports an impression, and any other nonzero value reports that the media view is
     * ready. Passing 0 here would reach writeData with a null store and fail on its non-null
     * assertions.
     */
    constructor(
        nativeAd: bv0,
        coreEx: g32,
        adSignalCallback: String?,
        cleanupOnReferencedAssetView: Boolean,
        variant: Int
    ) : this(variant, null, null, null, false, nativeAd, coreEx, adSignalCallback, cleanupOnReferencedAssetView)

    /**
     * Only variant 0 reads the receiver, and it must be a q0_2.
     */
    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> writeData(receiver as q0_2)
            1 -> reportImpression()
            else -> reportMediaViewReady()
        }
    }

    // Writes the data through the given scope and, when asked to, puts it with its new version into the cache.
    private suspend fun writeData(scope: q0_2) {
        val version = newVersion!!
        val dataStore = store!!
        // The version goes into the shared IntRef before the write, so the caller that holds the
        // ref can read it afterwards.
        version.element = dataStore.g().a()
        scope.b(newData)
        if (updateCache) {
            // Null data is cached with hash 0, together with the version read above.
            dataStore.h.H(e_2(newData, newData?.hashCode() ?: 0, version.element))
        }
    }

    private suspend fun reportImpression() {
        val signalImpression: s11 = s11.CUI_NAME_NATIVE_AD_HANDLE_IMPRESSION
        _reportSignal(signalImpression, "google.afma.nativeAds.handleImpression")
    }

    private suspend fun reportMediaViewReady() {
        _reportSignal(
            s11.CUI_NAME_NATIVE_AD_HANDLE_MEDIA_VIEW_READY,
            "google.afma.nativeAds.handleNativeAdSignalsLogging"
        )
    }

    private suspend fun _reportSignal(name: s11, method: String) {
        val ad = nativeAd!!
        val signals = coreEx!!
        val params = gb.l_2()
        params.s("ad", ad.g)
        params.s("asset_view_signal", signals.a)
        params.s("ad_view_signal", signals.b)
        params.s("scroll_view_signal", signals.c)
        params.s("lock_screen_signal", signals.d)
        params.s("screen", signals.e)
        params.v("view_signals", adSignalCallback)
        params.t("policy_validator_enabled", cleanupOnReferencedAssetView)
        // placement_id is added only when the flag lookup gives true and the counter is positive,
        // so a count of 0 leaves the key out.
        if (ad.y.a("gads:enable_placement_id:enabled", true, ir.a) as Boolean && ad.C.a.get() > 0L) {
            params.u("placement_id", ad.C.a.get())
        }

        // The trace comes from hs3 when hs3.b().a is non-null, and otherwise from g83 using the
        // ad's n and o fields.
        val trace: rr3 = if (hs3.b().a != null) {
            hs3.a(name, sb.r_2.a, true)
        } else {
            g83.a(ad.n, name, sb.r_2.a, ad.o)
        }
        sendSignal(trace, method, params)
    }

    // Sends the signal and maps any failure to the SDK's exception types before the trace is closed.
    private suspend fun sendSignal(trace: rr3, method: String, params: gb.l_2) {
        // use closes the trace after the block, even when the catch rethrows.
        trace.use {
            try {
                val response = nativeAd!!.q.a(method, params.toString()) as jp
                if (response is i01) {
                    xs3.a(response, false)
                }
            } catch (e: Throwable) {
                // Every failure goes to trace.b first. A kp is then rethrown before trace.a runs,
                // and a w01 is rethrown after it. A d2_2 skips trace.a and becomes i21, and a
                // CancellationException skips it and becomes wz0. Anything else is recorded by
                // trace.a and wrapped in b01.
                trace.b(e)
                if (e is kp) {
                    throw e
                }
                if (e !is d2_2 && e !is CancellationException) {
                    trace.a(e)
                }
                if (e is d2_2) {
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
    }
}
