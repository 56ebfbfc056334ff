package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A text field's core node (Compose's TextFieldCoreModifierNode) as its cursor-blink check
 * (TaskRunner kind 3) reads it: the field's text state ([n0], whose d() reads the shown text, so
 * the check reruns when it changes) and whether the node is attached ([h0]). Nothing here builds one.
 */
public final class fb4 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Step n0;
    public boolean h0;

    /** The field's text state: d() reads the shown text. */
    public interface Step {
        Object d();
    }
}
