package com.bralafen.android

import com.bralafen.android.core.Entry
import com.bralafen.android.core.SharedFile
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Store calls the screens make that no file held. Each asks the computer under the name its callers
// use for it; the computer's own method names are not in the code, so these are read from the callers.

/** The variables the login shell exports, by name. */
internal suspend fun loginShellVariables(store: AppStore): List<String> =
    (store.hostQuery("loginShellVariables", JsonObject(emptyMap())).jsonObject["names"]?.jsonArray).orEmpty()
        .map { it.jsonPrimitive.content }

/** Removes the login profile [id] from the computer. */
internal suspend fun removeLoginProfile(store: AppStore, id: String) {
    store.hostQuery("removeLoginProfile", body("id" to id))
    store.refreshBackends()
}

/** Makes the saved payment method [id] the default one. */
internal suspend fun AppStore.setDefaultPaymentMethod(id: String) {
    hostQuery("setDefaultPaymentMethod", body("id" to id))
}

/**
 * Downloads [file] of [entry] and opens it (AppStore.saveFile); a failure is told to [failed].
 * [canTranscribe] is the caller's; the download is the same either way.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AppStore.startDownload(file: SharedFile, entry: Entry, canTranscribe: Boolean, failed: (ImageError) -> Unit) =
    saveFile(entry.id, entry.botId, file) { error -> if (error != null) failed(error) }
