/*
 * Stateless analytics event shared through INSTANCE, which is named image_preview_opened.
 */
package com.bralafen.android;

public final class AnalyticsEvent$ImagePreviewOpened extends AnalyticsEvent {
    public static final AnalyticsEvent$ImagePreviewOpened INSTANCE = new AnalyticsEvent$ImagePreviewOpened("image_preview_opened");

    public AnalyticsEvent$ImagePreviewOpened(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ImagePreviewOpened)) {
            return false;
        }
        // No field is compared, so any two instances are equal and hashCode must return the same
        // value for all of them; it returns one constant.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1_587_453_522;
    }

    @Override
    public final String toString() {
        return "ImagePreviewOpened";
    }
}
