/*
 * Adapts a three-argument composable call into one of two conversation screens, chosen by kind:
 * kind 0 renders the bot conversation view and any other kind renders the call conversation view,
 * each for the string passed first. Both branches work out whether that string changed, merge the
 * result into the Compose change flags, and then either run the screen or skip the group.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotConversationKt;
import com.bralafen.android.CallRowsKt;
import com.bralafen.android.core.Bot;

public final class BotConversationLambda implements CardSectionSource {
    public final AppStore store;
    public final Bot bot;
    public final AppState state;

    /**
     * Set once by the constructor; 0 selects the bot conversation view and any other value selects
     * the call conversation view.
     */
    public final byte kind;

    public BotConversationLambda(Bot bot, AppState appState, AppStore appStore, byte b) {
        this.kind = b;
        this.bot = bot;
        this.state = appState;
        this.store = appStore;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        int i = 2;
        switch (b) {
            case 0:
                String str = (String) first;
                GroupComposer composer = (GroupComposer) second;
                int intValue = ((Integer) third).intValue();
                // Null check: a null string throws NullPointerException before the composer is
                // touched.
                str.getClass();
                int changedFlags = intValue;
                // When the string's change bits (mask 6) are still unknown, the composer is asked
                // directly and records 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    if (composer.changed(str)) {
                        i = 4;
                    }
                    changedFlags = intValue | i;
                }
                // The group is skipped only when the masked bits equal 18: the string is unchanged
                // (2) and bit 16 is set. For example, flags 4 give 4 & 19 = 4, so the view runs.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    // The string's change bits are shifted left by three into mask 0x70 and 0x1200
                    // is ORed in; for example, flags 4 become 32 and then 0x1220.
                    BotConversationKt.BotConversationView(this.state, this.store, this.bot, str, composer, changedFlags << 3 & 0x70 | 0x1200);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                String str2 = (String) first;
                GroupComposer composer2 = (GroupComposer) second;
                int intValue2 = ((Integer) third).intValue();
                str2.getClass();
                int callChangedFlags = intValue2;
                if ((intValue2 & 6) == 0) {
                    if (composer2.changed(str2)) {
                        i = 4;
                    }
                    callChangedFlags = intValue2 | i;
                }
                if (composer2.shouldExecute(callChangedFlags & 1, (callChangedFlags & 19) != 18)) {
                    CallRowsKt.CallConversationView(this.bot.getId(), str2, this.state, this.store, composer2, callChangedFlags << 3 & 0x70 | 0x1200);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
