package unnamed;

/** A modifier node's read of a composition local (Compose's currentValueOf, BorderSpec's body). */
public final class LocalValues {
    private LocalValues() {
    }

    public static Object currentValueOf(androidx.compose.ui.node.CompositionLocalConsumerModifierNode node,
            androidx.compose.runtime.CompositionLocal local) {
        return BorderSpec.currentValueOf(node, local);
    }
}
