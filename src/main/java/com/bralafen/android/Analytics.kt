package com.bralafen.android

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import com.bralafen.android.design.notificationsAllowed
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.CrashReportingHandler

/** Product analytics: events are buffered and posted one by one,
 *  at most 8 in flight. Flushes at 20 buffered events or after
 *  30 s; failed events are held for the next cycle and the
 *  buffer is capped at 500. */
object Analytics {
    // The Java reads these to have Analytics initialised (as it reads Type's); their value is not used.
    const val warmup = 0
    const val stable = 0
    const val initState = 0

    /** Provider of the current user's identifier. When it yields
     *  null, an anonymous per-install random UUID is used. */
    private var userId: () -> String? = { null }

    private lateinit var prefs: SharedPreferences

    private val http: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    internal val pending = ArrayList<JsonObject>()
    private var sending = false
    private val session = AnalyticsSession()
    private var foreground = false
    private var timer: Job? = null
    /**
     * Coroutines in this scope run on the main thread, so pending, sending and timer are only
     * changed there from coroutines; only the HTTP calls move to IO.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Envelope properties merged into every event's `event_data`.
    private val common: Map<String, JsonElement> by lazy {
        mapOf(
            "app_name" to JsonPrimitive("exampleapp-android"),
            "app_version" to JsonPrimitive(BuildConfig.VERSION_NAME),
            "app_namespace" to JsonPrimitive("com.bralafen.android"),
            "os_name" to JsonPrimitive("Android"),
            "os_version" to JsonPrimitive(Build.VERSION.RELEASE),
            "device_manufacturer" to JsonPrimitive(Build.MANUFACTURER),
            "device_model" to JsonPrimitive(Build.MODEL),
        )
    }

    /** Opens the preferences, refreshes the remote error-reporting
     *  config, delivers a persisted crash report and installs the
     *  crash handler. Runs once. */
    fun start(context: Context) {
        // Having prefs initialized is the "started" marker; every other member checks it and does
        // nothing before start.
        if (::prefs.isInitialized) return
        val p = context.getSharedPreferences("bralafen-analytics", Context.MODE_PRIVATE)
        prefs = p
        p.edit().remove("identified").remove("enabled").apply()
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    http.newCall(Request.Builder()
                        .url(System.getProperty("bralafen.errorConfigUrl", "https://cdn.jsdelivr.net/gh/example-org/web-assets@main/config.json")).build())
                        .execute().use { response ->
                            if (response.isSuccessful) {
                                // An empty or non-JSON body makes parsing throw, which the catch
                                // below absorbs, so nothing is written.
                                val root = Json.parseToJsonElement(response.body?.string() ?: "") as? JsonObject
                                if (root != null) {
                                    val editor = p.edit()
                                    for (env in listOf("dev", "staging", "main")) {
                                        // A DSN is stored only if it decodes and uses https;
                                        // otherwise the earlier cached value for that environment
                                        // stays.
                                        val dsn = ((root[env] as? JsonObject)?.get("dsn") as? JsonPrimitive)
                                            ?.contentOrNull?.let { unmask(it) }
                                        if (dsn != null && dsn.startsWith("https://")) {
                                            editor.putString("dsn_$env", dsn)
                                        }
                                        val logs = ((root[env] as? JsonObject)?.get("logs") as? JsonPrimitive)
                                            ?.contentOrNull
                                        if (logs != null) {
                                            // Any value other than the exact string "true" stores
                                            // false; an absent key leaves the earlier flag alone.
                                            editor.putBoolean("logs_$env", logs == "true")
                                        }
                                    }
                                    editor.apply()
                                }
                            }
                        }
                } catch (e: Exception) {
                }
            }
        }
        // Deliver any crash report persisted by the handler, then install it.
        val crashFile = File(context.noBackupFilesDir, "crash-report.json")
        if (crashFile.exists()) {
            // The file is deleted even when it cannot be read, so an unreadable report is not
            // retried on every start.
            runCatching { crashFile.readText() }.getOrNull()?.let { SentryUpload.submit(it) }
            crashFile.delete()
        }
        // The previous handler is handed to the new one rather than dropped.
        val prior = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler(prior, crashFile))
    }

    fun setUserId(userId: () -> String?) { this.userId = userId }

    /** True once onboarding has completed on this device. Written
     *  only by [completeOnboarding]. */
    @JvmStatic val onboarded: Boolean
        get() = ::prefs.isInitialized && prefs.getBoolean("onboarded", false)

    /** Marks onboarding completed and emits
     *  [AnalyticsEvent.OnboardingCompleted] once; a repeat call is
     *  a no-op. */
    fun completeOnboarding(via: OnboardingVia) {
        if (!::prefs.isInitialized || prefs.getBoolean("onboarded", false)) return
        prefs.edit().putBoolean("onboarded", true).apply()
        capture(AnalyticsEvent.OnboardingCompleted(via))
    }

    /** Clears the onboarding marker so the explainer shows again. */
    fun forgetOnboarding() {
        if (::prefs.isInitialized) prefs.edit()?.remove("onboarded")?.apply()
    }

    /** Service-logs flag cached from the remote config; off by default. */
    @JvmStatic fun logsForEnv(): Boolean {
        if (!::prefs.isInitialized) return false
        return prefs.getBoolean("logs_main", false)
    }

    /** The cached error-reporting DSN, or null if none is cached yet. */
    fun dsnForEnv(): String? {
        if (!::prefs.isInitialized) return null
        // The scheme is checked again on read as well as on write.
        return prefs.getString("dsn_main", null)?.takeIf { it.startsWith("https://") }
    }

    /** Counts a foreground entry once until [enteredBackground]. */
    fun becameActive(context: Context) {
        // Repeated activations count once until enteredBackground clears the flag.
        if (foreground) return
        foreground = true
        val access = when {
            context.notificationsAllowed() -> NotificationAccess.Allowed
            // "Not asked" only exists from API 33, tracked by the push layer's flag.
            Build.VERSION.SDK_INT >= 33 &&
                !context.getSharedPreferences("bralafen-push", Context.MODE_PRIVATE)
                    .getBoolean("asked", false) -> NotificationAccess.NotAsked
            else -> NotificationAccess.Denied
        }
        capture(AnalyticsEvent.AppOpened(access))
    }

    fun enteredBackground() {
        foreground = false
        flush()
    }

    /** Records one event. A no-op until [start] has run. */
    @JvmStatic
    fun capture(event: AnalyticsEvent) {
        val p = if (::prefs.isInitialized) prefs else return
        // The user id wins. Otherwise the stored install UUID is used, created and saved on first
        // use.
        val id = userId() ?: p.getString("install", null) ?: UUID.randomUUID().toString().also {
            p.edit().putString("install", it).apply()
        }
        val sessionId = session.id(System.currentTimeMillis())

        pending += buildJsonObject {
            put("event_name", event.name)
            put("visitorId", id)
            put("sessionId", sessionId)
            put("request_path", "/")
            put("request_query", "")
            put("event_data", JsonObject(common + event.properties))
        }

        // Bounded: a backlog that never flushes cannot grow without limit.
        if (pending.size > 500) pending.subList(0, pending.size - 500).clear()

        when {
            // Reaching 20 flushes now. Otherwise a 30 s timer is started if none is running.
            pending.size >= 20 -> flush()
            timer == null -> scheduleFlush()
        }
    }

    /** Drains the buffer, 8 posts at a time. Delivered events are
     *  removed; after a window with a failure the rest is kept for
     *  the next cycle. */
    fun flush() {
        timer?.cancel()
        timer = null
        // Only one drain runs at a time. The running drain reschedules itself if events remain, so
        // cancelling the timer here loses nothing.
        if (sending) return
        if (pending.isEmpty()) return
        // A snapshot, so capture can keep appending while posts are in flight. Those new events
        // wait for the next cycle.
        val batch = pending.toList()
        sending = true
        scope.launch {
            val delivered = Collections.newSetFromMap(
                IdentityHashMap<JsonObject, Boolean>(),
            )
            for (window in batch.chunked(8)) {
                val outcomes = window.map { ev ->
                    async(Dispatchers.IO) { ev to post(ev.toString()) }
                }.awaitAll()
                var failed = false
                for ((ev, ok) in outcomes) {
                    if (ok) delivered += ev else failed = true
                }
                // Later windows are not tried after a failure. Delivered events from this window
                // are still removed.
                if (failed) break
            }
            sending = false
            // Removal is by identity, so an event captured during the send with identical content
            // is not removed by mistake.
            pending.removeAll { it in delivered }
            if (pending.isNotEmpty()) scheduleFlush()
        }
    }

    private fun scheduleFlush() {
        if (timer != null) return
        timer = scope.launch {
            delay(30_000)
            // Cleared before flush so flush does not cancel this running timer job.
            timer = null
            flush()
        }
    }

    /** POSTs one event. True when it needs no retry: a 2xx, or a
     *  4xx other than 408/429, which a retry would not fix. */
    private fun post(batch: String): Boolean = try {
        http.newCall(Request.Builder()
            .url(System.getProperty("bralafen.analyticsUrl", "https://analytics.example/api/_temps/event"))
            .header("X-Temps-Analytics-Key", "YOUR_ANALYTICS_KEY")
            .header("User-Agent", "exampleapp-android/2.140.1")
            .post(batch.toRequestBody("application/json".toMediaType()))
            .build())
            .execute().use { response ->
                response.code in 200..299
                    || response.code in 400..499 && response.code != 408 && response.code != 429
            }
    } catch (e: IOException) { false }

    private val mask: ByteArray = "bralafen-err-cfg".toByteArray()

    /** Decodes a base64 value XOR-masked with [mask]; null if it can't be decoded. */
    private fun unmask(base64: String): String? = try {
        // Flags 0 is Base64.DEFAULT. Invalid input throws and yields null.
        val b = Base64.decode(base64, 0)
        // Byte i is XORed with mask[i % mask.size], so the mask repeats every 15 bytes. Byte 15
        // uses mask[0] again.
        ByteArray(b.size) { i -> (b[i].toInt() xor mask[i % mask.size].toInt()).toByte() }.toString(Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

}
