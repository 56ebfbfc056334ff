/*
 * Holds three pieces of behaviour and picks one by kind. Kinds 0 and 1 take an app state, a store,
 * a composer and changed flags. Kind 0 finds the bot whose id equals the editing draft and shows
 * its details and artifact layer, or nothing when no bot matches. Kind 1 shows the group editor
 * for a GroupDraft. Any other kind renames a roster section: it takes a roster, a store, an old
 * name and a new name, saves the new section list, moves the collapsed mark and writes it to
 * shared preferences, then hands everything to AppStoreBotsKt.renameSection. first and second hold
 * the captured values each kind casts to its own types.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.GroupDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AnimationUtils;
import unnamed.ComposeContent;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.EmptyMarker2;
import unnamed.FeatureGroupFilter;
import unnamed.ItemContentAction;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.StateUpdateAction;
import unnamed.Unit;

/**
 * The types held in first and second depend on kind, and invoke casts them without checks, so a
 * mismatched pairing fails with ClassCastException the first time it runs.
 */
public final class AccountEditorContent implements ItemContentAction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public AccountEditorContent(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        // Kinds 0 and 1 capture an AccountContext and an Editing; any other kind captures a
        // Context and a MutableState of collapsed section names.
        switch (this.kind) {
            case 0:
                AccountContext accountContext = (AccountContext) this.first;
                Editing editing = (Editing) this.second;
                AppState appState = (AppState) obj;
                AppStore appStore = (AppStore) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // Fill in the changed flags for the state and store arguments when the caller left them open
                int i = (intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(appState) : composer.changedInstance(appState)) ? 4 : 2) | intValue : intValue;
                // The store argument uses its own bits: mask 48 tells whether the caller already
                // reported it, 64 picks changedInstance over changed, and the result records 32
                // when it changed or 16 when it did not.
                if ((intValue & 48) == 0) {
                    i |= ((intValue & 64) == 0 ? composer.changed(appStore) : composer.changedInstance(appStore)) ? 32 : 16;
                }
                int i2 = i & 1;
                // When the masked flags show both arguments reported unchanged, shouldExecute may
                // return false and the previous output is kept through skipToGroupEnd.
                if (composer.shouldExecute(i2, (i & 147) != 146)) {
                    // Joining the context id, generation, computer id and draft into one key ties
                    // all remembered state below to that combination, so a different account or
                    // draft starts with fresh state.
                    composer.startMovableGroup(-1828044754, composer.joinKey(composer.joinKey(composer.joinKey(accountContext.getContextId(), accountContext.getGeneration()), editing.getComputerId()), editing.getDraft()));
                    // Linear search for the first bot whose id equals the draft; obj is reused as
                    // the loop variable and ends as null when no bot matches.
                    Iterator<Bot> it = appState.getBots().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (Objects2.areEqual(((Bot) obj).getId(), editing.getDraft())) {
                            break;
                        }
                    }
                    Bot bot = (Bot) obj;
                    // An empty replace group keeps the composer's group structure the same shape
                    // whether or not a bot is found.
                    if (bot == null) {
                        composer.startReplaceGroup(-834678543);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-834678542);
                        // Remembered values are read back in call order, so these rememberedValue
                        // calls must keep the same sequence on every recomposition.
                        Object remembered = composer.rememberedValue();
                        // On first composition the artifact state starts as null, meaning no
                        // artifact is open.
                        if (remembered == EmptyMarker2.EMPTY) {
                            remembered = ComposeHelpers.createMutableState((Object) null);
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState artifactState = (MutableState) remembered;
                        // The request opens the details on the Settings page.
                        DetailsRequest detailsRequest = new DetailsRequest(DetailsPage.Settings, null, null, null, null, 30);
                        Object remembered2 = composer.rememberedValue();
                        if (remembered2 == EmptyMarker2.EMPTY) {
                            remembered2 = new StateUpdateAction(artifactState, (byte) 28);
                            composer.updateRememberedValue(remembered2);
                        }
                        // BotDetailsView takes three (String) -> Unit callbacks (chat, routine, exam): each leaves the sheet.
                        ThunkAction dismissModal = (ThunkAction) composer.consume(com.bralafen.android.design.SheetKt.getLocalDismissModal());
                        // One lambda serves all three callbacks and ignores the id it receives.
                        SingleArgFunction singleArgFunction = id -> dismissModal.invoke();
                        // Shifting by 6 moves the state and store flags to the positions
                        // BotDetailsView reads for its third and fourth parameters; for example, a
                        // state flag of 4 becomes 256, which falls inside mask 896, and a store
                        // flag of 32 becomes 2048, inside mask 7168.
                        int i3 = i << 6;
                        BotDetailsViewKt.BotDetailsView(bot, detailsRequest, appState, appStore, singleArgFunction, singleArgFunction, singleArgFunction, composer, (i3 & 896) | 1798656 | (i3 & 7168));
                        // The layer gets whatever artifact is currently open, or null, and its
                        // content lambda captures artifactState so the content can change which
                        // artifact is shown.
                        ArtifactViewerKt.ArtifactLayer((OpenArtifact) artifactState.getValue(), Objects2.composableLambda(584456109, new ComposeContent(bot, appState, appStore, artifactState, (byte) 5), composer), composer, 48);
                        composer.endGroup(false);
                    }
                    // Closes the movable group opened before the search; each branch above already
                    // closed its own replace group.
                    composer.endGroup(false);
                    unit = Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                AccountContext accountContext2 = (AccountContext) this.first;
                Editing editing2 = (Editing) this.second;
                AppState appState2 = (AppState) obj;
                AppStore appStore2 = (AppStore) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i4 = (intValue2 & 6) == 0 ? (((intValue2 & 8) == 0 ? composer2.changed(appState2) : composer2.changedInstance(appState2)) ? 4 : 2) | intValue2 : intValue2;
                if ((intValue2 & 48) == 0) {
                    i4 |= ((intValue2 & 64) == 0 ? composer2.changed(appStore2) : composer2.changedInstance(appStore2)) ? 32 : 16;
                }
                int i5 = i4 & 1;
                if (composer2.shouldExecute(i5, (i4 & 147) != 146)) {
                    // The key uses the draft's id, so editing the same group keeps its state. A
                    // draft that is not a GroupDraft throws ClassCastException here.
                    composer2.startMovableGroup(-965741054, composer2.joinKey(composer2.joinKey(composer2.joinKey(accountContext2.getContextId(), accountContext2.getGeneration()), editing2.getComputerId()), ((GroupDraft) editing2.getDraft()).getId()));
                    // Mask 14 passes the state flags through as GroupEditor's first parameter, and
                    // shifting by 3 moves the store flag, for example 32 to 256, into mask 896 for
                    // its third parameter.
                    int i6 = i4 << 3;
                    GroupEditorKt.GroupEditor(appState2, (GroupDraft) editing2.getDraft(), appStore2, composer2, (i4 & 14) | 520 | (i6 & 896));
                    composer2.endGroup(false);
                    unit = Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                Context context = (Context) this.first;
                MutableState collapsedState = (MutableState) this.second;
                ComputerRoster computerRoster = (ComputerRoster) obj;
                AppStore appStore3 = (AppStore) obj2;
                String str = (String) obj3;
                String str2 = (String) obj4;
                // getClass() throws NullPointerException when the roster is null, before any state
                // is touched.
                computerRoster.getClass();
                // The order and the name list are read before any change, so MultiActionLambda
                // receives the values from before the rename.
                List<String> order = computerRoster.getOrder();
                List list = (List) computerRoster.getSections().getNames();
                // Renaming to the same name skips the rewrite but still saves the list, writes the
                // preferences and calls renameSection.
                if (!str.equals(str2)) {
                    List list2 = list;
                    ArrayList arrayList = new ArrayList();
                    // Replace the renamed section; drop it when the new name is empty or already taken
                    for (String next : (List<String>) list2) {
                        if (Objects2.areEqual(next, str)) {
                            // For example, renaming B in [A, B, C] to D gives [A, D, C], while
                            // renaming B to C drops B and leaves [A, C].
                            next = (str2 == null || list2.contains(str2)) ? null : str2;
                        }
                        if (next != null) {
                            arrayList.add(next);
                        }
                    }
                    list = arrayList;
                }
                // The new list is saved through the sections' own save callback before the
                // collapsed state changes.
                computerRoster.getSections().getSave().invoke(list);
                Set set = (Set) collapsedState.getValue();
                // Only a collapsed old name changes the set: it is removed with
                // FeatureGroupFilter.minus, and FeatureGroupFilter.plus adds
                // AnimationUtils.listOfNotNull of the new name. A section that was not collapsed
                // leaves the set as it is.
                Set updated = set.contains(str) ? FeatureGroupFilter.plus(FeatureGroupFilter.minus(set, str), AnimationUtils.listOfNotNull(str2)) : set;
                collapsedState.setValue(updated);
                // Collapsed section names persist in the private "bralafen-roster" preferences.
                // apply() writes them in the background.
                SharedPreferences sharedPreferences = context.getSharedPreferences("bralafen-roster", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The same updated set goes to both the in-memory state and the stored preference,
                // so the two agree after each rename.
                edit.putStringSet("collapsedRosterSections", updated);
                edit.apply();
                // renameSection receives the old and new names together with the pre-rename order,
                // the new list, both collapsed sets and the state holder, all wrapped in
                // MultiActionLambda.
                AppStoreBotsKt.renameSection(appStore3, str, str2, new MultiActionLambda(context, computerRoster, list, order, updated, set, collapsedState));
                return Unit.INSTANCE;
        }
    }
}
