/*
 * Offers Compose's UI node constructor under eight field names and the composer's empty sentinel,
 * plus two forwards to Updater, for layout code that emits nodes directly.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/** Compose's ComposeUiNode.Companion and its node constructor under the names the decompiled layouts read. */
public final class ComposableDefaults {
    /**
     * Each of these eight fields is filled at class initialisation from
     * ComposeUiNode.Companion.getConstructor, so each holds what that getter returned.
     */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0 M0 = ComposeUiNode.Companion.getConstructor();
    public static final Function0 NodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 InsertColumn = ComposeUiNode.Companion.getConstructor();
    public static final Function0 DEFAULT_SETTINGS = ComposeUiNode.Companion.getConstructor();
    /**
     * The sentinel that rememberedValue returns for a slot with nothing remembered yet, the value
     * ComposableLambda.remember compares against.
     */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public static void updateIfChanged(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void syncKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    private ComposableDefaults() {
    }
}
