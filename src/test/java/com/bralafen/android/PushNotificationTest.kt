/*
 * Drives push handling end to end under Robolectric: each test hands a data map to a freshly
 * set-up PushService through PushGateway, then reads what the shadowed NotificationManager posted.
 * setUp creates the two channels, activates PushDelivery out of the foreground and reads the local
 * store's reference id, which the tests send as the push's scope. Bot alerts are checked on
 * bralafen-alerts and task updates on bralafen-tasks. NotificationDisplay is then queried and
 * cleared per computer and bot, and one test stores a bot's icon in its computer's mirror database
 * before the push.
 */
package com.bralafen.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Computer
import com.bralafen.android.core.CustomIcon
import com.bralafen.android.core.`MirrorEvent$Icons`
import com.bralafen.android.core.wireJson
import com.bralafen.stubs.PushGateway
import androidx.core.app.NotificationCompat
import androidx.core.content.pm.ShortcutManagerCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The "local" store's reference id; the last test shows a push scoped to another store's id
     * posts nothing.
     */
    private lateinit var scope: String

    @Before
    fun setUp() {
        // The channels MainActivity makes.
        manager.createNotificationChannel(NotificationChannel("bralafen-alerts", "Bot updates", NotificationManager.IMPORTANCE_HIGH))
        // The tests assert on these two channel ids, so they must match what the delivery code
        // posts to.
        manager.createNotificationChannel(NotificationChannel("bralafen-tasks", "Delegated tasks", NotificationManager.IMPORTANCE_LOW))
        PushDelivery.activate(app, null)
        PushDelivery.setForeground(false)
        // Read after activation, so every test's push carries the id of this same local store.
        scope = LocalStore(app, "local").referenceId
    }

    /**
     * Each call sets up a new PushService and delivers a needsInput alert for bot-1 on computer-1;
     * the alert's title becomes android.title and its body android.text.
     */
    private fun push(scope: String) = PushGateway.deliver(
        Robolectric.setupService(PushService::class.java),
        mapOf(
            "scope" to scope,
            "computer" to "computer-1",
            "bot" to "bot-1",
            "kind" to "needsInput",
            "alert" to """{"title":"Ada","subtitle":"Release","body":"Needs your approval to deploy"}""",
        ),
    )

    @Test
    fun botUpdatePostsOnTheAlertsChannel() {
        push(scope)
        // single() fails the test when no notification, or more than one, was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("bralafen-alerts", shown.channelId)
        assertEquals("Ada", shown.extras.getCharSequence("android.title").toString())
        assertEquals("Needs your approval to deploy", shown.extras.getCharSequence("android.text").toString())
        // The connection reads back what is shown per bot, and clears it once read.
        assertEquals(mapOf("bot-1" to "needsInput"), NotificationDisplay.alertKinds(app, scope, "computer-1"))
        // Once cancelled, the per-computer map has no bot-1 entry, so it reads back empty.
        NotificationDisplay.cancelAlert(app, scope, "computer-1", "bot-1")
        assertTrue(NotificationDisplay.alertKinds(app, scope, "computer-1").isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSignedOutAlertShowsTheBotsCustomIconFromItsComputersMirror() {
        // The signed-out context's computer, whose mirror holds the bot's custom icon: a red square.
        val local = LocalStore(app, "local")
        local.saveComputers(listOf(Computer("computer-1", "Desk", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "fp")))
        // A 32 by 32 image with every pixel 0xFF0000, so its centre stays red however the icon is
        // scaled.
        val red = java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 32, 32, IntArray(32 * 32) { 0xFF0000 }, 0, 32) }
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(red, "png", it) }.toByteArray()
        // Decoded from the wire form, a data URL holding the PNG as base64.
        val icon = wireJson.decodeFromString(CustomIcon.serializer(), """{"dataUrl":"data:image/png;base64,${java.util.Base64.getEncoder().encodeToString(png)}"}""")
        // The icon is stored under "bot:bot-1" in computer-1's mirror; use closes the database
        // before the push reads it.
        MirrorDatabase(app, local.directory, "computer-1").use { it.apply(listOf(`MirrorEvent$Icons`(1, mapOf("bot:bot-1" to icon)))) }
        push(scope)
        // The bitmap's centre pixel is checked, as its edges depend on how the large icon is
        // sized.
        val face = (shadowOf(manager).allNotifications.single().getLargeIcon().loadDrawable(app) as BitmapDrawable).bitmap
        assertEquals(Color.RED, face.getPixel(face.width / 2, face.height / 2))
    }

    @Test
    fun aGroupUpdateWithItsFacesShowsAsAConversation() {
        // The bot is the group team-1 and the sender is bot-1; the faces list names the group, its
        // two members and each bot's name, so the conversation reads "Release" with Ada as the
        // speaker.
        PushGateway.deliver(
            Robolectric.setupService(PushService::class.java),
            mapOf(
                "scope" to scope, "computer" to "computer-1", "bot" to "team-1", "kind" to "done",
                "alert" to """{"title":"Release","body":"Deployed","from":"bot-1","faces":[""" +
                    """{"id":"team-1","name":"Release","kind":"group","members":["bot-1","bot-2"]},""" +
                    """{"id":"bot-1","name":"Ada"},{"id":"bot-2","name":"Bo"}]}""",
            ),
        )
        val shown = shadowOf(manager).allNotifications.single()
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown)!!
        assertEquals("Release", style.conversationTitle.toString())
        assertTrue(style.isGroupConversation)
        val message = style.messages.single()
        assertEquals("Ada" to "Deployed", message.person?.name.toString() to message.text.toString())
        // The shortcut the conversation is tied to, published first.
        assertEquals("$scope/computer-1/team-1", shown.shortcutId)
        assertEquals("Release", ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == shown.shortcutId }.shortLabel)
    }

    @Test
    fun aDelegatedTaskUpdatePostsOnTheTasksChannel() {
        // The watch the store starts when a bot takes a task on this computer.
        val watch = TaskFeed(LocalStore(app, "local").directory, "computer-1").start(Bot(id = "bot-1", name = "Ada"))
        // Push timestamps are in seconds; staleDate lies 600 seconds, ten minutes, after now.
        val now = System.currentTimeMillis() / 1000
        PushGateway.deliver(
            Robolectric.setupService(PushService::class.java),
            mapOf(
                "scope" to scope, "computer" to "computer-1", "bot" to "bot-1", "taskId" to watch.taskId,
                "status" to "needsInput", "event" to "update", "timestamp" to "$now", "staleDate" to "${now + 600}",
            ),
        )
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("bralafen-tasks", shown.channelId)
        assertEquals("Ada", shown.extras.getCharSequence("android.title").toString())
        // The status needsInput is shown as the text "Needs you".
        assertEquals("Needs you", shown.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun aBotsAlertAndItsTaskOpenThroughIntentsOfTheirOwn() {
        val watch = TaskFeed(LocalStore(app, "local").directory, "computer-1").start(Bot(id = "bot-1", name = "Ada"))
        push(scope)
        // The task's notification is posted directly, so each channel holds exactly one
        // notification.
        NotificationDisplay.task(app, scope, "computer-1", watch)
        val alert = shadowOf(manager).allNotifications.single { it.channelId == "bralafen-alerts" }
        val task = shadowOf(manager).allNotifications.single { it.channelId == "bralafen-tasks" }
        // Android hands one PendingIntent the extras of the last posted, so the alert's open would lose its kind.
        assertNotSame(alert.contentIntent, task.contentIntent)
        // The alert's own intent still carries the kind it was pushed with.
        assertEquals("needsInput", shadowOf(alert.contentIntent).savedIntent.getStringExtra("bralafen:alertKind"))
    }

    @Test
    fun pushesForAnotherAccountOrARetiredContextAreDropped() {
        // A push scoped to another store's id is dropped; after retire, even this store's scope
        // posts nothing.
        push(LocalStore(app, "someone-else").referenceId)
        PushDelivery.retire(app)
        push(scope)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
