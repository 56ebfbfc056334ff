/*
 * Composable bodies taking a scope, a Composer and changed flags, chosen by kind. Kind 0 draws a
 * localized label in medium footnote type inside a column. Any other kind draws skeleton
 * placeholder rows inside a lazy list item. Each branch either draws or calls skipToGroupEnd,
 * depending on what U returns for the flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class ComposeBlock implements Function3 {
    public final byte kind;

    public ComposeBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope sectionScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                sectionScope.getClass();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear: changed
                // 16 gives false, while 0, 1 and 17 give true. U gets this together with bit 0 to
                // decide whether the body runs.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    String label = L10nKt.tr("What it was told", composer);
                    int i = Type.defaultIndex;
                    var medium = TypeKt.getMedium(Type.getFootnote());
                    // Only the label, the colour from the palette pair and the medium footnote
                    // style are set; the other arguments are left as zeros, nulls and false.
                    TextComposables.text(label, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, medium, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope listItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                listItemScope.getClass();
                if (composer2.U(changed2 & 1, (changed2 & 17) != 16)) {
                    // No per-item data is read, so every item this lambda renders shows the same
                    // skeleton rows.
                    MarketRowsKt.SkeletonRows(0, 1, composer2, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
