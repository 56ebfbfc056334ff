/*
 * A one-argument function whose kind byte picks one of two bodies, both using the invoke flag and
 * two captured objects. Kind 0 adds rows to a card list, each row under its own fixed key. Any
 * other kind sets a semantics subject string. Both bodies return NoResult.INSTANCE.
 */
package unnamed;

import com.bralafen.android.AccountContext;
import com.bralafen.android.core.Bot;
import com.bralafen.android.design.CardRows;

public final class SettingsSectionBuilder implements SingleArgFunction {
    public final boolean invoke;
    public final byte kind;
    public final Object primary;
    public final Object value;


    public SettingsSectionBuilder(boolean z, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.invoke = z;
        this.primary = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AccountContext context = (AccountContext) this.primary;
                SingleArgFunction callback = (SingleArgFunction) this.value;
                CardRows rows = (CardRows) obj;
                // The first two callback rows are always added; the account row and the third and
                // fourth callback rows are added only when invoke is true. For example, invoke
                // false yields two rows and invoke true yields five.
                if (this.invoke) {
                    SwitchedLambda accountRowLambda = new SwitchedLambda(context, (byte) 2);
                    rows.row(new KeyedComposable(-623308031, true, accountRowLambda));
                }
                ScreenContentLambda7 firstRow = new ScreenContentLambda7(callback, (byte) 0);
                rows.row(new KeyedComposable(703822396, true, firstRow));
                ScreenContentLambda7 secondRow = new ScreenContentLambda7(callback, (byte) 1);
                rows.row(new KeyedComposable(-209284187, true, secondRow));
                if (this.invoke) {
                    ScreenContentLambda7 thirdRow = new ScreenContentLambda7(callback, (byte) 2);
                    rows.row(new KeyedComposable(23662378, true, thirdRow));
                }
                if (this.invoke) {
                    ScreenContentLambda7 fourthRow = new ScreenContentLambda7(callback, (byte) 3);
                    rows.row(new KeyedComposable(548468489, true, fourthRow));
                }
                return NoResult.INSTANCE;
            default:
                String str = (String) this.primary;
                Bot bot = (Bot) this.value;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver handler = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // When invoke is false, the captured string is ignored and the bot's name is used
                // instead, falling back to an empty string when there is no bot or no name.
                if (!this.invoke) {
                    str = bot != null ? bot.getName() : null;
                    if (str == null) {
                        str = "";
                    }
                }
                SectionActions.applySubject(handler, str);
                return NoResult.INSTANCE;
        }
    }
}
