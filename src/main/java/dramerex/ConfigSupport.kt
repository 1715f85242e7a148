/*
 * Declares the collaborator interfaces, result types and small helpers used for loading
 * configuration. ExperimentFlags returns a named value converted according to its SignalConstants
 * kind, and falls back to the caller's default. JsonUtils reads and writes named members of gb.l_2
 * objects through y and s. RequestBuilder collects a URL and non-null parameters into an
 * HttpRequest. ErrorTracker keeps one process-wide list of recorded failures.
 */
package dramerex

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import request.AdRequestInfo

// The types ConfigLoader works with: its collaborators, its results and its HTTP request.

interface TimingProvider { suspend fun get(): Pair<*, *>? }
interface SettingsCache
interface AppSettingsStore {
    fun shouldSkipFetch(): Boolean
    suspend fun save(settings: gb.l_2, timeMillis: Long)
}
interface NetworkClient {
    suspend fun onSettingsUpdated()
    suspend fun onSettingsUpdateFailed()
}
interface ErrorReporter { fun report(where: String, e: Throwable) }
interface Clock {
    fun elapsedRealtime(): Long
    fun currentTimeMillis(): Long
}
interface RequestSender { suspend fun fetchConfig(request: gb.l_2): gb.l_2? }
interface ResponseParser { suspend fun reportFetchLatency(millis: Long) }
interface RequestExecutor { suspend fun execute(request: HttpRequest): SignalResult }
interface DeviceInfoProvider {
    suspend fun getDeviceInfo(): DeviceInfo
    class DeviceInfo(val countryCode: String?)
}
interface FeatureCheck { fun isEnabled(): Boolean }
abstract class AsyncInitializer { abstract suspend fun start(): SignalResult }
interface AppSettingsListener { suspend fun onSettingsRequest(settings: AdRequestInfo) }

/**
 * Sealed, so a when over SignalResult must cover SuccessResult and FailureResult;
 * RequiredSignalFailure is matched as a FailureResult.
 */
sealed class SignalResult
class SuccessResult(val value: Any?) : SignalResult()
open class FailureResult(val message: String, val code: Int) : SignalResult()
/**
 * A FailureResult subtype, so code matching on FailureResult also catches it, while an is-check
 * can still tell it apart.
 */
class RequiredSignalFailure(message: String, code: Int) : FailureResult(message, code)

// How a flag's value is read.
enum class SignalConstants { STRING, STRING_LIST, BOOLEAN, INT, DURATION_SECONDS, DURATION_MILLIS }

// Flag values set by name (durations as numbers of the flag's unit), else the caller's default.
open class ExperimentFlags(
    private val values: Map<String, Any> = emptyMap(),
    val experiments: Experiments = Experiments(emptyList()),
    val reportingEnabled: Boolean = false,
    val reportingSampleRate: Double = 0.0,
) {
    /**
     * A missing name returns default unchanged, whatever the kind. The duration kinds expect a
     * stored number: 30 with DURATION_SECONDS gives 30s, and 1500 with DURATION_MILLIS gives 1.5s.
     * A non-number there throws ClassCastException. Every other kind returns the stored value as
     * it is.
     */
    fun getFlag(name: String, default: Any, type: SignalConstants): Any {
        val value = values[name] ?: return default
        return when (type) {
            SignalConstants.DURATION_SECONDS -> (value as Number).toLong().toDuration(DurationUnit.SECONDS)
            SignalConstants.DURATION_MILLIS -> (value as Number).toLong().toDuration(DurationUnit.MILLISECONDS)
            else -> value
        }
    }

    /**
     * Joins the ids with commas and no spaces, for example ["a","b"] gives "a,b"; an empty list
     * gives "".
     */
    class Experiments(val ids: List<String>) { fun idsString() = ids.joinToString(",") }
}

object JsonUtils {
    /**
     * Returns null when the member is absent or is not a gb.l_2, through the safe cast.
     */
    fun getObject(obj: gb.l_2, name: String): gb.l_2? = obj.y(name) as? gb.l_2

    fun getArray(obj: gb.l_2, name: String): gb.h_2? = obj.y(name) as? gb.h_2

    /**
     * Creates and attaches an empty gb.l_2 only when none is there, so repeated calls return the
     * same object.
     */
    fun getOrCreateObject(obj: gb.l_2, name: String): gb.l_2 =
        getObject(obj, name) ?: gb.l_2().also { obj.s(name, it) }

    /**
     * Adds only when value is non-null and name is not yet a key in obj.a, so an existing member
     * is never overwritten.
     */
    fun putIfAbsent(obj: gb.l_2, name: String, value: gb.i_2?) {
        if (value != null && !obj.a.containsKey(name)) obj.s(name, value)
    }

    // A string, number or boolean whose text, lower-cased, is one of the trueish values.
    fun isTrueish(value: gb.i_2?, trueish: List<*>): Boolean =
        value != null && value !is gb.l_2 && value !is gb.h_2 && value !is gb.k_2 &&
            value.r().lowercase() in trueish
}

/**
 * Keeps the parameters in the order they were added.
 */
class HttpRequest(val url: String, val params: List<Pair<String, String>>)
class ResponseBody(val bytes: ByteArray) {
    /**
     * Decodes the bytes as UTF-8; malformed sequences become replacement characters rather than
     * throwing.
     */
    companion object { fun asString(body: ResponseBody) = String(body.bytes, Charsets.UTF_8) }
}
class HttpResponse(val body: ResponseBody?)

class RequestBuilder {
    /**
     * Stays empty until url() is called; build() does not check it.
     */
    private var url = ""
    private val params = mutableListOf<Pair<String, String>>()
    fun url(url: String) { this.url = url }
    /**
     * Null values are dropped silently; repeated names are all kept.
     */
    fun param(name: String, value: String?) { if (value != null) params.add(name to value) }
    /**
     * Copies the list, so later param calls do not change a request that was already built.
     */
    fun build() = HttpRequest(url, params.toList())
}

enum class QueryParam(val key: String) { CLIENT("client") }

// Failures recorded while fetching, with whether they are also written to the console.
class ErrorTracker {
    /**
     * Console logging starts out enabled.
     */
    class Config { var logToConsole = true }
    private val config = Config()
    /**
     * Grows with every record call and is never cleared here.
     */
    val errors = mutableListOf<Throwable>()
    fun config() = config
    fun record(e: Throwable) { errors.add(e) }
    companion object {
        /**
         * Created once when the class is initialised, and current() always returns it, so every
         * caller shares the same errors list and config.
         */
        private val instance = ErrorTracker()
        fun current() = instance
    }
}
