package com.bralafen.android;

/**
 * One point of an info sheet: its symbol, its title and the text under it.
 */
public final class InfoPoint {
    private final String icon;
    private final String title;
    private final String detail;

    public InfoPoint(String icon, String title, String detail) {
        this.icon = icon;
        this.title = title;
        this.detail = detail;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDetail() {
        return this.detail;
    }
}
