/*
 * Closes every sheet, editor and dialog, including usage and billing, whenever the current screen
 * state changes to a non-null value.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.BotDestination

@Composable
internal fun ScreenResetter(
    screen: AppState?,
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
) {
    LaunchedEffect(screen) {
        // A null screen leaves every sheet and dialog as it is.
        if (screen == null) return@LaunchedEffect
        // This runs again for each distinct screen value, because the effect restarts whenever its
        // key changes.
        closeAll(showAccount, showComputers, showSearch, marketplace, creating, access, editor, groupEditor)
        setUsageOpen(showUsage, false)
        setBillingOpen(showBilling, false)
    }
}
