/*
 * Wraps a MediaPlayer as a Sound and ties its playback to transient audio focus. Focus is
 * requested on start and abandoned on pause, release, completion and error. The stopped callback
 * reports why playback ended: Finished at the natural end, Interrupted on a player error, or
 * Stopped when focus changes away. Instances come from the companion open, which passes the
 * AudioManager, file and listener to AppTouches.open.
 */
package com.bralafen.android

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer

internal class MediaSound(
    private val manager: AudioManager,
    private val player: MediaPlayer,
    private val stopped: (SoundStop) -> Unit) : Sound {
    /**
     * Any focus change other than a gain pauses playback, which also abandons this request, and
     * then reports Stopped.
     */
    private val focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        .setAudioAttributes(voiceNoteAudio)
        .setOnAudioFocusChangeListener { change ->
            if (change != AudioManager.AUDIOFOCUS_GAIN) {
                pause()
                stopped(SoundStop.Stopped)
            }
        }
        .build()

    init {
        // At the natural end, focus is given back before the listener hears Finished.
        player.setOnCompletionListener {
            manager.abandonAudioFocusRequest(focus)
            stopped(SoundStop.Finished)
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener and Interrupted is the only stop report.
        player.setOnErrorListener { _, what, extra ->
            VoiceDiagnostics.report(
                part = VoiceDiagnosticPart.VoiceNote,
                outcome = VoiceDiagnosticOutcome.Failed,
                error = VoiceDiagnosticError.Output,
                code = what,
                extra = extra)
            manager.abandonAudioFocusRequest(focus)
            stopped(SoundStop.Interrupted)
            true
        }
    }

    override val playing: Boolean
        get() = player.isPlaying

    override val duration: Double
        get() = player.duration / 1000.0

    /**
     * If reading the position throws, for example after release, 0.0 is reported.
     */
    override val position: Double
        get() = runCatching { player.currentPosition / 1000.0 }.getOrDefault(0.0)

    override fun seek(seconds: Double) {
        // Seconds become milliseconds, so 2.5 seeks to 2500; SEEK_CLOSEST targets the nearest
        // frame rather than a sync frame.
        player.seekTo((seconds * 1_000.0).toLong(), MediaPlayer.SEEK_CLOSEST)
    }

    override fun start(): Boolean {
        // Any result other than GRANTED leaves the player untouched and returns false.
        if (manager.requestAudioFocus(focus) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return false
        }
        player.start()
        return true
    }

    override fun pause() {
        if (player.isPlaying) player.pause()
        manager.abandonAudioFocusRequest(focus)
    }

    override fun release() {
        player.release()
        manager.abandonAudioFocusRequest(focus)
    }

    companion object {
        /** Prepares [file] for playback; [stopped] hears when it stops by itself. */
        suspend fun open(manager: AudioManager?, file: java.io.File, stopped: SoundListener): MediaSound =
            AppTouches.open(checkNotNull(manager), file, stopped)
    }
}
