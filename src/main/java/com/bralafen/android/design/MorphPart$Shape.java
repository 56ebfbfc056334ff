package com.bralafen.android.design;

/**
 * Part described by the strings d and transform, both stored exactly as given.
 */
public final class MorphPart$Shape extends MorphPart {
    private final String d;
    private final String transform;

    public MorphPart$Shape(double opacity, String d, String transform) {
        super(opacity);
        this.d = d;
        this.transform = transform;
    }

    public final String getD() {
        return d;
    }

    public final String getTransform() {
        return transform;
    }
}
