package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralafen.android.design.BackHeader
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.PullToRefresh
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton

/** Usage page; pulling down refreshes the official usage stats. */
@Composable
fun UsageScreen(onBack: (() -> Unit)?, content: @Composable () -> Unit) = Column(
    Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))
) {
    // A back header appears only when there is somewhere to go back to; otherwise the page is
    // shown as a modal.
    if (onBack != null) BackHeader("Usage", onBack) else ModalHeader("Usage")
    // The refresh lasts until the stats job finishes; if no job is returned, it ends at once.
    PullToRefresh(onRefresh = {
        OfficialAccount.refreshUsageStats(false)?.join()
    }, modifier = Modifier.weight(1f)) {
        UsageSection(content)
    }
}

@Composable
private fun UsageSection(content: @Composable () -> Unit) = CardForm {
    content()
}

/**
 * The usage section's lambda under the name the decompiled Java calls (UiContentLambda kind 8, which
 * nothing builds). Written from the call, which passes only an action and the section's scope: the
 * page's title as a link that runs the action. Guessed.
 */
@Suppress("UNUSED_PARAMETER")
fun UsageSectionPreview(onClick: unnamed.ThunkAction, scope: unnamed.UsageSectionScope, composer: Any, changed: Int) =
    composeFor(composer) {
        androidx.compose.material3.Text(
            com.bralafen.android.design.tr("Usage"),
            Modifier.plainButton { onClick.invoke() },
            color = pair(0x141414, 0xF2F2F2),
            style = com.bralafen.android.design.Type.body,
        )
    }
