/*
 * Where an image action started, Viewer or Menu, each with a fixed wire string.
 */
package com.bralafen.android;

public enum ImageFrom implements CatalogValue {
    Viewer("viewer"),
    Menu("menu");

    private final String wire;

    ImageFrom(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() { return this.wire; }
}
