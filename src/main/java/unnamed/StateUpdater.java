/*
 * Callback that writes its argument into a MutableState in a way picked by kind. Kinds 0 and 1
 * pair a Bot with key, and kind 2 keeps a routine id or null. Kind 15 stores the value as given,
 * and any other kind adds a key-to-string entry to a map held in the state. The static helpers
 * forward straight to Updater.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Routine;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateUpdater implements SingleArgFunction {
    public final byte kind;
    public final String key;
    public final MutableState state;

    public StateUpdater(String str, MutableState mutableState, byte b) {
        this.kind = b;
        this.key = str;
        this.state = mutableState;
    }

    /** Kind 15: keeps the size a layout reports (ComposeLambda2 kind 15's box). */
    public StateUpdater(MutableState mutableState, byte b) {
        this(null, mutableState, b);
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.key;
        MutableState mutableState = this.state;
        switch (b) {
            case 0: {
                Bot bot = (Bot) obj;
                bot.getClass();
                // A null bot throws on getClass before the state changes.
                mutableState.setValue(new NamedValue(str, bot));
                return unitValue;
            }
            case 1: {
                Bot bot = (Bot) obj;
                bot.getClass();
                mutableState.setValue(new NamedValue(str, bot));
                return unitValue;
            }
            case 2: {
                Routine routine = (Routine) obj;
                // Only an empty key and a non-null routine with a webhook store its id; with any
                // non-empty key, or with no such routine, the state gets null.
                mutableState.setValue(str.length() == 0 && routine != null && routine.getHasWebhook() ? routine.getId() : null);
                return unitValue;
            }
            case 15:
                // The box's measured size, as the layout callback hands it.
                mutableState.setValue(obj);
                return unitValue;
            // A new map is built each time instead of changing the one in the state. An empty map
            // becomes a one-entry singletonMap. Otherwise a LinkedHashMap copy keeps the old
            // order, and put replaces any value already under key. For example, {a=1} with key b
            // and "2" gives {a=1, b=2}.
            default: {
                String str2 = (String) obj;
                str2.getClass();
                Map map = (Map) mutableState.getValue();
                map.getClass();
                Map updated;
                if (map.isEmpty()) {
                    updated = Collections.singletonMap(str, str2);
                } else {
                    AbstractMap copy = new LinkedHashMap(map);
                    copy.put(str, str2);
                    updated = copy;
                }
                mutableState.setValue(updated);
                return unitValue;
            }
        }
    }

    /** mutableStateOf(value), Updater.set and the key-hash commit under this holder's names. */
    public static MutableState mutableStateOf(Object value) {
        return Updater.mutableStateOf(value);
    }

    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }
}
