/*
 * Drives the platform's on-device speech recognizer for two one-shot jobs: requesting a language
 * model download, and asking which languages it can recognize on the device. Both create a
 * recognizer, report each outcome through VoiceDiagnostics, and destroy the recognizer when
 * finished. download returns right away and finishes through callbacks on the main thread. support
 * suspends on the main dispatcher until a callback answers or five seconds pass, and falls back to
 * a default SpeechSupport.
 */
package com.bralafen.android

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.ModelDownloadListener
import android.speech.RecognitionSupport
import android.speech.RecognitionSupportCallback
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal object PlatformSpeech {
    @JvmStatic
    fun download(context: Context, languageTag: String?) {
        // The triggerModelDownload calls below need API 33 (TIRAMISU), so on older devices this
        // returns without reporting anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        // The recognizer is kept in a Ref so that close() can destroy it and null it out, marking
        // it as released.
        val recognizerProvider = Ref.ObjectRef<SpeechRecognizer?>()
        val recognizer = recognizerProvider.let { recognizerProvider ->
            try {
                SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
            } catch (failure: Exception) {
                VoiceDiagnostics.report(
                    VoiceDiagnosticPart.SpeechModel,
                    VoiceDiagnosticOutcome.Failed,
                    VoiceDiagnosticError.Start,
                    language = languageTag
                )
                // Because let is inline, this returns from download itself, not just from the
                // lambda; nothing has been created yet, so there is nothing to close.
                return
            }.also { createdRecognizer ->
                recognizerProvider.element = createdRecognizer
            }
        }
        val closed = Ref.BooleanRef()
        // Timeouts are posted to the main looper, the same thread that context.mainExecutor uses
        // for the listener callbacks below.
        val handler = Handler(Looper.getMainLooper())
        val timeout = Ref.ObjectRef<Runnable?>()
        // The closed flag lets close run only once: the first call cancels any pending timeout and
        // destroys the recognizer, and later calls, such as a listener callback after a timeout,
        // return at once.
        fun close() {
            if (closed.element) return
            closed.element = true
            timeout.element?.let(handler::removeCallbacks)
            timeout.element = null
            recognizerProvider.element?.destroy()
            recognizerProvider.element = null
        }

        // Gives up when the download reports no progress for ten seconds.
        fun rescheduleTimeout() {
            // Removing the previous callback keeps at most one timeout pending, and each call
            // pushes the deadline back; for example, calls at 0 s, 4 s and 12 s move the deadline
            // from 10 s to 14 s and then to 22 s.
            timeout.element?.let(handler::removeCallbacks)
            val callback = Runnable {
                // Handles a timeout that runs after close has already happened.
                if (closed.element) return@Runnable
                VoiceDiagnostics.report(
                    VoiceDiagnosticPart.SpeechModel,
                    VoiceDiagnosticOutcome.Timeout,
                    language = languageTag
                )
                close()
            }
            timeout.element = callback
            handler.postDelayed(callback, 10_000L)
        }
        // EXTRA_LANGUAGE carries languageTag to choose which model to fetch.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag)
        try {
            // From API 34 the listener overload reports progress and a final outcome, so the
            // recognizer stays alive until one arrives or the timeout fires; the older overload
            // gives no feedback, so the recognizer is released right after the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                recognizer.triggerModelDownload(intent, context.mainExecutor, object : ModelDownloadListener {
                    override fun onProgress(completedPercent: Int) {
                        // Progress is not reported; it only moves the deadline back.
                        rescheduleTimeout()
                    }

                    override fun onSuccess() {
                        VoiceDiagnostics.report(
                            VoiceDiagnosticPart.SpeechModel,
                            VoiceDiagnosticOutcome.Ready,
                            language = languageTag
                        )
                        close()
                    }

                    // A scheduled download counts as a final outcome here: it is reported and the
                    // recognizer is released.
                    override fun onScheduled() {
                        VoiceDiagnostics.report(
                            VoiceDiagnosticPart.SpeechModel,
                            VoiceDiagnosticOutcome.Scheduled,
                            language = languageTag
                        )
                        close()
                    }

                    override fun onError(error: Int) {
                        VoiceDiagnostics.report(
                            VoiceDiagnosticPart.SpeechModel,
                            VoiceDiagnosticOutcome.Failed,
                            VoiceDiagnostics.recognizerError(error),
                            code = error,
                            language = languageTag
                        )
                        close()
                    }
                })
                // Requested is reported after the listener is registered, and the first timeout
                // starts here, so a service that never calls back still releases the recognizer
                // after ten seconds.
                VoiceDiagnostics.report(
                    VoiceDiagnosticPart.SpeechModel,
                    VoiceDiagnosticOutcome.Requested,
                    language = languageTag
                )
                rescheduleTimeout()
            } else {
                @Suppress("DEPRECATION")
                recognizer.triggerModelDownload(intent)
                VoiceDiagnostics.report(
                    VoiceDiagnosticPart.SpeechModel,
                    VoiceDiagnosticOutcome.Requested,
                    language = languageTag
                )
                close()
            }
        } catch (failure: Exception) {
            VoiceDiagnostics.report(
                VoiceDiagnosticPart.SpeechModel,
                VoiceDiagnosticOutcome.Failed,
                VoiceDiagnosticError.Start,
                language = languageTag
            )
            close()
        }
    }

    /**
     * Never throws to the caller except on cancellation; an unavailable recognizer, an error, a
     * timeout or a failure all produce the default SpeechSupport().
     */
    suspend fun support(context: Context): SpeechSupport {
        // When isOnDeviceRecognitionAvailable is false, this returns the default without creating
        // a recognizer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            !SpeechRecognizer.isOnDeviceRecognitionAvailable(context)
        ) return SpeechSupport()
        return try {
            // SpeechRecognizer methods must be called from the main thread, so creating, querying
            // and destroying the recognizer all happen on Main.
            withContext(Dispatchers.Main) {
                val recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
                try {
                    // After 5 s withTimeoutOrNull yields null; the null is reported as a Timeout
                    // and replaced with the default SpeechSupport by the elvis below.
                    withTimeoutOrNull(5_000) {
                        suspendCancellableCoroutine<SpeechSupport> { continuation ->
                            recognizer.checkRecognitionSupport(
                                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                                context.mainExecutor,
                                object : RecognitionSupportCallback {
                                    override fun onSupportResult(recognitionSupport: RecognitionSupport) {
                                        // The isActive check stops a late or repeated callback
                                        // from resuming the continuation after it has ended, for
                                        // example after the timeout cancelled it.
                                        if (!continuation.isActive) return
                                        continuation.resume(
                                            SpeechSupport(
                                                installed = recognitionSupport.installedOnDeviceLanguages,
                                                supported = recognitionSupport.supportedOnDeviceLanguages +
                                                    recognitionSupport.pendingOnDeviceLanguages
                                            )
                                        )
                                    }

                                    override fun onError(error: Int) {
                                        VoiceDiagnostics.report(
                                            VoiceDiagnosticPart.SpeechSupport,
                                            VoiceDiagnosticOutcome.Failed,
                                            VoiceDiagnostics.recognizerError(error),
                                            code = error
                                        )
                                        if (continuation.isActive) continuation.resume(SpeechSupport())
                                    }
                                }
                            )
                        }
                    }.also { support ->
                        if (support == null) {
                            VoiceDiagnostics.report(
                                VoiceDiagnosticPart.SpeechSupport,
                                VoiceDiagnosticOutcome.Timeout
                            )
                        }
                    } ?: SpeechSupport()
                } finally {
                    // destroy runs on every exit, including timeout, error and cancellation, while
                    // still on Main.
                    recognizer.destroy()
                }
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so that it still reaches the caller; only other exceptions
            // become a Start failure with the default result.
            throw cancelled
        } catch (failure: Exception) {
            VoiceDiagnostics.report(
                VoiceDiagnosticPart.SpeechSupport,
                VoiceDiagnosticOutcome.Failed,
                VoiceDiagnosticError.Start
            )
            SpeechSupport()
        }
    }
}
