/*
 * Plays 16-bit mono PCM at 24 kHz through a streaming AudioTrack and tells callers when each chunk
 * has actually been heard. play() queues chunks for a writer thread started at construction. That
 * thread writes them in blocking mode and records the frame count at which each chunk ends, and a
 * chunk's callback fires once the playback head reaches its mark. stop() changes a counter that
 * makes the writer flush the track and drop pending marks. close() ends the loop, waits for the
 * thread and then releases the track.
 */
package com.bralafen.android

import android.media.AudioFormat
import android.media.AudioTrack
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AndroidPcmPlayer {
    @Volatile private var closed = false

    /**
     * Flush generation: the writer compares it with its own copy, so any change since its last
     * check causes one pause, flush and restart.
     */
    @Volatile private var flushes = 0
    private class PlaybackWriteException(val systemError: Int?) : IOException("Audio playback write failed")

    /**
     * Holds at most 480 chunks; play() evicts from the head when it is full.
     */
    private val chunks = LinkedBlockingQueue<Chunk>(480)
    private val track = AudioTrack.Builder()
            .setAudioAttributes(callAudio)
            .setAudioFormat(
                    AudioFormat.Builder()
                            .setSampleRate(24000)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build()
            )
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(
                    maxOf(
                            AudioTrack.getMinBufferSize(
                                24000,
                                AudioFormat.CHANNEL_OUT_MONO,
                                AudioFormat.ENCODING_PCM_16BIT
                            ),
                            9600
                    )
            )
            .build()
            .also(AudioTrack::play)
    /**
     * On any exception the writer marks the player closed, so later play() calls are ignored, and
     * reports the output failure.
     */
    private val writer = thread(name = "bralafen-call-playback") {
        try {
            write()
        } catch (e: PlaybackWriteException) {
            closed = true
            VoiceDiagnostics.report(
                    VoiceDiagnosticPart.CallOutput,
                    VoiceDiagnosticOutcome.Failed,
                    VoiceDiagnosticError.Output,
                    e.systemError
            )
        } catch (_: Exception) {
            closed = true
            VoiceDiagnostics.report(
                    VoiceDiagnosticPart.CallOutput,
                    VoiceDiagnosticOutcome.Failed,
                    VoiceDiagnosticError.Output
            )
        }
    }

    fun play(bytes: ByteArray, played: () -> Unit) {
        if (closed) return
        val next = Chunk(bytes, played)
        // Queue full: drop the oldest chunk, still signalling its callback.
        while (!chunks.offer(next)) chunks.poll()?.played?.invoke()
    }

    fun stop() {
        chunks.clear()
        flushes++
    }

    suspend fun close() {
        withContext(Dispatchers.IO) {
            closed = true
            // Joining before release keeps the writer from touching a released track; the loop
            // sees closed within one 20 ms poll unless a write is blocking.
            writer.join()
            track.release()
        }
    }

    private fun write() {
        // Frame positions at which each written chunk has been fully played.
        val marks = ArrayDeque<Pair<Long, () -> Unit>>()
        var flushed = flushes
        val numStalls = 10
        var observed = -1L
        var queued = 0L
        var stalls = 0
        var recovering = false

        while (!closed) {
            if (flushed != flushes) {
                flushed = flushes
                marks.clear()
                track.pause()
                track.flush()
                track.play()
                observed = -1L
                queued = 0L
                recovering = false
            }
            val next = chunks.poll(20, TimeUnit.MILLISECONDS)
            // A chunk taken after a newer stop() is dropped unwritten, and its callback never
            // runs.
            if (next != null && flushed == flushes) {
                // Rounds down to whole samples: 4801 bytes writes 4800, adding 2400 frames to
                // queued.
                val length = next.pcm.size and 1.inv()
                write(length, next.pcm)
                queued += length / 2L
                marks.addLast(queued to next.played)
                recovering = false
            }
            // The head position is an int that wraps, so masking reads it as unsigned 32-bit.
            val played = track.playbackHeadPosition.toLong().and(0xFFFFFFFFL)
            while (marks.isNotEmpty() && played >= marks.first().first) marks.removeFirst().second()
            if (played != observed) {
                observed = played
                stalls = 0
            } else if (next == null) {
                stalls++
            }
            // Playback head stuck with callbacks pending: push silence to move it on.
            if (marks.isNotEmpty() && !recovering && stalls > numStalls) {
                // 9600 bytes is 200 ms of silence at 24 kHz mono 16-bit. It is added to queued so
                // later marks include it, while it pushes the head past pending marks.
                write(9600, ByteArray(9600))
                queued += 9600 / 2L
                recovering = true
            }
        }
        // Unplayed audio is discarded on exit, and callbacks still in marks are not invoked.
        track.pause()
        track.flush()
    }

    private fun write(length: Int, bytes: ByteArray) {
        var offset = 0
        while (offset < length) {
            val written = track.write(bytes, offset, length - offset, AudioTrack.WRITE_BLOCKING)
            when {
                written < 0 -> throw PlaybackWriteException(written)
                // A zero return is treated as failure so the loop cannot spin forever.
                written == 0 -> throw PlaybackWriteException(null)
            }
            offset += written
        }
    }

    private class Chunk(val pcm: ByteArray, val played: () -> Unit)
}
