package unnamed;

import androidx.compose.foundation.text.KeyboardActions;

import kotlin.jvm.functions.Function1;

/**
 * Compose's KeyboardActions (final) from the code's other defaults constructor call: onNext,
 * onPrevious, onSearch, onSend and the defaults mask; bits 0 to 4 (onDone to onSearch) set leave
 * those out, so at the one call (mask 31) only onSend, the Send key's action, is set.
 */
public final class KeyboardActionSet {
    public static KeyboardActions of(Function1 onNext, Function1 onPrevious, Function1 onSearch, Function1 onSend, int mask) {
        return new KeyboardActions(null, null, (mask & 4) != 0 ? null : onNext, (mask & 8) != 0 ? null : onPrevious,
                (mask & 16) != 0 ? null : onSearch, (mask & 32) != 0 ? null : onSend);
    }

    private KeyboardActionSet() {
    }
}
