/*
 * Shows WebRTC video frames in a TextureView by passing each frame to an EglRenderer that shares
 * the EGL context held by ScreenRtc.INSTANCE. The renderer can draw only once
 * onSurfaceTextureAvailable has given it a surface, and it gives that surface up in
 * onSurfaceTextureDestroyed. place stores a target rectangle, and a transform matrix maps the
 * whole view onto it. The rectangle is applied again whenever the view's size changes, so place
 * may be called before layout. release frees the renderer.
 */
package com.bralafen.android;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import unnamed.TextureRelease;

public final class ScreenVideoView extends TextureView implements TextureView.SurfaceTextureListener, VideoSink {
    private final EglRenderer renderer;
    private final RectF placement;

    public ScreenVideoView(Context context) {
        super(context);
        EglRenderer eglRenderer = new EglRenderer("screen");
        eglRenderer.init(ScreenRtc.INSTANCE.getEgl().getEglBaseContext(), EglBase.CONFIG_PLAIN, new GlRectDrawer());
        this.renderer = eglRenderer;
        setSurfaceTextureListener(this);
        this.placement = new RectF();
    }

    public final void place(double d, double d2, double d3, double d4) {
        // Arguments are x, y, width and height, stored as left, top, right and bottom: place(10,
        // 20, 100, 50) gives (10, 20, 110, 70).
        this.placement.set((float) d, (float) d2, (float) (d + d3), (float) (d2 + d4));
        applyPlacement();
    }

    private final void applyPlacement() {
        // Until layout gives the view a size there is nothing to map from; onSizeChanged calls
        // this again later.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF rectF = this.placement;
        if (rectF.isEmpty()) {
            return;
        }
        Matrix matrix = new Matrix();
        // FILL scales each axis on its own: a 200x100 view mapped to (10, 20, 110, 70) gets scale
        // 0.5 on both axes and a shift of 10, 20.
        matrix.setRectToRect(new RectF(0.0f, 0.0f, getWidth(), getHeight()), rectF, Matrix.ScaleToFit.FILL);
        setTransform(matrix);
        invalidate();
    }

    @Override // org.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        // getClass() throws NullPointerException on a null frame before it reaches the renderer.
        videoFrame.getClass();
        this.renderer.onFrame(videoFrame);
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        applyPlacement();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        surfaceTexture.getClass();
        this.renderer.createEglSurface(surfaceTexture);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        TextureRelease textureRelease = new TextureRelease(surfaceTexture, (byte) 27);
        this.renderer.releaseEglSurface(textureRelease);
        // Returning false tells TextureView not to release the SurfaceTexture itself; the object
        // passed to the renderer handles that instead.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        surfaceTexture.getClass();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
    }

    public final void release() {
        this.renderer.release();
    }
}
