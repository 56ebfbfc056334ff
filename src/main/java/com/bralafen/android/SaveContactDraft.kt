/*
 * Saves the contact draft through the store and calls done only if the save succeeds. Any other
 * failure's message goes to the error state instead.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.SavedContact
import java.util.concurrent.CancellationException

suspend fun saveContactDraft(
    store: AppStore,
    done: () -> Unit,
    draft: MutableState<SavedContact>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    try {
        try {
            store.saveContact(draft.value)
            done()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "That didn't go through."
        }
    } finally {
        busy.value = false
    }
}
