/*
 * Imports the URIs, then passes the imported files to onImported through discardOnFailure.
 */
package com.bralafen.android

import android.net.Uri
import com.bralafen.android.core.OutgoingFile

private suspend fun AppStore.importFiles(uris: List<Uri>, onImported: (List<OutgoingFile>) -> Unit) {
    val outcome = importAll(uris)
    discardOnFailure(outcome) { onImported(outcome) }
}
