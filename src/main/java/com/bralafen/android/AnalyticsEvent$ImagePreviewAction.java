/*
 * Builds the image_preview_action event from an action, a source and an optional error.
 * getProperties always reports action and from via ResidencyKt.getJson, and derives an "outcome"
 * of "done" or "failed" from whether error is null. It adds the error's wire string under "error"
 * only in the failure case. equals, hashCode and toString cover all three fields, with a null
 * error hashing as 0.
 */
package com.bralafen.android;

import java.util.Map;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ImagePreviewAction extends AnalyticsEvent {
    private final com.bralafen.android.ImageAction action;
    private final com.bralafen.android.ImageFrom from;
    private final com.bralafen.android.ImageError error;

    public AnalyticsEvent$ImagePreviewAction(com.bralafen.android.ImageAction action, com.bralafen.android.ImageFrom from, com.bralafen.android.ImageError error) {
        super("image_preview_action");
        this.action = action;
        this.from = from;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ImagePreviewAction)) {
            return false;
        }
        AnalyticsEvent$ImagePreviewAction that = (AnalyticsEvent$ImagePreviewAction) obj;
        // Each field is compared by reference, and the first mismatch returns false without
        // checking the rest.
        if (this.action != that.action) {
            return false;
        }
        if (this.from != that.from) {
            return false;
        }
        return this.error == that.error;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive actionValue = ResidencyKt.getJson(this.action);
        AnnotatedValue actionEntry = new AnnotatedValue("action", actionValue);
        JsonPrimitive fromValue = ResidencyKt.getJson(this.from);
        AnnotatedValue fromEntry = new AnnotatedValue("from", fromValue);
        // The outcome is computed, not stored: a null error gives "done" with no error entry,
        // while any error gives "failed" plus that error's wire value.
        String outcomeWire = this.error == null ? "done" : "failed";
        JsonPrimitive outcomeValue = ElementFactory.ofString(outcomeWire);
        AnnotatedValue outcomeEntry = new AnnotatedValue("outcome", outcomeValue);
        Map<String, JsonPrimitive> base = MapUtil.mapOf(actionEntry, fromEntry, outcomeEntry);

        AnnotatedValue errorEntry = null;
        if (this.error != null) {
            JsonPrimitive wireValue = ElementFactory.ofString(this.error.getWire());
            errorEntry = new AnnotatedValue("error", wireValue);
        }
        return MapUtil.plus(
                AnimationUtils.mapOfNotNull(errorEntry),
                base);
    }

    @Override
    public final int hashCode() {
        int result = this.action.hashCode();
        result = 31 * result + this.from.hashCode();
        // A null error contributes 0, so with an action hash of 2 and a from hash of 5 the result
        // is 31*(31*2+5)+0 = 2077.
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ImagePreviewAction(action=" + String.valueOf(this.action)
                + ", from=" + String.valueOf(this.from)
                + ", error=" + String.valueOf(this.error)
                + ")";
    }
}
