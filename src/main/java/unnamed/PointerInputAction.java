/*
 * Pointer input handler that dispatches on kind to one of eight gesture routines, each using
 * target cast to the type that routine needs. Every branch returns the suspension marker unchanged
 * when the routine suspends, and Unit otherwise. The caller's continuation is passed straight
 * through, so the routine resumes the caller when it finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputAction implements PointerInputEventHandler {
    public final byte kind;
    public final Object target;

    public PointerInputAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(SessionHandle scope, Continuation continuation) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object target = this.target;
        // kind must match the type of target: 0 PointerTarget, 1 SingleArgFunction, 2
        // BotStateFlow, 3 TextFieldNode, 4 TapHandler, 5 ContextMenuHost, 6 SelectionOwner and any
        // other value TextLayoutDelegate; a mismatch fails with ClassCastException.
        switch (kind) {
            case 0:
                {
                    Object result = FlowCollectorKt.runGestureLoop(scope, new GestureTask((PointerTarget) target, null, (byte) 0), continuation);
                    return result == suspended ? result : unit;
                }
            case 1:
                {
                    PointerTask task = new PointerTask((SingleArgFunction) target, null, (byte) 0);
                    // Kind 1 also casts scope to PointerScopeImpl, so it works only with that
                    // scope implementation.
                    Object result = ((PointerScopeImpl) scope).runPointerScope(task, continuation);
                    return result == suspended ? result : unit;
                }
            case 2:
                {
                    // The observer is read from the state flow at dispatch time and null is passed
                    // as the gesture state, whereas kind 3 and the default branch pass the
                    // target's own state.
                    Object result = SelectionGestures.detectSelection(scope, (SelectionObserver) ((BotStateFlow) target).stateFlow.getValue(), null, continuation);
                    return result == suspended ? result : unit;
                }
            case 3:
                {
                    TextFieldNode node = (TextFieldNode) target;
                    Object result = SelectionGestures.detectSelection(scope, node.gestureObserver, node.gestureState, continuation);
                    return result == suspended ? result : unit;
                }
            case 4:
                {
                    Object result = FlowCollectorKt.runGestureLoop(scope, new TapTask((TapHandler) target, null), continuation);
                    return result == suspended ? result : unit;
                }
            case 5:
                {
                    // Wraps ContextMenuHost.tryShowContextMenu as a one-argument function
                    // reference for the gesture loop; the GestureTask gets tag 1 here, where kind
                    // 0 uses 0.
                    FunctionRef menuRef = new FunctionRef(1, (ContextMenuHost) target, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0,
                            (byte) 8);
                    Object result = FlowCollectorKt.runGestureLoop(scope, new GestureTask(menuRef, null, (byte) 1), continuation);
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            case 6:
                {
                    // Runs a CoroutineTask capturing the selection owner and scope through
                    // runScoped instead of a gesture loop.
                    Object result = AnimationUtils.runScoped(new CoroutineTask((SelectionOwner) target, scope, null, (byte) 2), continuation);
                    return result == suspended ? result : unit;
                }
            default:
                {
                    TextLayoutDelegate delegate = (TextLayoutDelegate) target;
                    Object result = SelectionGestures.detectSelection(scope, delegate.gestureObserver, delegate.gestureState, continuation);
                    return result == suspended ? result : unit;
                }
        }
    }
}
