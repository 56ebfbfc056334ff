package unnamed;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Binds the QR viewfinder's preview and analysis to the back camera once the camera provider is
 * ready (QrViewfinder.kt's provider listener). Runs on the main executor.
 */
public final class CameraBinder implements Runnable {
    public final AtomicBoolean closed;
    public final Context context;
    public final ListenableFuture providerFuture;
    public final Ref.ObjectRef provider;
    public final LifecycleOwner lifecycleOwner;
    public final Preview preview;
    public final ImageAnalysis analysis;
    public final CancelHook cameraStateObserver;
    public final MutableState onError;
    public final MutableState camera;

    public CameraBinder(AtomicBoolean closed, Context context, ListenableFuture providerFuture, Ref.ObjectRef provider, LifecycleOwner lifecycleOwner, Preview preview, ImageAnalysis analysis, CancelHook cameraStateObserver, MutableState onError, MutableState camera) {
        this.closed = closed;
        this.context = context;
        this.providerFuture = providerFuture;
        this.provider = provider;
        this.lifecycleOwner = lifecycleOwner;
        this.preview = preview;
        this.analysis = analysis;
        this.cameraStateObserver = cameraStateObserver;
        this.onError = onError;
        this.camera = camera;
    }

    @Override
    public void run() {
        // Disposed while the provider was loading: binding now would leave the camera running
        // with no owner.
        if (this.closed.get()) {
            return;
        }
        try {
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) this.providerFuture.get();
            this.provider.element = cameraProvider;
            Camera bound = cameraProvider.bindToLifecycle(this.lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, this.preview, this.analysis);
            bound.getCameraInfo().getCameraState().observe(this.lifecycleOwner, this.cameraStateObserver);
            this.camera.setValue(bound);
        } catch (Exception e) {
            // Binding failures, such as no back camera, are reported instead of crashing.
            ((Function1) this.onError.getValue()).invoke(e);
        }
    }
}
