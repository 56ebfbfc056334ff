/*
 * Exposes Compose's layout-node constructor under eight final field names. Each field calls
 * ComposeUiNode.Companion.getConstructor() on its own when the class is initialised.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Compose's ComposeUiNode.Companion and its node constructor under the names the decompiled layouts read. */
public final class NodeFactories {
    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    /**
     * NestedListHost.constructor and NodeConstructors.CREATE copy this field when their own
     * classes initialise, so this class is initialised first.
     */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 layoutNodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 defaultFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT = ComposeUiNode.Companion.getConstructor();
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();

    private NodeFactories() {
    }
}
