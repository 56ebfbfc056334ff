/*
 * Attaches a pointer-input handler to a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Compose's pointerInput modifier under this holder's letters. */
public final class s64 {
    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        // With Compose's pointerInput, a change of key restarts the handler.
        return PointerInputModifiers.pointerInput(modifier, key, handler);
    }

    private s64() {
    }
}
