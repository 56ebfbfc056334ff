package com.bralafen.android

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bralafen.android.core.CallSearchResult
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr

/**
 * What a voice call's search found: its page in a web view that follows no link itself; a tapped
 * web link opens in another app, and a note shows when none can open it.
 */
@Composable
fun CallSearchView(result: CallSearchResult) {
    val context = LocalContext.current
    val linkError = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        AndroidView(
            factory = { WebView(it).apply { webViewClient = `CallSearchViewKt$CallSearchView$1$1$1$1$1`(context, linkError) } },
            update = { it.loadDataWithBaseURL(null, result.html, "text/html", "utf-8", null) },
            modifier = Modifier.fillMaxWidth().height(240.dp),
        )
        if (linkError.value) {
            Text(tr("No app can open this link."), color = pair(0xC23A2B, 0xF0A7A7), style = Type.footnote)
        }
    }
}

/** Opens the chat of the bot on the [call], unless it is already the open one. */
internal fun AppStore.openVoiceThread(appState: AppState, call: VoiceCallViewState) {
    if (appState.selectedBot != call.botId) openBot(call.botId)
}
