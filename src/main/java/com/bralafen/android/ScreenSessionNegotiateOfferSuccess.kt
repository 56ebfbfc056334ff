package com.bralafen.android

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.webrtc.SessionDescription

/** Resume the waiting negotiation with the built local description. */
private fun negotiateOfferSuccess(done: Continuation<SessionDescription>): (SessionDescription) -> Unit =
    { done.resume(it) }
