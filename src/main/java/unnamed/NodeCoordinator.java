package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Compose's ComposeUiNode.Companion and its node constructor under the names the decompiled layouts read. */
public final class NodeCoordinator {
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 defaultSettings = ComposeUiNode.Companion.getConstructor();

    private NodeCoordinator() {
    }
}
