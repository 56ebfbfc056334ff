package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's Updater for the node a layout has just emitted, as Updater.set is written inline:
 * the setter runs on the node while it is inserted and whenever the value differs from the
 * remembered one.
 */
public final class Updater {
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /**
     * Compose 1.8's layouts asserted here, after the key hash, that the node is not deactivated;
     * Compose 1.9 (on the class path) has no such step, so there is nothing to do.
     */
    public static void commit(Composer composer) {
    }

    public static void runEffect(Composer composer) {
        commit(composer);
    }

    /** mutableStateOf with the structural policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState: one state per call site whose value is the latest passed in. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    public static void reconcileKeyHash(Composer composer) {
        commit(composer);
    }

    public static MutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    private Updater() {
    }

    /** mutableStateOf under the spelling of a saveable state's initial value. */
    public static MutableState wrap(Object value) {
        return mutableStateOf(value);
    }
}
