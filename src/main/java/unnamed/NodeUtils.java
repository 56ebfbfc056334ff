package unnamed;

/** Kotlin's MathKt.roundToInt. */
public class NodeUtils {
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The owner (the hosting view) of a modifier node's layout node; Compose's requireOwner. */
    public static Object requireOwner(Object node) {
        return androidx.compose.ui.node.DelegatableNodeKt.requireOwner((androidx.compose.ui.node.DelegatableNode) node);
    }
}
