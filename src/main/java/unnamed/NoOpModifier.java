package unnamed;
import androidx.compose.ui.Modifier;

/**
 * Empty modifier element. Folding returns the initial value unchanged, all() is vacuously true,
 * and then() returns the other element, so chaining onto it adds nothing.
 */
public final class NoOpModifier implements ComposeContext {
    public static final NoOpModifier instance = new NoOpModifier();

    @Override
    public final Object foldIn(ComposableFunction2 composableFunction2, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(Callback callback) {
        return true;
    }

    @Override
    public final ComposeContext then(ComposeContext other) {
        return other;
    }

    public final String toString() {
        return "Modifier";
    }
}
