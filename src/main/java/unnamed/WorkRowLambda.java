/*
 * Holds either everything one work row needs to compose again, or a captured match for a
 * draw-with-content step. The two-argument invoke calls WorkRow again with the stored arguments
 * and the composer it is given. The one-argument invoke only draws the node's own content. The
 * constructor that built the instance decides which fields carry data: the draw form leaves every
 * row field null, false or zero.
 */
package unnamed;

import com.bralafen.android.core.WorkTask;
import java.util.List;

/** The restart block of a work row. */
public final class WorkRowLambda implements ComposableFunction2, SingleArgFunction {
    public final WorkTask task;
    public final String line;
    public final List actions;
    public final boolean enabled;
    public final ThunkAction onOpen;
    public final String home;
    public final Integer number;
    public final ComposableFunction2 leading;
    public final Callback onAction;
    /**
     * These are the flags from the first call; invoke sets their lowest bit before passing them
     * on, so 6 goes in as 7.
     */
    public final int changed;

    public WorkRowLambda(WorkTask task, String line, List actions, boolean enabled, ThunkAction onOpen, String home, Integer number,
            ComposableFunction2 leading, Callback onAction, int changed) {
        this.task = task;
        this.line = line;
        this.actions = actions;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.home = home;
        this.number = number;
        this.leading = leading;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument is only cast above, so a null or non-Integer value throws; the
        // stored flags are used in its place.
        com.bralafen.android.WorkRowsKt.WorkRow(this.task, this.line, this.actions, this.enabled, this.onOpen, this.home, this.number, this.leading,
                this.onAction, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 3: a work thread body's drawWithContent block (ScreenContentLambda); -1 is the restart block above. */
    public Match match;
    public byte kind = -1;

    /**
     * The main constructor first fills every row field with null, false or zero; then match and
     * kind are set.
     */
    public WorkRowLambda(Match match, byte kind) {
        this(null, null, null, false, null, null, null, null, null, 0);
        this.match = match;
        this.kind = kind;
    }

    /** The content is drawn; what the captured match value added to it is not in the code. */
    @Override
    public Object invoke(Object scope) {
        ((androidx.compose.ui.graphics.drawscope.ContentDrawScope) scope).drawContent();
        return UnitValue.INSTANCE;
    }
}
