package com.bralafen.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.bralafen.android.core.VoiceInput
import unnamed.CleanupTask
import unnamed.TaskRunnable2

/**
 * On-device audio for a call without a cloud provider: the phone's microphone into Android's
 * on-device recognizer, and replies read aloud by the phone's offline voice. A reply is spoken as
 * utterances "voiceapp-<id>-<n>"; when its last one finishes (or any one fails) [completion] gets
 * the reply's id and null, or the failure's message.
 */
class LocalVoiceAudio(private val context: Context, private val language: String) {
    private val mic = AndroidMic(context)
    private val input = PlatformSpeechInput(context, language.ifEmpty { null }, mic, true, VoiceDiagnosticPart.CallInput)
    private val main = Handler(Looper.getMainLooper())
    private var synthesis: SpeechSynthesis? = null

    /** The reply being spoken, its last utterance, and who hears when it ends. */
    @JvmField var speakingId: Long? = null
    @JvmField var lastChunk: String? = null
    var completion: ((Long, String?) -> Unit)? = null

    private val progress = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            main.post(CleanupTask(utteranceId, this@LocalVoiceAudio, 2.toByte()))
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = onError(utteranceId, TextToSpeech.ERROR)

        override fun onError(utteranceId: String?, errorCode: Int) {
            main.post(TaskRunnable2(this@LocalVoiceAudio, utteranceId, errorCode, 15.toByte()))
        }
    }

    /** The audio session of the microphone while it records, for the call's diagnostics. */
    fun recording(): Int? = mic.recordingSessionId

    suspend fun listen(generation: Long, events: (VoiceInput) -> Unit) = input.listen(generation, events)

    suspend fun stopListening() = input.stop()

    /** Reads [text] aloud as reply [id], in pieces the engine accepts; [done] is told when it ends. */
    suspend fun speak(id: Long, text: String, done: (Long, String?) -> Unit) {
        val voice = synthesis ?: SpeechSynthesis.open(context, language).also {
            it.engine.setOnUtteranceProgressListener(progress)
            synthesis = it
        }
        val pieces = text.chunked(TextToSpeech.getMaxSpeechInputLength()).ifEmpty { listOf("") }
        speakingId = id
        completion = done
        pieces.forEachIndexed { index, piece ->
            val utterance = "voiceapp-$id-$index"
            lastChunk = utterance
            voice.engine.speak(piece, if (index == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, utterance)
        }
    }

    /** Stops reading; the reply being read is dropped without telling its completion. */
    fun silence() {
        speakingId = null
        lastChunk = null
        completion = null
        synthesis?.engine?.stop()
    }

    suspend fun close() {
        silence()
        stopListening()
        synthesis?.engine?.shutdown()
        synthesis = null
    }
}
