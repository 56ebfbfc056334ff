package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

/**
 * R8 merged composable lambdas over one text (kind selects the body): 5 and 6 a card's message row
 * (a team action's or the billing's message, as MarketFieldsKt.ErrorRow shows it), 10 the text in
 * the body style inside a selection container.
 */
public final class QueryLambda implements ComposableFunction2 {
    public final String text;
    public final byte kind;

    public QueryLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        qm1 composer = (qm1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 10) {
                TextStyle body = Type.getBody();
                ne4.b(this.text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, body, composer, 0, 0, 131066);
            } else {
                MarketFieldsKt.ErrorRow(0, composer, this.text);
            }
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
