/*
 * Applies each navigation request from the account context at most once per activity owner. For a
 * new request it closes every sheet and editor, then opens only the page that the request names.
 * Last, it stores the owner and request number in the shared handled pair.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.BotDestination

@Composable
internal fun ActivityNavigationSync(
    app: AccountContext,
    accounts: AccountStore,
    handledNavigation: MutableState<Pair<String?, Int>>,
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
    LaunchedEffect(app.navigationRequest) {
        val pending = handledNavigation.value
        // A request handled for another activity owner counts as not handled yet.
        val handledRequest = pending.second.takeIf { pending.first == accounts.activityOwnerId } ?: 0
        // Example: with handled (A, 3), owner A and request 3, the effect returns here; under
        // owner B the stored 3 counts as 0, so the request is applied again.
        if (handledRequest == app.navigationRequest) return@LaunchedEffect
        closeAll(showAccount, showComputers, showSearch, marketplace, creating, access, editor, groupEditor)
        setUsageOpen(showUsage, app.navigationPage == LinkPage.Usage)
        setBillingOpen(showBilling, app.navigationPage == LinkPage.Billing)
        showComputers.value = app.navigationPage == LinkPage.Computers
        setAccountOpen(showAccount, app.navigationPage == LinkPage.Account)
        // For Extensions, the marketplace opens for the current computer.
        if (app.navigationPage == LinkPage.Extensions) marketplace.value = app.currentComputerId
        handledNavigation.value =
            accounts.activityOwnerId to app.navigationRequest
    }
}
