/*
 * Runs one of four static SurfaceTextureHelper methods, chosen by mode: 0 runs c, 1 runs b, 2 runs
 * a, and any other value runs g.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final byte mode;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper surfaceTextureHelper, byte b) {
        this.mode = b;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        switch (b) {
            case 0:
                SurfaceTextureHelper.c(surfaceTextureHelper);
                return;
            case 1:
                SurfaceTextureHelper.b(surfaceTextureHelper);
                return;
            case 2:
                SurfaceTextureHelper.a(surfaceTextureHelper);
                return;
            default:
                SurfaceTextureHelper.g(surfaceTextureHelper);
                return;
        }
    }
}
