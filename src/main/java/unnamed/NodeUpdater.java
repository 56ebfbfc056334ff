/*
 * Forwards to Updater under several names: set and update both call Updater.set, and six
 * one-argument methods all call Updater.commit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose's Updater under this holder's names (see Updater). */
public final class NodeUpdater {
    /**
     * NodeUpdates.setKeyHash runs Updater.set before Updater.commit. Calling set here and then one
     * of the commit aliases below reproduces that order.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /**
     * This takes no value; it only commits on the composer it is given, like the five other
     * aliases below it.
     */
    public static void syncKeyHash(Composer composer) {
        Updater.commit(composer);
    }

    public static void commit(Composer composer) {
        Updater.commit(composer);
    }

    public static void commitHash(Composer composer) {
        Updater.commit(composer);
    }

    public static void applyKeyHash(Composer composer) {
        Updater.commit(composer);
    }

    public static void reconcile(Composer composer) {
        Updater.commit(composer);
    }

    public static void refresh(Composer composer) {
        Updater.commit(composer);
    }

    private NodeUpdater() {
    }
}
