/*
 * Renders a chat card for a shared file: an optional image preview, then a row with an audio play
 * button or file icon, the name, a status caption, an optional seek bar and a download toggle.
 * FileDownloadCard reads the file's download state from AppState and gets a SharedAudio from
 * rememberSharedAudio. It builds one caption with detail, which uses clock and formatBytes, and
 * feeds it to both the visible row and a single merged accessibility node. That node's custom
 * actions call the same play, download and open lambdas as the buttons. AudioProgress handles
 * touch seeking and audioSeek handles accessibility seeking, and both end in audio.seek; a local
 * flag shows SharedImageSheet until its dismiss callback clears it.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Entry
import com.bralafen.android.core.SharedFile
import com.bralafen.android.core.fill
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.contextActions
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import com.bralafen.android.design.translator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Draws a 4dp track with a filled bar sized elapsed over duration, and lets taps and horizontal
 * drags on the track seek the audio.
 */
@Composable
fun AudioProgress(audio: SharedAudio, modifier: Modifier = Modifier.fillMaxWidth()) {
    val phase = audio.phase
    // Keep the elapsed time fresh while the audio is playing.
    LaunchedEffect(audio, phase) {
        // The first sync runs even when not playing, so elapsed is current right after a pause or
        // seek.
        audio.syncElapsed()
        while (audio.phase == AudioPhase.Playing) {
            delay(250)
            audio.syncElapsed()
        }
    }
    // Maps a pixel x to a time, e.g. x=150 on a 300px track with duration 80.0 seeks to 40.0; the
    // clamp turns drags past either edge into 0 or the full duration, and zero width or unknown
    // duration does nothing.
    val seekTo: (Float, Int) -> Unit = { x, width ->
        if (width > 0 && audio.duration > 0.0) {
            audio.seek(audio.duration * (x / width).coerceIn(0f, 1f))
        }
    }
    Box(modifier.height(4.dp), contentAlignment = Alignment.CenterStart) {
        // Both handlers are keyed on audio, so they restart with fresh closures when a different
        // SharedAudio is passed.
        Box(
            Modifier.fillMaxWidth().fillMaxHeight()
                .pointerInput(audio) { detectTapGestures { offset -> seekTo(offset.x, size.width) } }
                .pointerInput(audio) { detectHorizontalDragGestures { change, _ -> seekTo(change.position.x, size.width) } },
            contentAlignment = Alignment.CenterStart,
        ) {
            Box(
                Modifier.fillMaxWidth().height(4.dp).clip(CircleShape)
                    .background(pair(0x717171, 0x909090))
            ) {
                // Fill width is the played fraction, e.g. 30s elapsed of 120s fills a quarter of
                // the track.
                Box(
                    Modifier.fillMaxWidth((audio.elapsed / audio.duration).toFloat().coerceIn(0f, 1f))
                        .height(4.dp)
                        .clip(CircleShape)
                        .background(pair(0x141414, 0xF2F2F2))
                )
            }
        }
    }
}

/**
 * Picks cancel or start itself from the current download state, and the icon and spoken label
 * switch with it.
 */
@Composable
fun DownloadButton(entry: Entry, file: SharedFile, state: AppState, store: AppStore, canTranscribe: Boolean) {
    val downloading = state.fileDownloads[file.id] is `FileDownloadState$Downloading`
    val label = tr(if (downloading) "Cancel download {name}" else "Download {name}")
    // Puts the file name into the translated template, so the description reads as a full sentence
    // in the user's language.
    val description = fill(label, "name" to file.name)
    val onClick: () -> Unit = {
        if (downloading) {
            store.cancelFile(file.id)
        } else {
            // Hands reportViewerDownload to startDownload as its callback, which takes an
            // ImageError.
            store.startDownload(file, entry, canTranscribe, ::reportViewerDownload)
        }
    }
    Box(
        Modifier.size(36.dp)
            .plainButton(onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Symbol(
            if (downloading) "xmark" else "arrow.down.to.line",
            size = 20.dp,
            color = pair(0x141414, 0xF2F2F2),
        )
    }
}

/**
 * Records an image-preview Download action tagged as coming from the viewer, carrying the given
 * error.
 */
private fun reportViewerDownload(error: ImageError) {
    Analytics.capture(AnalyticsEvent.ImagePreviewAction(ImageAction.Download, ImageFrom.Viewer, error))
}

@Composable
fun FileDownloadCard(entry: Entry, file: SharedFile, menu: MessageMenu, state: AppState, store: AppStore) {
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    // True while the image sheet should show; tapping the image or the Open accessibility action
    // sets it, and the sheet's dismiss callback resets it.
    var exitcode by remember { mutableStateOf(false) }
    val audio = if (file.playsInChat) {
        rememberSharedAudio(entry, file, store)
    } else {
        null
    }
    val scope = rememberCoroutineScope()
    val translate = translator()
    val downloadState = state.fileDownloads[file.id]
    val downloading = downloadState is `FileDownloadState$Downloading`
    // Computed once and used for both the visible caption and the spoken description, so the two
    // always match.
    val caption = detail(file, downloadState, audio, translate)
    val template = translate("{name}, {caption}")
    val description = fill(template, "name" to file.name, "caption" to caption)
    // Runs toggle in the composition's coroutine scope, which is cancelled when the card leaves
    // composition; it does nothing when the file has no audio.
    val play: () -> Unit = {
        audio?.let { scope.launch { it.toggle() } }
    }
    // Unlike DownloadButton, this leaves the choice between starting and cancelling to
    // toggleDownload.
    val download: () -> Unit = { store.toggleFile(entry.id, entry.botId, file) }
    // Null for non-image files, so the Open action is left out of the action list below.
    val openImage: (() -> Unit)? = if (file.showsAsImage) {
        { exitcode = true }
    } else {
        null
    }
    Column(
        modifier = Modifier.fillMaxWidth()
            .contextActions(
                menu.reactions,
                { haptics.performHapticFeedback(HapticFeedbackType.LongPress) },
                actions = { menu.showFileActions(entry, file, store, context) },
            )
            .clip(RoundedCornerShape(16.dp))
            .background(pair(0xF0F0F0, 0x242424))
            .clearAndSetSemantics {
                contentDescription = description
                audioSeek(this, audio)
                // listOfNotNull drops Play when there is no audio and Open when the file is not
                // shown as an image.
                customActions = listOfNotNull(
                    audio?.let { CustomAccessibilityAction(translate("Play")) { play(); true } },
                    CustomAccessibilityAction(translate(if (downloading) "Cancel download" else "Download")) {
                        download()
                        true
                    },
                    openImage?.let { open -> CustomAccessibilityAction(translate("Open")) { open(); true } },
                )
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (file.showsAsImage) {
            SharedImage(
                file,
                entry.id,
                state,
                store,
                Modifier.wrapContentSize().clip(RoundedCornerShape(10.dp)).plainButton(onClick = { exitcode = true }),
            )
        }
        FileRow(file, downloadState, audio, caption, download, play)
    }
    // Receives the file only while the flag is set, and null otherwise.
    SharedImageSheet(if (exitcode) file else null, entry, menu, state, store, { exitcode = false })
}

/**
 * Stateless row: every action comes in as a lambda from the caller, and the trailing button always
 * calls download.
 */
@Composable
internal fun FileRow(
    file: SharedFile,
    state: FileDownloadState?,
    audio: SharedAudio?,
    caption: String,
    download: () -> Unit,
    play: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Audio files show a play control in place of the file-type icon.
        if (audio != null) {
            SharedAudioButton(audio, play)
        } else {
            Symbol(symbol(file.name), size = 24.dp, color = pair(0x626262, 0xABABAB))
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                file.name,
                color = pair(0x141414, 0xF2F2F2),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Type.subheadline.semibold,
            )
            // The caption turns to the error colour only on a playback failure, the same case
            // where detail returns the retry message.
            Text(
                caption,
                color = if (audio?.phase == AudioPhase.Failed) pair(0xC2392B, 0xF0A7A7) else pair(0x626262, 0xABABAB),
                style = Type.caption2,
            )
            // The bar only shows once a duration is known, which keeps AudioProgress's
            // elapsed/duration ratio meaningful.
            if (audio != null && audio.duration > 0.0) {
                AudioProgress(audio)
            }
        }
        Box(Modifier.size(48.dp).plainButton(onClick = download), contentAlignment = Alignment.Center) {
            Symbol(
                if (state is `FileDownloadState$Downloading`) "xmark" else "arrow.down.to.line",
                size = 20.dp,
                color = pair(0x141414, 0xF2F2F2),
            )
        }
    }
}

/**
 * Exposes the audio to accessibility as a progress bar measured in seconds; without audio or a
 * known duration nothing is set, so ordinary files are not announced as progress bars.
 */
fun audioSeek(receiver: SemanticsPropertyReceiver, audio: SharedAudio?) {
    if (audio == null || audio.duration <= 0.0) {
        return
    }
    val elapsed = audio.elapsed.toFloat()
    val duration = audio.duration.toFloat()
    receiver.progressBarRangeInfo = ProgressBarRangeInfo(elapsed, 0f..duration)
    // A target equal to the current position is not forwarded to seek, and the handler reports
    // success either way.
    receiver.setProgress { target ->
        if (target != elapsed) {
            audio.seek(target.toDouble())
        }
        true
    }
}

/**
 * Rounds to whole seconds, then adds an hour field only when needed, e.g. 65.6 becomes 66 and
 * "1:06", while 3725.4 becomes 3725 and "1:02:05".
 */
fun clock(d: Double): String {
    val seconds = d.roundToInt()
    if (seconds >= 3600) {
        return "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

fun detail(file: SharedFile, state: FileDownloadState?, audio: SharedAudio?, translate: (String) -> String): String {
    // A playback failure takes priority over any download state.
    if (audio?.phase == AudioPhase.Failed) {
        return translate("Couldn't play. Tap to retry.")
    }
    val size = formatBytes(file.size)
    // Null unless the audio has a known duration, e.g. "0:12 / 1:05".
    val position = audio?.takeIf { it.duration > 0.0 }?.let { "${clock(it.elapsed)} / ${clock(it.duration)}" }
    // Downloading shows received of total bytes, Failed shows the error plus a retry hint, Saved
    // prefers the playback position over the size, and no state shows the position or else the
    // size.
    return when (state) {
        is `FileDownloadState$Downloading` -> translate("{received} of {size}")
            .replace("{received}", formatBytes(state.received))
            .replace("{size}", size)
        is `FileDownloadState$Failed` -> state.message + " " + translate("Tap to retry.")
        is `FileDownloadState$Saved` -> if (position != null) {
            position + " \u00b7 " + translate("Downloaded")
        } else {
            size + " \u00b7 " + translate("Downloaded")
        }
        else -> position ?: size
    }
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("FileRowDefault")
fun fileDownloadRowFor(
    changed: Int, download: unnamed.ThunkAction, play: unnamed.ThunkAction, composer: androidx.compose.runtime.Composer,
    state: FileDownloadState?, audio: SharedAudio?, file: SharedFile, caption: String,
) = composeFor(composer) { FileRow(file, state, audio, caption, { download.invoke() }, { play.invoke() }) }
