/*
 * Immutable pair of an ordering priority and the composable content that one Overlay call
 * contributes. OverlayRoot's comparator sorts these entries by ascending priority.
 */
package com.bralafen.android.design;

import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;

public final class OverlayHost$Entry {

    private final int priority;
    private final ComposableLambda content;

    public OverlayHost$Entry(int priority, ComposableLambda content) {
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
