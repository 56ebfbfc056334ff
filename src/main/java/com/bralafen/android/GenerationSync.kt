/*
 * Resets the screen's UI state when the account context's generation changes. It closes every
 * sheet and dialog, hides usage and billing, clears the new-pairing flag and resets the
 * managed-home attempt flag. The handled generation is stored last, so the reset runs once per
 * generation even if the effect restarts.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.BotDestination

@Composable
internal fun GenerationSync(
    app: AccountContext,
    handledGeneration: MutableIntState,
    showAccount: MutableState<Boolean>,
    showComputers: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    marketplace: MutableState<String?>,
    creating: MutableState<MarketplaceSource?>,
    access: MutableState<BotDestination?>,
    editor: MutableState<Editing<String>?>,
    groupEditor: MutableState<Editing<com.bralafen.android.core.GroupDraft>?>,
    showUsage: MutableState<Boolean>,
    showBilling: MutableState<Boolean>,
    pairingNew: MutableState<Boolean>,
    managedTried: MutableState<Boolean>,
) {
    LaunchedEffect(app.generation) {
        val generation = handledGeneration.intValue
        // Equal numbers mean this generation was already reset, for example after a recomposition.
        if (generation == app.generation) return@LaunchedEffect
        closeAll(showAccount, showComputers, showSearch, marketplace, creating, access, editor, groupEditor)
        setUsageOpen(showUsage, false)
        setBillingOpen(showBilling, false)
        clearPairingNew(pairingNew)
        // Cleared so that a managed-home attempt is tracked again for the new generation.
        managedTried.value = false
        handledGeneration.intValue = app.generation
    }
}
