/*
 * Placement lambda that places one of owner's children in the given o43 scope. The offset comes
 * from the difference between an outer size and the child's size. Mode 0 uses n0 with p0, and any
 * other mode uses m0 with o0.
 */
package unnamed;

public final class OffsetAdjuster extends d72 implements al1 {
    public final byte mode;
    public final of owner;

    public OffsetAdjuster(of ofVar, byte b) {
        super(1);
        this.mode = b;
        this.owner = ofVar;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        zl4 unit = zl4.a;
        of ofVar = this.owner;
        switch (b) {
            case 0: {
                o43 scope = (o43) obj;
                p43 placeable = ofVar.n0;
                long outerSize = ofVar.p0;
                // Sizes are packed with the width in the high 32 bits and the height in the low
                // 32.
                long placeableSize = (long) placeable.U << 32 | placeable.V & 4294967295L;
                // The factor (1 + bias) with a bias of -1 reduces both offsets to zero
                o43.i(scope, placeable,
                        (long) Math.round((1.0F + -1.0F) * (((int) (outerSize >> 32) - (int) (placeableSize >> 32)) / 2.0F)) << 32
                        | 4294967295L
                        & Math.round((1.0F + -1.0F) * (((int) (outerSize & 4294967295L) - (int) (placeableSize & 4294967295L)) / 2.0F)));
                return unit;
            }
            default: {
                o43 scope2 = (o43) obj;
                p43 placeable2 = ofVar.m0;
                long outerSize2 = ofVar.o0;
                int width = placeable2.U;
                long placeableSize2 = placeable2.V & 4294967295L | (long) width << 32;
                // Example: an outer size of 300 by 120 and a child of 100 by 40 give
                // half-differences of 100 and 40. Each is scaled by zero, so the child goes at
                // 0,0. The y term is masked to 32 bits so that a negative value cannot overwrite
                // the x half.
                o43.i(scope2, placeable2,
                        (long) Math.round((1.0F + -1.0F) * (((int) (outerSize2 >> 32) - (int) (placeableSize2 >> 32)) / 2.0F)) << 32
                        | Math.round((1.0F + -1.0F) * (((int) (outerSize2 & 4294967295L) - (int) (placeableSize2 & 4294967295L)) / 2.0F))
                        & 4294967295L);
                return unit;
            }
        }
    }
}
