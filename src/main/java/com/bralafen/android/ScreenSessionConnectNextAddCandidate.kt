package com.bralafen.android

import com.bralafen.android.core.ScreenCandidate
import org.webrtc.PeerConnection

/** Apply one candidate from the computer to the peer connection. */
internal suspend fun ScreenSession.addCandidateFrom(pc: PeerConnection, candidate: ScreenCandidate) {
    // Delegates straight to the session's addCandidate with no extra checks.
    addCandidate(pc, candidate)
}
