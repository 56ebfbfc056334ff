package com.bralafen.android

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import org.webrtc.SessionDescription

/** Fail the waiting negotiation with the reported error. */
fun negotiateOfferFailure(done: Continuation<SessionDescription>): (String?) -> Unit =
    { error -> done.resumeWithException(IOException(error)) }
