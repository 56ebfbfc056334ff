package unnamed;

import com.bralafen.android.design.ControlsKt;

/**
 * The all-work button's content while it is shown: a primary button that opens all work, its
 * label counting the pending items ("All work · 3").
 */
public final class AllWorkButtonContent implements ComposableFunction3 {
    public final int pendingCount;
    public final ThunkAction onPrimary;

    public AllWorkButtonContent(int pendingCount, ThunkAction onPrimary) {
        this.pendingCount = pendingCount;
        this.onPrimary = onPrimary;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String text = this.pendingCount > 0 ? "All work \u00b7 " + this.pendingCount : "All work";
        // Only the label and the click are given; the modifier and enabled keep their defaults.
        ControlsKt.PrimaryButton(0, 6, this.onPrimary, (Composer) composer, null, text, true);
        return Unit.INSTANCE;
    }
}
