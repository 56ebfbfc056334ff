/*
 * A single shared BoxScope whose align and matchParentSize hand each modifier to Compose's own
 * BoxScopeInstance, so children placed through it align just as in Compose's Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's BoxScope instance under this name: a box's children align through it. */
public final class RingAnimator implements BoxScope {
    /**
     * The one instance; the private constructor keeps any other from being made.
     */
    public static final RingAnimator INSTANCE = new RingAnimator();

    private RingAnimator() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
