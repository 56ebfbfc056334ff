package com.bralafen.android

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.launch

/**
 * An image that zooms: pinch to zoom between 1x and 5x and pan while zoomed, double tap to zoom in
 * 2.5x around the tapped point or back out. A single tap calls [onTap]. While not [enabled] the
 * image stays at its fitted size.
 */
@Composable
fun ZoomableImage(image: ImageBitmap, enabled: Boolean, modifier: Modifier, onTap: () -> Unit) {
    val scope = rememberCoroutineScope()
    val scale = remember { Animatable(1f) }
    val offset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    Box(
        modifier.pointerInput(enabled) {
            detectTapGestures(
                onTap = { onTap() },
                onDoubleTap = { tap ->
                    if (!enabled) return@detectTapGestures
                    scope.launch {
                        if (scale.value > 1f) {
                            launch { offset.animateTo(Offset.Zero) }
                            scale.animateTo(1f)
                        } else {
                            val center = Offset(size.width / 2f, size.height / 2f)
                            launch { offset.animateTo((center - tap) * 1.5f) }
                            scale.animateTo(2.5f)
                        }
                    }
                },
            )
        }.pointerInput(enabled) {
            if (!enabled) return@pointerInput
            detectTransformGestures { _, pan, zoom, _ ->
                scope.launch {
                    val next = (scale.value * zoom).coerceIn(1f, 5f)
                    scale.snapTo(next)
                    // Panning is bounded by how far the zoomed image reaches past the box.
                    val reachX = size.width * (next - 1f) / 2f
                    val reachY = size.height * (next - 1f) / 2f
                    val moved = offset.value + pan
                    offset.snapTo(Offset(moved.x.coerceIn(-reachX, reachX), moved.y.coerceIn(-reachY, reachY)))
                }
            }
        },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            image,
            null,
            Modifier.graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
                translationX = offset.value.x
                translationY = offset.value.y
            },
            contentScale = ContentScale.Fit,
        )
    }
}
