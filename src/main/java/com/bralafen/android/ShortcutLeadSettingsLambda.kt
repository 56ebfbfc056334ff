/*
 * Records a chosen shortcut-lead value on an AccountStore, updating its in-memory state before
 * persisting it off the calling thread.
 */
package com.bralafen.android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.zl1

// Bound reference to the account store's shortcut-lead selection.
internal class ShortcutLeadSettingsLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : zl1(arity, receiver, owner, name, signature, flags), (String) -> Any? {

    override fun invoke(p1: String) {
        // The cast throws if the bound receiver is not an AccountStore.
        val store = receiver as AccountStore
        store.mutableState.update { it.copy(shortcutLeadComputer = p1) }
        // Saving runs on the IO dispatcher, so it may finish after invoke returns.
        store.contextScope.launch(Dispatchers.IO) {
            store.local.saveShortcutLead(p1)
        }
    }
}
