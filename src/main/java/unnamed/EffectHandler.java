package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.CardRows;

/** Several small lambdas; [kind] selects which body runs and what first to fourth hold. */
public final class EffectHandler implements SingleArgFunction, ThunkAction {
    /** The bot form's Advanced card rows (the four-value constructor). */
    private static final byte ADVANCED_ROWS = -1;

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EffectHandler(byte kind) {
        this(null, null, null, null, kind);
    }

    public EffectHandler(MutableState advancedOpen, Bot bot, BotDraft draft, SingleArgFunction onChange) {
        this(advancedOpen, bot, draft, onChange, ADVANCED_ROWS);
    }

    public EffectHandler(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                // The cover over a lower page takes the click and does nothing with it.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("EffectHandler kind " + this.kind);
        }
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case ADVANCED_ROWS: {
                // One row: a disclosure whose panel holds the Advanced settings, open while
                // advancedOpen is true.
                final MutableState advancedOpen = (MutableState) this.first;
                final Bot bot = (Bot) this.second;
                final BotDraft draft = (BotDraft) this.third;
                final SingleArgFunction onChange = (SingleArgFunction) this.fourth;
                CardRows rows = (CardRows) arg;
                // The first commit's disclosure (ContentLambda3 kind 5): "Threads, folders and compaction" over
                // the Advanced settings (ComposableBlock kind 3).
                rows.row(new ComposableLambda(-1067357290, true, new ContentLambda3(advancedOpen, bot, draft, onChange, (byte) 5)));
                return UnitValue.INSTANCE;
            }
            case 5: {
                // The install sheet's Runs card: one row, the connector's options to pick from
                // (ContentLambda3 kind 11 over the connector, the chosen option's id, the inputs'
                // values and the app state).
                ((CardRows) arg).row(new ComposableLambda(-1298911113, true,
                        new ContentLambda3((byte) 11, 0, this.first, this.second, this.third, this.fourth)));
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("EffectHandler kind " + this.kind);
        }
    }
}
