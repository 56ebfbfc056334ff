/*
 * Imports URIs into attachments in order, appending each to the caller's list; a non-content URI
 * throws, keeping earlier imports.
 */
package com.bralafen.android

import android.net.Uri
import com.bralafen.android.core.OutgoingFile

internal suspend fun AppStore.importUris(uris: List<Uri>, imported: ArrayList<OutgoingFile>) {
    for (uri in uris) {
        require(uri.scheme == "content") { "Choose a file using Photos or Files." }
        imported += attachments.import(uri)
    }
}
