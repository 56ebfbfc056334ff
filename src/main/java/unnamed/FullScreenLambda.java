package unnamed;

/** Kinds 9 and 10: the restart block of the screen view's full-screen window (without and with an activity). */
public final class FullScreenLambda implements ComposableFunction2 {
    public final int changed;
    public final byte kind;

    public FullScreenLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (this.kind == 9) {
            com.bralafen.android.ScreenViewKt.rerunFullScreenWindow(this.changed, (UiComposer) composer);
        } else {
            com.bralafen.android.ScreenViewKt.restartFullScreenWindow(this.changed, (UiComposer) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
