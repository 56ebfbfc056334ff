package unnamed

import com.bralafen.android.DiagnosticMic
import com.bralafen.android.VoiceDiagnosticError
import com.bralafen.android.VoiceDiagnosticOutcome
import com.bralafen.android.VoiceDiagnosticPart
import com.bralafen.android.VoiceDiagnostics
import com.bralafen.android.VoiceInputImplementation
import com.bralafen.android.core.MicFailure

/**
 * The failure callback [DiagnosticMic] hands its microphone: a recording that fails once started
 * is reported as a call-input audio failure, then handed on to the engine's [failure].
 */
class DiagnosticMicFailure(mic: DiagnosticMic, private val failure: MicFailure) : MicFailure {
    override fun invoke(code: Int?) {
        VoiceDiagnostics.report(
            VoiceDiagnosticPart.CallInput,
            VoiceDiagnosticOutcome.Failed,
            VoiceDiagnosticError.Audio,
            implementation = VoiceInputImplementation.Cloud,
        )
        failure.invoke(code)
    }
}
