package unnamed;

import android.app.Activity;

/** Kind 2: the screen's "Rotate" button: turns the activity to landscape, or back to portrait while in landscape. */
public final class ActivityOrientationLambda implements ThunkAction {
    public final Activity activity;
    public final byte kind;

    public ActivityOrientationLambda(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.activity != null) {
            boolean landscape = this.activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            this.activity.setRequestedOrientation(landscape ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
