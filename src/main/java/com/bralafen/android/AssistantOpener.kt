/*
 * Opens the first assistant once on the home screen, guarded by a shared one-shot flag, and checks
 * again when root, pairing or assistant changes.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDestination

@Composable
internal fun AssistantOpener(
    root: Root,
    paired: AppState?,
    assistant: Bot?,
    accounts: AccountStore,
    app: AccountContext,
    openFirstAssistant: MutableState<Boolean?>,
) {
    LaunchedEffect(root, paired, assistant) {
        // The effect goes on only when the flag is exactly true.
        if (openFirstAssistant.value != true || root != Root.Home || paired == null || assistant == null) return@LaunchedEffect
        // The flag is cleared even when a bot is already selected.
        openFirstAssistant.value = false
        if (paired.selectedBot == null) {
            accounts.openBot(BotDestination(app.contextId, paired.computer.id, assistant.id))
        }
    }
}
