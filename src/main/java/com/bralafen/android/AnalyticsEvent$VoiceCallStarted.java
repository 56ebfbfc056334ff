package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$VoiceCallStarted extends AnalyticsEvent {
    private final VoiceEngineKind engine;

    public AnalyticsEvent$VoiceCallStarted(VoiceEngineKind engine) {
        super("voice_call_started");
        this.engine = engine;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // engine.getWire() supplies the transmitted text, while toString below prints the engine
        // object; the singleton map cannot be extended by callers.
        Map<String, JsonPrimitive> properties = Collections
                .singletonMap("engine", ElementFactory.ofString(this.engine.getWire()));
        return properties;
    }

    @Override
    public final String toString() {
        return "VoiceCallStarted(engine=" + this.engine + ")";
    }

    @Override
    public final int hashCode() {
        return this.engine.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$VoiceCallStarted) {
                AnalyticsEvent$VoiceCallStarted started = (AnalyticsEvent$VoiceCallStarted)o;
                // Engines are compared by reference with ==.
                if (this.engine == started.engine) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
