package com.bralafen.android

import android.content.ClipData
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.toClipEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SingleArgFunction
import unnamed.UrlLauncher

/*
 * The dev server row's two address actions as the Java menu builder (MultiActionLambda kind 2)
 * takes them; they do what DevServersSection.kt's open and copy do.
 */

/** Opens the address; a failure is shown as the store's error and records nothing. */
class DevServerOpenAddress(private val launcher: UrlLauncher, private val store: AppStore) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        try {
            launcher.openUrl(input as String)
            Analytics.capture(AnalyticsEvent.DevServerAction(DevServerUse.Open))
        } catch (e: Exception) {
            store.showError(e)
        }
        return Unit
    }
}

/** Copies the address to the clipboard in [scope], after recording the Copy event. */
class DevServerCopyAddress(private val scope: CoroutineScope, private val clipboard: Clipboard) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        Analytics.capture(AnalyticsEvent.DevServerAction(DevServerUse.Copy))
        scope.launch { clipboard.setClipEntry(ClipData.newPlainText("Address", input as String).toClipEntry()) }
        return Unit
    }
}
