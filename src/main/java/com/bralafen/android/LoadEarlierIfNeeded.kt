package com.bralafen.android

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Load another page of the selected bot's history when [EarlierPaging.ask] says so. If the load
 * cannot be started, the paging is told it failed.
 */
internal fun loadEarlierIfNeeded(
    paging: EarlierPaging,
    loading: Boolean,
    shown: Int,
    floor: Long,
    store: AppStore,
    settled: MutableState<Boolean>,
    visible: State<Boolean>,
) {
    if (paging.ask(settled.value, visible.value, loading, shown, floor)) {
        val failed = pagingFailedAction(paging)
        val botId = store.state.value.selectedBot
        // With no selected bot nothing loads, and the paging is not told it failed.
        if (botId != null) {
            val key = "history:$botId"
            // A load that cannot start under this key is reported as failed at once.
            if (!store.action(loadHistory(store, botId, failed), key)) failed()
        }
    }
}
