/*
 * Turns a microphone failure callback into a task queued on the engine through hop, choosing the
 * engine class and the task type by the stored mode byte.
 */
package com.bralafen.android.core;

// Mode 0 reports to a CloudSpeechEngine, any other mode to a GeminiLiveEngine.
public final class MicFailureHandler implements MicFailure {
    public final ProviderEngine $$protoEngine;
    public final byte $$protoMode;

    public MicFailureHandler(ProviderEngine engine, byte mode) {
        this.$$protoMode = mode;
        this.$$protoEngine = engine;
    }

    @Override
    public final void invoke(Integer code) {
        byte mode = this.$$protoMode;
        ProviderEngine target = this.$$protoEngine;
        // If the engine passed with this mode is of the other class, the cast throws
        // ClassCastException.
        if (mode == 0) {
            CloudSpeechEngine cloudEngine = (CloudSpeechEngine) target;
            cloudEngine.hop(new CloudSpeechEngine$2$2$1(cloudEngine, null));
        } else {
            GeminiLiveEngine geminiEngine = (GeminiLiveEngine) target;
            geminiEngine.hop(new GeminiLiveEngine$received$3$1(geminiEngine, null));
        }
    }
}
