/*
 * Applied to a CardRows receiver, adds one row per entry in list order. Each entry is an
 * AnnotatedValue whose first is a Bot and whose second is an AppState, and the row content gets
 * both plus the onSelect callback. The variant byte reaches RowContent as 0 or 1, and the result
 * is always the unit value; an empty list adds no rows.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.core.Bot;
import com.bralafen.android.design.CardRows;

import java.util.List;

public final class BotRowsBuilder implements SingleArgFunction {
    public final byte variant;
    public final List entries;
    public final SingleArgFunction onSelect;

    public BotRowsBuilder(List list, SingleArgFunction singleArgFunction, byte b) {
        this.variant = b;
        this.entries = list;
        this.onSelect = singleArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        SingleArgFunction singleArgFunction = this.onSelect;
        List list = this.entries;
        CardRows cardRows = (CardRows) obj;
        // Both branches differ only in the RowContent variant: variant 0 passes 0, and any other
        // value, e.g. 5 or -1, passes 1.
        switch (b) {
            case 0:
                cardRows.getClass();
                for (AnnotatedValue annotatedValue : (List<AnnotatedValue>) list) {
                    Bot bot = (Bot) annotatedValue.first;
                    RowContent rowContent = new RowContent((byte) 0, singleArgFunction, (AppState) annotatedValue.second, bot);
                    cardRows.row(new ComposableLambda(-1089910070, true, rowContent));
                }
                break;
            default:
                cardRows.getClass();
                for (AnnotatedValue annotatedValue2 : (List<AnnotatedValue>) list) {
                    Bot bot = (Bot) annotatedValue2.first;
                    RowContent rowContent2 = new RowContent((byte) 1, singleArgFunction, (AppState) annotatedValue2.second, bot);
                    cardRows.row(new ComposableLambda(-1089910070, true, rowContent2));
                }
                break;
        }
        return unit;
    }
}
