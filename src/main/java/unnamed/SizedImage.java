/*
 * Image frame wrapper that reports a chosen size and fixed metadata in place of the wrapped
 * frame's own.
 */
package unnamed;

import android.util.Size;

public final class SizedImage extends ClosableSourceWrapper {
    public final Object lock2 = new Object();
    public final ImageInfo info;
    public final int width;
    public final int height;

    public SizedImage(ImageFrame source, Size targetSize, ImageInfo imageInfo) {
        super(source);
        // With no target size, the wrapped frame's own dimensions are reported; otherwise the
        // target wins, so a 640x480 source with a 320x240 target reports 320x240.
        if (targetSize == null) {
            width = delegate.getWidth();
            height = delegate.getHeight();
        } else {
            width = targetSize.getWidth();
            height = targetSize.getHeight();
        }
        info = imageInfo;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final ImageInfo getResultMetadata() {
        return info;
    }
}
