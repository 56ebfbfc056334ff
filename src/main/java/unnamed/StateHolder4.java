/*
 * Holds one shared mutable state created at class load from PointerKeyboardModifiers(0).
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public abstract class StateHolder4 implements LayoutState {
    public static final MutableState DEFAULT = ComposeHelpers.createMutableState(new PointerKeyboardModifiers(0));
}
