package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers
{
    public static final MotionEventInfo emptyPointerState;

    public static final Modifier pointerInput(final Modifier modifier, final Object suspensionProbe, final PointerInputEventHandler pointerInputEventHandler) {
        // Each call returns the existing chain with a new pointer input element appended after it.
        return modifier.then(new PointerInputModifierElement(suspensionProbe, null, pointerInputEventHandler, 6));
    }

    static {
        // A shared empty pointer state, built once when the class loads.
        emptyPointerState = new MotionEventInfo(EmptyItems.INSTANCE, null);
    }
}
