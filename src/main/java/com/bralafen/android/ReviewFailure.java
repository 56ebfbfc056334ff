package com.bralafen.android;

/**
 * The failure modes of a review request, with their wire names.
 */
public enum ReviewFailure implements CatalogValue {
    /**
     * Callers get the wire name from getWire; renaming a constant does not change it.
     */
    NoPlayStore(  "no_play_store"),
    InvalidRequest("invalid_request"),
    Internal("internal"),
    Other("other");

    private final String wire;

    ReviewFailure(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }

    public static final AppTouches Companion = AppTouches.INSTANCE;
}
