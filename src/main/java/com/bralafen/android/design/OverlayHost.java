/*
 * One OverlayHost is remembered per OverlayRoot, and the dispose handler removes entries from this
 * same list.
 */
package com.bralafen.android.design;

import unnamed.ContentList;

/**
 * Collects the overlay entries that an enclosing OverlayRoot renders.
 */
public final class OverlayHost {
    private final ContentList entries = new ContentList();

    public final ContentList getEntries$design() {
        return entries;
    }
}
