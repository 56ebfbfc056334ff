/*
 * Builds the list of menu entries for one computer each time it is invoked, reading its actions
 * from ComputerActions and its connection details from AppState. Color is always present. Update,
 * Restart and Revoke appear only when their action is non-null. Rename appears only when the host
 * check passes or a cloud machine exists, Network only when requested and shown, and Remove unless
 * hideRemove is set. Missing entries are dropped by listOfNotNull, and the rest keep a fixed
 * order.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudMachine;
import com.bralafen.android.core.CloudMachineMigration;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.core.NetworkView;
import com.bralafen.android.core.Pcm;
import com.bralafen.android.design.MenuItem;

import unnamed.ArrayHelpers;
import unnamed.Objects2;
import unnamed.ThunkAction;

public final class ComputerMenuItems implements ThunkAction {
    public final ComputerActions actions;
    public final AppState state;
    public final boolean showNetwork;
    public final boolean hideRemove;

    public ComputerMenuItems(ComputerActions computerActions, AppState appState, boolean showNetwork, boolean hideRemove) {
        this.actions = computerActions;
        this.state = appState;
        this.showNetwork = showNetwork;
        this.hideRemove = hideRemove;
    }

    @Override
    public final Object invoke() {
        MenuItem menuItem;
        ComputerActions computerActions = this.actions;
        MenuItem menuItem2 = new MenuItem("Color", "paintpalette", null, false, false, false, null, null, computerActions.getColor(), 1020);
        ThunkAction update = computerActions.getUpdate();
        if (update != null) {
            CloudMachine machine = computerActions.getMachine();
            CloudMachineMigration migration = machine != null ? machine.getMigration() : null;
            // The sixth argument is true only when no cloud migration is active and no update is
            // running; a machine with an active migration gets false even when an update action
            // exists.
            menuItem = new MenuItem("Update…", "arrow.clockwise", null, false, false, (migration == null || !migration.getActive()) && !computerActions.getUpdateRunning(), null, null, update, 988);
        } else {
            menuItem = null;
        }
        ThunkAction restart = computerActions.getRestart();
        MenuItem menuItem3 = restart != null ? new MenuItem("Restart…", "power", null, false, false, false, null, null, restart, 1020) : null;
        AppState appState = this.state;
        kotlinx.serialization.json.JsonObject hello = appState.getHello();
        String version;
        MenuItem menuItem4;
        // Renaming needs a connected non-cloud host on version 2.50.0 or later, or a cloud machine
        if ((hello == null || !(appState.getConnection() instanceof LinkState.Ready) || Objects2.areEqual(ChatRowsKt.text(hello, "device"), "cloud") || (version = ChatRowsKt.text(hello, "version")) == null || Pcm.isBelow(version, "2.50.0")) && computerActions.getMachine() == null) {
            menuItem4 = null;
        } else {
            ThunkAction rename = computerActions.getRename();
            menuItem4 = new MenuItem("Rename…", "pencil", null, false, false, false, null, null, rename, 1020);
        }
        NetworkView network;
        // showNetwork alone is not enough: the state must also carry a network view whose
        // getShown() is true.
        MenuItem menuItem5 = (!this.showNetwork || (network = appState.getNetwork()) == null || !network.getShown()) ? null : new MenuItem("Network", "bralafen.network", null, false, false, false, null, null, computerActions.getNetwork(), 1020);
        ThunkAction revoke = computerActions.getRevoke();
        // Revoke and Remove pass true as their fourth argument, which sets them apart from the
        // other entries.
        MenuItem menuItem6 = revoke != null ? new MenuItem("Revoke this phone's access", "lock.slash", null, true, true, false, null, null, revoke, 996) : null;
        MenuItem menuItem7 = null;
        if (!this.hideRemove) {
            // Remove's fifth argument is true only when there is no revoke action, so it takes the
            // value Revoke would otherwise carry.
            boolean noRevoke = computerActions.getRevoke() == null;
            ThunkAction remove = computerActions.getRemove();
            menuItem7 = new MenuItem("Remove", "trash", null, true, noRevoke, false, null, null, remove, 996);
        }
        // listOfNotNull keeps the array order, so entries always appear as Color, Update, Restart,
        // Rename, Network, Revoke and Remove, minus any that are null.
        return ArrayHelpers.listOfNotNull(new MenuItem[]{menuItem2, menuItem, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7});
    }
}
