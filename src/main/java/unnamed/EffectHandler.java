package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.BotSettingsFormKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.CardRows;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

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
                rows.row(new ComposableLambda(-1067357290, true, (ComposableFunction2) (c, ch) -> {
                    UiComposer composer = (UiComposer) c;
                    int changed = ((Number) ch).intValue();
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                    boolean expanded = ((Boolean) advancedOpen.getValue()).booleanValue();
                    ComposableLambda header = new ComposableLambda(-1067357291, true, (ComposableFunction2) (hc, hch) -> {
                        UiComposer headerComposer = (UiComposer) hc;
                        TextComposables.text(L10nKt.tr(((Boolean) advancedOpen.getValue()).booleanValue() ? "Hide" : "Show", headerComposer), null,
                                PaletteKt._access$pair(1315860L, 15921906L, headerComposer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Type.getBody(), headerComposer, 0, 0, 131066);
                        return UnitValue.INSTANCE;
                    });
                    ComposableLambda panel = new ComposableLambda(-1067357292, true, (ComposableFunction2) (pc, pch) -> {
                        BotSettingsFormKt.advancedCard(bot, draft, onChange, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE,
                                (qm1) pc, 6);
                        return UnitValue.INSTANCE;
                    });
                    ControlsKt.Disclosure(expanded, new ToggleAction(advancedOpen, (byte) 3), null, header, panel, composer, 0, 4);
                    return UnitValue.INSTANCE;
                }));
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
