/*
 * Holds an exam_category_picked event whose only field is a category string, reported unchanged as
 * a JSON string under "category"; equality and hashing compare the string by value.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import unnamed.FormatKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ExamCategoryPicked extends AnalyticsEvent {
    private final String category;

    public AnalyticsEvent$ExamCategoryPicked(String category) {
        super("exam_category_picked");
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ExamCategoryPicked)) {
            return false;
        }
        // Uses String.equals rather than ==, so two events built from equal but distinct strings
        // are equal, and hashCode agrees by using String.hashCode.
        return this.category.equals(((AnalyticsEvent$ExamCategoryPicked) obj).category);
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive categoryValue = ElementFactory.ofString(this.category);
        return Collections.singletonMap("category", categoryValue);
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return FormatKt.concat("ExamCategoryPicked(category=", this.category, ")");
    }
}
