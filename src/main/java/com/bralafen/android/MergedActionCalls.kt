package com.bralafen.android

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.`DevServerTap$Open`
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.core.SharedFile
import com.bralafen.android.design.MenuItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import unnamed.NamedValue
import unnamed.SessionHandle
import unnamed.ThunkAction
import unnamed.UrlLauncher
import kotlin.coroutines.cancellation.CancellationException

// The app functions that the merged lambdas in unnamed/ (DeferredMenuAction, ActionRunner2,
// ActionDispatcher2) call by their Kotlin names; most hand on to the Java facades that hold them.

fun imageCopyItems(copy: ThunkAction, copyName: ThunkAction): List<MenuItem> = MessageMenuKt.imageCopyItems(copy, copyName)

fun textCopyItem(context: Context, text: String): MenuItem = MessageMenuKt.textCopyItem(context, text)

@JvmName("textCopyItemOf")
fun Context.textCopyItem(text: String): MenuItem = MessageMenuKt.textCopyItem(this, text)

fun imageSource(file: SharedFile, entryId: String, store: AppStore): ImageSource = file.imageSource(entryId, store)

fun open(opener: UrlLauncher, url: String, link: OutboundLink) = PricesKt.open(opener, url, link)

/** Releases the screen session's handle, stops the session and marks the screen paused. */
fun stopSessionAndMark(handle: SessionHandle, store: AppStore, session: MutableState<Any?>, tookOver: MutableState<Any?>, paused: MutableState<Any?>) =
    ScreenViewKt.pauseSession(handle, store, session, tookOver, paused)

fun command(store: AppStore, method: String, params: JsonObject?, key: String) = store.command(method, params, key)

fun body(fields: Array<NamedValue>): JsonObject = body(*fields.map { it.first as String to it.second as String? }.toTypedArray())

/** Sets [target]'s icon from an image file or an address (unnamed's setIcon, the store action). */
fun setIcon(store: AppStore, target: String, file: Uri?, url: String? = null) = unnamed.setIcon(store, target, file, url)

/** Opens a dev server's address; a failure is shown as the store's error and records nothing. */
fun openDevServer(tap: `DevServerTap$Open`, launcher: UrlLauncher, store: AppStore) {
    try {
        launcher.openUrl(tap.address)
        Analytics.capture(AnalyticsEvent.DevServerAction(DevServerUse.Open))
    } catch (e: Exception) {
        store.showError(e)
    }
}

/**
 * Removes a login profile in the background. [busy] holds the profile's id meanwhile (its row shows
 * a spinner and the other actions are off); a failure goes to [error], a success clears it.
 */
@Suppress("UNCHECKED_CAST")
fun removeProfile(profile: LoginProfile, store: AppStore, scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>) =
    runProfileChange(profile.id, scope, busy as MutableState<String?>, error as MutableState<String?>) { removeLoginProfile(store, profile.id) }

/** Reads the shell's variables into [shell] in the background, marking [busy] meanwhile. */
fun refreshLoginShell(store: AppStore, shell: MutableState<Any?>, scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>) {
    busy.value = true
    error.value = null
    scope.launch {
        try {
            shell.value = loginShellVariables(store)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            error.value = cause.message ?: "Couldn't update these keys."
        } finally {
            busy.value = false
        }
    }
}

/** Starts [plan]'s checkout through the billing screen's [checkout]. */
fun startCheckout(checkout: unnamed.CheckoutCallback, plan: com.bralafen.android.core.OfficialBillingPlan) = checkout(plan)
