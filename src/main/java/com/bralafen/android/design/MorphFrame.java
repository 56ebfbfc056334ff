/*
 * Immutable frame to draw: a core transform, a face-visibility flag, a zoom and a list of parts.
 * The list is stored untyped and handed back as List<MorphPart> unchecked.
 */
package com.bralafen.android.design;

import java.util.ArrayList;
import java.util.List;

public final class MorphFrame {
    private final MorphCore core;
    private final boolean isFaceVisible;
    private final double zoom;
    private final List parts;

    public MorphFrame(MorphCore core, boolean isFaceVisible, double zoom, List parts) {
        this.core = core;
        this.isFaceVisible = isFaceVisible;
        this.zoom = zoom;
        this.parts = parts;
    }

    public final MorphCore getCore() {
        return core;
    }

    public final List<MorphPart> getParts() {
        return parts;
    }

    public final double getZoom() {
        return zoom;
    }

    public final boolean isFaceVisible() {
        return isFaceVisible;
    }
}
