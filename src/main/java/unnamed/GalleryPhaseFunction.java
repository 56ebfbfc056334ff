/*
 * Two-argument composable lambda bound to a TaskPhase, a timestamp and a level. The kind picks
 * which LiveUpdateGalleryKt preview is drawn: 0 the live-update preview, 1 the status-bar preview,
 * any other the caption. The changed flags are only unboxed, so a null value throws, and they do
 * not affect drawing.
 */
package unnamed;

import com.bralafen.android.LiveUpdateGalleryKt;
import com.bralafen.android.TaskPhase;
import kotlin.jvm.functions.Function2;

public final class GalleryPhaseFunction implements Function2 {
    public final byte kind;
    public final TaskPhase phase;
    public final long timestamp;
    public final byte level;

    public GalleryPhaseFunction(TaskPhase phase, long timestamp, int level, byte kind) {
        this.kind = kind;
        this.phase = phase;
        this.timestamp = timestamp;
        // Narrowing keeps only the low 8 bits of level, so 300 is stored as 44.
        this.level = (byte) level;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        switch (this.kind) {
            case 0:
                LiveUpdateGalleryKt.showLiveUpdatePreview(this.level, this.timestamp, currentComposer, this.phase);
                return Unit.INSTANCE;
            case 1:
                LiveUpdateGalleryKt.showStatusBarPreview(this.level, this.timestamp, currentComposer, this.phase);
                return Unit.INSTANCE;
            default:
                LiveUpdateGalleryKt.showCaption(this.level, this.timestamp, currentComposer, this.phase);
                return Unit.INSTANCE;
        }
    }
}
