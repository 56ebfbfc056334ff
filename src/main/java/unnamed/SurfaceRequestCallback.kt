package unnamed

import android.util.Size

/** The preview's surface holder callback: the pending request and the surface it was given. */
interface SurfaceRequestCallback {
    val owner: SurfaceViewPreview
    var request: PreviewSurfaceRequest?
    var onSurfaceUsed: GroupedTask?
    var targetSize: Size?
    var surfaceProvided: Boolean
    var discardRequest: Boolean

    fun cleanupSurface()

    fun tryProvideSurface(): Boolean
}
