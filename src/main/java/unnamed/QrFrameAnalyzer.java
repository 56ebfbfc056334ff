package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.bralafen.android.core.PairingQr;
import com.bralafen.android.core.PairingScan;
import com.bralafen.android.core.PairingScan$Found;
import com.bralafen.android.core.PairingScan$Invalid;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The QR viewfinder's frame analyzer (QrViewfinder.kt's analyzer, reading pairing links through
 * PairingQr). Frames run one at a time on the single analysis thread; results are handed to the
 * main executor, where a pairing link goes to onCode and a code that is no valid link to onError.
 */
public final class QrFrameAnalyzer implements ImageAnalysis.Analyzer {
    public final AtomicBoolean closed;
    public final AtomicBoolean pending;
    public final ScanState scanState;
    public final PairingQr pairingQr;
    public final Executor mainExecutor;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState onCode;
    public final MutableState onError;

    public QrFrameAnalyzer(AtomicBoolean closed, AtomicBoolean pending, ScanState scanState, PairingQr pairingQr, Executor mainExecutor, LifecycleOwner lifecycleOwner, MutableState onCode, MutableState onError) {
        this.closed = closed;
        this.pending = pending;
        this.scanState = scanState;
        this.pairingQr = pairingQr;
        this.mainExecutor = mainExecutor;
        this.lifecycleOwner = lifecycleOwner;
        this.onCode = onCode;
        this.onError = onError;
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            // Frames are skipped after disposal and while a result still waits on the main thread.
            if (!this.closed.get() && !this.pending.get()) {
                // The first plane holds the luminance bytes. PairingQr reads exactly width*height
                // bytes, so the padding at each row's end (row stride beyond the width) is dropped.
                ImageProxy.PlaneProxy plane = image.getPlanes()[0];
                ByteBuffer buffer = plane.getBuffer();
                int width = image.getWidth();
                int height = image.getHeight();
                int rowStride = plane.getRowStride();
                byte[] bytes = new byte[width * height];
                for (int row = 0; row < height; row++) {
                    buffer.position(row * rowStride);
                    buffer.get(bytes, row * width, width);
                }
                PairingScan scan = this.pairingQr.decode(bytes, width, height);
                if (scan != null && this.scanState.changed(scan)) {
                    this.pending.set(true);
                    this.mainExecutor.execute(() -> {
                        this.pending.set(false);
                        // Disposal can happen between posting and running.
                        if (this.closed.get()) {
                            return;
                        }
                        if (scan instanceof PairingScan$Found) {
                            ((Function1) this.onCode.getValue()).invoke(((PairingScan$Found) scan).getLink());
                        } else {
                            ((Function1) this.onError.getValue()).invoke(new IllegalArgumentException(((PairingScan$Invalid) scan).getMessage()));
                        }
                    });
                }
            }
        } finally {
            // With KEEP_ONLY_LATEST no new frame arrives until this one is closed.
            image.close();
        }
    }
}
