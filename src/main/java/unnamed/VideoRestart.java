/*
 * Replays PricesKt.ScreenVideo with the captured session, rect and modifier. It uses the composer
 * handed to invoke, cast to UiComposer.
 */
package unnamed;

import com.bralafen.android.PricesKt;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.core.ScreenRect;

/** Kind 16: the restart block of the screen's video view. */
public final class VideoRestart implements ComposableFunction2 {
    public final ScreenSession session;
    public final ScreenRect rect;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final byte kind;

    public VideoRestart(ScreenSession session, ScreenRect rect, androidx.compose.ui.Modifier modifier, int changed, byte kind) {
        this.session = session;
        this.rect = rect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is ignored. The captured flags are reused with bit 0 set,
        // which Compose reads as forcing recomposition.
        PricesKt.ScreenVideo(this.session, this.rect, this.modifier, (UiComposer) composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
