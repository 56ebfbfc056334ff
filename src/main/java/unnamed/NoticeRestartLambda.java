/*
 * Runs one of two notice composables again with its captured arguments. The kind byte picks which
 * one and also decides what type the shared value field is cast to.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.ScreenViewKt;

/** Restart blocks of the screen view's notices: kind 0 Unavailable, kind 1 SessionNotice. */
public final class NoticeRestartLambda implements ComposableFunction2 {
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final Object value;
    public final boolean flag;
    public final int changed;
    public final int defaults;
    /**
     * 0 calls Unavailable with value cast to AppState. Any other kind calls SessionNotice with
     * value cast to ScreenSession, so a value of the wrong type throws ClassCastException on
     * invoke.
     */
    public final byte kind;

    public NoticeRestartLambda(androidx.compose.foundation.layout.BoxScope scope, Object value, boolean flag, int changed, int defaults, byte kind) {
        this.scope = scope;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (this.kind == 0) {
            // Both branches set bit 0 of the stored changed mask and pass defaults through
            // unchanged.
            ScreenViewKt.Unavailable(this.scope, (AppState) this.value, this.flag, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        } else {
            ScreenViewKt.SessionNotice(this.scope, (ScreenSession) this.value, this.flag, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
