package com.bralafen.android.design;

/**
 * Resolved colors of a creature: fill, stroke and eye.
 */
public final class CreatureColors$Look {

    private final long fill;
    private final long stroke;
    private final long eye;

    /**
     * Values arrive already passed through ColorKt.fromArgb, not as raw ARGB palette entries.
     */
    public CreatureColors$Look(long fill, long stroke, long eye) {
        this.fill = fill;
        this.stroke = stroke;
        this.eye = eye;
    }

    public final long getEye_0d7_KjU() {
        return this.eye;
    }

    public final long getFill_0d7_KjU() {
        return this.fill;
    }

    public final long getStroke_0d7_KjU() {
        return this.stroke;
    }
}
