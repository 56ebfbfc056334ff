package unnamed;

import com.bralafen.android.ScreenPrompt;
import com.bralafen.android.ScreenViewKt;

public final class PromptRowFunction implements ComposableFunction2 {
    public final Object first;
    public final Object second;
    public final boolean checked;
    public final ThunkAction state;
    public final int changed;
    public final byte flags;
    public final byte kind;

    /**
     * The caller picks kind. 0 renders PlayNotice, and any other value renders the overlay button (restartOverlayButton),
     * which takes first and second as strings.
     */
    public PromptRowFunction(Object first, Object second, boolean checked, ThunkAction state, int changed, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.checked = checked;
        this.state = state;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (kind) {
            case 0:
                zl4 result = zl4.a;
                ((Integer) changedValue).intValue();
                ScreenViewKt.PlayNotice((androidx.compose.foundation.layout.BoxScope) first, (ScreenPrompt) second, checked, state, (UiComposer) composer,
                        BorderSpec.updateChangedFlags(changed | 1), flags);
                return result;
            default:
                zl4 result2 = zl4.a;
                ((Integer) changedValue).intValue();
                // Unlike the kind 0 branch, changed is passed on as given; restartOverlayButton sets
                // the low bit.
                ScreenViewKt.restartOverlayButton(changed, flags, state, (UiComposer) composer, (String) first, (String) second, checked);
                return result2;
        }
    }
}
