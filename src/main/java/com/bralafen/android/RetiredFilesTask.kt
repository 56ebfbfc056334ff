/*
 * Discards each retired outgoing file from the store's attachments, in list order.
 */
package com.bralafen.android

import com.bralafen.android.core.OutgoingFile

class RetiredFilesTask(
    private val retired: ArrayList<OutgoingFile>,
    private val store: AppStore
) {
    fun run() {
        val files = store.attachments
        for (file in retired) files.discard(file)
    }
}
