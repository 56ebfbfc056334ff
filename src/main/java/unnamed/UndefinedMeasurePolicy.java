/*
 * Measure policy used when no real measuring block is given, stacking children to the size of the
 * largest and placing them all.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends MessageMeasurePolicy {
    /**
     * Shared instance with kind 0, which measures children; any other kind throws when measured.
     */
    public static final UndefinedMeasurePolicy undefined = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public UndefinedMeasurePolicy(String str, byte kind) {
        super(str);
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure_3p2s80s(ViewFactory viewFactory, List list, long j) {
        switch (this.kind) {
            case 0: {
                int size = list.size();
                EmptyLines alignment = EmptyLines.INSTANCE;
                MeasureResult result;
                // No children gives the minimum size allowed by the constraints, one child gives
                // that child's size fitted to the constraints, and more children give the largest
                // size over all of them.
                if (size != 0) {
                    if (size != 1) {
                        ArrayList arrayList = new ArrayList(list.size());
                        int size2 = list.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        // Each child is measured with the same constraints, and originX and
                        // originY are taken as its width and height; for example sizes of 10 by 40
                        // and 30 by 20 give 30 by 40 before fitting to the constraints.
                        for (int i = 0; i < size2; i++) {
                            BoundsLayout measureRange = ((Measurer) list.get(i)).measureRange(j);
                            maxWidth = Math.max(measureRange.originX, maxWidth);
                            maxHeight = Math.max(measureRange.originY, maxHeight);
                            arrayList.add(measureRange);
                        }
                        result = viewFactory.createView(ConstraintMath.constrainWidth(maxWidth, j), ConstraintMath.constrainHeight(maxHeight, j), alignment, new PlaceChildrenAction(arrayList, (byte) 2));
                    } else {
                        BoundsLayout measureRange2 = ((Measurer) list.get(0)).measureRange(j);
                        result = viewFactory.createView(ConstraintMath.constrainWidth(measureRange2.originX, j), ConstraintMath.constrainHeight(measureRange2.originY, j), alignment, new PlaceChildAction(measureRange2, (byte) 11));
                    }
                } else {
                    result = viewFactory.createView(ConstraintBounds.minWidth(j), ConstraintBounds.minHeight(j), alignment, new FieldMapper((byte) 13));
                }
                return result;
            }
            default:
                // Any kind other than 0 has no measuring block and fails here.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
