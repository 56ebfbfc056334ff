package unnamed;

/** The node NodeKey's element makes: it holds no state of its own. */
public final class KeyNode extends androidx.compose.ui.Modifier.Node {
}
