package unnamed;

/** Kotlin's MathKt.roundToInt. */
public class NodeTree {
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
