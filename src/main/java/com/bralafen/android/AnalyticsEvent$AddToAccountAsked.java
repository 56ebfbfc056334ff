package com.bralafen.android;

/** Stateless "add_to_account_asked" event; the shared INSTANCE serves all uses. */
public final class AnalyticsEvent$AddToAccountAsked extends AnalyticsEvent {
    public static final AnalyticsEvent$AddToAccountAsked INSTANCE = new AnalyticsEvent$AddToAccountAsked();

    private AnalyticsEvent$AddToAccountAsked() {
        super("add_to_account_asked");
    }
}
