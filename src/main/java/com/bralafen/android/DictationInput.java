package com.bralafen.android;

import unnamed.CallbackDispatcher;
import unnamed.Continuation2;
import unnamed.ContinuationBase;

/**
 * A call may return before it finishes; the result then comes through the continuation passed
 * last.
 */
public interface DictationInput {
    VoiceInputImplementation getImplementation();

    /**
     * Starts listening. Suspending: the last parameter is the continuation.
     */
    Object listen(CallbackDispatcher onLevel, Continuation2 continuation);

    /**
     * Stops listening. Suspending: the parameter is the continuation.
     */
    Object stop(ContinuationBase continuation);
}
