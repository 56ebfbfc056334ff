package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/** Updater.set, the node commit and mutableStateOf under this holder's spellings (see Updater). */
public final class ComposeOps {
    public static void setProperty(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static MutableState mutableState(Object value) {
        return ComposeHelpers.mutableState(value);
    }
}
