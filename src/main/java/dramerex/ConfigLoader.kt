/*
 * Fetches app settings from a remote config service, reshapes the JSON response and stores it,
 * both at startup and after a delay when a settings request arrives. start launches a background
 * fetch that shouldFetch gates, and onSettingsRequest goes through fetchCldWithDelay. Both paths
 * end in fetchCldSettings, which runs through runCldRequest either requestSender or the local
 * chain fetchWithRetries, fetchAppSettings, buildConfigRequest, retryer and buildResponse. The
 * mutex guards lastRefreshTime and the clearing of cldFetchInProgress, and the elapsed-realtime
 * timestamps drive throttling, with zero durations meaning nothing has happened yet.
 */
package dramerex

import android.content.Context
import android.content.pm.PackageManager
import cld.CldRequest
import coroutines.launchSafely
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import request.AdRequestInfo

/**
 * Acts as an AsyncInitializer whose start only schedules work, and as an AppSettingsListener whose
 * onSettingsRequest triggers a delayed refresh; tunable values come from experimentFlags, with the
 * defaults shown at each call.
 */
internal class ConfigLoader(
    private val dispatcher: CoroutineContext,
    private val scope: CoroutineScope,
    private val context: Context,
    private val appSetIdProvider: TimingProvider,
    private val clientVersion: String,
    private val cacheStore: SettingsCache,
    private val settingsStore: AppSettingsStore,
    private val networkClient: NetworkClient,
    private val errorReporter: ErrorReporter,
    private val clock: Clock,
    private val experimentFlags: ExperimentFlags,
    private val requestSender: RequestSender,
    private val responseParser: ResponseParser,
    private val retryer: RequestExecutor,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val coroutineContextHolder: Provider<FeatureCheck>,
) : AsyncInitializer(), AppSettingsListener {
    /**
     * Serializes writes of lastRefreshTime and the reset of cldFetchInProgress, and is shared with
     * elapsedSinceLastRefresh.
     */
    private val mutex = Mutex()
    /**
     * Elapsed-realtime moment the last startup fetch began; Duration.ZERO means none yet, which
     * disables the throttle check in shouldFetch.
     */
    private var lastCldFetchTime: Duration = Duration.ZERO
    /**
     * Elapsed-realtime moment settings were last saved; ZERO means never, so shouldFetch skips the
     * refresh-interval check and elapsedSinceLastRefresh reports 0.
     */
    private var lastRefreshTime: Duration = Duration.ZERO
    /**
     * Set by start before launching a fetch and cleared at the end of fetchCldSettings whether it
     * succeeded or not; while true, shouldFetch refuses a new startup fetch.
     */
    var cldFetchInProgress: Boolean = false

    // Normalizes a raw CLD response into the app settings format that gets stored.
    fun buildResponse(root: gb.l_2): SignalResult {
        // Only a status that yields 1 through g() passes; a missing status also fails because the
        // null-safe call gives null, and the status goes into the message with code 1.
        if (root.y("status")?.g() != 1) {
            val status = root.y("status")
            return RequiredSignalFailure("Response status not OK - $status", 1)
        }

        // Strings that JsonUtils.isTrueish accepts as yes in every check below; the flag can
        // replace this default list.
        val trueishValues = experimentFlags.getFlag("gads:is_trueish_values", listOf("true", "t", "yes", "y", "1"), SignalConstants.STRING_LIST) as List<*>

        // Derived app-wide values such as app_id, loeid, eoid_opt_in and gmp_app_id are gathered
        // in this common_settings object.
        val constants = JsonUtils.getOrCreateObject(root, "common_settings")
        JsonUtils.putIfAbsent(constants, "app_id", root.y("app_id"))

        // prefetch_directive and persistable_banner_ad_unit_ids are passed to C without anything
        // being read from them first.
        root.C("prefetch_directive")

        root.C("persistable_banner_ad_unit_ids")

        // Any exception from A is treated as having no experiment parameters.
        val expParam = try {
            root.A("exp_param")
        } catch (e: Exception) {
            null
        }

        // A set, so duplicate ids collapse: loeid values "7", "7", "9" give two entries, kept in
        // first-seen order.
        val loeids = mutableSetOf<String>()
        val loeidArray = if (expParam != null) JsonUtils.getArray(expParam, "loeid") else null
        if (loeidArray != null) {
             for (element in loeidArray.a) {
                 loeids.add((element as gb.i_2).r())
             }
        }

        // exp_param is passed to C only when loeids were found; otherwise root keeps it as
        // received.
        if (loeids.isNotEmpty()) {
            constants.s("loeid", gb.f_2().j(loeids.toList()))
            root.C("exp_param")
        }

        // Without a TTL in the response, the flag default of 3 days is written as 259200 seconds.
        if (!root.a.containsKey("cache_ttl_sec")) {
             val ttl = experimentFlags.getFlag("gads:default_cld_ttl_secs", 3.toDuration(DurationUnit.DAYS), SignalConstants.DURATION_SECONDS) as Duration
             root.u("cache_ttl_sec", ttl.toLong(DurationUnit.SECONDS))
        }

        // An ad_unit_settings array is stored under ad_unit_id_settings and its own key passed to
        // C, so the processing below covers either name.
        val adUnitSettings = JsonUtils.getArray(root, "ad_unit_settings")
        if (adUnitSettings != null) {
            root.s("ad_unit_id_settings", adUnitSettings)
            root.C("ad_unit_settings")
        }

        val adUnitIdSettings = JsonUtils.getArray(root, "ad_unit_id_settings")
        if (adUnitIdSettings != null) {
            // First pass: a trueish is_mediation on an object entry is copied unchanged into that
            // entry's request_signals object, which is created if needed; elements of other types
            // are skipped.
            for (element in adUnitIdSettings.a) {
                if (element is gb.l_2) {
                    val adUnitSetting = element.l()
                    val isMediation = adUnitSetting.y("is_mediation")
                    if (JsonUtils.isTrueish(isMediation, trueishValues)) {
                        JsonUtils.getOrCreateObject(adUnitSetting, "request_signals").s("is_mediation", isMediation)
                    }
                }
            }

            // Only ids matching this regex are grouped; with the default an id must start with a
            // slash and digits, so "/123/news" matches while "abc/123" does not.
            val inventoryUnitRegex = experimentFlags.getFlag("gads:ad_manager_inventory_unit_regex", "^/(\\d+)(/.*)?$", SignalConstants.STRING) as String
            val compile = Pattern.compile(inventoryUnitRegex)
            // Maps each format to its matching ad unit ids, keeping formats in first-seen order.
            val linkedHashMap = mutableMapOf<String, MutableList<String>>()

            for (element in adUnitIdSettings.a) {
                if (element is gb.l_2) {
                    val adUnitSetting = element.l()
                    val adUnitId = adUnitSetting.y("ad_unit_id")?.r()
                    val format = adUnitSetting.y("format")?.r()
                    // Entries with a missing or empty id or format are left out of the patterns.
                    if (!adUnitId.isNullOrEmpty() && !format.isNullOrEmpty() && compile.matcher(adUnitId).matches()) {
                        linkedHashMap.getOrPut(format) { mutableListOf() }.add(adUnitId)
                    }
                }
            }

            if (linkedHashMap.isNotEmpty()) {
                // When enabled, the network digits in each pattern also accept a comma-separated
                // suffix, as shown below.
                val matchChildAdUnits = experimentFlags.getFlag("gads:match_child_ad_unit_regex:enabled", true, SignalConstants.BOOLEAN) as Boolean
                val patternsByFormat = gb.l_2()
                for ((key, value) in linkedHashMap) {
                    val formatPatterns = gb.h_2()
                    // Longer ids come first within each format, so a more specific unit is listed
                    // before its parents.
                    for (adUnitId in value.sortedByDescending { it.length }) {
                        val patterns = gb.h_2()
                        val charsToEscape = experimentFlags.getFlag("gads:ad_unit_id_chars_to_escape", "<([{\\^=\$!|]})?*+.>-", SignalConstants.STRING) as String
                        // Escapes configured characters as \x{hex} so the id can be embedded in a regex.
                        val textBuilder = StringBuilder()
                        // Example: in "/123/a.b" only '.' is in the default escape set; its code
                        // 46 gives "/123/a\x{2e}b".
                        for (c in adUnitId) {
                            if (charsToEscape.contains(c)) {
                                textBuilder.append("\\x{${Integer.toString(c.code, 16)}}")
                            } else {
                                textBuilder.append(c)
                            }
                        }
                        val str = textBuilder.toString()
                        // The exact pattern accepts the id with an optional trailing slash; the
                        // child pattern accepts a path continuing below it, such as "/123/a/b" for
                        // the id "/123/a".
                        var exactPattern = "^$str/?$"
                        var childPattern = "^$str/(//)*[^/]"

                        // The first run of digits in each pattern may then be followed by a comma
                        // and more digits: "^/123/a/?$" becomes "^/123(,\d+)?/a/?$", which also
                        // accepts "/123,456/a".
                        if (matchChildAdUnits) {
                            val digits = Regex("\\d+")
                            digits.find(exactPattern)?.let {
                                exactPattern = exactPattern.replaceRange(it.range, it.value + "(,\\d+)?")
                            }
                            digits.find(childPattern)?.let {
                                childPattern = childPattern.replaceRange(it.range, it.value + "(,\\d+)?")
                            }
                        }

                        // Both alternatives go into a single including entry, excluding is always
                        // empty, and effective_ad_unit_id holds the unescaped id.
                        patterns.t("$exactPattern|$childPattern")
                        val adUnitPattern = gb.l_2()
                        adUnitPattern.s("including", patterns)
                        adUnitPattern.s("excluding", gb.h_2())
                        adUnitPattern.v("effective_ad_unit_id", adUnitId)
                        formatPatterns.s(adUnitPattern)
                    }
                    patternsByFormat.s(key, formatPatterns)
                }
                // Written only when at least one id matched, mapping each format to its list of
                // pattern objects.
                root.s("ad_unit_patterns", patternsByFormat)
            }
        }

        // initializer_settings.config is fetched or created, so the adapter lookups below always
        // have an object to search.
        val initializerConfig = JsonUtils.getOrCreateObject(JsonUtils.getOrCreateObject(root, "initializer_settings"), "config")
        val adColonyAdapterNames = experimentFlags.getFlag("gads:ad_colony_adapters_name_list_for_cld", listOf("GADMediationAdapterAdColony", "GADMAdapterAdColony", "com.google.ads.mediation.adcolony.AdColonyMediationAdapter", "com.jirbo.adcolony.AdColonyAdapter"), SignalConstants.STRING_LIST) as List<*>

        // For each configured adapter name, the data array is rebuilt to keep only entries whose
        // data object ends up with zone_id, zone_ids and app_id.
        for (adapterName in adColonyAdapterNames) {
            val adapterConfig = JsonUtils.getObject(initializerConfig, adapterName as String)
            if (adapterConfig != null) {
                val adapterData = JsonUtils.getArray(adapterConfig, "data")
                if (adapterData != null) {
                    val filteredData = gb.h_2()
                    for (element in adapterData.a) {
                         if (element is gb.l_2) {
                             val entry = element.l()
                             val zoneData = try { entry.A("data") } catch (e: Exception) { null }
                             if (zoneData != null) {
                                 val members = zoneData.a
                                 // Each of zone_id and zone_ids fills the other when that one is
                                 // absent: {zone_id:"z", app_id:"a"} gains zone_ids "z" and is
                                 // kept, while {zone_id:"z"} alone is dropped, as is an entry
                                 // whose data cannot be read.
                                 JsonUtils.putIfAbsent(zoneData, "zone_ids", zoneData.y("zone_id"))
                                 JsonUtils.putIfAbsent(zoneData, "zone_id", zoneData.y("zone_ids"))
                                 if (members.containsKey("zone_id") && members.containsKey("zone_ids") && members.containsKey("app_id")) {
                                     filteredData.s(entry)
                                 }
                             }
                         }
                    }
                    adapterConfig.s("data", filteredData)
                }
            }
        }

        // The array is read before its key is passed to C.
        val publisherPermissions = JsonUtils.getArray(root, "publisher_permissions")
        root.C("publisher_permissions")

        // Opt-in starts true only for a non-empty array, then requires every object entry's
        // eoid_enabled to be trueish; once false it stays false, and an absent or empty array
        // gives false.
        var eoidOptIn = publisherPermissions != null && publisherPermissions.a.size > 0
        val list1 = mutableListOf<String>()
        val list2 = mutableListOf<String>()

        val permissions = publisherPermissions ?: gb.h_2()
        for (element in permissions.a) {
            if (element is gb.l_2) {
                val permission = element.l()
                eoidOptIn = if (eoidOptIn) JsonUtils.isTrueish(permission.y("eoid_enabled"), trueishValues) else false
                // An entry without a platform skips both opt-out lists, but its eoid_enabled has
                // already been counted.
                val platform = permission.y("platform")?.r() ?: continue
                if (JsonUtils.isTrueish(permission.y("same_app_key_opt_out"), trueishValues)) list1.add(platform)
                if (JsonUtils.isTrueish(permission.y("same_app_key_p13n_disabled"), trueishValues)) list2.add(platform)
            }
        }

        // eoid_opt_in is always written, while each platform list is written only when it is
        // non-empty.
        constants.t("eoid_opt_in", eoidOptIn)
        if (list1.isNotEmpty()) constants.s("same_app_key_opt_out_platforms", gb.f_2().j(list1))
        if (list2.isNotEmpty()) constants.s("same_app_key_p13n_disabled_platforms", gb.f_2().j(list2))

        // A failing read of platform_settings or ga_settings gives null, and gmp_app_id is only
        // offered through putIfAbsent.
        val platformSettings = try { root.A("platform_settings") } catch (e: Exception) { null }
        root.C("platform_settings")

        val gmp = platformSettings?.let {
            val gaSettings = try { it.A("ga_settings") } catch (e: Exception) { null }
            gaSettings?.y("gmp_app_id")
        }
        JsonUtils.putIfAbsent(constants, "gmp_app_id", gmp)

        root.C("odf_settings")

        // A non-empty signal_adapters array from the server is kept as is; only when it is missing
        // or empty is a list built from adapter_settings.
        var signals = JsonUtils.getArray(root, "signal_adapters")
        if (signals == null || signals.a.size == 0) {
            val adapterSettings = JsonUtils.getArray(root, "adapter_settings")
            if (adapterSettings != null && adapterSettings.a.size > 0) {
                signals = gb.h_2()
                for (element in adapterSettings.a) {
                    if (element is gb.l_2) {
                        val adapterSetting = element.l()
                        val signalAdapter = gb.l_2()
                        JsonUtils.putIfAbsent(signalAdapter, "adapter_class_name", adapterSetting.y("adapter_class_name"))
                        val permissionSet = JsonUtils.getArray(adapterSetting, "permission_set")
                        if (permissionSet != null) {
                            // collect_signals is true only if every object permission has
                            // collect_secure_signals yielding true via c(); an empty
                            // permission_set gives true, and without a permission_set neither flag
                            // is written.
                            var collectSignals = true
                            for (permissionElement in permissionSet.a) {
                                 if (permissionElement is gb.l_2) {
                                     val permission = permissionElement.l()
                                     if (permission.y("collect_secure_signals")?.c() != true) {
                                         collectSignals = false
                                         break
                                     }
                                 }
                            }
                            signalAdapter.t("collect_signals", collectSignals)

                            // keep_for_rendering follows the same all-must-be-true rule, using
                            // enable_rendering.
                            var keepForRendering = true
                            for (permissionElement in permissionSet.a) {
                                if (permissionElement is gb.l_2) {
                                    val permission = permissionElement.l()
                                    if (permission.y("enable_rendering")?.c() != true) {
                                        keepForRendering = false
                                        break
                                    }
                                }
                            }
                            signalAdapter.t("keep_for_rendering", keepForRendering)
                        }
                        signals.s(signalAdapter)
                    }
                }
                root.s("signal_adapters", signals)
            }
        }

        // Adapters whose keep_for_rendering is trueish are left out of the stored list, as are
        // non-object elements: of three adapters marked true, false and absent, the last two
        // remain.
        if (signals != null && signals.a.size != 0) {
            val remainingSignals = gb.h_2()
            for (element in signals.a) {
                if (element is gb.l_2) {
                    val signalAdapter = element.l()
                    if (!JsonUtils.isTrueish(signalAdapter.y("keep_for_rendering"), trueishValues)) {
                        remainingSignals.s(signalAdapter)
                    }
                }
            }
            root.s("signal_adapters", remainingSignals)
        }

        // The reshaped root is returned in its string form, together with a success flag and an
        // empty error reason.
        val result = gb.l_2()
        result.t("isSuccessful", true)
        result.v("appSettingsJson", root.toString())
        result.v("errorReason", "")
        return SuccessResult(result)
    }

    suspend fun fetchAppSettings(request: CldRequest): SignalResult {
        // Stops at the first failure: building the request, then sending it through retryer, then
        // parsing.
        val requestResult = buildConfigRequest(request)
        if (requestResult is FailureResult) return requestResult

        val httpRequest = (requestResult as SuccessResult).value as HttpRequest
        val sendResult = retryer.execute(httpRequest)
        if (sendResult is FailureResult) return sendResult

        val body = ((sendResult as SuccessResult).value as HttpResponse).body
        // A null body is parsed as the empty string.
        val s = if (body != null) ResponseBody.asString(body) else ""
        return try {
            // A null parse result and a gb.o_2 exception both become the same parse failure with
            // code 1.
            val root = gb.f_2().b(gb.l_2::class.java, s) ?: return RequiredSignalFailure("Failed to parse CLD response.", 1)
            buildResponse(root)
        } catch (e: gb.o_2) {
            RequiredSignalFailure("Failed to parse CLD response.", 1)
        }
    }

    override suspend fun start(): SignalResult {
        // The fetch runs in scope; start reports success at once, without waiting for the fetch or
        // its outcome.
        scope.launchSafely {
            if (shouldFetch()) {
                // The flag and start time are set before fetching, so a second start within the
                // throttle window is refused.
                cldFetchInProgress = true
                lastCldFetchTime = clock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                fetchCldSettings(true, null)
            }
        }
        return SuccessResult(Unit)
    }

    suspend fun elapsedSinceLastRefresh(): Long {
        mutex.withLock {
            // Example: a refresh at 10,000 ms of elapsed realtime and a call at 70,000 ms give
            // 60,000; 0 means no refresh has been recorded.
            return if (lastRefreshTime == Duration.ZERO) 0L else clock.elapsedRealtime() - lastRefreshTime.inWholeMilliseconds
        }
    }

    suspend fun fetchCldWithDelay(key: String?): Boolean {
        // The default wait is 60 seconds, after which the fetch runs on dispatcher with startUp
        // false and the given ad unit id.
        val fetchDelay = experimentFlags.getFlag("gads:cld_fetch_delay_on_cache_hit", 60.toDuration(DurationUnit.SECONDS), SignalConstants.DURATION_SECONDS) as Duration
        delay(fetchDelay)
        return withContext(dispatcher) { fetchCldSettings(false, key) }
    }

    // Retries failed fetches only when the request asks for it, tripling the delay after each attempt.
    suspend fun fetchWithRetries(request: CldRequest): SignalResult {
        val maxRetries = (experimentFlags.getFlag("gads:cld_request_retries", 0, SignalConstants.INT) as Number).toInt()
        var delayTime = experimentFlags.getFlag("gads:cld_request_throttle_interval_ms", 5.toDuration(DurationUnit.SECONDS), SignalConstants.DURATION_MILLIS) as Duration

        // With maxRetries 2 and retryOnFailure, failures wait 5 s and then 15 s, and the third
        // result is returned whatever it is; without retryOnFailure the first failure returns, and
        // a negative count skips the loop.
        for (i in 0..maxRetries) {
            val res = fetchAppSettings(request)
            if (res is SuccessResult || (res is FailureResult && (!request.retryOnFailure || i == maxRetries))) {
                return res
            }
            delay(delayTime)
            delayTime = delayTime * 3
        }
        return RequiredSignalFailure("Failed to successfully fetch app settings after all retries.", 1)
    }

    suspend fun shouldFetch(): Boolean {
        // Checks run in order: a fetch already running, a skip from settingsStore, the throttle
        // since the last fetch start (5 s by default), then the refresh interval since the last
        // save (2 h by default).
        if (cldFetchInProgress) return false
        if (settingsStore.shouldSkipFetch()) return false

        if (lastCldFetchTime != Duration.ZERO) {
            val delta = clock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - lastCldFetchTime
            val throttle = experimentFlags.getFlag("gads:fetch_app_settings_using_cld:throttle_interval_ms", 5.toDuration(DurationUnit.SECONDS), SignalConstants.DURATION_MILLIS) as Duration
            if (delta < throttle) return false
        }

        if (lastRefreshTime != Duration.ZERO) {
            val delta = clock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - lastRefreshTime
            val refresh = experimentFlags.getFlag("gads:fetch_app_settings_using_cld:refresh_interval_ms", 2.toDuration(DurationUnit.HOURS), SignalConstants.DURATION_MILLIS) as Duration
            if (delta < refresh) return false
        }

        return true
    }

    suspend fun buildConfigRequest(request: CldRequest): SignalResult {
        // A country code of "ru" in any letter case selects the alternative host; a null code uses
        // the default host.
        val countryCode = deviceInfoProvider.getDeviceInfo().countryCode
        val host = if (countryCode != null && countryCode.lowercase(Locale.ROOT) == "ru") {
             "https://mediation.goog"
        } else {
             "https://googleads.g.doubleclick.net"
        }

        val builder = RequestBuilder()
        builder.url("${host}/getconfig/pubsetting")
        builder.param("app_name", request.appName)
        builder.param("eid", request.experimentIds)
        builder.param("js", request.clientVersion)
        // vnm is added only when a version code is known.
        request.versionCode?.let { builder.param("vnm", it.toInt().toString()) }

        // aie=1 is added when the FeatureCheck from the provider is enabled.
        if (coroutineContextHolder.get().isEnabled()) {
            builder.param("aie", "1")
        }

        val appId = request.appId
        val adUnitId = request.adUnitId

        // Identifiers are tried in order and the first match wins; each regex needs at least two
        // groups. An app id like "ca-app-pub-1~2" gives the client "ca-app-pub-1" and admob_appcc
        // "2".
        val idRegex = experimentFlags.getFlag("gads:ad_mob_app_id_regex", "^(ca-app-pub-[a-zA-Z0-9\\-]+)~(.*)$", SignalConstants.STRING) as String
        val appIdMatch = Regex(idRegex).find(appId)
        if (appIdMatch != null && appIdMatch.groupValues.size > 2) {
            builder.param(QueryParam.CLIENT.key, appIdMatch.groupValues[1])
            builder.param("admob_appcc", appIdMatch.groupValues[2])
            return SuccessResult(builder.build())
        }

        // A beta app id like "/123~x" gives iu "/123" and msid "x".
        val betaRegex = experimentFlags.getFlag("gads:ad_manager_beta_app_id_regex", "^(\\/\\d+)~(.*)$", SignalConstants.STRING) as String
        val betaMatch = Regex(betaRegex).find(appId)
        if (betaMatch != null && betaMatch.groupValues.size > 2) {
            builder.param("iu", betaMatch.groupValues[1])
            builder.param("msid", betaMatch.groupValues[2])
            return SuccessResult(builder.build())
        }

        // The ad unit id is used only when neither app id form matches: "ca-app-pub-1/slot/rest"
        // gives client "ca-app-pub-1" and slotname "slot", while no match or no id fails with code
        // 2.
        if (adUnitId != null) {
            val unitRegex = experimentFlags.getFlag("gads:ad_mob_ad_unit_pattern", "^(ca-app-pub-[a-zA-Z0-9\\-]+)\\/([a-zA-Z0-9_\\-]+)(\\/.*)?$", SignalConstants.STRING) as String
            val unitMatch = Regex(unitRegex).find(adUnitId)
            if (unitMatch != null && unitMatch.groupValues.size > 2) {
                builder.param("client", unitMatch.groupValues[1])
                builder.param("slotname", unitMatch.groupValues[2])
                return SuccessResult(builder.build())
            }
            return RequiredSignalFailure("No ad unit id match found.", 2)
        } else {
            return RequiredSignalFailure("No client id found.", 2)
        }
    }

    suspend fun runCldRequest(block: suspend () -> gb.l_2?): Boolean {
        try {
            // A null result counts as a failure, just like an exception: both fall through to
            // onSettingsUpdateFailed and return false.
            val settings = block()
            if (settings != null) {
                // The refresh time is stamped before saving, under the mutex shared with
                // elapsedSinceLastRefresh.
                mutex.withLock {
                    lastRefreshTime = clock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                }

                // Elapsed realtime drives throttling, but the store receives wall-clock time from
                // currentTimeMillis.
                settingsStore.save(settings, clock.currentTimeMillis())

                scope.launchSafely { networkClient.onSettingsUpdated() }

                return true
            }
        } catch (e: Exception) {
            // The exception is recorded with console logging turned off and reported under the
            // ConfigLoader.executeCldFetch tag.
            val errorEvent = ErrorTracker.current()
            errorEvent.config().logToConsole = false
            errorEvent.record(e)
            errorReporter.report("ConfigLoader.executeCldFetch", e)
        }
        scope.launchSafely { networkClient.onSettingsUpdateFailed() }
        return false
    }

    override suspend fun onSettingsRequest(settings: AdRequestInfo) {
        // Only the ad unit id is passed on, and the Boolean outcome of the delayed fetch is
        // discarded.
        val json = settings.adUnitId
        fetchCldWithDelay(json)
    }

    suspend fun fetchCldSettings(
        startUp: Boolean,
        adUnitId: String?
    ): Boolean {
        // Without an app set id the request carries an empty string; otherwise second is cast to
        // String.
        val appSetId = appSetIdProvider.get()
        val appSetIdString = if (appSetId != null) appSetId.second as String else ""
        val pkg = context.packageName
        // The version code is null when applicationInfo is null or the package lookup throws
        // NameNotFoundException.
        val appInfo = try {
            context.applicationInfo?.let { context.packageManager.getPackageInfo(it.packageName, 0).versionCode }
        } catch (e: PackageManager.NameNotFoundException) { null }

        val sessionId = experimentFlags.experiments.idsString()
        val req = CldRequest(appSetIdString, adUnitId, startUp, pkg, appInfo, clientVersion, sessionId)
        val requestJson = gb.f_2().j(req).l()

        // When false, the requestJson form of req goes to requestSender. When true, this class
        // builds, sends and reshapes the request through fetchWithRetries, and a non-success
        // result becomes null, which runCldRequest treats as a failure.
        val fetchInNative = experimentFlags.getFlag("gads:fetch_cld_in_native:enabled", false, SignalConstants.BOOLEAN) as Boolean

        // Read before the request, since a successful one resets the last-refresh time.
        val sinceLastRefresh = elapsedSinceLastRefresh()
        val success: Boolean
        if (!fetchInNative) {
            success = runCldRequest { requestSender.fetchConfig(requestJson) }
        } else {
            success = runCldRequest { (fetchWithRetries(req) as? SuccessResult)?.value as gb.l_2? }
        }

        // Latency is reported only for successful non-startup fetches, and only when reporting is
        // on or the sample rate is positive.
        if ((experimentFlags.reportingEnabled || experimentFlags.reportingSampleRate > 0.0) && success && !startUp) {
            scope.launchSafely { responseParser.reportFetchLatency(sinceLastRefresh) }
        }

        // Cleared after success or failure alike, so a later startup fetch is gated only by the
        // time checks and settingsStore.
        mutex.withLock {
            cldFetchInProgress = false
        }
        return success
    }
}
