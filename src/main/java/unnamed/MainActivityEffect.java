package unnamed;

import com.bralafen.android.MainActivity;

/** A side effect over the activity and one flag; kind says which. Kind 4 sets the system bars; unwritten kinds throw. */
public final class MainActivityEffect implements ThunkAction {
    public final MainActivity activity;
    public final boolean flag;
    public final byte kind;

    public MainActivityEffect(MainActivity activity, boolean flag, byte kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 4: the system bars' icons, light over a dark theme or a shared screen (flag), dark otherwise.
        if (this.kind == 4) {
            androidx.core.view.WindowInsetsControllerCompat bars = androidx.core.view.WindowCompat.getInsetsController(
                    this.activity.getWindow(), this.activity.getWindow().getDecorView());
            bars.setAppearanceLightStatusBars(!this.flag);
            bars.setAppearanceLightNavigationBars(!this.flag);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("MainActivityEffect kind " + this.kind);
    }
}
