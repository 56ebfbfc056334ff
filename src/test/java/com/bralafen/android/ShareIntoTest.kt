package com.bralafen.android

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Text another app shares into the app goes, through the share sheet, to the bot picked on a paired computer. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the instrumented package only sets it apart): a start of MainActivity leaves state
// in statics that another test's start in the same sandbox trips over (seen with WelcomeScreenTest's
// sandbox and with the voice tests in the default one; the state was not found).
@Config(instrumentedPackages = ["com.bralafen.android.ShareActivity"], qualifiers = "w400dp-h840dp-xhdpi")
class ShareIntoTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun sharedTextIsSentToThePickedBot() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val application = RuntimeEnvironment.getApplication()
        seedPairedComputer(host)

        // Another app shares a line of text; the manifest offers ShareActivity for it, which hands it on to MainActivity.
        val text = "Read this: https://example.org/news"
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        assertTrue(application.packageManager.queryIntentActivities(share, 0).any { it.activityInfo.name == ShareActivity::class.java.name })
        val forwarder = Robolectric.buildActivity(ShareActivity::class.java, share.setClass(application, ShareActivity::class.java)).setup().get()
        assertTrue(forwarder.isFinishing)
        val forwarded = shadowOf(forwarder).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        // MainActivity opens on the paired computer with the share sheet over it, which lists the computer's bot;
        // picked, Send hands the text to the computer as the bot's message.
        val app = PairedApp(host)
        app.controller = Robolectric.buildActivity(MainActivity::class.java, forwarded).setup()
        val accounts = ViewModelProvider(app.activity)[AccountStore::class.java]
        app.await("the shared text") { accounts.state.value.sharing?.text == text }
        app.await("the bot to share with") { app.nodes().any { it.isRadio("Helper") } }
        // The bot list stands in the sheet's form, on the screen, not pushed below the form's full height.
        assertTrue(app.nodes().single { it.isRadio("Helper") }.boundsInRoot.height > 0f)
        app.click("Helper")
        app.await("Send enabled") { app.nodes().any { it.isButton("Send") && SemanticsProperties.Disabled !in it.config } }
        app.click("Send")
        app.await("the shared message at the computer") {
            host.calls.any { (method, body) ->
                method == "send" && body.jsonObject["botId"]?.jsonPrimitive?.content == botId &&
                    text in body.jsonObject["text"]?.jsonPrimitive?.content.orEmpty()
            }
        }
        // The share is done and the bot is remembered as its first recipient.
        app.await("the share done") { accounts.state.value.sharing == null }
        assertEquals(listOf(ShareRecipient(host.id, botId)), accounts.state.value.shareRecipients)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ShareIntoTest.aSharedFileOutsideAContentUriIsRefused"])
    fun aSharedFileOutsideAContentUriIsRefused() {
        host.addBot("Helper")
        val application = RuntimeEnvironment.getApplication()
        seedPairedComputer(host)
        // A file:// stream (not a content URI) shared in: importing it is refused (ImportAllAction's check).
        val file = java.io.File(application.filesDir, "note.txt").apply { writeText("private") }
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(file))
        val forwarder = Robolectric.buildActivity(ShareActivity::class.java, share.setClass(application, ShareActivity::class.java)).setup().get()
        val app = PairedApp(host)
        app.controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(forwarder).nextStartedActivity).setup()
        app.await("the bot to share with") { app.nodes().any { it.isRadio("Helper") } }
        app.click("Helper")
        app.await("Send enabled") { app.nodes().any { it.isButton("Send") && SemanticsProperties.Disabled !in it.config } }
        app.click("Send")
        app.await("Choose a file using Photos or Files.")
        assertTrue(host.calls.none { (method, _) -> method == "send" })
    }

    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows(text) }

    private fun SemanticsNode.isButton(text: String) = SemanticsActions.OnClick in config && shows(text)

    private fun SemanticsNode.isRadio(text: String) = config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && shows(text)
}
