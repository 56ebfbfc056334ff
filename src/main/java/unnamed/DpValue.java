package unnamed;

/**
 * A length in dp as the Java reads Compose's Dp, a value class that Java sees as a bare float or,
 * boxed, as a Dp it cannot build: value and dp are that float, and compareTo orders by it as Dp
 * does. A boxed Dp read from a state (an animated size) becomes one through of(); one already a
 * DpValue is taken as it is.
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;
    public final float dp;

    public DpValue(float value) {
        this.value = value;
        this.dp = value;
    }

    public static DpValue of(Object boxed) {
        if (boxed instanceof DpValue) return (DpValue) boxed;
        return new DpValue(((androidx.compose.ui.unit.Dp) boxed).getValue());
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }
}
