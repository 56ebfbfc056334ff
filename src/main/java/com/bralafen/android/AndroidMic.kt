/*
 * Records the device microphone as 16 kHz mono PCM16 and passes each block to a caller's callback,
 * along with a 0–1 loudness level. start checks the permission and builds an AudioRecord on the IO
 * dispatcher. It then launches one reading coroutine that owns that recorder until its finally
 * block releases it. stop cancels that coroutine, stops the recorder so a blocked read returns,
 * and waits for cleanup. The recorder and reading fields are the state shared between the two
 * calls, and start may not run again until stop has cleared reading.
 */
package com.bralafen.android

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import androidx.core.content.ContextCompat
import com.bralafen.android.core.MicFailure
import com.bralafen.android.core.MicSource
import com.bralafen.android.core.Pcm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.log10
import kotlin.math.max

/**
 * The Android microphone, read as PCM16 mono 16 kHz frames. Acoustic echo
 * cancellation is enabled when the device offers it.
 */
class AndroidMic(
    private val context: Context,
) : MicSource {
    /**
     * A SupervisorJob keeps one failed read loop from cancelling the scope, and IO threads suit
     * the blocking reads.
     */
    private val worker = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Volatile because the reading coroutine clears it from an IO thread while stop and
     * recordingSessionId read it from other threads.
     */
    @Volatile
    private var recorder: AudioRecord? = null
    /**
     * Non-null while a session exists; cleared only by stop, not when the loop ends by itself.
     */
    private var reading: Job? = null

    /**
     * Null whenever no recorder is open.
     */
    val recordingSessionId: Int? get() = recorder?.audioSessionId

    override suspend fun start(
        frames: (ByteArray, Float) -> Unit,
        failure: MicFailure,
    ) {
        // Throws IllegalStateException if a session was started and not yet stopped.
        check(reading == null)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw MicrophonePermissionException("Allow microphone access before starting voice chat.")
        }
        // Builds the recorder off the caller's thread; a failure throws here before any field is
        // set.
        val microphone = withContext(Dispatchers.IO) { createMicrophone() }
        recorder = microphone
        reading =
            worker.launch(start = CoroutineStart.ATOMIC) {
                val rec = microphone
                // Attached to this recorder's session; create may return null, which leaves echo
                // cancellation off.
                val canceller =
                    if (AcousticEchoCanceler.isAvailable()) {
                        AcousticEchoCanceler.create(rec.audioSessionId)?.apply { enabled = true }
                    } else {
                        null
                    }
                var readError: Int? = null
                try {
                    rec.startRecording()
                    // If recording did not actually start, this throws and the catch below reports
                    // a failure with a null code.
                    check(rec.recordingState == AudioRecord.RECORDSTATE_RECORDING)
                    val buffer = ShortArray(1024)
                    while (isActive) {
                        val count = rec.read(buffer, 0, buffer.size, AudioRecord.READ_BLOCKING)
                        // stop() makes a blocked read return, so activity is checked again before
                        // a frame could be delivered after cancellation.
                        if (!isActive) break
                        if (count < 0) {
                            readError = count
                            throw IOException("Microphone read failed")
                        }
                        // An empty read waits briefly instead of spinning.
                        if (count == 0) {
                            delay(10)
                            continue
                        }
                        val bytes = Pcm.bytes(buffer, count)
                        // RMS to UI level [0,1]: (dB + 50) / 50, clamped.
                        var sum = 0.0
                        for (i in 0 until count) {
                            val s = buffer[i] / 32768.0
                            sum += s * s
                        }
                        // Example: a mean square of 0.001 gives −30 dB, so the level is
                        // (−30+50)/50 = 0.4. Digital silence is floored at 1e-10, giving −100 dB,
                        // which clamps to 0.
                        val meter = ((10.0 * log10(max(sum / count, 1e-10)) + 50.0) / 50.0).toFloat().coerceIn(0f, 1f)
                        frames(bytes, meter)
                    }
                } catch (error: CancellationException) {
                    // Rethrown so that cancellation is not reported as a microphone failure.
                    throw error
                } catch (_: Exception) {
                    // Only reported while still active, so errors caused by stop are silent;
                    // readError holds a negative read code or null.
                    if (isActive) failure(readError)
                } finally {
                    // Stopping can throw when recording never started, so that error is ignored
                    // and release still runs.
                    runCatching { rec.stop() }
                    canceller?.release()
                    rec.release()
                    // Cleared only if no newer start has replaced it.
                    if (recorder === rec) recorder = null
                }
            }
    }

    override suspend fun stop() {
        // NonCancellable lets the join finish even when the caller is cancelled, so resources are
        // freed before stop returns.
        withContext(NonCancellable) {
            val job = reading
            reading = null
            job?.cancel()
            // Stopping the recorder unblocks a pending blocking read so the loop can see the
            // cancellation.
            runCatching { recorder?.stop() }
            job?.join()
        }
    }

    private fun createMicrophone(): AudioRecord {
        val minimum = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val format =
            AudioFormat
                .Builder()
                .setSampleRate(16000)
                .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .build()
        val microphone =
            try {
                // A non-positive minimum means the format is unsupported or the query failed, so
                // building is not attempted.
                check(minimum > 0)
                AudioRecord
                    .Builder()
                    .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                    .setAudioFormat(format)
                    // At least 400 ms of 16 kHz PCM16 mono.
                    .setBufferSizeInBytes(max(minimum, 12800))
                    .build()
            } catch (_: Exception) {
                error("Couldn't use the microphone. Check its permission and other audio apps.")
            }
        // Builder output can still be uninitialised; it is released before throwing so it does not
        // leak.
        if (microphone.state == AudioRecord.STATE_INITIALIZED) return microphone
        microphone.release()
        error("Couldn't use the microphone. Check its permission and other audio apps.")
    }
}
