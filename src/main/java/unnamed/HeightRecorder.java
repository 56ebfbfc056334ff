/*
 * Stores the bottom bar's placed height in pixels in a shared int state each time it is called
 * with layout coordinates.
 */
package unnamed;

/** Kind 2: records the placed height (px) of the screen's bottom bar. */
public final class HeightRecorder implements SingleArgFunction {
    public final androidx.compose.runtime.MutableIntState height;
    public final byte kind;

    public HeightRecorder(androidx.compose.runtime.MutableIntState height, byte kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        // Each call overwrites the previous value, so the state always holds the height from the
        // latest placement.
        this.height.setIntValue(ScreenParts.height((androidx.compose.ui.layout.LayoutCoordinates) coordinates));
        return kotlin.Unit.INSTANCE;
    }
}
