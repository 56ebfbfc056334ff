package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Compose's ComposeUiNode.Companion and its node constructor under the names the decompiled layouts read. */
public final class e82 {
    public static final Function0 M0 = ComposeUiNode.Companion.getConstructor();

    private e82() {
    }
}
