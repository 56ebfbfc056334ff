package unnamed;

import androidx.compose.foundation.text.KeyboardActions;

import kotlin.jvm.functions.Function1;

/**
 * Compose's KeyboardActions (final) built the way the code's defaults constructor call reads:
 * onDone, onGo, onNext, onPrevious, and the defaults mask (bit n set: action n is left out).
 */
public final class KeyboardCallbacks {
    public static KeyboardActions of(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, int mask) {
        return new KeyboardActions((mask & 1) != 0 ? null : onDone, (mask & 2) != 0 ? null : onGo,
                (mask & 4) != 0 ? null : onNext, (mask & 8) != 0 ? null : onPrevious, null, null);
    }

    private KeyboardCallbacks() {
    }
}
