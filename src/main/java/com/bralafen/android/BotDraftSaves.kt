@file:JvmName("BotDraftSaves")

package com.bralafen.android

import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.GroupDraft
import unnamed.ThunkAction

// The editor's saves as the store's actions run them (suspend functions of no argument), for the
// Java BotDraftSaver: Java can't build Kotlin's suspend lambdas.

internal fun saveGroupAction(draft: GroupDraft, store: AppStore, onSaved: ThunkAction): suspend () -> Unit =
    { saveGroup(draft, store) { onSaved.invoke() } }

internal fun saveBotAction(store: AppStore, draft: BotDraft, onSaved: ThunkAction): suspend () -> Unit =
    { saveBot(store, draft) { onSaved.invoke() } }
