package unnamed;

import androidx.camera.core.CameraState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the QR viewfinder's camera state observer. A camera state that carries an error hands
 * the error's cause to onError, unless the preview was disposed.
 */
public final class CancelHook implements Observer {
    public final AtomicBoolean closed;
    public final MutableState onError;
    public final byte kind;

    public CancelHook(AtomicBoolean closed, MutableState onError, byte kind) {
        this.closed = closed;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CameraState.StateError error = ((CameraState) value).getError();
        Throwable cause = error != null ? error.getCause() : null;
        if (cause != null && !this.closed.get()) {
            ((Function1) this.onError.getValue()).invoke(cause);
        }
    }
}
