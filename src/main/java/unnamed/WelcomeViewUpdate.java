package unnamed;

import com.bralafen.android.WelcomeViewKt;

/**
 * WelcomeView's restart block (kind 3): recomposes the welcome screen with the arguments it had,
 * its change flags forced to recompose.
 */
public final class WelcomeViewUpdate implements ComposableFunction2 {
    public final boolean showSignInOptions;
    public final ThunkAction onSignedIn;
    public final int changed;
    public final byte kind;

    public WelcomeViewUpdate(boolean showSignInOptions, ThunkAction onSignedIn, int changed, byte kind) {
        this.showSignInOptions = showSignInOptions;
        this.onSignedIn = onSignedIn;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        WelcomeViewKt.WelcomeView(ChangedFlags.update(this.changed | 1), onSignedIn, (Composer) composer, showSignInOptions);
        return Unit.INSTANCE;
    }
}
