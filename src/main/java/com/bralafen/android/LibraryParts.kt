package com.bralafen.android

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.Entry
import com.bralafen.android.core.SharedFile
import com.bralafen.android.core.`LibraryItem$FileItem`
import unnamed.ComposerAdapter
import unnamed.ContentLambda3
import unnamed.SwitchedLambda
import unnamed.ThunkAction

/** Offers an artifact's share [url] to the apps that can send it (the body stands in the Java PricesKt). */
internal fun shareArtifactLink(context: Context, url: String) = PricesKt.shareArtifactLink(context, url)

/** The full-screen viewer of an image [attachment] of [botId], open while it is set. */
@Composable
fun AttachmentImageSheet(
    attachment: Attachment?,
    botId: String,
    menu: MessageMenu?,
    state: AppState,
    store: AppStore,
    onDismiss: () -> Unit,
) = ImageViewerKt.AttachmentImageSheet(
    attachment, botId, menu, state, store, ThunkAction { onDismiss(); Unit }, ComposerAdapter.of(currentComposer), 0,
)

/** The symbol of a file by its name's extension: a picture, a sound, a film, an archive, a PDF, text or code, else a page. */
fun symbol(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
    "png", "jpg", "jpeg", "gif", "webp", "heic", "bmp", "svg" -> "photo"
    "mp3", "m4a", "wav", "ogg", "opus", "flac", "aac" -> "waveform"
    "mp4", "mov", "webm", "mkv", "avi" -> "film"
    "zip", "gz", "tgz", "tar", "rar", "7z" -> "doc.zipper"
    "pdf" -> "doc.richtext"
    "txt", "md", "csv", "json", "log", "html", "xml", "kt", "java", "py", "js", "ts", "sh" -> "doc.text"
    else -> "doc"
}

/** A library file row's type symbol: the first commit's glyph (SwitchedLambda kind 28). */
@Composable
internal fun FileBadge(item: `LibraryItem$FileItem`) {
    SwitchedLambda(item, 28.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
}

/** An attachment's type symbol, as the library lists it: the first commit's glyph (SwitchedLambda kind 27). */
@Composable
internal fun FileBadge(file: Attachment) {
    SwitchedLambda(file, 27.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
}

/** A small preview of an image attachment of [botId]: the first commit's thumbnail (ContentLambda3 kind 20). */
@Composable
internal fun AttachmentThumbnail(item: Attachment, botId: String, state: AppState, store: AppStore) {
    ContentLambda3(item, botId, state, store, 20.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
}

/** The full-screen viewer of a shared image [file] of [entry], open while it is set. */
@Composable
fun SharedImageSheet(
    file: SharedFile?,
    entry: Entry,
    menu: MessageMenu?,
    state: AppState,
    store: AppStore,
    onDismiss: () -> Unit,
) = ImageViewerKt.SharedImageSheet(
    file, entry, menu, state, store, ThunkAction { onDismiss(); Unit }, ComposerAdapter.of(currentComposer), 0,
)
