package unnamed;

/** Kind 6: the "Fit screen" button shown while zoomed (animated visibility content). */
public final class FitScreenLambda implements ComposableFunction3 {
    public final ThunkAction onFit;
    public final byte kind;

    public FitScreenLambda(ThunkAction onFit, byte kind) {
        this.onFit = onFit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        com.bralafen.android.ScreenViewKt.fitScreenButton(this.onFit, (androidx.compose.animation.AnimatedVisibilityScope) scope, (UiComposer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
