package unnamed;

import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.List;

/**
 * The panel of ComposeBlock2 kind 0's disclosure (written from its arguments; a guess): each item of the
 * group as a line of text.
 */
public final class DisclosureContent implements ComposableFunction2 {
    public final byte kind;
    public final List items;

    public DisclosureContent(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            for (Object item : items) {
                TextComposable.text(String.valueOf(item), androidx.compose.ui.Modifier.Companion,
                        PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, Type.getFootnote(), composer, 0, 0, 131064);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
