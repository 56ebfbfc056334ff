package com.bralafen.android

import android.app.NotificationManager
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A message sent to a bot starts watching its task, shown as the bot's task notification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.TaskWatchTest"])
class TaskWatchTest {
    private val host = HostStandIn(name = "Desk").start()

    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun aSentMessageShowsTheBotsTaskNotification() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        app.click("Helper")
        app.type("Book a table for two")
        app.click("Send")

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        app.await("the task notification") { shadowOf(manager).allNotifications.any { it.channelId == "bralafen-tasks" } }
        val shown = shadowOf(manager).allNotifications.single { it.channelId == "bralafen-tasks" }
        assertEquals("Helper", shown.extras.getCharSequence("android.title").toString())
    }
}
