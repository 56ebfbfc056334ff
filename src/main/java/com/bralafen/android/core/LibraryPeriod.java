/*
 * Four periods declared newest first, so their ordinals run from Today (0) to Earlier (3); each
 * carries a title string returned by getTitle.
 */
package com.bralafen.android.core;

public enum LibraryPeriod {
    Today("Today"),
    Yesterday("Yesterday"),
    ThisWeek("This week"),
    Earlier("Earlier");

    public static final HostConnector Companion = new HostConnector();
    private final String title;

    LibraryPeriod(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
