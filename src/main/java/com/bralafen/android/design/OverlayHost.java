/*
 * One OverlayHost is remembered per OverlayRoot, and the dispose handler removes entries from this
 * same list.
 */
package com.bralafen.android.design;

import unnamed.ContentList;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;

/**
 * Collects the overlay entries that an enclosing OverlayRoot renders.
 */
public final class OverlayHost {
    private final ContentList entries = new ContentList();

    public final ContentList getEntries$design() {
        return entries;
    }

    /*
     * Immutable pair of an ordering priority and the composable content that one Overlay call
     * contributes. OverlayRoot's comparator sorts these entries by ascending priority.
     */
    public static final class Entry {

        private final int priority;
        private final ComposableLambda content;

        public Entry(int priority, ComposableLambda content) {
            this.priority = priority;
            this.content = content;
        }

        public final int getPriority() {
            return priority;
        }

        public final ComposableFunction2 getContent() {
            return content;
        }
    }
}
