package com.bralafen.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.findViewTreeCompositionContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.bralafen.android.core.Computer
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/** What [PairedApp.startCall] started. */
data class StartedCall(val store: AppStore, val call: VoiceCallViewState, val controller: ServiceController<VoiceService>)

/**
 * MainActivity started as a user meets it with a computer already paired: [host] is stored as the
 * app saves a paired computer ("Desk"), then the activity starts and the home is reached by taps.
 * Every wait fails the test with the stack trace when composition threw (see [checkComposition]).
 */
class PairedApp(val host: HostStandIn) {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    /** The activity's account store (its view model). */
    val accounts: AccountStore get() = ViewModelProvider(activity)[AccountStore::class.java]

    /** Seeds the paired computer, starts MainActivity and waits until the home shows the computer. */
    fun start(): PairedApp {
        seedPairedComputer(host)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("Desk")
        return this
    }

    /**
     * Ends the app as its process ends (its stores not closed, so nothing is saved on the way out) and opens
     * MainActivity again: a new account store and computer stores over the same files. [meanwhile] runs
     * while no app runs.
     */
    fun relaunch(meanwhile: () -> Unit = {}) {
        accounts.contextJob.cancel()
        accounts.mutableStores.value = emptyList()
        controller.pause().stop().destroy()
        meanwhile()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Taps the node showing [text] (exact label first, then one containing it), or its clickable parent; it must be enabled. */
    fun click(text: String) = act(text, SemanticsActions.OnClick.name) { it.config[SemanticsActions.OnClick].action!!.invoke() }

    fun longClick(text: String) = act(text, SemanticsActions.OnLongClick.name) { it.config[SemanticsActions.OnLongClick].action!!.invoke() }

    /** Presses the keyboard's action key (Done, Go, ...) in the field showing [text]. */
    fun imeAction(text: String) = act(text, SemanticsActions.OnImeAction.name) { it.config[SemanticsActions.OnImeAction].action!!.invoke() }

    /** Types [text] into the editable field labelled [label], or the first one without a label. */
    fun type(text: String, label: String? = null) {
        await { fields(label).isNotEmpty() }
        fields(label).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Answers the picker the app opened with [file], as a content URI (what the pickers hand back; the app's FileProvider serves it). */
    fun pick(file: java.io.File) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        await("the picker") { shadow.peekNextStartedActivityForResult() != null }
        val started = shadow.nextStartedActivityForResult
        shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(androidx.core.content.FileProvider.getUriForFile(activity, "com.bralafen.android.fileprovider", file)))
        idle()
    }

    /** The computers screen as a user opens it: the account's avatar, then its Computers row. */
    fun openComputers() {
        click("Account")
        click("Computers")
        await("Push notifications")
    }

    /**
     * A call as a user starts it: [bot]'s chat, then its call button. Gives the computer's store, the call,
     * and the voice service the call asked for, created and started.
     */
    fun startCall(bot: String): StartedCall {
        click(bot)
        val store = checkNotNull(accounts.store(host.id))
        click("Call")
        val call = checkNotNull(store.state.value.voice)
        val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        return StartedCall(store, call, Robolectric.buildService(VoiceService::class.java, started).create().startCommand(0, 1))
    }

    /**
     * Taps the clickable node labelled [text] (or whose label holds it) while a menu's popup is open or about
     * to be: with the popup on screen the looper never idles (Robolectric keeps laying the popup window out),
     * so this runs it one task at a time for a bounded wall-clock time, as the drive does, instead of idleFor.
     */
    fun tapMenu(text: String) {
        fun clickable() = nodes().filter { SemanticsActions.OnClick in it.config }
        await("'$text' to tap") { clickable().any { node -> labels(node).any { text in it } } }
        val node = clickable().lastOrNull { node -> labels(node).any { it == text } } ?: clickable().last { node -> labels(node).any { text in it } }
        check(SemanticsProperties.Disabled !in node.config) { "'$text' is disabled: a finger can't tap it" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        val until = System.currentTimeMillis() + 800
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        while (System.currentTimeMillis() < until) {
            if (looper.isIdle) looper.idleFor(java.time.Duration.ofMillis(16)) else repeat(50) { if (!looper.isIdle) looper.runOneTask() }
            Thread.sleep(5)
        }
        checkComposition()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Every text and content description on the screen, the popups' and dialogs' too. */
    fun texts(): List<String> = nodes().flatMap(::labels)

    /** Waits until a node shows [text]. */
    fun await(text: String) = await("'$text' on the screen") { texts().any { it.contains(text) } }

    fun await(what: String = "the condition", done: () -> Boolean) = awaitMain(what) { done() }

    /** Runs the looper for about [millis] of real time. */
    fun idle(millis: Long = 300) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) stepMain()
        checkComposition()
    }

    fun nodes(): List<SemanticsNode> = composeRoots().flatMap { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun fields(label: String?) = nodes().filter { SemanticsActions.SetText in it.config }
        .filter { node -> label == null || labels(node).any { it.contains(label, true) } }

    /** Acts on [text]'s node once it is there, failing when it stays disabled, as a finger can't tap it. */
    private fun act(text: String, name: String, action: (SemanticsNode) -> Unit) {
        await("'$text' with $name") { target(text, name) != null }
        await("'$text' enabled (a finger can't tap a disabled control)") { target(text, name)?.let { SemanticsProperties.Disabled !in it.config } == true }
        action(target(text, name)!!)
        idle()
    }

    private fun target(text: String, name: String): SemanticsNode? {
        val all = nodes()
        val acting = all.filter { node -> node.config.any { it.key.name == name } }
        return acting.lastOrNull { node -> labels(node).any { it == text } }
            ?: acting.lastOrNull { node -> labels(node).any { it.contains(text, ignoreCase = true) } }
            ?: all.lastOrNull { node -> labels(node).any { it.contains(text, ignoreCase = true) } }?.let { shown ->
                generateSequence(shown.parent) { it.parent }.firstOrNull { node -> node.config.any { it.key.name == name } }
            }
    }

    companion object {
        fun labels(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }
}

/** Stores [host] as the app stores a paired computer named "Desk". */
fun seedPairedComputer(host: HostStandIn) {
    val computer = Computer(host.id, "Desk", host.signKey, host.fingerprint, urls = listOf(host.url))
    LocalStore(RuntimeEnvironment.getApplication(), "local").saveComputers(listOf(computer))
}

/** The root views of the activity, its dialogs and popups. */
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
    return names.mapNotNull { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View? }
}

/** Every semantics node of every compose root, each on its own (not merged into its clickable parent). */
fun ownNodes(): List<SemanticsNode> = composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

fun composeRoots(): List<RootForTest> {
    val found = mutableListOf<RootForTest>()
    fun find(view: View) {
        if (view is RootForTest) found += view
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
    }
    windowRoots().forEach(::find)
    return found
}

/**
 * Fails with the stack trace when composition threw: Robolectric hands such an exception to the main
 * thread's uncaught handler (recorded by TestBralafenApplication) and the window's Recomposer keeps it
 * as its error, composing nothing more.
 */
fun checkComposition() {
    TestBralafenApplication.uncaught.firstOrNull()?.let { throw AssertionError("composition threw", it) }
    val errorState = Recomposer::class.java.getDeclaredField("errorState").apply { isAccessible = true }
    for (root in composeRoots()) {
        var view: View? = root as View
        var context: androidx.compose.runtime.CompositionContext? = null
        while (view != null && context == null) { context = view.findViewTreeCompositionContext(); view = view.parent as? View }
        val error = (context as? Recomposer)?.let { errorState.get(it) } ?: continue
        val cause = error.javaClass.getDeclaredMethod("getCause").apply { isAccessible = true }.invoke(error) as Throwable
        throw AssertionError("the Recomposer holds an error", cause)
    }
}

/**
 * The paired start's computer: a host stand-in named "Desk" with the bots Helper and Scout, a message in
 * each one's chat, and one display shared with input allowed, stored as paired (StartScreen's -Dstart.paired).
 */
fun pairedStandIn(): HostStandIn {
    val host = HostStandIn(name = "Desk").start()
    host.shareScreen(buildJsonObject {
        put("enabled", true)
        put("connected", true)
        put("capture", true)
        put("input", true)
        put("platform", "macos")
        putJsonArray("displays") { addJsonObject { put("id", 1); put("name", "Built-in Display"); put("main", true) } }
    })
    for (botName in listOf("Helper", "Scout")) {
        val botId = host.addBot(botName).getValue("id").jsonPrimitive.content
        host.entries.add(buildJsonObject {
            put("id", "entry-$botName"); put("seq", host.entries.size + 1); put("botId", botId); put("rev", 1)
            put("kind", "user"); put("data", buildJsonObject { put("text", "Hello, $botName") })
            put("createdAt", System.currentTimeMillis())
        })
    }
    seedPairedComputer(host)
    return host
}
