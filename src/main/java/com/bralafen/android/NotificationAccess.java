/*
 * Lists the three notification permission states, each paired with the fixed wire string that
 * getWire returns for encoding it.
 */
package com.bralafen.android;

public enum NotificationAccess implements CatalogValue {
    Allowed("allowed"),
    Denied("denied"),
    NotAsked("not_asked");

    public static final AppTouches Companion = AppTouches.INSTANCE;
    private final String wire;

    NotificationAccess(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
