/*
 * Imports each pasted text as an attachment and hands the list to onImported.
 */
package com.bralafen.android

import com.bralafen.android.core.OutgoingFile
import unnamed.ImportCallback

internal suspend fun AppStore.importPastedTexts(texts: ArrayList<String>, onImported: ImportCallback) {
    val attached = ArrayList<OutgoingFile>()
    // discardOnFailure holds this same list, which fills as the block runs.
    discardOnFailure(attached) {
        for (text in texts) {
            attached += attachments.importText(text)
        }
        onImported.invoke(attached)
    }
}
