/*
 * Holds a Compose mutable boolean that starts false and reads it back as a primitive through
 * isEnabled.
 */
package unnamed;

public final class BooleanStateHolder implements LayoutState {

    public final androidx.compose.runtime.MutableState enabledState = ComposeHelpers.stateOf(Boolean.FALSE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
