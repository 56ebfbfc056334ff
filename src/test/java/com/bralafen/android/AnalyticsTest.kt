package com.bralafen.android

import android.os.Looper
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.StandInTls
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Usage analytics (job 35) and crash reports (job 36) against the cloud stand-in's third-party
 * answers: the events address (-Dbralafen.analyticsUrl) and the error-reporting config
 * (-Dbralafen.errorConfigUrl), which names the stand-in's https address as Sentry's. Analytics starts
 * once a process, so the class has a sandbox of its own and each test starts it as a new process of
 * the app does (MainActivity.onCreate).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bralafen.android.Analytics"])
class AnalyticsTest {
    private val cloud = CloudStandIn(tlsPort = 0).start()
    private val app = RuntimeEnvironment.getApplication()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        System.setProperty("bralafen.analyticsUrl", "${cloud.origin}/api/_temps/event")
        System.setProperty("bralafen.errorConfigUrl", "${cloud.origin}/config.json")
        StandInTls.trustInProcess()
    }

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        for (name in listOf("bralafen.analyticsUrl", "bralafen.errorConfigUrl", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) {
            System.clearProperty(name)
        }
        cloud.close()
    }

    /** Analytics.start as a new process of the app runs it: the marker of a start in this one is cleared. */
    private fun startProcess() {
        Analytics::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(null, null)
        Analytics.start(app)
    }

    /** Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The app's opening is captured as MainActivity.onStart does and sent when it goes to the background (onStop). */
    @Test
    fun anOpenedAppReachesTheEventsAddress() {
        startProcess()
        Analytics.becameActive(app)
        Analytics.enteredBackground()
        await { cloud.events.isNotEmpty() }
        val event = cloud.events.single()
        assertEquals("app_opened", event.getValue("event_name").jsonPrimitive.content)
        assertEquals("Android", event.getValue("event_data").jsonObject.getValue("os_name").jsonPrimitive.content)
    }

    /** An uncaught exception is written as the crash report, which the next start sends to Sentry and removes. */
    @Test
    fun aCrashIsSentToSentryAtTheNextStart() {
        startProcess()
        await { Analytics.dsnForEnv() != null }
        Thread { throw IllegalStateException("crash") }.apply { start(); join() }
        val report = File(app.noBackupFilesDir, "crash-report.json")
        val envelope = report.readText()
        val exception = Json.parseToJsonElement(envelope.lines()[2]).jsonObject.getValue("exception").jsonObject.getValue("values").jsonArray.single()
        assertEquals("IllegalStateException", exception.jsonObject.getValue("type").jsonPrimitive.content)

        startProcess()
        await { cloud.envelopes.isNotEmpty() }
        assertEquals(envelope, cloud.envelopes.single())
        assertFalse(report.exists())
    }
}
