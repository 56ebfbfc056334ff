package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

/** UiBlock kind 21's pointer input over its scope, held state and latest handler. Not written: throws. */
public final class oc4 implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState held;
    public final MutableState handler;

    public oc4(kotlinx.coroutines.CoroutineScope scope, MutableState held, MutableState handler) {
        this.scope = scope;
        this.held = held;
        this.handler = handler;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("oc4");
    }
}
