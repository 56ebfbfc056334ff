/*
 * Handles a tap on a zoomable image. It reads the current zoom, measures the tap offset from the
 * centre of the pointer area, and asks the zoom for its toggled target given that offset, the
 * stored size and the picture. It then launches a coroutine that animates from the current zoom to
 * the target, writing zoomState and animationState as it runs. The launched job is kept in
 * jobState, so the next tap can find it.
 */
package com.bralafen.android;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.Offset2;
import unnamed.SingleArgFunction;

public final class ImageZoomToggle implements SingleArgFunction {
    public final androidx.compose.ui.input.pointer.PointerInputScope handle;
    public final CoroutineScope scope;
    public final MutableState zoomState;
    public final MutableState sizeState;
    public final androidx.compose.ui.graphics.ImageBitmap image;
    public final float scale;
    public final MutableState jobState;
    public final MutableState animationState;

    public ImageZoomToggle(androidx.compose.ui.input.pointer.PointerInputScope handle, CoroutineScope scope, MutableState zoomState, MutableState sizeState, androidx.compose.ui.graphics.ImageBitmap image, float scale, MutableState jobState, MutableState animationState) {
        this.handle = handle;
        this.scope = scope;
        this.zoomState = zoomState;
        this.sizeState = sizeState;
        this.image = image;
        this.scale = scale;
        this.jobState = jobState;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke(Object tap) {
        long position = ZoomableImageKt.tapPosition(tap);
        MutableState zoomState = this.zoomState;
        ImageZoom current = (ImageZoom) zoomState.getValue();
        // Offsets are packed into a long. For example, a tap at (300, 400) in an area centred at
        // (200, 200) gives a focus of (100, 200).
        long focus = Offset2.minus(position, ZoomableImageKt._access$center(this.handle));
        MutableState sizeState = this.sizeState;
        long size = ZoomableImageKt._access$ZoomableImage$lambda$2(sizeState);
        androidx.compose.ui.graphics.ImageBitmap image = this.image;
        float scale = this.scale;
        // The target is computed from the zoom as it stood before any cancellation, so a tap
        // during an animation toggles from the state the animation had reached.
        ImageZoom target = current.toggled_V6aiXII(focus, size, ZoomableImageKt.ZoomableImage$picture(image, scale, sizeState));
        MutableState jobState = this.jobState;
        // Cancel a zoom animation that is still running before starting the next one.
        kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) jobState.getValue();
        if (running != null) {
            running.cancel(null);
        }

        ZoomableImageKt$ZoomableImage$3$1$1$1 animation = new ZoomableImageKt$ZoomableImage$3$1$1$1(current, target, sizeState, image, scale, zoomState, this.animationState, null);
        // The new job replaces the old reference, so only the most recent animation can be
        // cancelled by the next tap.
        jobState.setValue(ComposeUtils.N(this.scope, null, null, animation, 3));
        return unnamed.Unit.INSTANCE;
    }
}
