/*
 * Loads a voice note on first play, opens it as a player and mirrors its phase, duration and
 * playhead in Compose state, so the button redraws as these change. `toggle` is the entry point:
 * it pauses a playing note, or loads (only when no player is held), opens and starts it. The
 * player's stop callback reaches `handleStop`, which moves the phase on finish, stop or
 * interruption. `release` sets a flag that an in-flight `toggle` checks after each suspension, and
 * `rememberSharedAudio` calls it when the composable leaves.
 */
package com.bralafen.android

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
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

/**
 * Loads a voice note lazily and plays it, exposing its phase, duration and playhead as state.
 * Playback is a [MediaSound] returned by [open].
 */
class SharedAudio(private val load: suspend () -> java.io.File, private val open: suspend (java.io.File, (SoundStop) -> Unit) -> Sound) {
    var phase by mutableStateOf(AudioPhase.Idle)
        private set
    var duration by mutableStateOf(0.0)
        private set
    var elapsed by mutableStateOf(0.0)
        private set
    private var sound: Sound? = null
    /**
     * Never cleared once set, so this instance cannot play again after `release`.
     */
    private var released = false

    /** Which step failed; only meaningful while phase == Failed. */
    private var failure = VoiceNoteFailure.Load

    suspend fun toggle() {
        val loaded = sound
        // Pausing needs both the player and the phase to agree; a Paused note falls through and
        // resumes on the held player without reloading.
        if (loaded != null && (loaded as MediaSound).playing && phase == AudioPhase.Playing) {
            loaded.pause()
            elapsed = loaded.position
            phase = AudioPhase.Paused
            return
        }
        // A tap while loading is ignored, so repeated taps do not start a second load.
        if (phase == AudioPhase.Loading) return
        val isFirstAttempt = phase == AudioPhase.Idle || phase == AudioPhase.Failed
        // Only a play that starts from Idle or Failed is reported to analytics.
        phase = AudioPhase.Loading
        // Stays Load until a player exists, then becomes Playback, so the analytics event names
        // the step that failed.
        failure = VoiceNoteFailure.Load
        try {
            val audio = loaded
                ?: load().let { file ->
                    if (released) return
                    open(file) { handleStop(it) }.also {
                        // `release` ran before this player was stored in `sound`, so it could not
                        // free it; it is freed here instead.
                        if (released) {
                            (it as MediaSound).release()
                            return
                        }
                        sound = it
                        duration = (it as MediaSound).duration
                    }
                }
            failure = VoiceNoteFailure.Playback
            // A refused start is handled like an exception: the player is dropped, so the next tap
            // reloads from scratch.
            if ((audio as MediaSound).start()) {
                elapsed = audio.position
                phase = AudioPhase.Playing
            } else {
                audio.release()
                sound = null
                duration = 0.0
                elapsed = 0.0
                phase = AudioPhase.Failed
            }
        } catch (error: CancellationException) {
            // Cancelled mid-load: falls back to Paused if a player is held, else Idle, then
            // rethrows so cancellation still propagates.
            if (phase == AudioPhase.Loading) phase = if (sound != null) AudioPhase.Paused else AudioPhase.Idle
            throw error
        } catch (_: Exception) {
            sound?.let { (it as MediaSound).release() }
            sound = null
            duration = 0.0
            elapsed = 0.0
            phase = AudioPhase.Failed
        }
        // Example: a first tap from Idle whose start is refused sends the event with Playback;
        // resuming from Paused sends nothing.
        if (isFirstAttempt) Analytics.capture(
            AnalyticsEvent.VoiceNotePlayed(if (phase == AudioPhase.Failed) failure else null),
        )
    }

    /** Moves the playhead, clamped to the note's length. */
    fun seek(seconds: Double) {
        val playing = sound ?: return
        if (duration <= 0) return
        // Example: seek(90.0) on a 60-second note sets the playhead to 60.0.
        elapsed = seconds.coerceIn(0.0, duration)
        (playing as MediaSound).seek(elapsed)
    }

    /** Pulls the playhead from the player while it plays or is paused. */
    fun syncElapsed() {
        val playing = (sound ?: return) as MediaSound
        if (playing.playing || phase == AudioPhase.Paused) elapsed = playing.position
    }

    fun release() {
        released = true
        sound?.let { (it as MediaSound).release() }
        sound = null
        duration = 0.0
        elapsed = 0.0
    }

    private fun handleStop(stop: SoundStop) {
        when (stop) {
            SoundStop.Finished -> {
                elapsed = 0.0
                phase = AudioPhase.Idle
            }
            SoundStop.Stopped ->
                if (phase == AudioPhase.Playing) {
                    elapsed = sound?.let { (it as MediaSound).position } ?: 0.0
                    phase = AudioPhase.Paused
                }
            // The next tap starts from Failed, so it reloads the file and counts as a first
            // attempt for analytics.
            SoundStop.Interrupted -> {
                drop()
                phase = AudioPhase.Failed
            }
        }
    }

    private fun drop() {
        sound?.let { (it as MediaSound).release() }
        sound = null
        duration = 0.0
        elapsed = 0.0
    }
}

@Composable
fun SharedAudioButton(audio: SharedAudio, onClick: () -> Unit) {
    // 24dp footprint with a 48dp touch target around it
    Box(Modifier.size(24.dp)) {
        Box(Modifier.requiredSize(48.dp).plainButton(onClick = onClick)) {
            // Any phase other than Loading or Playing shows the play symbol.
            when (audio.phase) {
                AudioPhase.Loading -> Spinner(size = 24.dp, color = inkColor())
                AudioPhase.Playing -> Symbol("pause.circle", size = 24.dp, tint = inkColor())
                else -> Symbol("play.circle", size = 24.dp, tint = inkColor())
            }
        }
    }
}

@Composable
fun rememberSharedAudio(entry: Entry, file: SharedFile, store: AppStore): SharedAudio {
    val audioManager = LocalContext.current.getSystemService(AudioManager::class.java)
    // Keyed on the file id, so another file gets a fresh instance while the effect below releases
    // the old one.
    val audio = remember(file.id) {
        SharedAudio(
            load = { store.sharedFile(entry.id, file) },
            open = { path, completion -> MediaSound.open(audioManager, path, completion) },
        )
    }
    DisposableEffect(audio) {
        onDispose { audio.release() }
    }
    return audio
}

/**
 * Describes playback as media usage with speech content.
 */
internal val voiceNoteAudio: AudioAttributes = AudioAttributes.Builder()
    .setUsage(AudioAttributes.USAGE_MEDIA)
    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
    .build()
