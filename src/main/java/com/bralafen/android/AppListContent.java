/*
 * Builds the entries of a lazy list for the home screen from computer states, stores and rosters
 * captured in the constructor. invoke appends entries in a fixed order: an update item, then a
 * banner for each app with a version mismatch, then an empty-state block, then a header and bot
 * rows for each computer, then a section of hidden bots. The updating flag changes what is shown.
 * When it is set, mismatch banners are left out, each computer gets a header, and its rows can be
 * folded so only the header shows; when it is clear, there are no headers and rows always appear.
 * A computer with no store or no roster entry adds nothing to the list.
 */
package com.bralafen.android;

import android.content.Context;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.VersionMismatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AnnotatedValue;
import unnamed.BoxLayout;
import unnamed.CollectionAppend;
import unnamed.CollectionUtils;
import unnamed.ComposableBlock;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;
import unnamed.ComposeScope;
import unnamed.ComputerHeaderContent;
import unnamed.HomeSectionsContent;
import unnamed.InputChangeHandler;
import unnamed.ItemContentAction;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.StateUpdater;
import unnamed.SwitchLambda3;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class AppListContent implements SingleArgFunction {
    /**
     * When true, computers get headers and may show only the header, and mismatch banners are
     * suppressed.
     */
    public final boolean updating;
    /**
     * Read for mismatch banners, the empty check and hidden bots; headers and rows come from
     * computerStates instead, so the two lists may differ.
     */
    public final ArrayList appStates;
    public final ArrayList computerStates;
    public final AccountStore store;
    public final Map rosters;
    /**
     * Only matters while updating: when true, every computer shows just its header.
     */
    public final boolean showAll;
    public final ComputerVisibility visibility;
    public final SingleArgFunction onAddBot;
    public final ArrayList sectionList;
    public final ArrayList visibleList;
    public final ArrayList rosterList;
    public final SingleArgFunction emptyContent;
    public final ThunkAction onUpdate;
    public final AccountContext accountContext;
    public final ListReorder reorder;
    public final Context context;
    public final SingleArgFunction computerContent;
    /**
     * Holds a Set of computer ids whose rows are folded to the header while updating.
     */
    public final MutableState hiddenIdsState;
    /**
     * Holds a Set of ids handed to the roster line builder for every computer.
     */
    public final MutableState officialIdsState;
    public final ItemContentAction botContent;
    public final MutableState selectedState;
    public final ComposableFunction2 deleteAction;
    public final MutableState expandedState;
    public final MutableState collapsedState;
    public final MutableState hiddenState;

    /**
     * References are stored as given, so lists and map contents are read at invoke time, not at
     * construction; z becomes updating and z2 becomes showAll.
     */
    public AppListContent(boolean z, ArrayList states, ArrayList computers, AccountStore store, Map rosters, boolean z2, ComputerVisibility visibility, SingleArgFunction onAddBot, ArrayList sectionList, ArrayList visibleList, ArrayList bots, SingleArgFunction emptyContent, ThunkAction onUpdate, AccountContext accountContext, ListReorder reorder, Context context, SingleArgFunction computerContent, MutableState hiddenIdsState, MutableState officialIdsState, ItemContentAction botContent, MutableState selectedState, ComposableFunction2 deleteAction, MutableState expandedState, MutableState collapsedState, MutableState hiddenState) {
        this.updating = z;
        this.appStates = states;
        this.computerStates = computers;
        this.store = store;
        this.rosters = rosters;
        this.showAll = z2;
        this.visibility = visibility;
        this.onAddBot = onAddBot;
        this.sectionList = sectionList;
        this.visibleList = visibleList;
        this.rosterList = bots;
        this.emptyContent = emptyContent;
        this.onUpdate = onUpdate;
        this.accountContext = accountContext;
        this.reorder = reorder;
        this.context = context;
        this.computerContent = computerContent;
        this.hiddenIdsState = hiddenIdsState;
        this.officialIdsState = officialIdsState;
        this.botContent = botContent;
        this.selectedState = selectedState;
        this.deleteAction = deleteAction;
        this.expandedState = expandedState;
        this.collapsedState = collapsedState;
        this.hiddenState = hiddenState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the list scope that receives the items; the getClass call throws
        // NullPointerException when it is null.
        ComposeScope LazyColumn = (ComposeScope) obj;
        LazyColumn.getClass();
        // Items are appended in call order, which fixes their order on screen; this update item
        // always comes first and is added regardless of any state.
        ComposeScope.addItem(LazyColumn, "appUpdate", ReviewPromptKt.getLambda$_638478989$app(), 2);

        if (!updating) {
            Iterator it = appStates.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                AppState app = (AppState) next;
                // getMismatch returns null when there is nothing to report, and only non-null
                // results get a banner.
                VersionMismatch launchMismatch = UsageTextKt.getMismatch(app);
                if (launchMismatch != null) {
                    // The key is "update:" followed by the computer id, e.g. "update:abc"; two
                    // states sharing an id would produce the same key.
                    String updateKey = BoxLayout.concat("update:", app.getComputer().getId());
                    MismatchOrStoreContent bannerContent = new MismatchOrStoreContent(store, app, launchMismatch);
                    ComposeScope.addItem(LazyColumn, updateKey, new ComposableLambda(611746065, true, bannerContent), 2);
                }
            }
        }

        // The empty placeholder appears only when no computer has a listed bot or a version mismatch.
        boolean showEmpty = true;
        Iterator issueIt = appStates.iterator();
        while (issueIt.hasNext()) {
            Object issueNext = issueIt.next();
            AppState candidate = (AppState) issueNext;
            // A computer counts as having content when its roster, filtered by the official-bots
            // setting, is non-empty; the first such computer ends the scan.
            if (!BotListViewKt.roster(candidate.getBots(), visibility.getOfficialBots()).isEmpty() || UsageTextKt.getMismatch(candidate) != null) {
                showEmpty = false;
                break;
            }
        }

        if (showEmpty) {
            ArrayList sectionList = this.sectionList;
            ArrayList visibleList = this.visibleList;
            ArrayList appStates = this.appStates;
            ComputerVisibility visibility = this.visibility;
            ArrayList rosterList = this.rosterList;
            SingleArgFunction emptyContent = this.emptyContent;
            ThunkAction onUpdate = this.onUpdate;
            // The placeholder receives the section, visible and roster lists plus emptyContent and
            // onUpdate, and draws its own content from them.
            HomeSectionsContent homeSectionsContent = new HomeSectionsContent(sectionList, visibleList, appStates, visibility, rosterList, emptyContent, onUpdate, this.accountContext);
            ComposeScope.addItem(LazyColumn, "empty", new ComposableLambda(541608261, true, homeSectionsContent), 2);
        }

        // Headers and rows are driven by computerStates, not appStates.
        Iterator computerIt = this.computerStates.iterator();
        while (computerIt.hasNext()) {
            Object computerNext = computerIt.next();
            AppState appState = (AppState) computerNext;
            String id = appState.getComputer().getId();
            AppStore appStore = this.store.store(id);
            // Without a store for the id, nothing is added for this computer, not even a header.
            if (appStore != null) {
                Map<String, ComputerRoster> map = this.rosters;
                ComputerRoster computerRoster = map.get(id);
                // A missing roster entry likewise drops the computer entirely.
                if (computerRoster != null) {
                    boolean showAll = this.showAll;
                    MutableState hiddenIds = this.hiddenIdsState;
                    if (this.updating) {
                        // Header keys are "computer:" plus the id, kept distinct from the
                        // "update:" banner keys.
                        String headerKey = BoxLayout.concat("computer:", id);
                        ListReorder listReorder = this.reorder;
                        Context context = this.context;
                        SingleArgFunction computerContent = this.computerContent;
                        ComputerHeaderContent headerContent = new ComputerHeaderContent(appState, appStore, listReorder, showAll, id, this.accountContext, this.visibleList, this.visibility, context, computerContent, hiddenIds);
                        ComposeScope.addItem(LazyColumn, headerKey, new ComposableLambda(-1560654928, true, headerContent), 2);
                    }
                    // Trace: with updating true, showAll false and hiddenIds {"a"}, computer "a"
                    // gets only its header while "b" gets a header and rows; with updating false,
                    // both get rows and no header.
                    if (this.updating && (showAll || ((Set) hiddenIds.getValue()).contains(id))) {
                        // Only the header is shown for this computer.
                    } else {
                        Set officialIds = (Set) this.officialIdsState.getValue();
                        boolean officialBots = this.visibility.getOfficialBots();
                        ItemContentAction itemContentAction = this.botContent;
                        MutableState selected = this.selectedState;
                        // Each callback below is built with this computer's roster, store or id
                        // before being bundled into RosterActions, so a row's actions are bound to
                        // its own computer.
                        ComputerSectionRows computerSectionRows = new ComputerSectionRows(itemContentAction, computerRoster, appStore, selected, (byte) 0);
                        AppActionDispatcher appActionDispatcher = new AppActionDispatcher(itemContentAction, computerRoster, appStore);
                        SwitchLambda3 selectAction = new SwitchLambda3(appStore, selected, (byte) 27);
                        ComposableFunction2 composableFunction2 = this.deleteAction;
                        SwitchLambda3 deleteAction = new SwitchLambda3(composableFunction2, id, (byte) 28);
                        MutableState expanded = this.expandedState;
                        StateUpdater stateUpdater = new StateUpdater(id, expanded, (byte) 0);
                        MutableState collapsed = this.collapsedState;
                        StateUpdater stateUpdater2 = new StateUpdater(id, collapsed, (byte) 1);
                        SingleArgFunction singleArgFunction = this.onAddBot;
                        RosterActions rosterActions = new RosterActions(singleArgFunction, computerSectionRows, appActionDispatcher, selectAction, deleteAction, stateUpdater, stateUpdater2);
                        String id2 = appState.getComputer().getId();
                        ListReorder rosterSections = computerRoster.getSections();
                        RosterReorder reorder = computerRoster.getReorder();
                        Iterable bots = appState.getBots();
                        bots.getClass();
                        // Section names come only from bots not marked deleted, while the lines
                        // below start from the full bot list passed through roster and reorder.
                        ArrayList newList = new ArrayList();
                        Iterator botIt = bots.iterator();
                        while (botIt.hasNext()) {
                            Object botNext = botIt.next();
                            if (!((Bot) botNext).getDeleted()) {
                                newList.add(botNext);
                            }
                        }
                        List sectionNames = RosterSectionsKt.sectionNames(newList);
                        // Lines are the roster filtered by the official-bots setting, then ordered
                        // by this roster's reorder state. They are then combined with officialIds,
                        // the sections currently shown and whether a section is being dragged.
                        List shown = reorder.shown(BotListViewKt.roster(appState.getBots(), officialBots));
                        List shown2 = rosterSections.getShown();
                        boolean isNotNull = rosterSections.getDragged() != null;
                        List rosterLines = RosterSectionsKt.rosterLines(shown, officialIds, shown2, isNotNull);
                        InputChangeHandler inputChangeHandler = new InputChangeHandler(id2, (byte) 12);
                        int count = rosterLines.size();
                        BotListViewKt$botLines$$inlined$items$default$2 lineKeys = new BotListViewKt$botLines$$inlined$items$default$2(inputChangeHandler, rosterLines);
                        BotListViewKt$botLines$$inlined$items$default$3 lineTypes = new BotListViewKt$botLines$$inlined$items$default$3(rosterLines);
                        BotListViewKt$botLines$$inlined$items$default$4 lineContent = new BotListViewKt$botLines$$inlined$items$default$4(rosterLines, rosterActions, appState, rosterSections, reorder, appStore, sectionNames, this.updating, officialBots);

                        // Adds count lines in one call; the key, type and content objects are all
                        // built from the same rosterLines list whose size is count.
                        LazyColumn.addEntry(count, lineKeys, lineTypes, new ComposableLambda(802480018, true, lineContent));
                    }
                }
            }
        }

        // Collects hidden, non-deleted bots from every app state, each paired with its AppState in
        // an AnnotatedValue. For example, two hidden bots on one computer and one on another give
        // three entries, in list order.
        ArrayList hiddenEntries = new ArrayList();
        Iterator stateIt = this.appStates.iterator();
        while (stateIt.hasNext()) {
            Object stateNext = stateIt.next();
            AppState app2 = (AppState) stateNext;
            Iterable appBots = app2.getBots();
            ArrayList hiddenBots = new ArrayList();
            Iterator hiddenIt = appBots.iterator();
            while (hiddenIt.hasNext()) {
                Object hiddenNext = hiddenIt.next();
                Bot bot = (Bot) hiddenNext;
                if (bot.getHidden() && !bot.getDeleted()) {
                    hiddenBots.add(hiddenNext);
                }
            }

            // The pairing list is pre-sized through CollectionUtils.sizeOrDefault on hiddenBots,
            // with 10 as the other argument.
            int capacity = CollectionUtils.sizeOrDefault(hiddenBots, 10);
            ArrayList arrayList = new ArrayList(capacity);
            Iterator pairIt = hiddenBots.iterator();
            while (pairIt.hasNext()) {
                arrayList.add(new AnnotatedValue(app2, (Bot) pairIt.next()));
            }

            CollectionAppend.addAllTo(arrayList, hiddenEntries);
        }

        // The hidden section is added only when at least one entry exists, and it is always the
        // last item.
        if (!hiddenEntries.isEmpty()) {
            MutableState hidden = this.hiddenState;
            ComposableBlock composableBlock = new ComposableBlock(hiddenEntries, this.store, hidden, (byte) 2);
            ComposeScope.addItem(LazyColumn, "hiddenBots", new ComposableLambda(82972742, true, composableBlock), 2);
        }
        return Unit.INSTANCE;
    }
}
