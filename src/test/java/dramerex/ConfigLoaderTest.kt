/*
 * Checks two ConfigLoader steps under Robolectric: turning a parsed settings reply into a stored
 * success or a failure code, and building the settings HTTP request from a CldRequest. Each
 * dependency made by unused() throws as soon as it is called, so a test fails at once if its path
 * reaches one.
 */
package dramerex

import cld.CldRequest
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigLoaderTest {
    /**
     * Works only for interface types, as java.lang.reflect.Proxy implements nothing else; each
     * call throws UnsupportedOperationException carrying the method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    private val loader = ConfigLoader(
        EmptyCoroutineContext, CoroutineScope(EmptyCoroutineContext), RuntimeEnvironment.getApplication(), unused(), "cv",
        unused(), unused(), unused(), unused(), unused(), ExperimentFlags(), unused(), unused(), unused(),
        object : DeviceInfoProvider { override suspend fun getDeviceInfo() = DeviceInfoProvider.DeviceInfo("US") },
        object : Provider<FeatureCheck> { override fun get() = object : FeatureCheck { override fun isEnabled() = true } },
    )

    private fun parse(json: String) = gb.f_2().b(gb.l_2::class.java, json)

    @Test
    fun buildResponseFailsOnBadStatusAndNormalisesGoodResponse() {
        assertEquals(1, (loader.buildResponse(parse("""{"status":0}""")) as RequiredSignalFailure).code)

        // In a good reply, exp_param.loeid moves into common_settings next to app_id, exp_param
        // leaves the top level, cache_ttl_sec is filled in though absent, and the unit "bad" is
        // dropped.
        val result = loader.buildResponse(parse("""{"status":1,"app_id":"ca-app-pub-1~2","exp_param":{"loeid":["11","12"]},
            "ad_unit_settings":[{"ad_unit_id":"/123/a","format":"banner"},{"ad_unit_id":"/123/a/b","format":"banner"},
            {"ad_unit_id":"bad","format":"banner"}]}"""))
        val stored = ((result as SuccessResult).value as gb.l_2)
        assertEquals(true, stored.y("isSuccessful").c())
        val settings = parse(stored.y("appSettingsJson").r())
        assertEquals("""{"app_id":"ca-app-pub-1~2","loeid":["11","12"],"eoid_opt_in":false}""", settings.y("common_settings").toString())
        assertEquals(null, settings.y("exp_param"))
        assertEquals(259200, settings.y("cache_ttl_sec").g())
        val banner = settings.A("ad_unit_patterns").y("banner") as gb.h_2
        // The more specific /123/a/b comes first although the reply listed it second.
        assertEquals(listOf("/123/a/b", "/123/a"), banner.a.map { it.l().y("effective_ad_unit_id").r() })
        // The pattern accepts /123,45/a/b/ and /123/a/b/c, but not /123/a/bc.
        assertEquals("""^/123(,\d+)?/a/b/?$|^/123(,\d+)?/a/b/(//)*[^/]""", (banner.a[0].l().y("including") as gb.h_2).a[0].r())
    }

    @Test
    fun buildConfigRequestBuildsUrlAndParams() = runBlocking {
        // The app id is split at the tilde into client and admob_appcc, and the version code 7 is
        // sent as the text "7".
        val request = loader.buildConfigRequest(CldRequest("ca-app-pub-1234~5678", null, false, "com.app", 7, "cv", "e1,e2"))
        val http = (request as SuccessResult).value as HttpRequest
        assertEquals("https://googleads.g.doubleclick.net/getconfig/pubsetting", http.url)
        assertEquals(
            listOf("app_name" to "com.app", "eid" to "e1,e2", "js" to "cv", "vnm" to "7", "aie" to "1", "client" to "ca-app-pub-1234", "admob_appcc" to "5678"),
            http.params,
        )
        // An app id with no tilde fails with code 2.
        assertEquals(2, (loader.buildConfigRequest(CldRequest("x", null, false, "com.app", 7, "cv", "")) as RequiredSignalFailure).code)
    }
}
