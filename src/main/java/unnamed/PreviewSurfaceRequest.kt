package unnamed

import android.util.Size

/** A camera's request for a preview surface of [resolution]. */
interface PreviewSurfaceRequest {
    val resolution: Size
    val completer: CompletableResult

    fun willNotProvideSurface(): Boolean
}
