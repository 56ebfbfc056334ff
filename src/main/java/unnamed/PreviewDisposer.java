/*
 * Tears the viewfinder down in a fixed order when the effect leaves composition: closed flag,
 * analyzer, camera state observer, bindings, camera state, then the analysis thread.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/**
 * The QR viewfinder's dispose object (QrViewfinder.kt's onDispose): drops in-flight frames and
 * queued callbacks, unbinds only this preview's use cases and stops the analysis thread.
 */
public final class PreviewDisposer implements DisposableEffectResult {
    public final AtomicBoolean closed;
    public final ImageAnalysis analysis;
    public final CancelHook cameraStateObserver;
    public final Ref.ObjectRef provider;
    public final Preview preview;
    public final ExecutorService executor;
    public final MutableState camera;

    public PreviewDisposer(AtomicBoolean closed, ImageAnalysis analysis, CancelHook cameraStateObserver, Ref.ObjectRef provider, Preview preview, ExecutorService executor, MutableState camera) {
        this.closed = closed;
        this.analysis = analysis;
        this.cameraStateObserver = cameraStateObserver;
        this.provider = provider;
        this.preview = preview;
        this.executor = executor;
        this.camera = camera;
    }

    @Override
    public void dispose() {
        // Set first, before anything is released, so any code sharing this flag sees the
        // viewfinder as closed.
        this.closed.set(true);
        this.analysis.clearAnalyzer();
        // The observer is removed only when a camera is bound; with a null camera there is no
        // camera state to detach it from.
        Camera bound = (Camera) this.camera.getValue();
        if (bound != null) {
            bound.getCameraInfo().getCameraState().removeObserver(this.cameraStateObserver);
        }
        // The provider may still be null if it was never obtained; only this preview and analysis
        // are unbound, leaving any other use cases bound.
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) this.provider.element;
        if (cameraProvider != null) {
            cameraProvider.unbind(this.preview, this.analysis);
        }
        // Cleared so readers of this state see no camera after disposal.
        this.camera.setValue(null);
        // This interrupts any analysis still running.
        this.executor.shutdownNow();
    }
}
