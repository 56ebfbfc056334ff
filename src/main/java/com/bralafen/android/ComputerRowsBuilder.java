/*
 * Builds the rows of one computer's card screen from the current app and account state. invoke
 * receives a CardRows, works out flags and optional callbacks, and packs them into a single
 * ComputerActions that several rows share. It then appends rows in a fixed order, many only when
 * the connection is LinkState.Ready or when a flag in the hello JSON object allows it. The
 * constructor only captures values, stores and MutableState holders, and everything is recomputed
 * on each invoke, so the rows reflect the state at that call. Callbacks for unavailable features
 * reach ComputerActions as null.
 */
package com.bralafen.android;

import com.bralafen.android.core.AccessTicket;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.CloudMachine;
import com.bralafen.android.core.CloudMachineMigration;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.core.NetworkView;
import com.bralafen.android.design.CardRows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CloudComputerAction;
import unnamed.ComposableLambda;
import unnamed.ComputerGrantAction;
import unnamed.ComputerTeamLambda;
import unnamed.DispatchLambda3;
import kotlinx.serialization.json.JsonElement;
import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonObject;
import unnamed.EnumEntries;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.ScreenContentLambda3;
import unnamed.SetStateAction;
import unnamed.SingleArgFunction;
import unnamed.StoreScreenContent;
import unnamed.StringStateAction;
import unnamed.Unit;

public final class ComputerRowsBuilder implements SingleArgFunction {
    public final AppState state;
    public final AppStore appStore;
    public final CloudComputer cloudComputer;
    public final AccountContext accountContext;
    /**
     * Only passed to ReviewPromptKt.isStale, together with the account context and the app state.
     */
    public final ArrayList watchedKeys;
    /**
     * Key into the account's access map for the ticket code, and also the value handed to the
     * grant, deny and remove prompt actions.
     */
    public final String accessKey;
    public final List rosterItems;
    public final ComputerTeamController teamController;
    public final CloudMachine cloudMachine;
    public final String machineName;
    /**
     * Wrapped into the session action only when a cloud computer is present.
     */
    public final SingleArgFunction sessionHandler;
    /**
     * Each MutableState field from here on is given to exactly one action built in invoke, and
     * none is read directly in this class.
     */
    public final MutableState grantedState;
    public final MutableState machineState;
    public final MutableState restartState;
    public final MutableState grantPromptState;
    public final MutableState denyPromptState;
    public final AccountStore accountStore;
    public final MutableState sessionState;
    public final MutableState removePromptState;
    public final MutableState updatePromptState;

    public ComputerRowsBuilder(AppState appState, AppStore appStore, CloudComputer cloudComputer, AccountContext accountContext, ArrayList watchedKeys, String accessKey, List rosterItems, ComputerTeamController teamController, CloudMachine cloudMachine, String machineName, SingleArgFunction sessionHandler, MutableState grantedState, MutableState machineState, MutableState restartState, MutableState grantPromptState, MutableState denyPromptState, AccountStore accountStore, MutableState sessionState, MutableState removePromptState, MutableState updatePromptState) {
        this.state = appState;
        this.appStore = appStore;
        this.cloudComputer = cloudComputer;
        this.accountContext = accountContext;
        this.watchedKeys = watchedKeys;
        this.accessKey = accessKey;
        this.rosterItems = rosterItems;
        this.teamController = teamController;
        this.cloudMachine = cloudMachine;
        this.machineName = machineName;
        this.sessionHandler = sessionHandler;
        this.grantedState = grantedState;
        this.machineState = machineState;
        this.restartState = restartState;
        this.grantPromptState = grantPromptState;
        this.denyPromptState = denyPromptState;
        this.accountStore = accountStore;
        this.sessionState = sessionState;
        this.removePromptState = removePromptState;
        this.updatePromptState = updatePromptState;
    }

    @Override
    public final Object invoke(Object obj) {
        CardRows rows = (CardRows) obj;
        final AccountContext accountContext = this.accountContext;
        final AppState appState = this.state;
        // stale feeds two places: the main content row, and the final action row when there is
        // also no cloud computer.
        boolean stale = ReviewPromptKt.isStale(accountContext, appState, this.watchedKeys);
        final Map<String, AccessTicket> access = accountContext.getAccess();
        final String accessKey = this.accessKey;
        final AccessTicket accessTicket = access.get(accessKey);
        // code stays null when the access map has no ticket for accessKey, and the content row
        // receives it as is.
        final String code = accessTicket != null ? accessTicket.getCode() : null;
        // hasUser gates the join-account row further down.
        boolean hasUser = accountContext.getAccount().getUserId() != null;
        final CloudComputer cloudComputer = this.cloudComputer;
        CloudComputerAction cloudComputerAction;
        if (cloudComputer != null) {
            final SingleArgFunction sessionHandler = this.sessionHandler;
            cloudComputerAction = new CloudComputerAction(sessionHandler, cloudComputer, (byte) 1);
        } else {
            cloudComputerAction = null;
        }
        ComputerGrantAction computerGrantAction;
        // The grant action exists only for a computer whose isGranted() is true; a missing or
        // ungranted computer yields null.
        if (cloudComputer != null) {
            CloudComputer granted = cloudComputer.isGranted() ? cloudComputer : null;
            if (granted != null) {
                final MutableState grantedState = this.grantedState;
                computerGrantAction = new ComputerGrantAction(granted, grantedState, (byte) 0);
            } else {
                computerGrantAction = null;
            }
        } else {
            computerGrantAction = null;
        }
        final CloudMachine cloudMachine = this.cloudMachine;
        DispatchLambda3 dispatchLambda3;
        // Without a cloud machine the machine dispatch action is null.
        if (cloudMachine != null) {
            final MutableState machineState = this.machineState;
            dispatchLambda3 = new DispatchLambda3(cloudMachine, machineState, (byte) 12);
        } else {
            dispatchLambda3 = null;
        }
        // Busy while a migration runs or any machine action is pending.
        boolean machineUpdating = false;
        if (cloudMachine != null) {
            CloudMachineMigration migration = cloudMachine.getMigration();
            if (migration != null && migration.getActive()) {
                machineUpdating = true;
            } else {
                // Otherwise each CloudMachineAction entry builds a busy key from the machine's
                // cloud computer id, and the loop stops at the first key found in the account's
                // busy set. For example, if only the second entry's key is busy, the first check
                // fails, the second sets machineUpdating and the rest are skipped. With no machine
                // the flag stays false.
                String cloudComputerId = cloudMachine.getCloudComputerId();
                EnumEntries entries = CloudMachineAction.getEntries();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    CloudMachineAction action = (CloudMachineAction) iterator.next();
                    if (accountContext.getBusy().contains(action.key(cloudComputerId))) {
                        machineUpdating = true;
                        break;
                    }
                }
            }
        }
        SetStateAction setStateAction;
        // The restart callback needs both a Ready connection and hello's canRestart equal to
        // Boolean.TRUE. A missing hello, a missing key or any other value gives null, so the
        // restart action is absent.
        if (appState.getConnection() instanceof LinkState.Ready) {
            JsonObject hello = appState.getHello();
            JsonElement canRestart;
            boolean restartAllowed;
            if (hello != null && (canRestart = (JsonElement) hello.get("canRestart")) != null) {
                restartAllowed = Objects2.equal(ElementFactory.asBoolean(ElementFactory.unwrap(canRestart)), Boolean.TRUE);
            } else {
                restartAllowed = false;
            }
            if (restartAllowed) {
                final MutableState restartState = this.restartState;
                setStateAction = new SetStateAction(appState, restartState, (byte) 0);
            } else {
                setStateAction = null;
            }
        } else {
            setStateAction = null;
        }
        final MutableState grantPromptState = this.grantPromptState;
        // The three prompt actions share accessKey and differ only in their state holder and kind
        // byte.
        StringStateAction grantPromptAction = new StringStateAction(accessKey, grantPromptState, (byte) 1);
        final MutableState denyPromptState = this.denyPromptState;
        StringStateAction denyPromptAction = new StringStateAction(accessKey, denyPromptState, (byte) 2);
        final AppStore appStore = this.appStore;
        final AccountStore accountStore = this.accountStore;
        final MutableState sessionState = this.sessionState;
        // Built even when cloudMachine is null; it receives the machine as is.
        ActionDispatcher actionDispatcher = new ActionDispatcher(cloudMachine, appState, appStore, accountStore, sessionState);
        final MutableState removePromptState = this.removePromptState;
        StringStateAction removePromptAction = new StringStateAction(accessKey, removePromptState, (byte) 3);
        final MutableState updatePromptState = this.updatePromptState;
        SetStateAction updatePromptAction = new SetStateAction(appState, updatePromptState, (byte) 1);
        final String machineName = this.machineName;
        // One ComputerActions instance is shared by the content row, the action rows and the
        // version section, so they all see the same callbacks and the same machineUpdating value.
        ComputerActions actions = new ComputerActions(grantPromptAction, denyPromptAction, actionDispatcher, removePromptAction, cloudComputerAction, computerGrantAction, machineName, cloudMachine, dispatchLambda3, machineUpdating, setStateAction, updatePromptAction);
        ComputersViewContent2 computersViewContent2 = new ComputersViewContent2(appState, cloudComputer, stale, code, actions);
        // Rows are appended in the order of these calls. The content row and the roster row are
        // always added, whatever the connection state.
        rows.row(new ComposableLambda(-2054845106, true, computersViewContent2));
        final List rosterItems = this.rosterItems;
        ScreenContentLambda3 screenContentLambda3 = new ScreenContentLambda3(appState, rosterItems, (byte) 24);
        rows.row(new ComposableLambda(-602342651, true, screenContentLambda3));
        // Each row repeats its own Ready check; the second action row also needs a network view
        // whose getShown() is true.
        if (appState.getConnection() instanceof LinkState.Ready) {
            ComputerActionRows computerActionRows = new ComputerActionRows(actions, (byte) 0);
            rows.row(new ComposableLambda(893058857, true, computerActionRows));
        }
        if (appState.getConnection() instanceof LinkState.Ready) {
            NetworkView network = appState.getNetwork();
            if (network != null && network.getShown()) {
                ComputerActionRows computerActionRows2 = new ComputerActionRows(actions, (byte) 1);
                rows.row(new ComposableLambda(1949917728, true, computerActionRows2));
            }
        }
        // Added regardless of connection state.
        SwitchRowContent switchRowContent = new SwitchRowContent(appState, appStore, (byte) 0);
        rows.row(new ComposableLambda(-1545475039, true, switchRowContent));
        JsonObject helloForOrder = appState.getHello();
        JsonElement autoOrderElement;
        Boolean autoOrder;
        // Unlike canRestart, the autoOrder value itself is passed to the switch row. The row
        // appears whenever the value is present and the connection is Ready, whether the value is
        // true or false.
        if (helloForOrder != null && (autoOrderElement = (JsonElement) helloForOrder.get("autoOrder")) != null) {
            autoOrder = ElementFactory.asBoolean(ElementFactory.unwrap(autoOrderElement));
        } else {
            autoOrder = null;
        }
        if ((appState.getConnection() instanceof LinkState.Ready) && autoOrder != null) {
            SwitchRowContent switchRowContent2 = new SwitchRowContent(autoOrder, appStore, (byte) 1);
            rows.row(new ComposableLambda(-745900510, true, switchRowContent2));
        }
        // The join row needs a user id, a Ready connection and canJoinAccount equal to
        // Boolean.TRUE.
        if (hasUser && (appState.getConnection() instanceof LinkState.Ready)) {
            JsonObject hello = appState.getHello();
            JsonElement canJoinAccount;
            boolean joinAllowed;
            if (hello != null && (canJoinAccount = (JsonElement) hello.get("canJoinAccount")) != null) {
                joinAllowed = Objects2.equal(ElementFactory.asBoolean(ElementFactory.unwrap(canJoinAccount)), Boolean.TRUE);
            } else {
                joinAllowed = false;
            }
            if (joinAllowed) {
                StoreScreenContent storeScreenContent = new StoreScreenContent(appStore, (byte) 0);
                rows.row(new ComposableLambda(53674019, true, storeScreenContent));
            }
        }
        final ComputerTeamController teamController = this.teamController;
        // With no controller, no team rows are added. With a team id, the first team row always
        // appears and a second one only if getCanMoveOut() is true; without a team id, a single
        // different row is added instead.
        if (teamController != null) {
            if (teamController.getTeamId() != null) {
                ComputerTeamLambda computerTeamLambda = new ComputerTeamLambda(teamController, (byte) 1);
                rows.row(new ComposableLambda(-418396786, true, computerTeamLambda));
                if (teamController.getCanMoveOut()) {
                    ComputerTeamLambda computerTeamLambda2 = new ComputerTeamLambda(teamController, (byte) 2);
                    rows.row(new ComposableLambda(-669302957, true, computerTeamLambda2));
                }
            } else {
                ComputerTeamLambda computerTeamLambda3 = new ComputerTeamLambda(teamController, (byte) 3);
                rows.row(new ComposableLambda(-1841550491, true, computerTeamLambda3));
            }
        }
        // The host version line is computed, using the current wall-clock time, only when the
        // connection is Ready, when isUpdating reports an update, or when the shared actions
        // report an update running. Otherwise it is null and the section row is skipped; the
        // section also needs getNoteworthy() to be true.
        HostVersionLine hostVersion = (((appState.getConnection() instanceof LinkState.Ready) || ReviewPromptKt.isUpdating(appState)) || actions.getUpdateRunning()) ? ReviewPromptKt.hostVersionLine(appState, System.currentTimeMillis()) : null;
        if (hostVersion != null && hostVersion.getNoteworthy()) {
            ScreenSectionLambda screenSectionLambda = new ScreenSectionLambda(appState, appStore, actions);
            rows.row(new ComposableLambda(853248548, true, screenSectionLambda));
        }
        // The last action row appears only when the state is stale and there is no cloud computer.
        if (stale && cloudComputer == null) {
            ComputerActionRows computerActionRows3 = new ComputerActionRows(actions, (byte) 2);
            rows.row(new ComposableLambda(1652823077, true, computerActionRows3));
        }
        // Returns Unit; the appended rows are the only output.
        return Unit.a;
    }
}
