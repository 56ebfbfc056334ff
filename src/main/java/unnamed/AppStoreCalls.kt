package unnamed

import android.net.Uri
import com.bralafen.android.AppStore
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.addDraftFiles
import com.bralafen.android.core.Attachment
import com.bralafen.android.imageSource
import com.bralafen.android.importFiles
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
