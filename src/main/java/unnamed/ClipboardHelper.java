package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

/** The clipboard's effect on a field's actions (TaskRunner kind 4): its semantics (paste and copy actions) are built again. */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void invalidate(SemanticsModifierNode node) {
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }
}
