/*
 * One callback class for three row uses, chosen by the constructor. Kind 0 adds three composable
 * rows to a CardRows. Kind 1 fills in accessibility semantics for a collapsible host row, and kind
 * 2 does the same for an audio or file download card. The Object fields are shared slots whose
 * type depends on kind, so invoke casts them in each branch. In kinds 1 and 2, every label except
 * the kind 2 title goes through function before use.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ApprovalRowLambda;
import com.bralafen.android.AudioPhase;
import com.bralafen.android.CrashReports;
import com.bralafen.android.FileDownloadCardKt;
import com.bralafen.android.ListReorderKt;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.CardRows;

public final class RowContentLambda implements SingleArgFunction {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke treats any value other than 0 and 1 as
     * kind 2.
     */
    public final byte kind;
    public final SingleArgFunction function;
    /**
     * Slot types for kinds 0, 1 and 2: target is AppState, AppState, String; detail is AppStore,
     * String, SharedAudio; extra is BotDraft, a function for move actions, the view action.
     */
    public final Object target;
    public final Object detail;
    public final boolean flag;
    public final Object extra;
    public final Object firstAction;
    public final Object secondAction;

    public RowContentLambda(AppState appState, SingleArgFunction singleArgFunction, String str, boolean z, SingleArgFunction singleArgFunction2, ThunkAction thunkAction, ThunkAction thunkAction2) {
        this.kind = (byte) 1;
        this.target = appState;
        this.function = singleArgFunction;
        this.detail = str;
        this.flag = z;
        this.extra = singleArgFunction2;
        this.firstAction = thunkAction;
        this.secondAction = thunkAction2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SingleArgFunction singleArgFunction = this.function;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.secondAction;
        Object obj3 = this.firstAction;
        Object obj4 = this.extra;
        boolean z = this.flag;
        Object obj5 = this.detail;
        Object obj6 = this.target;
        switch (b) {
            case 0: {
                AppState appState = (AppState) obj6;
                AppStore appStore = (AppStore) obj5;
                BotDraft botDraft = (BotDraft) obj4;
                Match listModel = (Match) obj3;
                MutableState mutableState = (MutableState) obj2;
                CardRows cardRows = (CardRows) obj;
                cardRows.getClass();
                cardRows.row(new ComposableLambda(2032453209, true, new SettingsScreenLambda(appState, z)));
                // The count is read each time invoke runs, and only the approval row receives it.
                int count = listModel.count();
                cardRows.row(new ComposableLambda(-733328928, true, new WorkspaceSection(botDraft, singleArgFunction, new StateUpdateAction(mutableState, (byte) 0), (byte) 0)));
                cardRows.row(new ComposableLambda(1505009481, true, new ApprovalRowLambda(appState, appStore, botDraft, singleArgFunction, count)));
                return unitValue;
            }
            // flag true means the row is collapsed now, so the subtitle key is "Collapsed" and the
            // action key is "Expand"; false gives "Expanded" and "Collapse".
            case 1: {
                ThunkAction thunkAction = (ThunkAction) obj2;
                ThunkAction thunkAction2 = (ThunkAction) obj3;
                SemanticsPropertyReceiver actionHandler = (SemanticsPropertyReceiver) obj;
                actionHandler.getClass();
                ActionHelpers.begin(actionHandler);
                // The title is the host name, a comma and space, then function applied to detail;
                // for example, host "H" and a result "R" give "H, R".
                ActionHelpers.setTitle(actionHandler, CrashReports.getHostName((AppState) obj6) + ", " + singleArgFunction.invoke((String) obj5));
                ActionHelpers.setSubtitle(actionHandler, (String) singleArgFunction.invoke(z ? "Collapsed" : "Expanded"));
                // Actions come in this order: expand or collapse, then the move actions built from
                // function and extra, then Apps. When secondAction is null, optionalItem is given
                // null instead of Apps.
                ActionHelpers.setActions(actionHandler, ListUtil.concat(ListUtil.concat(ListBuilders.singleItem(new CustomAccessibilityAction((String) singleArgFunction.invoke(z ? "Expand" : "Collapse"), new ItemActionLambda(thunkAction, (byte) 5))), ListReorderKt.moveActions(singleArgFunction, (SingleArgFunction) obj4)), ListBuilders.optionalItem(thunkAction2 != null ? new CustomAccessibilityAction((String) singleArgFunction.invoke("Apps"), new ItemActionLambda(thunkAction2, (byte) 4)) : null)));
                return unitValue;
            }
            // Kind 2: target is used as the title as is, then audio seek semantics come from
            // detail, then the action list and overflow.
            default: {
                SharedAudio sharedAudio = (SharedAudio) obj5;
                ThunkAction viewAction = (ThunkAction) obj4;
                ThunkAction playAction = (ThunkAction) obj3;
                ThunkAction downloadAction = (ThunkAction) obj2;
                SemanticsPropertyReceiver actionHandler2 = (SemanticsPropertyReceiver) obj;
                actionHandler2.getClass();
                ActionHelpers.setTitle(actionHandler2, (String) obj6);
                FileDownloadCardKt.audioSeek(actionHandler2, sharedAudio);
                // Up to three actions. Play or Pause, chosen by whether the audio phase is
                // Playing, is null when detail is null. View is null when extra is null. These
                // nulls are passed on to toList.
                ActionHelpers.setActions(actionHandler2, ArrayHelper.toList(new CustomAccessibilityAction[]{sharedAudio != null ? new CustomAccessibilityAction((String) singleArgFunction.invoke(sharedAudio.getPhase() == AudioPhase.Playing ? "Pause" : "Play"), new ItemActionLambda(playAction, (byte) 8)) : null, new CustomAccessibilityAction((String) singleArgFunction.invoke(z ? "Cancel download" : "Download"), new ItemActionLambda(downloadAction, (byte) 9)), viewAction != null ? new CustomAccessibilityAction((String) singleArgFunction.invoke("View"), new ItemActionLambda(viewAction, (byte) 10)) : null}));
                // Overflow label priority: View when a view action exists, else Play or Pause when
                // there is audio, else Download or Cancel download by flag. For example, no view
                // action and Playing audio give "Pause".
                ActionHelpers.setOverflow(actionHandler2, viewAction != null ? (String) singleArgFunction.invoke("View") : sharedAudio != null ? (String) singleArgFunction.invoke(sharedAudio.getPhase() == AudioPhase.Playing ? "Pause" : "Play") : (String) singleArgFunction.invoke(z ? "Cancel download" : "Download"), new ActionLambda(viewAction, sharedAudio, downloadAction, playAction, (byte) 8));
                return unitValue;
            }
        }
    }

    /**
     * Kind 0 constructor; listModel supplies the approval count and mutableState goes to the
     * workspace row.
     */
    public RowContentLambda(AppState appState, boolean z, AppStore appStore, BotDraft botDraft, SingleArgFunction singleArgFunction, Match listModel, MutableState mutableState) {
        this.kind = (byte) 0;
        this.target = appState;
        this.flag = z;
        this.detail = appStore;
        this.extra = botDraft;
        this.function = singleArgFunction;
        this.firstAction = listModel;
        this.secondAction = mutableState;
    }

    /**
     * Kind 2 constructor; flag true selects the Cancel download label.
     */
    public RowContentLambda(String str, SharedAudio sharedAudio, SingleArgFunction singleArgFunction, boolean z, ThunkAction thunkAction, ThunkAction thunkAction2, ThunkAction thunkAction3) {
        this.kind = (byte) 2;
        this.target = str;
        this.detail = sharedAudio;
        this.function = singleArgFunction;
        this.flag = z;
        this.extra = thunkAction;
        this.firstAction = thunkAction2;
        this.secondAction = thunkAction3;
    }
}
