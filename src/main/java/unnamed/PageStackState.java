package unnamed;

import androidx.compose.runtime.MutableState;

/** A page stack's swipe-back state as its layers read it: the top page's drag offset (px). */
public final class PageStackState {
    public final Swipe swipe = new Swipe();

    /** The drag of the top page away to the end; 0 while no page is dragged. */
    public static final class Swipe {
        public final MutableState offset = ComposeHelpers.mutableState(Float.valueOf(0.0F));
    }
}
