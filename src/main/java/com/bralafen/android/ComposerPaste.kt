package com.bralafen.android

import android.net.Uri
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppStoreDraftAction

/**
 * The composer attach menu's Paste (StoreActionLambda2 kind 1, written from its caller MenuBuilder2
 * kind 4): the clipboard's files are imported into the draft [draftKey] (AppStoreDraftAction kind 4),
 * its texts become text attachments (importPastedTexts, AppStoreDraftAction kind 5), as the
 * composer's paste filter (ClipImportFilter) hands them on.
 */
fun pasteIntoDraft(scope: CoroutineScope, clipboard: Clipboard, store: AppStore, draftKey: String) {
    scope.launch {
        val clip = clipboard.getClipEntry()?.clipData ?: return@launch
        val files = ArrayList<Uri>()
        val texts = ArrayList<String>()
        for (index in 0 until clip.itemCount) {
            val item = clip.getItemAt(index)
            val uri = item.uri
            if (uri != null) files.add(uri) else item.text?.toString()?.takeIf { it.isNotBlank() }?.let(texts::add)
        }
        if (files.isNotEmpty()) store.importFiles(files) { imported -> AppStoreDraftAction(store, draftKey, 4).invoke(imported) }
        if (texts.isNotEmpty()) store.action({ store.importPastedTexts(texts, AppStoreDraftAction(store, draftKey, 5)) }, "attachments")
    }
}
