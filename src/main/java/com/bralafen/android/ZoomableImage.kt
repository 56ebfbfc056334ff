package com.bralafen.android

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

// The image viewer's zoom around the first commit's ImageZoom (scale and offset from the fitted
// picture's centre, clamped to the view) and ImageZoomToggle (a double tap zooms in 2.5x around the
// tapped point or back to fit, animated). Written from ImageZoomToggle's and the viewers' calls: the
// view's size, the fitted picture's size, the tap's position and the animation it starts.

/**
 * An image that zooms: pinch to zoom and pan while zoomed, double tap to zoom in around the tapped
 * point or back out. A single tap calls [onTap]. While not [enabled] the image stays at its fitted size.
 */
@Composable
fun ZoomableImage(image: ImageBitmap, enabled: Boolean, modifier: Modifier, onTap: () -> Unit) {
    val scope = rememberCoroutineScope()
    val zoomState = remember { mutableStateOf(ImageZoom.Fit) }
    // The view's size in pixels, packed as ImageZoom reads sizes (width high, height low).
    val sizeState = remember { mutableStateOf(0L) }
    val jobState = remember { mutableStateOf<Job?>(null) }
    val animationState = remember { mutableStateOf(false) }
    val aspect = image.width.toFloat() / image.height.coerceAtLeast(1)
    val currentOnTap = rememberUpdatedState(onTap)
    val zoomedIn = remember { unnamed.ToggleStateAction(zoomState, 21) }
    Box(
        modifier.onSizeChanged { sizeState.value = pack(it.width.toFloat(), it.height.toFloat()) }
            .pointerInput(enabled, image) {
                if (!enabled) {
                    detectTapGestures(onTap = { currentOnTap.value() })
                    return@pointerInput
                }
                @Suppress("UNCHECKED_CAST")
                val toggle = ImageZoomToggle(this, scope, zoomState, sizeState, image, aspect, jobState, animationState) as (Offset) -> Unit
                detectTapGestures(onTap = { currentOnTap.value() }, onDoubleTap = toggle)
            }
            .pointerInput(enabled, image) {
                if (!enabled) return@pointerInput
                detectTransformGestures { centroid, pan, zoomChange, _ ->
                    // A pinch zooms around its centre; a drag pans only while zoomed in.
                    if (zoomChange == 1f && zoomedIn.invoke() != true) return@detectTransformGestures
                    jobState.value?.cancel()
                    val view = sizeState.value
                    val picture = `ZoomableImage$picture`(image, aspect, sizeState)
                    val focus = pack(centroid.x, centroid.y)
                    zoomState.value = zoomState.value
                        .zoomedBy_KBI1YZM(zoomChange, unnamed.Offset2.minus(focus, `_access$center`(this)), view, picture)
                        .pannedBy_V6aiXII(pack(pan.x, pan.y), view, picture)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            image,
            null,
            // Fitted to the view, as the zoom's picture size reads it.
            Modifier.fillMaxSize().graphicsLayer {
                val zoom = if (enabled) zoomState.value else ImageZoom.Fit
                scaleX = zoom.scale
                scaleY = zoom.scale
                translationX = Float.fromBits((zoom.offset_F1C5BW0 ushr 32).toInt())
                translationY = Float.fromBits(zoom.offset_F1C5BW0.toInt())
            },
            contentScale = ContentScale.Fit,
        )
    }
}

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** The centre of the pointer input's area, packed. */
@JvmName("_access\$center")
fun `_access$center`(scope: PointerInputScope): Long = pack(scope.size.width / 2f, scope.size.height / 2f)

/** The view's size, packed. */
@JvmName("_access\$ZoomableImage\$lambda\$2")
fun `_access$ZoomableImage$lambda$2`(sizeState: MutableState<Long>): Long = sizeState.value

/** The tap's position (a boxed Offset from the tap detector), packed. */
fun tapPosition(tap: Any?): Long = (tap as Offset).let { pack(it.x, it.y) }

/** The size the picture takes in the view when fitted (ContentScale.Fit) by its [aspect], packed. */
@Suppress("UNUSED_PARAMETER")
@JvmName("ZoomableImage\$picture")
fun `ZoomableImage$picture`(image: ImageBitmap, aspect: Float, sizeState: MutableState<Long>): Long {
    val width = Float.fromBits((sizeState.value ushr 32).toInt())
    val height = Float.fromBits(sizeState.value.toInt())
    if (width <= 0f || height <= 0f) return pack(0f, 0f)
    return if (width / height > aspect) pack(height * aspect, height) else pack(width, width / aspect)
}

/**
 * The double tap's zoom animation (ImageZoomToggle starts it): from [from] to [to], each frame's
 * zoom clamped to the view and the fitted picture; [animationState] is true while it runs.
 */
internal class `ZoomableImageKt$ZoomableImage$3$1$1$1`(
    private val from: ImageZoom,
    private val to: ImageZoom,
    private val sizeState: MutableState<Long>,
    private val image: ImageBitmap,
    private val aspect: Float,
    private val zoomState: MutableState<ImageZoom>,
    private val animationState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animationState.value = true
        try {
            animate(0f, 1f) { fraction, _ ->
                zoomState.value = from.lerp(to, fraction)
                    .clamped_iLBOSCw(sizeState.value, `ZoomableImage$picture`(image, aspect, sizeState))
            }
        } finally {
            animationState.value = false
        }
    }
}
