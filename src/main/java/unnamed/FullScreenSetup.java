package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Kind 19: the screen view's full-screen effect: hides the system bars of the activity's window
 * (a swipe shows them for a moment) and shows them again when the effect is disposed.
 */
public final class FullScreenSetup implements SingleArgFunction {
    public final Activity activity;
    public final View view;
    public final byte kind;

    public FullScreenSetup(Activity activity, View view, byte kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(this.activity.getWindow(), this.view);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        return (Disposable) () -> controller.show(WindowInsetsCompat.Type.systemBars());
    }
}
