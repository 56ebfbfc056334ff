package unnamed;

/**
 * A modifier node that colours what it draws: its own colour (a holder whose payload is a
 * ColorValue, 16 when unset), falling back to the composition's content colour.
 */
public abstract class ColorNode extends androidx.compose.ui.Modifier.Node
        implements androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    public ComponentHolder colorHolder;
}
