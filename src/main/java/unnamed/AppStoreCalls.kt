package unnamed

import android.net.Uri
import com.bralafen.android.AppStore
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.addDraftFiles
import com.bralafen.android.core.Attachment
import com.bralafen.android.imageSource
import com.bralafen.android.importFiles
import com.bralafen.android.setDownload
import com.bralafen.android.setIcon

// AppStore's extensions in the form the merged lambdas call them: the store first.

/** Changes a bot's icon (a picked file, a URL or the tint) as a store action. */
fun setIcon(store: AppStore, target: String, file: Uri? = null, url: String? = null, tinted: Boolean? = null) {
    store.action({ store.setIcon(file, url, target, tinted, false) }, "icon:$target")
}

fun imageSource(attachment: Attachment, botId: String, store: AppStore) = attachment.imageSource(botId, store)

fun addDraftFiles(store: AppStore, botId: String, files: List<OutgoingFile>) = store.addDraftFiles(botId, files)

fun importFiles(store: AppStore, files: List<Uri>, onImported: SingleArgFunction) =
    store.importFiles(files) { onImported.invoke(it) }

/** Toggles the first candidate in the group draft, with the draft and search held in states. */
fun toggleFirstBot(candidates: List<*>, draft: androidx.compose.runtime.MutableState<Any?>, search: androidx.compose.runtime.MutableState<Any?>, handler: KeyboardActionHandler) {
    @Suppress("UNCHECKED_CAST")
    com.bralafen.android.toggleFirstBot(candidates as List<com.bralafen.android.core.Bot>, { draft.value as com.bralafen.android.core.GroupDraft }, { draft.value = it }, { search.value = it })
}

/** The picked image's action (DispatchLambda kind 20 hands it on): ActionRunner2 under the same arguments, kind 20 setting it as [target]'s icon. */
fun TargetResidencyAction(store: AppStore, target: String, uri: Uri, kind: Byte) = ActionRunner2(store, target, uri, kind)

fun setDownload(store: AppStore, fileId: String, state: com.bralafen.android.FileDownloadState?) = store.setDownload(fileId, state)
