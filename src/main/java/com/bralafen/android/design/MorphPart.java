package com.bralafen.android.design;

/**
 * One drawable in a {@link MorphFrame}.
 */
public abstract class MorphPart {
    /**
     * Opacity shared by every part type. It is set once in the constructor.
     */
    private final double opacity;

    public MorphPart(double opacity) {
        this.opacity = opacity;
    }

    public final double getOpacity() {
        return opacity;
    }
}
