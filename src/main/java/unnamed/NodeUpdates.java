package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose's Updater under this holder's names; setKeyHash is its set for an int, followed by commit. */
public final class NodeUpdates {
    public static void set(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer) {
        Updater.set(setter, composer, keyHash);
        Updater.commit(sameComposer);
    }

    public static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer) {
        setKeyHash(keyHash, composer, setter, sameComposer);
    }

    public static void commitKey(Composer composer) {
        Updater.commit(composer);
    }

    private NodeUpdates() {
    }
}
