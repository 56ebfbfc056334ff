package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * The modifier node TaskRunner kind 3 reads (nothing here builds one): the step it runs first
 * ([n0]) and whether the enabled local is consulted ([h0]).
 */
public final class fb4 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Step n0;
    public boolean h0;

    /** The node's first step. */
    public interface Step {
        void d();
    }
}
