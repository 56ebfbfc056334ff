/*
 * Image actions, each carrying a fixed wire string that CatalogValue exposes through getWire.
 */
package com.bralafen.android;

public enum ImageAction implements CatalogValue {
    Zoom("zoom"),
    CopyImage("copy_image"),
    CopyName("copy_name"),
    Download("download");

    /**
     * The wire string is fixed per constant and never changes after construction.
     */
    private final String wire;

    ImageAction(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() { return this.wire; }
}
