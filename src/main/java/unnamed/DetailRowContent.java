/*
 * Composes a memory file's content as a single body-styled text. It is shaped as a composable
 * lambda that takes the composer and the change flags.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.bralafen.android.core.MemoryFileDetail;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

/** Card rows of a memory file. Kind 0: the file's content as body text. */
public final class DetailRowContent implements ComposableFunction2 {
    public final Object first;
    public final byte kind;

    public DetailRowContent(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        // The captured object must be a MemoryFileDetail. Anything else fails this cast when the
        // row composes.
        MemoryFileDetail detail = (MemoryFileDetail) first;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        // This follows Compose's flag convention: when the low two bits equal 2, the arguments are
        // unchanged, so unless bit 1 forces a run, the group is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle body = Type.getBody();
            BasicText.text(detail.getContent(), null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
