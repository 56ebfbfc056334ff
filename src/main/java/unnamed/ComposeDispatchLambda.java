/*
 * Packs one of nine composable calls into a single two-argument function. kind picks the call,
 * first and second hold its two objects, and flag holds a boolean passed to it. invoke receives a
 * Composer and an int of change flags, runs the matching screen function, and always returns Unit.
 * Most constructors fix a kind and place their arguments in first or second. The general byte
 * constructor covers kinds 1, 2 and 5 and the default branch.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.ComputersViewKt;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.ExamsViewKt;
import com.bralafen.android.LiveUpdateGalleryKt;
import com.bralafen.android.MarketplaceTabsKt;
import com.bralafen.android.NetworkSheetKt;
import com.bralafen.android.RoutinesViewKt;
import com.bralafen.android.WorkThreadViewKt;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.ExamScore;
import com.bralafen.android.core.NetworkInfo;
import com.bralafen.android.core.NetworkRule;
import com.bralafen.android.core.RoutineScheduleDraft;

import java.util.List;

public final class ComposeDispatchLambda implements ComposableFunction2 {
    /**
     * Selects the branch in invoke. Kinds 0 through 7 each have a case, and any other value falls
     * to the thread action row.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * flag is true for any nonzero int in the int-taking constructors. The account, load-more and
     * bot-draft constructors take the boolean as given.
     */
    public final boolean flag;

    /**
     * Parameter i is not stored, so only i1 decides flag.
     */
    public ComposeDispatchLambda(Modifier modifier, ComposableLambda content, int i, int i1) {
        this.kind = (byte) 7;
        this.first = modifier;
        this.second = content;
        this.flag = i1 != 0;
    }

    public ComposeDispatchLambda(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.flag = i != 0;
    }

    /**
     * The trailing int i is not stored.
     */
    public ComposeDispatchLambda(AccountContext accountContext, AccountStore accountStore, boolean z, int i) {
        this.kind = (byte) 3;
        this.first = accountContext;
        this.second = accountStore;
        this.flag = z;
    }

    /**
     * The draft goes into second and the callback into first, the order that case 6 casts them in.
     */
    public ComposeDispatchLambda(RoutineScheduleDraft routineScheduleDraft, SingleArgFunction onChange, int i) {
        this.kind = (byte) 6;
        this.second = routineScheduleDraft;
        this.first = onChange;
        this.flag = i != 0;
    }

    /**
     * The label goes into second and the click callback into first, matching the casts in case 4.
     */
    public ComposeDispatchLambda(String str, boolean z, SingleArgFunction onClick, int i) {
        this.kind = (byte) 4;
        this.second = str;
        this.flag = z;
        this.first = onClick;
    }

    public ComposeDispatchLambda(boolean z, SingleArgFunction onChange, BotDraft botDraft) {
        this.kind = (byte) 0;
        this.flag = z;
        this.first = onChange;
        this.second = botDraft;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                SingleArgFunction onChange = (SingleArgFunction) first;
                BotDraft botDraft = (BotDraft) second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the composer lets it skip. shouldExecute gets bit 0 of the
                // flags and whether the low two bits differ from 2. When it returns false, the
                // group is skipped as a whole.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(onChange) | composer.changedInstance(botDraft);
                    Object remembered = composer.rememberedValue();
                    // The toggle callback is rebuilt when onChange changed, when the draft
                    // instance changed, or when the slot still holds EMPTY on first composition.
                    // Otherwise the remembered callback is reused, so the switch row gets the same
                    // instance across recompositions.
                    if (changed || remembered == EmptyMarker2.EMPTY) {
                        remembered = new DraftUpdate(onChange, botDraft, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    SingleArgFunction onToggle = (SingleArgFunction) remembered;
                    // flag is passed as the switch row's boolean value, alongside the remembered
                    // toggle callback and fixed flags 54 and 16.
                    EditorControlsKt.SwitchRow("Offered to the network", "Bots on your other computers can see and message this bot.", flag, onToggle, false, composer, 54, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                final String suggestion = (String) first;
                final List slots = (List) second;
                final Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // flag is turned into 1 or 0 and passed first, ahead of the composer and the two
                // stored objects.
                ComputersViewKt.VisibilityRowDefault(flag ? 1 : 0, composer2, suggestion, slots);
                return Unit.INSTANCE;
            case 2:
                final ExamScore examScore = (ExamScore) first;
                final String message = (String) second;
                final Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExamsViewKt.ExamVerdictItem(flag ? 1 : 0, composer3, examScore, message);
                return Unit.INSTANCE;
            case 3:
                final AccountContext accountContext = (AccountContext) first;
                final AccountStore accountStore = (AccountStore) second;
                final Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The change flags for this call come from updateChangedFlags(457), not from the
                // incoming int.
                LiveUpdateGalleryKt.LiveUpdateGallery(accountContext, accountStore, flag, composer4, BorderSpec.updateChangedFlags(457));
                return Unit.INSTANCE;
            case 4:
                final String s = (String) second;
                final SingleArgFunction onClick = (SingleArgFunction) first;
                final Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                MarketplaceTabsKt.LoadMoreRow(s, flag, onClick, composer5, BorderSpec.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                final NetworkInfo networkInfo = (NetworkInfo) first;
                final NetworkRule networkRule = (NetworkRule) second;
                final Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                NetworkSheetKt.showRuleRowWithKey(flag ? 1 : 0, composer6, networkInfo, networkRule);
                return Unit.INSTANCE;
            case 6:
                final RoutineScheduleDraft routineScheduleDraft = (RoutineScheduleDraft) second;
                final SingleArgFunction onScheduleChange = (SingleArgFunction) first;
                final Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                RoutinesViewKt.RoutineScheduleRow(flag ? 1 : 0, onScheduleChange, composer7, routineScheduleDraft);
                return Unit.INSTANCE;
            case 7:
                final Modifier modifier = (Modifier) first;
                final ComposableLambda content = (ComposableLambda) second;
                final Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Surface gets the stored modifier and content, flags derived from 49, and flag as
                // 1 or 0 last.
                Surface2.Surface(modifier, content, composer8, BorderSpec.updateChangedFlags(49), flag ? 1 : 0);
                return Unit.INSTANCE;
            // Every kind without its own case lands here, including values above 7. This branch
            // reads first as a label and second as an action.
            default:
                final String label = (String) first;
                final ThunkAction action = (ThunkAction) second;
                final Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                WorkThreadViewKt.ThreadActionRow(flag ? 1 : 0, action, composer9, label);
                return Unit.INSTANCE;
        }
    }
}
