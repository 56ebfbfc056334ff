/*
 * Configures each ImageDecoder when its header is read: software allocation, and a sample size
 * computed from the larger side of the image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class SampleSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int sampleSize;

    /**
     * i must be nonzero, because it is a divisor below.
     */
    public SampleSizeListener(int i) {
        this.sampleSize = i;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        // Example: a limit of 1000 and a 4000x3000 image give (4000 + 999) / 1000 = 4, so the
        // image decodes at about 1000x750.
        int max = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        int i = this.sampleSize;
        // Smallest sample size that keeps the larger side within the limit.
        imageDecoder.setTargetSampleSize(Math.max(1, ((max + i) - 1) / i));
    }
}
