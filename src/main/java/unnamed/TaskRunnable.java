/*
 * A Runnable that carries four captured objects and a kind byte that picks one job on run. Kinds 0
 * and 1 forward a camera capture completion or failure to the holder's callback. Kind 2 runs a
 * traced task and reports its outcome. Kind 3 checks a work item inside a database transaction and
 * may clean it up. Any other kind releases a texture view's surface.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Trace;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import com.bralafen.android.core.OkHttpChannelSocket$socket$1;

import java.util.Iterator;
import java.util.List;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    /**
     * This constructor always builds kind 2, storing the string and the three callbacks in that
     * order.
     */
    public TaskRunnable(EmptyState emptyState, String str, Callback3 callback3, ResultCallback resultCallback, ErrorCallback errorCallback) {
        this.kind = 2;
        this.first = str;
        this.second = callback3;
        this.third = resultCallback;
        this.fourth = errorCallback;
    }


    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest = (CaptureRequest) this.third;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.fourth;
                captureCallbackHolder.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 1:
                CaptureCallbackHolder captureCallbackHolder2 = (CaptureCallbackHolder) this.first;
                CameraCaptureSession cameraCaptureSession2 = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest2 = (CaptureRequest) this.third;
                CaptureFailure captureFailure = (CaptureFailure) this.fourth;
                captureCallbackHolder2.callback.onCaptureFailed(cameraCaptureSession2, captureRequest2, captureFailure);
                return;
            case 2:
                String str = (String) this.first;
                Callback3 callback3 = (Callback3) this.second;
                ResultCallback resultCallback = (ResultCallback) this.third;
                ErrorCallback errorCallback = (ErrorCallback) this.fourth;
                // Tracing is checked once up front, so the finally block ends a section only when
                // one was begun, even if a callback throws.
                boolean isEnabled = Trace.isEnabled();
                try {
                    if (isEnabled) {
                        OkHttpChannelSocket$socket$1.beginTraceSection(str);
                    }
                    // Both callbacks run inside this try, so an exception they throw on the
                    // success path is also caught and reported as a failure. resultCallback gets
                    // the throwable wrapped in FailureResult, while errorCallback gets it
                    // directly.
                    try {
                        callback3.invoke();
                        SuccessResult successResult = ProviderDefaults.SUCCESS;
                        resultCallback.onResult(successResult);
                        errorCallback.onSuccess(successResult);
                    } catch (Throwable th) {
                        resultCallback.onResult(new FailureResult(th));
                        errorCallback.onFailure(th);
                    }
                    return;
                } finally {
                    if (isEnabled) {
                        Trace.endSection();
                    }
                }
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkSpecRef workSpecRef = (WorkSpecRef) this.second;
                List list = (List) this.third;
                SettingsCleanup settingsCleanup = (SettingsCleanup) this.fourth;
                DatabaseQueries queries = workDatabase.w();
                String id = workSpecRef.id;
                // The callable for this work id runs in a transaction on the work database. Only
                // when it returns false is the id logged to every reporter and the work deleted
                // through Cleanup.deleteWork; a true result ends the task without changes.
                if (!((Boolean) ModifierOps.callInTransaction(queries.database, true, false, new TransactionCallable(id, (byte) 5))).booleanValue()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((Reporter) it.next()).log(workSpecRef.id);
                    }
                    Cleanup.deleteWork(settingsCleanup, workDatabase, list);
                    return;
                }
                return;
            default:
                TextureViewHolder textureViewHolder = (TextureViewHolder) this.first;
                Surface surface = (Surface) this.second;
                SurfaceListener surfaceListener = (SurfaceListener) this.third;
                ReleaseTask releaseTask = (ReleaseTask) this.fourth;
                CameraLog.d("TextureViewImpl", "Safe to release surface.");
                SurfaceHandle handle = textureViewHolder.surfaceHandle;
                // The surface handle, if present, is released and cleared before the Surface
                // itself is released. The listener and release-task fields are cleared only when
                // they still hold the objects captured here, so any installed after this task was
                // scheduled stay in place.
                if (handle != null) {
                    handle.release();
                    textureViewHolder.surfaceHandle = null;
                }
                surface.release();
                if (textureViewHolder.surfaceListener == surfaceListener) {
                    textureViewHolder.surfaceListener = null;
                }
                if (textureViewHolder.releaseTask == releaseTask) {
                    textureViewHolder.releaseTask = null;
                    return;
                }
                return;
        }
    }
}
