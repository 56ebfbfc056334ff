package com.bralafen.android;

/**
 * How an invite link was shared: copied, or through the system share sheet.
 */
public enum InviteShareChannel implements CatalogValue {
    Copy("copy"),
    ShareSheet("share_sheet");

    /**
     * The string reported for this channel, separate from the enum name.
     */
    private final String wire;

    InviteShareChannel(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
