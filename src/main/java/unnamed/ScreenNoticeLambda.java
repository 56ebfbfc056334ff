package unnamed;

import com.bralafen.android.ScreenPrompt;
import com.bralafen.android.ScreenViewKt;

/** Restart blocks of the screen view: kind 0 the paused prompt (PlayNotice), kind 1 an overlay button. */
public final class ScreenNoticeLambda implements ComposableFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final ThunkAction action;
    public final int changed;
    public final int defaults;
    public final byte kind;

    /** Kind 1: an overlay button's label, icon, active state and click. */
    public ScreenNoticeLambda(String label, String icon, boolean active, ThunkAction onClick, int changed, int defaults, byte kind) {
        this.first = label;
        this.second = icon;
        this.third = null;
        this.flag = active;
        this.action = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    /** Kind 0: the prompt's box scope, prompt, compact flag and action. */
    public ScreenNoticeLambda(androidx.compose.foundation.layout.BoxScope scope, ScreenPrompt prompt, boolean compact, ThunkAction action, int changed, int defaults, byte kind) {
        this.first = scope;
        this.second = prompt;
        this.third = null;
        this.flag = compact;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (this.kind == 0) {
            ScreenViewKt.PlayNotice((androidx.compose.foundation.layout.BoxScope) this.first, (ScreenPrompt) this.second, this.flag, this.action, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        } else {
            ScreenViewKt.restartOverlayButton(this.changed, this.defaults, this.action, (UiComposer) composer, (String) this.first, (String) this.second, this.flag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
