/*
 * An immutable layout result that returns the width, height, alignment lines and placement block
 * given to its constructor; getRulers hands back that block.
 */
package unnamed;

import java.util.Map;

public final class FixedMeasureResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final SingleArgFunction placementBlock;

    public FixedMeasureResult(int width, int height, Map alignmentLines, SingleArgFunction placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final SingleArgFunction getRulers() {
        return this.placementBlock;
    }

    /**
     * This method does nothing, so placement rests entirely with whoever runs the placement block.
     */
    @Override
    public final void placeChildren() {
    }
}
