package com.bralafen.android;

/** Stateless "whats_new_shown" event; the shared INSTANCE serves all uses. */
public final class AnalyticsEvent$WhatsNewShown extends AnalyticsEvent {
    public static final AnalyticsEvent$WhatsNewShown INSTANCE = new AnalyticsEvent$WhatsNewShown();

    private AnalyticsEvent$WhatsNewShown() {
        super("whats_new_shown");
    }
}
