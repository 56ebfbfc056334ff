package unnamed;

import com.bralafen.android.MainActivity;

/** The activity's themed content over its account context, bot states and reveal flag; kind says which. Kind 0 draws the app; unwritten kinds throw. */
public final class MainActivityLambda implements ComposableFunction2 {
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState context;
    public final androidx.compose.runtime.State bots;
    public final androidx.compose.runtime.MutableState reveal;
    public final byte kind;

    public MainActivityLambda(MainActivity activity, androidx.compose.runtime.MutableState context, androidx.compose.runtime.State bots,
            androidx.compose.runtime.MutableState reveal, byte kind) {
        this.activity = activity;
        this.context = context;
        this.bots = bots;
        this.reveal = reveal;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0: the app inside the theme, as the activity provides it.
        if (this.kind == 0) {
            MainActivity.provideLocals(this.activity, composer, (Integer) changed);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("MainActivityLambda kind " + this.kind);
    }
}
