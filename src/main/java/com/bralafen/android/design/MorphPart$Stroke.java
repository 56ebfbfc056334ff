package com.bralafen.android.design;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of double arrays. The getter returns the same list instance.
 */
public final class MorphPart$Stroke extends MorphPart {
    private final ArrayList d;

    public MorphPart$Stroke(ArrayList d, double opacity) {
        super(opacity);
        this.d = d;
    }

    public final List<double[]> getD() {
        return d;
    }
}
