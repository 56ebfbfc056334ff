package com.bralafen.android

import kotlinx.coroutines.launch
import unnamed.ThunkAction

/** Kind 3: the start-over dialog's confirm, run on the account store's scope. */
class StartOverAction(private val store: AccountStore, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? {
        store.contextScope.launch { startOver(store) }
        return kotlin.Unit
    }
}
