/*
 * Categories of image failure, each mapped to the fixed wire string returned by getWire.
 */
package com.bralafen.android;

public enum ImageError implements CatalogValue {
    Unavailable("unavailable"),
    Convert("convert"),
    Clipboard("clipboard"),
    Transfer("transfer");

    private final String wire;

    ImageError(String wire) {
        this.wire = wire;
    }

    /**
     * Returns the string set for the constant, such as "convert" for Convert.
     */
    @Override
    public final String getWire() { return this.wire; }
}
