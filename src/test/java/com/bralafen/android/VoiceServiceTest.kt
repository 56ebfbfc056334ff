package com.bralafen.android

import android.app.Application
import com.bralafen.android.core.Computer
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceServiceTest {
    @Test
    fun aStartWhoseCallWasStoppedMeanwhileStopsAtOnce() {
        val application: Application = RuntimeEnvironment.getApplication()
        val local = LocalStore(application, "local")
        val computer = Computer("AAAAAAAAAAAAAAAAAAAAAA", "Desk", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "fp")
        val store = AppStore(application, local, computer, local.referenceId, 1, Job(), {}, {}, {})
        VoiceService.start(application, store, "call-1", "helper")
        VoiceService.stop(application, "call-1")
        val started = checkNotNull(shadowOf(application).nextStartedService)

        val service = Robolectric.buildService(VoiceService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Started with startForegroundService, it still goes to the foreground before it stops.
        assertEquals("bralafen-voice", shadowOf(service).lastForegroundNotification?.channelId)
        assertNull(VoiceService.currentId)
    }
}
