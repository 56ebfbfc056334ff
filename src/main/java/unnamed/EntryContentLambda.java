/*
 * One composable callback class whose kind picks which piece of a chat entry to render. Kinds 0
 * and 2 pass the caller's changed flags to ChatRowsKt text functions, and kind 1 draws
 * PlainMessageRow. Kind 3 and every other value render the entry text directly with BasicText,
 * using footnote or quoted subheadline styling.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.core.Entry;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

public final class EntryContentLambda implements ComposableFunction2 {
    public final Entry entry;
    public final byte kind;

    /**
     * The second argument is ignored; this constructor always selects kind 1.
     */
    public EntryContentLambda(Entry entry, int unused) {
        this.kind = 1;
        this.entry = entry;
    }

    public EntryContentLambda(Entry entry, byte kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Entry entry = this.entry;
        switch (this.kind) {
            case 0:
                ChatRowsKt.agentTextForEntry(entry, (Composer) p1, (Integer) p2);
                return unit;
            case 1:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The caller's changed flags are not forwarded; updateChangedFlags(1) is passed in
                // their place.
                ChatRowsKt.PlainMessageRow(entry, composer, BorderSpec.updateChangedFlags(1));
                return unit;
            case 2:
                ChatRowsKt.agentTextOfEntry(entry, (Composer) p1, (Integer) p2);
                return unit;
            case 3:
                Composer composer2 = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Uses the low two bits of the changed mask: changed=2 gives (0, false), while
                // changed=3 gives (1, true). When shouldExecute says no, the group is skipped to
                // its end instead of drawn.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String text = entry.getText();
                    int i = Type.defaultIndex;
                    TextStyle footnote = Type.getFootnote();
                    long pair = PaletteKt._access$pair(6447714L, 11250603L, composer2);
                    BasicText.text(text, null, pair, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Wraps the entry text in curly quotes; for example, hi becomes “hi”.
                    String l = FormatKt.concat("\u201c", entry.getText(), "\u201d");
                    Modifier modifier = Objects2.padding(NoOpModifier.instance, 4.0f, 0.0f, 2);
                    int i2 = Type.defaultIndex;
                    TextStyle subheadline = Type.getSubheadline();
                    long pair2 = PaletteKt._access$pair(6447714L, 11250603L, composer3);
                    BasicText.text(l, modifier, pair2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadline, composer3, 48, 0, 131064);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
