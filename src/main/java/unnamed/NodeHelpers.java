package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose's Updater for a layout's key hash under this holder's names (see NodeUpdates). */
public final class NodeHelpers {
    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, sameComposer);
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, sameComposer);
    }

    private NodeHelpers() {
    }
}
