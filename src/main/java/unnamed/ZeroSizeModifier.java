/*
 * A layout operation with a shared instance built from 0, 0 and 3; resetting it moves the cursor
 * back to position 0.
 */
package unnamed;

public final class ZeroSizeModifier extends LayoutBase {
    public static final ZeroSizeModifier ZERO = new ZeroSizeModifier(0, 0, 3);

    public ZeroSizeModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void resetState(OperationTarget target, OperationWriter writer, SlotCursor cursor, OperationObserver observer, ResultScope result) {
        cursor.seek(0);
    }
}
