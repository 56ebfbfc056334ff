package unnamed;

/** Sets a node's composite key hash (Updater.set with the key setter) under this spelling (see Helpers.renderWith). */
public final class KeyHashHelper {
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer effectComposer) {
        ComposeHelpers.updateIfChanged(setter, composer, hash);
        ComposeHelpers.runEffect(effectComposer);
    }
}
