package unnamed;

/** Kotlin's MathKt.roundToInt. */
public class NodeUtils {
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
