package unnamed;

/** The node's compound key hash set through its setter (Updater.set, outlined by R8). */
public final class KeyHashUpdater {
    public static void update(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer effectComposer) {
        Helpers.renderWith(keyHash, composer, setKeyHash, effectComposer);
    }

    private KeyHashUpdater() {
    }
}
