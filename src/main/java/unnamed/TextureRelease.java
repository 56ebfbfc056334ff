package unnamed;

import android.graphics.SurfaceTexture;

/**
 * R8 merged lambda (kind selects the body): kind 27 is the EGL renderer's completion callback that
 * releases the texture once its surface is gone.
 */
public final class TextureRelease implements Runnable {
    public final Object target;
    public final byte kind;

    public TextureRelease(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((SurfaceTexture) this.target).release();
                return;
        }
    }
}
