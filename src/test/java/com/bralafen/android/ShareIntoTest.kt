package com.bralafen.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bralafen.android.core.Computer
import com.bralafen.stubs.HostStandIn
import java.time.Duration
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
@Config(instrumentedPackages = ["com.bralafen.android.ShareActivity"])
class ShareIntoTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun sharedTextIsSentToThePickedBot() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val application = RuntimeEnvironment.getApplication()
        LocalStore(application, "local").saveComputers(listOf(Computer(host.id, "Desk", host.signKey, host.fingerprint, urls = listOf(host.url))))

        // Another app shares a line of text; the manifest offers ShareActivity for it, which hands it on to MainActivity.
        val text = "Read this: https://example.org/news"
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        assertTrue(application.packageManager.queryIntentActivities(share, 0).any { it.activityInfo.name == ShareActivity::class.java.name })
        val forwarder = Robolectric.buildActivity(ShareActivity::class.java, share.setClass(application, ShareActivity::class.java)).setup().get()
        assertTrue(forwarder.isFinishing)
        val forwarded = shadowOf(forwarder).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, forwarded).setup().get()
        val accounts = ViewModelProvider(main)[AccountStore::class.java]
        await { accounts.state.value.sharing?.text == text }

        // The share sheet, as the app draws it for the shared content, lists the computer's bot; picked, Send hands
        // the text to the computer as the bot's message.
        val sheet = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        sheet.setContent {
            val context by accounts.state.collectAsState()
            val states by accounts.computerStates.collectAsState()
            context.sharing?.let { ShareToBot(it, context, ArrayList(context.computers.mapNotNull { c -> states[c.id] }), accounts) }
        }
        await { nodes(sheet).any { it.isRadio("Helper") } }
        click(nodes(sheet).last { it.isRadio("Helper") })
        await { nodes(sheet).any { it.isButton("Send") && SemanticsProperties.Disabled !in it.config } }
        click(nodes(sheet).last { it.isButton("Send") })
        await {
            host.calls.any { (method, body) ->
                method == "send" && body.jsonObject["botId"]?.jsonPrimitive?.content == botId &&
                    text in body.jsonObject["text"]?.jsonPrimitive?.content.orEmpty()
            }
        }
        // The share is done and the bot is remembered as its first recipient.
        await { accounts.state.value.sharing == null }
        assertEquals(listOf(ShareRecipient(host.id, botId)), accounts.state.value.shareRecipients)
    }

    /** Runs the main looper, its clock keeping up with real time, until [done], at most twenty seconds. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return nodes
    }

    private fun texts(activity: Activity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows(text) }

    private fun SemanticsNode.isButton(text: String) = SemanticsActions.OnClick in config && shows(text)

    private fun SemanticsNode.isRadio(text: String) = config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && shows(text)

    private fun click(node: SemanticsNode) = checkNotNull(node.config[SemanticsActions.OnClick].action).invoke()
}
