/*
 * Captures a dictation_finished event from an outcome, an optional voice-input implementation, a
 * heard flag and a long ms value. getProperties starts from the outcome entry and adds an "input"
 * entry only when input is non-null. It then appends "heard" as a JSON boolean and "ms" as a JSON
 * number. Equality covers all four fields, and hashCode treats a null input as 0.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.ElementFactory;
import unnamed.FormatKt;
import unnamed.MapUtil;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$DictationFinished extends AnalyticsEvent {
    private final com.bralafen.android.DictationOutcome outcome;
    private final com.bralafen.android.VoiceInputImplementation input;
    private final boolean heard;
    private final long ms;

    public AnalyticsEvent$DictationFinished(com.bralafen.android.DictationOutcome outcome, com.bralafen.android.VoiceInputImplementation input, boolean heard, long ms) {
        super("dictation_finished");
        this.outcome = outcome;
        this.input = input;
        this.heard = heard;
        this.ms = ms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$DictationFinished)) {
            return false;
        }
        AnalyticsEvent$DictationFinished that = (AnalyticsEvent$DictationFinished) obj;
        return this.outcome == that.outcome
                && this.input == that.input
                && this.heard == that.heard
                && this.ms == that.ms;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive outcomeValue = ElementFactory.ofString(this.outcome.getWire());
        Map<String, JsonPrimitive> base = Collections.singletonMap("outcome", outcomeValue);

        // Stays null when input is null, so no input entry is ever built for a null input before
        // it reaches mapOfNotNull.
        AnnotatedValue inputEntry = null;
        if (this.input != null) {
            JsonPrimitive wireValue = ElementFactory.ofString(this.input.getWire());
            inputEntry = new AnnotatedValue("input", wireValue);
        }
        Map<String, JsonPrimitive> withInput = MapUtil.plus(
                AnimationUtils.mapOfNotNull(inputEntry),
                base);

        AnnotatedValue heardEntry = new AnnotatedValue("heard", ElementFactory.ofBoolean(this.heard));
        AnnotatedValue msEntry = new AnnotatedValue("ms", ElementFactory.ofLong(this.ms));
        return MapUtil.plusAll(withInput, MapUtil.mapOf(heardEntry, msEntry));
    }

    @Override
    public final int hashCode() {
        int result = this.outcome.hashCode() * 31;
        // Combines outcome and input with the 31-multiplier pattern, counting a null input as 0,
        // and lets FormatKt.mixBooleanHash fold in heard before the ms hash is added.
        int mixed = FormatKt.mixBooleanHash((result + (this.input == null ? 0 : this.input.hashCode())) * 31, 31, this.heard);
        // Long.hashCode folds the high 32 bits into the low ones: for ms = 1500 it is simply 1500,
        // while for ms = -1 the halves cancel and it is 0.
        return Long.hashCode(this.ms) + mixed;
    }

    @Override
    public final String toString() {
        return "DictationFinished(outcome=" + String.valueOf(this.outcome)
                + ", input=" + String.valueOf(this.input)
                + ", heard=" + this.heard
                + ", ms=" + this.ms
                + ")";
    }
}
