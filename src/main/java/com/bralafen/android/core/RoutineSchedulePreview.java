/*
 * Holds, in final fields, a preview of a routine schedule: a draft, a list of JSON trigger
 * objects, a summary text, and two optional values, the next run time and a warning. Instances
 * come from the serializer's decode loop through the mask-checking constructor. They go back out
 * through write$Self$BralafenAndroid_core, which writes the three required fields every time and
 * the two optional ones only when they are non-null or when valueWriter.d(descriptor) is true.
 * getCronExpression reads the first trigger's "type" and "expression" keys on each call instead of
 * storing a parsed value.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.CodedSerializer;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.au0;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import unnamed.d34;
import unnamed.ee0;
import unnamed.g02;
import unnamed.gb2;
import unnamed.l42;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;
import unnamed.zh2;

@kotlinx.serialization.Serializable(with = RoutineSchedulePreview$$serializer.class)
public final class RoutineSchedulePreview {
    private final RoutineScheduleDraft draft;
    /**
     * Only index 1, the triggers list, has an entry here. deserialize, childSerializers and the
     * write method all read it through getValue(), and the null slots must never be dereferenced.
     */
    static final w82[] $childSerializers = {null, au0.Q(gb2.PUBLICATION, new CodedSerializer((byte) 7)), null, null, null};
    public static final RoutineSchedulePreview$Companion Companion = new RoutineSchedulePreview$Companion();
    private final Long nextRunAt;
    private final String summary;

    private final List<JsonObject> triggers;
    private final String warning;

    /**
     * Bit i of seenMask is set when field index i was decoded: 1 for draft, 2 for triggers, 4 for
     * summary, 8 for nextRunAt, 16 for warning.
     */
    public RoutineSchedulePreview(int seenMask, RoutineScheduleDraft draft, List triggers, String summary, Long nextRunAt, String warning) {
        // draft, triggers and summary are required
        if (7 != (seenMask & 7)) {
            g02.H(seenMask, 7, RoutineSchedulePreview$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.draft = draft;
        this.triggers = triggers;
        this.summary = summary;
        // An optional field falls back to null when its bit is clear, so a value passed without
        // its bit is ignored. For example, mask 7 with a non-null nextRunAt still stores null.
        if ((seenMask & 8) == 0) {
            this.nextRunAt = null;
        } else {
            this.nextRunAt = nextRunAt;
        }
        if ((seenMask & 16) == 0) {
            this.warning = null;
        } else {
            this.warning = warning;
        }
    }

    public static final void write$Self$BralafenAndroid_core(RoutineSchedulePreview routineSchedulePreview, yi0 valueWriter, ut3 serialDescriptor) {
        RoutineScheduleDraft$$serializer serializer = RoutineScheduleDraft$$serializer.INSTANCE;
        RoutineScheduleDraft draft = routineSchedulePreview.draft;
        String warning = routineSchedulePreview.warning;
        Long nextRunAt = routineSchedulePreview.nextRunAt;

        // The indices 0 to 4 used here must match the order the descriptor gives the field names.
        valueWriter.r(serialDescriptor, 0, serializer, draft);
        valueWriter.r(serialDescriptor, 1, (z52) $childSerializers[1].getValue(), routineSchedulePreview.triggers);
        valueWriter.n(serialDescriptor, 2, routineSchedulePreview.summary);
        // Optional fields are written only when set, unless the format asks for defaults
        if (valueWriter.d(serialDescriptor) || nextRunAt != null) {
            valueWriter.u(serialDescriptor, 3, zh2.a, nextRunAt);
        }
        if (valueWriter.d(serialDescriptor) || warning != null) {
            valueWriter.u(serialDescriptor, 4, d34.a, warning);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutineSchedulePreview)) {
            return false;
        }
        RoutineSchedulePreview routineSchedulePreview = (RoutineSchedulePreview) other;
        if (!v12.i(draft, routineSchedulePreview.draft)) {
            return false;
        }
        if (!v12.i(triggers, routineSchedulePreview.triggers)) {
            return false;
        }
        if (!v12.i(summary, routineSchedulePreview.summary)) {
            return false;
        }
        if (!v12.i(nextRunAt, routineSchedulePreview.nextRunAt)) {
            return false;
        }
        return v12.i(warning, routineSchedulePreview.warning);
    }

    public final RoutineScheduleDraft getDraft() {
        return this.draft;
    }

    // Only a first trigger of type "cron" yields an expression
    public final String getCronExpression() {
        JsonElement expressionElement;
        JsonObject trigger = (JsonObject) ee0.r0(this.triggers);
        if (trigger == null) {
            return null;
        }
        JsonElement typeElement = (JsonElement) trigger.get("type");
        if (!v12.i(typeElement != null ? l42.i(typeElement).getContent() : null, "cron")) {
            // Clearing trigger on a type mismatch lets the single null check below cover both a
            // wrong type and a missing "expression" key.
            trigger = null;
        }
        if (trigger == null || (expressionElement = (JsonElement) trigger.get("expression")) == null) {
            return null;
        }
        return l42.i(expressionElement).getContent();
    }

    public final Long getNextRunAt() {
        return this.nextRunAt;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getWarning() {
        return this.warning;
    }

    @Override
    public final int hashCode() {
        // draft.hashCode() is called without a null check, so a preview with a null draft cannot
        // be hashed. nextRunAt and warning instead add 0 when they are null.
        int combineList = BoxLayout.combineList(this.triggers, this.draft.hashCode() * 31, 31);
        int combineString = FormatKt.combineString(this.summary, combineList, 31);
        Long nextRunAt = this.nextRunAt;
        int hashCode = (combineString + (nextRunAt == null ? 0 : nextRunAt.hashCode())) * 31;
        String warning = this.warning;
        return hashCode + (warning != null ? warning.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Helpers.appendTwo(new StringBuilder("RoutineSchedulePreview(draft=").append(this.draft).append(", triggers=").append(this.triggers).append(", summary=").append(this.summary).append(", nextRunAt=").append(this.nextRunAt).append(", warning="), this.warning, ")");
    }
}
