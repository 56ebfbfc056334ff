/*
 * Entry points for attaching Compose suspend pointer-input handling to a Modifier, plus a shared
 * PointerEvent over an empty change list that is built once, when the class loads.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public abstract class PointerInputModifiers
{
    /**
     * Created in the static initializer from EmptyItems.INSTANCE, so every reader gets the same
     * instance.
     */
    public static final PointerEvent emptyPointerState;

    public static final Modifier pointerInput(final Modifier modifier, final Object suspensionProbe, final PointerInputEventHandler pointerInputEventHandler) {
        // Each call returns the existing chain with Compose's pointer input element appended after it.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, suspensionProbe, pointerInputEventHandler);
    }

    public static final Modifier a(final Modifier modifier, final Object suspensionProbe, final PointerInputEventHandler pointerInputEventHandler) {
        // Same as pointerInput, under a short name.
        return pointerInput(modifier, suspensionProbe, pointerInputEventHandler);
    }

    static {
        emptyPointerState = new PointerEvent(EmptyItems.INSTANCE);
    }
}
