package unnamed;

import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.List;

/**
 * The header of ComposeBlock2 kind 0's disclosure (written from its arguments; the group's look is a
 * guess): the group's key, and how many items it holds.
 */
public final class DisclosureHeader implements ComposableFunction2 {
    public final byte kind;
    public final String key;
    public final List items;

    public DisclosureHeader(String key, List items, byte kind) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposable.text(key + " (" + items.size() + ")", androidx.compose.ui.Modifier.Companion,
                    PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, Type.getBody(), composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
