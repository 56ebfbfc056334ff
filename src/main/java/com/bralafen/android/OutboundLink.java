/*
 * Outbound destinations the app can open, each mapped to a fixed snake_case wire string that
 * getWire returns as its CatalogValue.
 */
package com.bralafen.android;

/**
 * Outbound destinations
 */
public enum OutboundLink implements CatalogValue {
    Issues("issues"),
    AppStore("app_store"),
    Tailscale("tailscale"),
    Privacy("privacy"),
    InstallLink("install_link"),
    WhatsNewFilm("whats_new_film"),
    Docs("docs"),
    Announcement("announcement");

    private final String wire;

    OutboundLink(String wire) { this.wire = wire; }

    @Override
    public final String getWire() { return wire; }
}
