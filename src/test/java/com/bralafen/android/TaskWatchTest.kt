package com.bralafen.android

import android.app.NotificationManager
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A message sent to a bot starts watching its task, shown as the bot's task notification and kept current, its chat open or not. */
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
        val helper = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        app.type("Book a table for two")
        app.click("Send")

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        app.await("the task notification") { shadowOf(manager).allNotifications.any { it.channelId == "bralafen-tasks" } }
        val shown = shadowOf(manager).allNotifications.single { it.channelId == "bralafen-tasks" }
        assertEquals("Helper", shown.extras.getCharSequence("android.title").toString())

        // While the chat stays open, the bot's work as the computer reports it updates the notification.
        host.setStatus(helper, "working", "Reading the menu")
        app.await("the task notification's update") { taskText(manager) == "Reading the menu" }
        // With the chat closed, the computer's reports still update it.
        app.click("Back")
        app.await("the home") { "Back" !in app.texts() }
        host.setStatus(helper, "working", "Writing the order")
        app.await("the update with the chat closed") { taskText(manager) == "Writing the order" }
        // Idle after it was seen working, the task is done, and its notification can be swiped away.
        host.setStatus(helper, "idle", "")
        app.await("the task done") { taskText(manager) == "Done" }
        val done = shadowOf(manager).allNotifications.single { it.channelId == "bralafen-tasks" }
        assertEquals(0, done.flags and android.app.Notification.FLAG_ONGOING_EVENT)
    }

    private fun taskText(manager: NotificationManager) =
        shadowOf(manager).allNotifications.single { it.channelId == "bralafen-tasks" }.extras.getCharSequence("android.text")?.toString()
}
