/*
 * Represents an exam_file_opened event whose outcome is a plain string, unlike events that map an
 * outcome object through getWire. The string is sent unchanged under "outcome", and equality and
 * hashing use String value semantics.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import unnamed.FormatKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ExamFileOpened extends AnalyticsEvent {
    private final String outcome;

    public AnalyticsEvent$ExamFileOpened(String outcome) {
        super("exam_file_opened");
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ExamFileOpened)) {
            return false;
        }
        return this.outcome.equals(((AnalyticsEvent$ExamFileOpened) obj).outcome);
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // No wire mapping is applied: whatever string the caller passed becomes the property value
        // as is.
        JsonPrimitive outcomeValue = ElementFactory.ofString(this.outcome);
        return Collections.singletonMap("outcome", outcomeValue);
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return FormatKt.concat("ExamFileOpened(outcome=", this.outcome, ")");
    }
}
