package unnamed;

import com.bralafen.android.WelcomeViewKt;

/**
 * The welcome screen parts' restart blocks: kind 12 recomposes the restore status, kind 11 the
 * introduction, through their public forms.
 */
public final class RestoreStatusUpdate implements ComposableFunction2 {
    public final int changed;
    public final byte kind;

    public RestoreStatusUpdate(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 12) {
            WelcomeViewKt.previewRestoreStatus(this.changed, (Composer) composer);
        } else {
            WelcomeViewKt.previewWelcomeIntroduction(this.changed, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
