package com.bralafen.android

import android.media.AudioAttributes
import android.media.AudioManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Entry
import com.bralafen.android.core.SharedFile
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.inkColor
import com.bralafen.android.design.plainButton

@Composable
fun SharedAudioButton(audio: SharedAudio, onClick: () -> Unit) {
    // 24dp footprint with a 48dp touch target around it
    Box(Modifier.size(24.dp)) {
        Box(Modifier.requiredSize(48.dp).plainButton(onClick = onClick)) {
            // Any phase other than PREPARING or PLAYING shows the play symbol.
            when (audio.phase) {
                SharedAudioState.Phase.PREPARING -> Spinner(size = 24.dp, color = inkColor())
                SharedAudioState.Phase.PLAYING -> Symbol("pause.circle", size = 24.dp, tint = inkColor())
                else -> Symbol("play.circle", size = 24.dp, tint = inkColor())
            }
        }
    }
}

@Composable
fun rememberSharedAudio(entry: Entry, file: SharedFile, store: AppStore): SharedAudio {
    val audioManager = LocalContext.current.getSystemService(AudioManager::class.java)
    // Keyed on file.id only, so a new SharedAudio is built just when the file changes; the entry
    // and store captured in the first composition for that id stay in use.
    val audio = remember(file.id) {
        SharedAudio(
            open = { sharedFile(store, entry.id, file) },
            openAudio = { path, completion -> MediaSound.open(audioManager, path, completion) },
        )
    }
    // Keyed on the same instance, so a replaced or departing SharedAudio is disposed and its
    // playback cannot outlive the button.
    DisposableEffect(audio) {
        onDispose { audio.dispose() }
    }
    return audio
}

/**
 * Voice notes play on the media stream, tagged as speech.
 */
internal val voiceNoteAudio: AudioAttributes = AudioAttributes.Builder()
    .setUsage(AudioAttributes.USAGE_MEDIA)
    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
    .build()
