/*
 * Wraps an AndroidMic as a MicSource. Frames and a wrapped failure callback pass straight through,
 * and stop and the session id go directly to the wrapped mic. When start throws, the failure is
 * reported as a call-input diagnostic and the exception is rethrown.
 */
package com.bralafen.android

import com.bralafen.android.core.MicFailure
import com.bralafen.android.core.MicSource
import unnamed.DiagnosticMicFailure
import java.util.concurrent.CancellationException

class DiagnosticMic(private val mic: AndroidMic) : MicSource {
    val recordingSessionId: Int?
        get() = mic.recordingSessionId

    override suspend fun start(onFrame: (ByteArray, Float) -> Unit, onFailure: MicFailure) {
        try {
            mic.start(onFrame, DiagnosticMicFailure(this, onFailure))
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the general handler, so a cancelled start is never
            // reported as a failure.
            throw error
        } catch (error: Exception) {
            val voiceError = if (error is MicrophonePermissionException) {
                VoiceDiagnosticError.Permission
            } else {
                VoiceDiagnosticError.Start
            }
            VoiceDiagnostics.report(
                VoiceDiagnosticPart.CallInput,
                VoiceDiagnosticOutcome.Failed,
                voiceError,
                implementation = VoiceInputImplementation.Cloud,
            )
            throw error
        }
    }

    override suspend fun stop() {
        mic.stop()
    }
}
