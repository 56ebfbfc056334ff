/*
 * Runs when a result arrives and ignores the result itself. It detaches the surface texture and
 * surface from the target and releases both. Then it lowers the owner's pending-release count and
 * lets the owner check whether it is finished.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ResultConsumer {
    public final SurfaceTarget mListener;
    public final SurfaceOwner mSurfaceOwner;
    public final Surface mSurfaceToReleaseParam;
    public final SurfaceTexture mSurfaceTextureToRelease;

    public SurfaceReleaser(SurfaceOwner surfaceOwner, SurfaceTarget surfaceTarget, SurfaceTexture surfaceTexture, Surface surface) {
        this.mSurfaceOwner = surfaceOwner;
        this.mListener = surfaceTarget;
        this.mSurfaceTextureToRelease = surfaceTexture;
        this.mSurfaceToReleaseParam = surface;
    }

    @Override
    public final void accept(Object result) {
        SurfaceTarget surfaceTarget = this.mListener;
        SurfaceTexture surfaceTexture = this.mSurfaceTextureToRelease;
        Surface surface = this.mSurfaceToReleaseParam;
        // Both references are cleared under the target's holder lock before anything is released.
        synchronized (surfaceTarget.mHolderLock) {
            surfaceTarget.mSurfaceTextureHolder = null;
            surfaceTarget.mSurface = null;
        }
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        SurfaceOwner surfaceOwner = this.mSurfaceOwner;
        // The count drops before releaseIfDone is called, so that call counts this surface as
        // released.
        surfaceOwner.mNumOfSurfaceToBeReleased--;
        surfaceOwner.releaseIfDone();
    }
}
