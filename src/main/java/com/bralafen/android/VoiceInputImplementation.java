/*
 * Lists six voice input implementations, None among them, each holding a fixed snake_case string
 * that getWire returns for CatalogValue.
 */
package com.bralafen.android;

public enum VoiceInputImplementation implements CatalogValue {
    Platform("platform"),
    Legacy("legacy"),
    LegacyOnDevice("legacy_on_device"),
    Bundled("bundled"),
    Cloud("cloud"),
    None("none");
    private final String wire;
    VoiceInputImplementation(String wire) {
        this.wire = wire;
    }
    @Override public final String getWire() {
        return wire;
    }
}
