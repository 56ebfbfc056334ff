/*
 * Six screen callbacks share one class. Kind 0 consumes a pending setup route and starts a
 * login-profile or status check. Kind 1 saves roster sections and persists the collapsed-section
 * set. Kind 2 builds a dev server's menu items, kind 3 accepts a team invite, kind 4 starts a
 * billing checkout and kind 5 saves connector credentials. Each constructor fixes kind and spreads
 * its arguments over seven generic fields whose roles differ per kind, and invoke casts them back.
 * Most bodies change Compose MutableState first and only then hand a task with the stored scope to
 * rx2.N, so the UI state is set before that work begins.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.DevServer;
import com.bralafen.android.core.DevServerMenuRow;
import com.bralafen.android.core.DevServerMenuRow$CopyAddress;
import com.bralafen.android.core.DevServerMenuRow$Logs;
import com.bralafen.android.core.DevServerMenuRow$OnlyOnComputer;
import com.bralafen.android.core.DevServerMenuRow$Open;
import com.bralafen.android.core.DevServerMenuRow$OpenAddress;
import com.bralafen.android.core.DevServerMenuRow$Remove;
import com.bralafen.android.core.DevServerMenuRow$Restart;
import com.bralafen.android.core.DevServerMenuRow$Start;
import com.bralafen.android.core.DevServerMenuRow$StartedByShell;
import com.bralafen.android.core.DevServerMenuRow$Stop;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.OfficialBillingPlan;
import com.bralafen.android.design.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import unnamed.DevServerAction2;
import unnamed.al1;
import unnamed.ee0;
import unnamed.fe0;
import unnamed.MenuItemList;
import unnamed.UrlLauncher;
import unnamed.l71;
import unnamed.ov4;
import androidx.compose.runtime.MutableState;
import unnamed.rx2;
import unnamed.v12;
import unnamed.ye0;
import unnamed.yk1;
import unnamed.zl4;

/**
 * No-argument callbacks for several screens; {@link #kind} selects the body, and each constructor
 * decides what the generic fields hold.
 */
public final class MultiActionLambda implements yk1 {
    /**
     * Selects the invoke body. Constructors set 0 to 5, and any value outside 0 to 4 runs the
     * connector-save body.
     */
    public final byte kind;
    /**
     * Holds the route state (kind 0), collapsed-sections state (1), server key (2), pending invite
     * state (3), billing plan (4) or saving state (5).
     */
    public final Object first;
    /**
     * Holds the result state (0), Context (1), DevServer (2), busy state (3), pending price id (4)
     * or error state (5).
     */
    public final Object second;
    /**
     * Holds the checking flag state (0), roster (1), logs callback (2), TeamStore (3),
     * pending-plan callback (4) or value state (5).
     */
    public final Object third;
    /**
     * Holds the status state (0), expected sections (1), UrlLauncher (2), team key (3), error
     * callback (4) or connector (5).
     */
    public final Object fourth;
    /**
     * Holds the coroutine scope for every kind except 1, where it holds the sections list to save.
     */
    public final Object fifth;
    /**
     * Holds the AppStore (kinds 0, 2 and 5), the known collapsed set (1), the AccountStore (3) or
     * the TeamStore (4).
     */
    public final Object sixth;
    /**
     * Holds the agent backend (0), new collapsed set (1), clipboard (2), result callback (3),
     * Context (4) or done callback (5).
     */
    public final Object seventh;

    /**
     * Kind 0: when invoked, consumes the pending setup route and starts either a login-profile
     * check or a status check.
     */
    public MultiActionLambda(MutableState routeState, kotlinx.coroutines.CoroutineScope scope, AppStore store, AgentBackend backend, MutableState resultState, MutableState checkingState, MutableState statusState) {
        kind = 0;
        first = routeState;
        fifth = scope;
        sixth = store;
        seventh = backend;
        second = resultState;
        third = checkingState;
        fourth = statusState;
    }

    /**
     * Kind 1: when invoked, saves the edited roster sections and writes the collapsed-section set
     * to preferences and state.
     */
    public MultiActionLambda(Context context, ComputerRoster roster, List expectedSections, List sections, Set knownCollapsed, Set collapsed, MutableState collapsedState) {
        kind = 1;
        second = context;
        third = roster;
        fourth = expectedSections;
        fifth = sections;
        sixth = knownCollapsed;
        seventh = collapsed;
        first = collapsedState;
    }

    /**
     * Kind 2: when invoked, returns one MenuItem per menu row of the server.
     */
    public MultiActionLambda(String key, DevServer server, AppStore store, yk1 onLogs, UrlLauncher urlLauncher, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.platform.Clipboard clipboard) {
        kind = 2;
        first = key;
        second = server;
        sixth = store;
        third = onLogs;
        fourth = urlLauncher;
        fifth = scope;
        seventh = clipboard;
    }

    /**
     * Kind 3: when invoked, starts accepting the team invite for the given key.
     */
    public MultiActionLambda(kotlinx.coroutines.CoroutineScope scope, al1 onResult, MutableState pendingState, MutableState busyState, AccountStore accountStore, TeamStore teamStore, String teamKey) {
        kind = 3;
        fifth = scope;
        first = pendingState;
        second = busyState;
        third = teamStore;
        fourth = teamKey;
        sixth = accountStore;
        seventh = onResult;
    }

    /**
     * Kind 4: when invoked, starts a checkout for the plan unless a price id is already pending.
     */
    public MultiActionLambda(kotlinx.coroutines.CoroutineScope scope, al1 onPending, al1 onError, Context context, TeamStore store, OfficialBillingPlan plan, String pendingPriceId) {
        kind = 4;
        first = plan;
        second = pendingPriceId;
        third = onPending;
        fourth = onError;
        fifth = scope;
        sixth = store;
        seventh = context;
    }

    /**
     * Kind 5: when invoked, starts saving the connector's credentials.
     */
    public MultiActionLambda(kotlinx.coroutines.CoroutineScope scope, yk1 onDone, MutableState savingState, MutableState errorState, MutableState valueState, AppStore store, InstalledConnector connector) {
        kind = 5;
        fifth = scope;
        first = savingState;
        second = errorState;
        sixth = store;
        fourth = connector;
        seventh = onDone;
        third = valueState;
    }

    /**
     * Every kind returns zl4.a except kind 2, which returns the built menu item list.
     */
    @Override
    public final Object invoke() {
        byte b = kind;
        zl4 unit = zl4.a;
        Object fourth = this.fourth;
        Object seventh = this.seventh;
        Object third = this.third;
        Object second = this.second;
        Object sixth = this.sixth;
        Object first = this.first;
        Object fifth = this.fifth;
        ArrayList arrayList = null;
        switch (b) {
            case 0:
                MutableState routeState = (MutableState) first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fifth;
                AppStore appStore = (AppStore) sixth;
                AgentBackend agentBackend = (AgentBackend) seventh;
                MutableState resultState = (MutableState) second;
                MutableState checkingState = (MutableState) third;
                MutableState statusState = (MutableState) fourth;
                // A null route yields a null profile, so the status-check branch runs.
                SetupRoute setupRoute = (SetupRoute) routeState.getValue();
                String loginProfile = setupRoute != null ? setupRoute.getLoginProfile() : null;
                // The route is cleared before either branch runs, so a later invoke does not act
                // on the same route again.
                routeState.setValue(null);
                // A login profile takes priority; in that case the status check and its checking
                // flag are skipped entirely.
                if (loginProfile != null) {
                    rx2.N(scope, null, null, new AgentSheetKt$AgentSheet$checkLoginProfile$1(appStore, agentBackend, loginProfile, resultState, null), 3);
                } else if (!((Boolean) checkingState.getValue()).booleanValue()) {
                    checkingState.setValue(Boolean.TRUE);
                    rx2.N(scope, null, null, new AgentSheetKt$AgentSheet$check$1(appStore, agentBackend, statusState, resultState, checkingState, null), 3);
                }
                return unit;
            case 1:
                Context context = (Context) second;
                ComputerRoster computerRoster = (ComputerRoster) third;
                List list = (List) fourth;
                // Sections are saved only when CrashReports.load for the roster key still equals
                // the expected list captured at construction. Otherwise the save is skipped, but
                // the collapsed set below is still written.
                if (CrashReports.load(context, computerRoster.getKey()).equals(list)) {
                    computerRoster.getSections().getSave().invoke((List) fifth);
                }
                Set<String> stringSet = context.getSharedPreferences("bralafen-roster", 0).getStringSet("collapsedRosterSections", null);
                // A missing preference (a null string set) falls back to l71.U before being passed
                // to ee0.T0.
                Set storedSections = ee0.T0((Iterable) (stringSet == null ? l71.U : stringSet));
                Set set = (Set) seventh;
                // If the stored set no longer equals the known set captured at construction, the
                // stored set wins over the new one. For example, known {A}, stored {A, B} and new
                // {} keeps {A, B}, while stored {A} lets the new {} be written.
                if (!storedSections.equals((Set) sixth)) {
                    set = storedSections;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("bralafen-roster", 0);
                // getClass() throws NullPointerException on a null preferences object before
                // edit() is reached.
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putStringSet("collapsedRosterSections", set);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the state update below does not wait on storage.
                edit.apply();
                ((MutableState) first).setValue(set);
                return unit;
            case 2:
                String key = (String) first;
                DevServer devServer = (DevServer) second;
                AppStore devServerStore = (AppStore) sixth;
                yk1 onLogs = (yk1) third;
                // Both address actions are built once per invoke and shared by every row that
                // needs them.
                DevServerOpenAddress devServersSectionKt$DevServerRow$1$2$1$1 = new DevServerOpenAddress((UrlLauncher) fourth, devServerStore);
                DevServerCopyAddress devServersSectionKt$DevServerRow$1$2$1$2 = new DevServerCopyAddress((kotlinx.coroutines.CoroutineScope) fifth, (androidx.compose.ui.platform.Clipboard) seventh);
                MenuItemList menuRows = devServer.getMenuRows();
                // The output order matches the row order of getMenuRows().
                ArrayList menuItems = new ArrayList(fe0.Z(menuRows, 10));
                ListIterator iterator = menuRows.listIterator(0);
                int i = 0;
                while (true) {
                    ListIterator rowIterator = iterator;
                    if (!rowIterator.hasNext()) {
                        break;
                    }
                    Object next = rowIterator.next();
                    int nextIndex = i + 1;
                    if (i < 0) {
                        ov4.S();
                        throw null;
                    }
                    DevServerMenuRow devServerMenuRow = (DevServerMenuRow) next;
                    MenuItem item;
                    // An open-address row carries its own title and is wrapped in a
                    // MultiActionHandler of kind 4, together with the shared open action.
                    if (devServerMenuRow instanceof DevServerMenuRow$OpenAddress) {
                        DevServerMenuRow$OpenAddress openAddress = (DevServerMenuRow$OpenAddress) devServerMenuRow;
                        item = new MenuItem(openAddress.getTitle(), "arrow.up.right", null, false, false, false, null, null, new MultiActionHandler(devServersSectionKt$DevServerRow$1$2$1$1, openAddress, (byte) 4), 892);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$OnlyOnComputer.INSTANCE)) {
                        // Only-on-computer and started-by-shell rows become text items with no
                        // action.
                        item = new MenuItem("Only reachable on the computer", null, null, false, false, false, null, null, null, 2014);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$StartedByShell.INSTANCE)) {
                        item = new MenuItem("Started through the bot's shell: it stops with the bot", null, null, false, false, false, null, null, null, 2014);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$Open.INSTANCE)) {
                        // Open and Copy address both use DevServerAddressAction with the server;
                        // kinds 0 and 1 pick the shared open or copy action.
                        item = new MenuItem("Open", "arrow.up.right", null, false, false, false, null, null, new DevServerAddressAction(devServer, devServersSectionKt$DevServerRow$1$2$1$1, (byte) 0), 1020);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$CopyAddress.INSTANCE)) {
                        item = new MenuItem("Copy address", "doc.on.doc", null, false, false, false, null, null, new DevServerAddressAction(devServer, devServersSectionKt$DevServerRow$1$2$1$2, (byte) 1), 1020);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$Logs.INSTANCE)) {
                        // Logs passes the caller's onLogs callback straight through.
                        item = new MenuItem("Logs", "doc.text", null, false, false, false, null, null, onLogs, 1020);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$Restart.INSTANCE)) {
                        // Restart, Start, Stop and Remove share DevServerAction2 with the store,
                        // key and server; kinds 0 to 3 select the operation.
                        item = new MenuItem("Restart", "arrow.clockwise", null, false, false, false, null, null, new DevServerAction2(devServerStore, key, devServer, (byte) 0), 1020);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$Start.INSTANCE)) {
                        item = new MenuItem("Start", "arrow.clockwise", null, false, false, false, null, null, new DevServerAction2(devServerStore, key, devServer, (byte) 1), 1020);
                    } else if (v12.i(devServerMenuRow, DevServerMenuRow$Stop.INSTANCE)) {
                        // Stop and Remove pass true as the fourth MenuItem argument, and as the
                        // fifth whether the row is not first. For example, a Stop row at index 0
                        // passes false and one at index 2 passes true.
                        item = new MenuItem("Stop", "stop.fill", null, true, i > 0, false, null, null, new DevServerAction2(devServerStore, key, devServer, (byte) 2), 996);
                    } else {
                        if (!v12.i(devServerMenuRow, DevServerMenuRow$Remove.INSTANCE)) {
                            ye0.e();
                            return arrayList;
                        }
                        item = new MenuItem("Remove", "trash", null, true, i > 0, false, null, null, new DevServerAction2(devServerStore, key, devServer, (byte) 3), 996);
                    }
                    menuItems.add(item);
                    i = nextIndex;
                }
                arrayList = menuItems;
                return arrayList;
            case 3:
                kotlinx.coroutines.CoroutineScope teamScope = (kotlinx.coroutines.CoroutineScope) fifth;
                MutableState pendingState = (MutableState) first;
                MutableState busyState = (MutableState) second;
                TeamStore teamStore = (TeamStore) third;
                String teamKey = (String) fourth;
                AccountStore accountStore = (AccountStore) sixth;
                al1 onResult = (al1) seventh;
                // Pending is cleared and busy set to true before the task is handed to rx2.N; the
                // task also receives both states.
                pendingState.setValue(null);
                busyState.setValue(Boolean.TRUE);
                rx2.N(teamScope, null, null, AcceptTeamInviteKt.acceptTeamInviteTask(teamStore, teamKey, accountStore, onResult, pendingState, busyState), 3);
                return unit;
            case 4:
                OfficialBillingPlan officialBillingPlan = (OfficialBillingPlan) first;
                String pendingPriceId = (String) second;
                // A non-null pending price id means a checkout is already pending, so the invoke
                // does nothing.
                if (pendingPriceId == null) {
                    ((al1) third).invoke(officialBillingPlan.getPriceId());
                    ((al1) fourth).invoke(null);
                    // onPending first receives the plan's price id and onError is reset to null.
                    // checkout then gets onError before onPending, the reverse of the field order.
                    rx2.N((kotlinx.coroutines.CoroutineScope) fifth, null, null, TeamsViewKt.checkout((TeamStore) sixth, officialBillingPlan, (al1) fourth, (al1) third, (Context) seventh), 3);
                }
                return unit;
            default:
                MutableState savingState = (MutableState) first;
                MutableState errorState = (MutableState) second;
                // Saving is marked true and the previous error cleared before the save task runs;
                // the task gets both states plus valueState.
                savingState.setValue(Boolean.TRUE);
                errorState.setValue(null);
                rx2.N((kotlinx.coroutines.CoroutineScope) fifth, null, null, VaultViewKt.saveConnectorCredentialsLaunch((AppStore) sixth, (InstalledConnector) fourth, (yk1) seventh, (MutableState) third, errorState, savingState), 3);
                return unit;
        }
    }
}
