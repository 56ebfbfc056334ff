/*
 * Copies an outgoing file into the attachment cache under id, then trims the cache. copyTo throws
 * if that target already exists.
 */
package com.bralafen.android

import com.bralafen.android.core.OutgoingFile
import java.io.File

suspend fun AppStore.copyAttachment(id: String, file: OutgoingFile) {
    val attachments = attachments
    File(file.path).copyTo(attachments.cached(id))
    attachments.trim()
}
