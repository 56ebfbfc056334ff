/*
 * Draws one filled path, taken from a holder built around a path factory. The path is scaled by a
 * single factor so its intrinsic width and height fit the draw area, then centered there. A color
 * filter passed to applyColorFilter is stored and used for the fill.
 */
package com.bralafen.android.design;

import unnamed.BackendDependencies;
import unnamed.Color2;
import unnamed.ColorFilter;
import unnamed.ComponentHolder;
import unnamed.DrawScope;
import unnamed.LazyDescriptors;
import unnamed.Painter;
import unnamed.PathHolder;
import unnamed.ThunkAction;

public final class DrawnSymbol extends Painter {
    private final LazyDescriptors path;
    //  color filter applied on draw
    private ColorFilter tint;

    public DrawnSymbol(float width, float height, ThunkAction pathFactory) {
        super();
        this.width = width;
        this.height = height;
        path = new LazyDescriptors(pathFactory);
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.tint = colorFilter;
        // Returning true reports the filter as handled; it takes effect on the next draw.
        return true;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        //  scale to fit, centered
        float min = Math.min(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / width,
                Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / height);
        // The size long holds the width in its high 32 bits and the height in its low 32 bits. For
        // example, an area of 100 by 50 with a 34.5 by 27.5 symbol gives min = 50/27.5 ≈ 1.82,
        // left ≈ (100 − 62.7)/2 ≈ 18.6 and top = 0.
        float left = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - width * min) / 2.0F;
        float top = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - height * min) / 2.0F;
        ((ComponentHolder) drawScope.getDrawContext().transform).translate(left, top);
        try {
            BackendDependencies modifyConstraints$foundation_layout_release = drawScope.getDrawContext();
            // The canvas size is saved here and restored in the finally block together with the
            // canvas save state, so the scale does not carry into later drawing even if drawPath
            // throws.
            long halfPercent = modifyConstraints$foundation_layout_release.getCanvasSize();
            modifyConstraints$foundation_layout_release.getCanvas().save();
            try {
                ComponentHolder matrix = (ComponentHolder) modifyConstraints$foundation_layout_release.transform;
                matrix.scale(min, min, 0L);
                DrawScope.drawPath(drawScope, (PathHolder) path.getValue(), Color2.DefaultFill, null, tint, 44);
            } finally {
                modifyConstraints$foundation_layout_release.getCanvas().restore();
                modifyConstraints$foundation_layout_release.setCanvasSize(halfPercent);
            }
        } finally {
            ((ComponentHolder) drawScope.getDrawContext().transform).translate(-left, -top);
        }
    }

    private final float width;
    private final float height;
}
