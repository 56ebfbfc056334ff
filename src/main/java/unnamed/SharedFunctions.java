package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** Static steps ActionDispatcher3's copied Compose lambdas call. */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** A node's current value of a composition local (Compose's currentValueOf, BorderSpec's body). */
    public static Object createFor(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return BorderSpec.currentValueOf(node, local);
    }

    /** The selection magnifier's centre for one end of the selection: the selection state's own. */
    public static long handlePosition(BotStateFlow selection, long magnifierSize, int offset) {
        return selection.magnifierCenter(magnifierSize, offset);
    }
}
