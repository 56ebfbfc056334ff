/*
 * Single-argument action with two kinds. Kind 0 edits a TextBuilder: it replaces the composition
 * range, or the selection when there is no composition, with the stored text, adds the stored
 * spans over the inserted text, then stores the flag and moves the cursor by count. Kind 1 calls a
 * stored three-argument function with a CardRows, the item list and the flag, then adds count
 * rows.
 */
package unnamed;

import com.bralafen.android.CrashReports;
import com.bralafen.android.design.CardRows;

import java.util.List;

public final class TextInsertAction implements SingleArgFunction {
    public final byte kind;
    public final Object target;
    public final List items;
    public final int count;
    public final boolean flag;

    public TextInsertAction(int count, String text, List items, boolean flag) {
        this.kind = (byte) 0;
        this.target = text;
        this.items = items;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        zl4 result = zl4.a;
        int count = this.count;
        boolean flag = this.flag;
        List list = this.items;
        Object target = this.target;
        switch (kind) {
            case 0:
                String str = (String) target;
                TextBuilder textBuilder = (TextBuilder) obj;
                PackedRange packedRange = textBuilder.composition;
                if (packedRange != null) {
                    long packed = packedRange.packed;
                    // The range is packed into one long, start in the high 32 bits and end in the
                    // low 32; start 3 and end 7 are (3<<32)|7.
                    int start = (int) (packed >> 32);
                    textBuilder.replace(start, (int) (packed & 4294967295L), str);
                    // Empty text adds no spans, since the range would be zero-length.
                    if (str.length() > 0) {
                        textBuilder.addSpans(list, start, str.length() + start);
                    }
                } else {
                    int start = PackedRange.start(textBuilder.selection);
                    textBuilder.replace(start, PackedRange.end(textBuilder.selection), str);
                    if (str.length() > 0) {
                        textBuilder.addSpans(list, start, str.length() + start);
                    }
                }
                // The cursor base is the selection start read after the replace: a positive count
                // moves it forward by count − 1, otherwise it moves back by the text length minus
                // count. Base 10 with "abc" gives 10 for count 1, 7 for count 0 and 5 for count
                // −2.
                int cursor = PackedRange.start(textBuilder.selection);
                if (count > 0) {
                    cursor += count - 1;
                } else {
                    cursor = (cursor + count) - str.length();
                }
                textBuilder.flag = flag;
                // Clamping into 0..buffer length puts a large backward move at 0, and the
                // selection collapses to that single offset.
                int clamped = MathUtils.coerceIn(cursor, 0, textBuilder.buffer.length());
                textBuilder.setSelection(TextSpanBase.packRange(clamped, clamped));
                break;
            default:
                // The kind-1 target must also implement Function3, or this cast throws
                // ClassCastException.
                kotlin.jvm.functions.Function3 composableFunction3 = (kotlin.jvm.functions.Function3) target;
                CardRows cardRows = (CardRows) obj;
                cardRows.getClass();
                composableFunction3.invoke(cardRows, list, flag);
                // A count of 0 or less adds no rows.
                for (int i = 0; i < count; i++) {
                    cardRows.row(CrashReports.getLambda$_296059010$app());
                }
                break;
        }
        return result;
    }

    public TextInsertAction(ComposableFunction3 composableFunction3, List items, boolean flag, int count) {
        this.kind = (byte) 1;
        this.target = composableFunction3;
        this.items = items;
        this.flag = flag;
        this.count = count;
    }

    /** The work section's rows: the source the row host hands on (WorkTimelineKt.workSection). */
    public TextInsertAction(CardSectionSource source, List items, boolean flag, int count) {
        this.kind = (byte) 1;
        this.target = source;
        this.items = items;
        this.flag = flag;
        this.count = count;
    }
}
