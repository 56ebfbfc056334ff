/*
 * Creates a login when entry is null, and otherwise updates the login with that entry's id. On
 * success it clears the password before calling done, puts failures in error, and always resets
 * busy.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.SavedLogin
import java.util.concurrent.CancellationException

suspend fun saveLoginEntry(
    entry: SavedLogin?,
    store: AppStore,
    done: () -> Unit,
    site: MutableState<String>,
    username: MutableState<String>,
    password: MutableState<String>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    try {
        try {
            if (entry == null) {
                store.saveLogin(site.value, username.value, password.value)
            } else {
                // An empty password is passed as null here, while the create branch passes it
                // exactly as typed.
                store.updateLogin(
                    entry.id,
                    site.value,
                    username.value,
                    password.value.ifEmpty { null },
                )
            }
            // The password is cleared only after a successful save, so a failed attempt keeps what
            // was typed.
            password.value = ""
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
