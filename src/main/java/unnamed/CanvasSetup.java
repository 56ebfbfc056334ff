/*
 * Captures everything one configure call on a ScreenControl needs and replays it when invoked. The
 * touch mode, interactivity, highlights and gesture callback are passed to configure directly. The
 * view request, coroutine scope, both mutable states, the session and the density are bundled into
 * a ScreenViewUpdater for that call.
 */
package unnamed;

import com.bralafen.android.ScreenCanvasKt$ScreenCanvas$viewRequest$1$1;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.ScreenViewUpdater;
import com.bralafen.android.core.ScreenControl;
import com.bralafen.android.core.TouchMode;

import java.util.List;

/**
 * The screen canvas's side effect on each composition: hands the control the current settings
 * and the listener that publishes its video frame and asks for the stream (ScreenViewUpdater).
 */
public final class CanvasSetup implements Callback3 {
    public final ScreenControl control;
    public final TouchMode mode;
    public final boolean interactive;
    public final List highlights;
    public final SingleArgFunction onGesture;
    public final ScreenCanvasKt$ScreenCanvas$viewRequest$1$1 viewRequest;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState videoFrame;
    public final androidx.compose.runtime.MutableState latestViewRequest;
    public final ScreenSession session;
    /**
     * Handed unchanged to ScreenViewUpdater; this class does no unit conversion with it.
     */
    public final float density;

    public CanvasSetup(ScreenControl control, TouchMode mode, boolean interactive, List highlights, SingleArgFunction onGesture,
            ScreenCanvasKt$ScreenCanvas$viewRequest$1$1 viewRequest, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState videoFrame, androidx.compose.runtime.MutableState latestViewRequest,
            ScreenSession session, float density) {
        this.control = control;
        this.mode = mode;
        this.interactive = interactive;
        this.highlights = highlights;
        this.onGesture = onGesture;
        this.viewRequest = viewRequest;
        this.scope = scope;
        this.videoFrame = videoFrame;
        this.latestViewRequest = latestViewRequest;
        this.session = session;
        this.density = density;
    }

    @Override
    public Object invoke() {
        // Each invoke builds a fresh ScreenViewUpdater from the final fields, so every call sees
        // the values captured at construction and nothing is kept between calls.
        this.control.configure(this.mode, this.interactive, this.highlights, this.onGesture,
                new ScreenViewUpdater(this.control, this.viewRequest, this.scope, this.videoFrame, this.latestViewRequest, this.session,
                        this.density));
        return Unit.INSTANCE;
    }
}
