package unnamed;

import com.bralafen.android.MainActivity;

/** A side effect over the activity and one flag; kind says which. Unwritten kinds throw. */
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
        throw new IllegalStateException("MainActivityEffect kind " + this.kind);
    }
}
