package unnamed;

/** The node's compound key hash set through its setter (Updater.set, outlined by R8). */
public final class KeyHashHelpers {
    public static void setCompositeKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer effectComposer) {
        Helpers.renderWith(keyHash, composer, setKeyHash, effectComposer);
    }

    private KeyHashHelpers() {
    }
}
