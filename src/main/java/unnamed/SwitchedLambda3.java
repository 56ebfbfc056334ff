/*
 * Captures every argument of one ScreenCanvas call so Compose can replay it when the canvas's
 * restart scope is invalidated. invoke casts its first argument to UiComposer and calls
 * ScreenCanvas again with the stored values in their original order, then answers Unit. The second
 * argument, the fresh change flags, is ignored; the flags saved at construction are reused with
 * bit 0 set.
 */
package unnamed;

import com.bralafen.android.PricesKt;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.TouchMode;

import java.util.List;

/** The restart block of the screen canvas, replayed with everything it captured. */
public final class SwitchedLambda3 implements ComposableFunction2 {
    public final ScreenSession session;
    public final ScreenDisplay display;
    public final TouchMode mode;
    public final boolean interactive;
    public final boolean showOverlay;
    public final List highlights;
    public final SingleArgFunction onGesture;
    public final SingleArgFunction onViewRequest;
    public final int refreshKey;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Change flags from the first call; each replay ORs in 1 and passes them through
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int changed;

    /**
     * Every field is final and set only here, so each replay sees the same values.
     */
    public SwitchedLambda3(ScreenSession session, ScreenDisplay display, TouchMode mode, boolean interactive, boolean showOverlay,
            List highlights, SingleArgFunction onGesture, SingleArgFunction onViewRequest, int refreshKey,
            androidx.compose.ui.Modifier modifier, int changed) {
        this.session = session;
        this.display = display;
        this.mode = mode;
        this.interactive = interactive;
        this.showOverlay = showOverlay;
        this.highlights = highlights;
        this.onGesture = onGesture;
        this.onViewRequest = onViewRequest;
        this.refreshKey = refreshKey;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A composer of any other type makes this cast throw ClassCastException.
        PricesKt.ScreenCanvas(this.session, this.display, this.mode, this.interactive, this.showOverlay, this.highlights, this.onGesture,
                this.onViewRequest, this.refreshKey, this.modifier, (UiComposer) composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
