package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** A scrollable's settings as its mouse-wheel handler reads them (SwitchLambda kind 20): the scroll axis. */
public final class Settings {
    public final Orientation orientation;

    public Settings(Orientation orientation) {
        this.orientation = orientation;
    }
}
