/*
 * Builds the computer picker menu when invoked: an "All computers" entry, one entry per listed
 * computer state, then "Reconnect" and "Manage computers", in that order. When filterActive is
 * set, only states whose computer id is in filterIds get entries. Selection callbacks, the
 * selection object and the label formatter are captured at construction and wired into the
 * entries' actions.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.ComputersViewKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.core.ComputerSelection;
import com.bralafen.android.design.MenuItem;

import java.util.ArrayList;
import java.util.Set;

public final class ComputerMenuBuilder implements ThunkAction {
    public final boolean filterActive;
    public final ComputerSelection selection;
    public final ArrayList states;
    public final ArrayList reconnectable;
    public final ThunkAction onReconnect;
    public final ThunkAction onManage;
    public final SingleArgFunction onSelectAll;
    public final SingleArgFunction onSelect;
    public final Set filterIds;
    public final ArrayList selectedIds;
    public final SingleArgFunction labelFormatter;

    public ComputerMenuBuilder(boolean z, ComputerSelection computerSelection, ArrayList list, ArrayList list2, ThunkAction thunkAction, ThunkAction thunkAction2, SingleArgFunction singleArgFunction, SingleArgFunction singleArgFunction2, Set set, ArrayList list3, SingleArgFunction singleArgFunction3) {
        this.filterActive = z;
        this.selection = computerSelection;
        this.states = list;
        this.reconnectable = list2;
        this.onReconnect = thunkAction;
        this.onManage = thunkAction2;
        this.onSelectAll = singleArgFunction;
        this.onSelect = singleArgFunction2;
        this.filterIds = set;
        this.selectedIds = list3;
        this.labelFormatter = singleArgFunction3;
    }

    @Override
    public final Object invoke() {
        boolean z = this.filterActive;
        ArrayList list = this.states;
        MenuBuilder menuBuilder = new MenuBuilder(4);
        ArrayList items = menuBuilder.items;
        // "All computers" is checked only when no filter is active and the selection's shown set
        // has the same size as the full state list, for example 3 shown of 3 states.
        items.add(new MenuItem("All computers", "desktopcomputer", !z && this.selection.getShown().size() == list.size(), false, false, false, null, null, new DispatchLambda3(this.onSelectAll, this.onSelect, (byte) 10), 504));
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            AppState appState = (AppState) obj;
            // With the filter off every state is kept; with it on, a state whose computer id is
            // missing from filterIds is skipped.
            if (z) {
                String id = appState.getComputer().getId();
                if (!this.filterIds.contains(id)) {
                    continue;
                }
            }
            arrayList.add(obj);
        }
        // The size hint is the filtered count, falling back to 10 for a collection whose size is
        // unknown.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj2 : arrayList) {
            AppState appState2 = (AppState) obj2;
            String hostName = CrashReports.getHostName(appState2);
            kotlinx.serialization.json.JsonObject hello = appState2.getHello();
            // The icon comes from the "device" text in the state's hello JSON, and computerSymbol
            // gets null when no hello has arrived.
            String lowerCase = ComputersViewKt.computerSymbol(hello != null ? ChatRowsKt.text(hello, "device") : null);
            String id2 = appState2.getComputer().getId();
            // An entry is checked when its computer id is in selectedIds; its subtitle is the
            // connection label run through labelFormatter, and selecting it runs onSelect together
            // with the selection and this state.
            arrayList2.add(new MenuItem(hostName, lowerCase, Boolean.valueOf(this.selectedIds.contains(id2)), false, false, false, null, (String) this.labelFormatter.invoke(ReviewPromptKt.connectionLabel(appState2)), new ActionRunner2(this.onSelect, this.selection, appState2, (byte) 15), 120));
        }
        // Per-computer entries are appended after "All computers" and before the fixed entries
        // below.
        menuBuilder.addAll(arrayList2.toArray(new MenuItem[0]));
        // The sixth MenuItem flag is true only when the reconnectable list has at least one entry.
        items.add(new MenuItem("Reconnect", "arrow.clockwise", null, false, true, !this.reconnectable.isEmpty(), null, null, this.onReconnect, 972));
        items.add(new MenuItem("Manage computers", "desktopcomputer", null, false, false, false, null, null, this.onManage, 1020));
        return AnimationUtils.menuOf(items.toArray(new MenuItem[items.size()]));
    }
}
