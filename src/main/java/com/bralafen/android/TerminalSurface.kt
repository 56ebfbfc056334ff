@file:JvmMultifileClass
@file:JvmName("ResidencyKt")

package com.bralafen.android

import android.net.Uri
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bralafen.android.core.SetupTerminalSession
import kotlinx.serialization.json.JsonObject
import unnamed.FocusAction
import unnamed.SingleArgFunction

/**
 * The terminal page in a web view. The page is loaded once the view has a size; until its script
 * reports ready, [placeholder] is drawn over it. Then the renderer that writes to the page is
 * handed to [onRenderer]. Keys typed on the page come to [onInput], a tap on it to [onTap], the
 * text it copies to [onCopy], a link tapped in it to [onLink], and a failure of the page to
 * [onError].
 */
@Composable
internal fun TerminalSurface(
    modifier: Modifier,
    onRenderer: (TerminalRenderer) -> Unit,
    onInput: (ByteArray) -> Unit,
    placeholder: @Composable () -> Unit,
    onTap: () -> Unit,
    onCopy: (String) -> Unit,
    onLink: (Uri) -> Unit,
    onError: (String) -> Unit,
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val webView = remember(context) { TerminalWebView(context) }
    val renderer = remember(webView) { mutableStateOf<TerminalRenderer?>(null) }
    val ready = remember(webView) { mutableStateOf(false) }
    // The page's calls read the latest callbacks.
    val currentOnError = remember { mutableStateOf(onError) }.apply { value = onError }
    val currentOnInput = remember { mutableStateOf(onInput) }.apply { value = onInput }
    val currentOnCopy = remember { mutableStateOf(onCopy) }.apply { value = onCopy }
    val currentOnLink = remember { mutableStateOf(onLink) }.apply { value = onLink }
    val currentOnTap = remember { mutableStateOf(onTap) }.apply { value = onTap }

    DisposableEffect(webView) {
        val created = object : SingleArgFunction {
            override fun invoke(input: Any?): Any? {
                renderer.value = input as TerminalRenderer
                return Unit
            }
        }
        TerminalSurfaceEffect(
            context.getSystemService(AccessibilityManager::class.java),
            webView,
            created,
            lifecycle,
            ready,
            currentOnError,
            currentOnInput,
            currentOnCopy,
            currentOnLink,
            currentOnTap,
            context,
        ).invoke(this) as DisposableEffectResult
    }

    // The renderer takes writes only once the page is up; a new onRenderer (another session) gets it too.
    // FocusAction (first commit, kind 0) first focuses the page without the keyboard, then hands it on.
    val handOn = remember(onRenderer) {
        mutableStateOf(object : SingleArgFunction {
            override fun invoke(input: Any?): Any? {
                onRenderer(input as TerminalRenderer)
                return Unit
            }
        })
    }
    val current = renderer.value
    if (ready.value && current != null) {
        LaunchedEffect(current, onRenderer) { FocusAction(current, handOn, 0.toByte()).invoke() }
    }

    Box(modifier) {
        // The view's factory is the first commit's (DispatchAction's default kind: the page's web view, made once).
        val factory = remember(webView) { DispatchAction(webView, 8.toByte()) }
        AndroidView(factory = { factory.invoke(it) as TerminalWebView }, modifier = Modifier.fillMaxSize())
        if (!ready.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { placeholder() }
        }
    }
}

/** The running setup terminal of [store] under [key], or a new one started with [body]. */
internal fun setupTerminal(store: AppStore, key: String, body: JsonObject): SetupTerminalSession {
    val open = store.setupTerminals.filterIsInstance<SetupTerminalSession>().firstOrNull { it.key == key }
    // One that has ended is replaced, so opening the step again starts it again.
    if (open != null && open.state.value.exitCode == null && open.state.value.error == null) return open
    closeSetupTerminal(store, key)
    return SetupTerminalSession(store.contextScope, store, key, body).also { store.setupTerminals.add(it) }
}

/** Stops the setup terminal of [store] under [key] on the computer and forgets it. */
fun closeSetupTerminal(store: AppStore, key: String) {
    val closing = store.setupTerminals.filterIsInstance<SetupTerminalSession>().filter { it.key == key }
    closing.forEach { it.close() }
    store.setupTerminals.removeAll(closing)
}
