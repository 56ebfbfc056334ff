/*
 * Runs one analysis step. When the config is disabled it fails the callback; otherwise it wraps
 * the output image with metadata taken from the input image, hands it to the consumer and
 * completes the callback with null. All inputs are captured at construction and read once in run.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageAnalysisTask implements Runnable {
    public final AnalysisConfig config;
    public final zv1 imageProxy;
    public final Matrix transform;
    public final zv1 outputProxy;
    public final Rect cropRect;
    public final OutputConsumer outputConsumer;
    public final ResultCallback callback;

    public ImageAnalysisTask(AnalysisConfig analysisConfig, zv1 imageProxy, Matrix matrix, zv1 imageProxy2, Rect rect, OutputConsumer outputConsumer, ResultCallback resultCallback) {
        this.config = analysisConfig;
        this.imageProxy = imageProxy;
        this.transform = matrix;
        this.outputProxy = imageProxy2;
        this.cropRect = rect;
        this.outputConsumer = outputConsumer;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        AnalysisConfig analysisConfig = this.config;
        zv1 imageProxy = this.imageProxy;
        Matrix matrix = this.transform;
        zv1 imageProxy2 = this.outputProxy;
        Rect rect = this.cropRect;
        OutputConsumer outputConsumer = this.outputConsumer;
        ResultCallback resultCallback = this.callback;
        if (!analysisConfig.enabled) {
            resultCallback.fail(new TextException("ImageAnalysis is detached"));
        } else {
            CaptureTags tags = imageProxy.metadata().tags();
            long timestamp = imageProxy.metadata().timestamp();
            // With mirroring on, the stored rotation is 0; otherwise the configured rotation is
            // used, so rotation 90 without mirroring gives 90.
            int i = analysisConfig.mirroring ? 0 : analysisConfig.rotation;
            SizedImage immutableImageProxy = new SizedImage(imageProxy2, null, new mn(tags, timestamp, i, matrix, imageProxy.metadata().rotationDegrees()));
            if (!rect.isEmpty()) {
                // The crop rect is copied because Rect.intersect rewrites its receiver; for
                // example, (-10,-10,50,50) against a 40x30 image becomes (0,0,40,30).
                Rect rect2 = new Rect(rect);
                // intersect leaves the rect unchanged when there is no overlap, so it is emptied
                // here explicitly.
                if (!rect2.intersect(0, 0, immutableImageProxy.width, immutableImageProxy.height)) {
                    rect2.setEmpty();
                }
                Object obj = immutableImageProxy.lock2;
                synchronized (obj) {
                }
            }
            // The consumer receives the image before the callback is completed.
            outputConsumer.accept(immutableImageProxy);
            resultCallback.complete(null);
        }
    }
}
