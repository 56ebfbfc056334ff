/*
 * Draws the number badge for one choice. When the shared picked state holds this choice's string,
 * it shows a checkmark symbol at size 12. Otherwise it shows the one-based index as caption text,
 * with a color pair chosen by locked. Each branch opens its own replaceable group, and both close
 * through the single endGroup, so the slot table keeps the two layouts apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

/**
 * A decision choice's number badge content: a checkmark on the picked choice, else the choice's
 * one-based number (dimmed while the card is locked).
 */
public final class OptionNumberContent implements ComposableFunction2 {
    public final boolean locked;
    public final String choice;
    public final int index;
    public final MutableState picked;

    public OptionNumberContent(boolean locked, String choice, int index, MutableState picked) {
        this.locked = locked;
        this.choice = choice;
        this.index = index;
        this.picked = picked;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two changed bits equal 2 and the composer agrees, the body is skipped and
        // the previous badge is kept.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // Reading picked here ties this badge to the state, so picking another choice recomposes
        // it. Calling equals on choice means a null picked value shows the number.
        if (this.choice.equals(this.picked.getValue())) {
            composer.startReplaceGroup(-1699807105);
            TypeKt.Symbol_Ag78vT8("checkmark", null, 12.0F, PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0F,
                    (Composer) composer, 390, 50);
        } else {
            composer.startReplaceGroup(-1699806402);
            // For example, index 0 shows "1" and index 2 shows "3".
            long color = this.locked ? PaletteKt._access$pair(7434609L, 9474192L, composer) : PaletteKt._access$pair(1315860L, 15921906L, composer);
            TextComposables.text(String.valueOf(this.index + 1), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Type.getCaption(), composer, 0, 0, 131066);
        }
        composer.endGroup(false);
        return UnitValue.INSTANCE;
    }
}
