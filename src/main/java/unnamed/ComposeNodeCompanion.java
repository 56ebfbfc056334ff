/*
 * Exposes ComposeUiNode.Companion under six field names and its node constructor under three more,
 * all read once when the class initializes, so every alias of a kind holds the value fetched at
 * that moment.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Compose's ComposeUiNode.Companion and its node constructor under the names the decompiled layouts read. */
public final class ComposeNodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    /**
     * Each invocation of this Function0 builds a new node; only the function itself is fetched
     * once, at class initialization.
     */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();

    private ComposeNodeCompanion() {
    }
}
