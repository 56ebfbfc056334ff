package unnamed

import android.view.SurfaceView

/** A camera preview drawn on a SurfaceView, and the callback that hands it surfaces. */
interface SurfaceViewPreview {
    val surfaceView: SurfaceView
    val surfaceCallback: SurfaceRequestCallback
}
