// Waiting to join src/test/java/com/bralafen/android/VoiceServiceTest.kt (as its first test): it passes once surefire's argLine (pom.xml) has
// --add-opens java.base/java.io=ALL-UNNAMED, which Robolectric needs to close the call's audio pipe on Java 17.
package com.bralafen.android

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Looper
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.VoicePhase
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A voice call with a bot, from startVoice through VoiceService to endVoice, against the host stand-in over loopback. */
@RunWith(RobolectricTestRunner::class)
class VoiceServiceTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Runs the main looper until [done], at most ten seconds. */
    private fun await(what: () -> Any? = { null }, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out: " + what() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun hostHeard(method: String, callId: String) =
        host.calls.any { it.first == method && (it.second as? JsonObject)?.get("callId")?.jsonPrimitive?.content == callId }

    @Test
    fun runsACallInTheForegroundUntilItEnds() {
        val application: Application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The manifest gives the service the microphone type a call's foreground needs.
        val declared = application.packageManager.getServiceInfo(
            android.content.ComponentName(application, VoiceService::class.java), PackageManager.GET_META_DATA,
        )
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, declared.foregroundServiceType)

        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val local = LocalStore(application, "local")
        val store = AppStore(application, local, Pcm.parseLink(host.pairingLink()).computer, local.referenceId, 1, Job(), {}, {}, {})
        runBlocking { store.open() }
        store.setForeground(true)
        await({ store.state.value.actualConnection to host.calls.map { it.first } }) { store.state.value.actualConnection is LinkState.Ready && store.state.value.bots.any { it.id == botId } }

        // No engine is chosen in the voice settings, so the call runs on the phone alone.
        startVoice(store.state.value.generation, store, botId)
        val call = checkNotNull(store.state.value.voice)
        val started = checkNotNull(shadowOf(application).nextStartedService)
        assertEquals("com.bralafen.android.voice.START", started.action)
        assertEquals(call.id, started.getStringExtra("bralafen:voice"))

        val controller = Robolectric.buildService(VoiceService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        val shown = checkNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals("bralafen-voice", shown.channelId)
        assertEquals("Helper", shown.extras.getString("android.title"))
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.foregroundServiceType)
        assertEquals(call.id, VoiceService.currentId)
        assertNotNull(store.voiceBinding)
        await { store.state.value.voice?.state?.phase == VoicePhase.Listening }
        await { hostHeard("startCall", call.id) }

        // The call's end button.
        endVoice(store, null)
        assertNull(store.state.value.voice)
        val stopped = checkNotNull(shadowOf(application).nextStoppedService)
        assertEquals(VoiceService::class.java.name, stopped.component?.className)
        controller.destroy()
        assertNull(VoiceService.currentId)
        assertNull(shadowOf(service).lastForegroundNotification)
        val notifications = application.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        await { hostHeard("endCall", call.id) }
    }
}
