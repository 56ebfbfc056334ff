/*
 * Adapts four home screen sections to one three-argument composable callback. Each constructor
 * fixes kind and spreads its eight arguments over the Object slots first to eighth in its own
 * order. invoke takes the scope, composer and Integer change flags as p1 to p3, reads the slots
 * back and casts them with the same mapping. Kind 0 forwards straight to BotListContent, kind 1
 * builds the Apps and Skills cards, kind 2 the Import step action, and any other kind the team
 * invite and member cards. Card bodies and actions are cached with rememberedValue and rebuilt
 * when a compared input changes.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.ComputerVisibility;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

// Shared body for several home screen sections; "kind" selects which one is drawn.
public final class HomeSectionsContent implements CardSectionSource {
    /**
     * Fixed by the constructor that was used: 0 for the bot lists, 1 for apps and skills, 2 for
     * import and 3 for the team invite, which invoke's default branch handles.
     */
    public final byte kind;
    /**
     * The slots hold different types for each kind, so a slot's meaning comes only from the
     * constructor that filled it. For example, sixth is onSelect for kind 0, errorState for kind
     * 1, importingState for kind 2 and onResult for kind 3. Each branch of invoke must cast with
     * that same mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object seventh;
    public final Object fifth;
    public final Object sixth;
    public final Object eighth;

    /**
     * Import variant: onDone goes into seventh, and selectedState, importingState and statusState
     * go into fifth, sixth and eighth, the layout that case 2 of invoke unpacks.
     */
    public HomeSectionsContent(kotlinx.coroutines.CoroutineScope scope, ThunkAction onDone, MutableState selectedState,
            MutableState importingState, MutableState statusState, AppStore store, LoginProfile profile,
            LinkedHashMap map) {
        kind = 2;
        first = scope;
        second = store;
        third = profile;
        fourth = map;
        seventh = onDone;
        fifth = selectedState;
        sixth = importingState;
        eighth = statusState;
    }

    /**
     * Team invite variant: inviteCode and team may be null. invoke then drops only the invite
     * card, while the member card and its EffectHandler are still built.
     */
    public HomeSectionsContent(String inviteCode, TeamStore team, kotlinx.coroutines.CoroutineScope scope, AccountStore accounts,
            SingleArgFunction onResult, MutableState inviteState, MutableState pendingState, MutableState formState) {
        kind = 3;
        first = inviteCode;
        second = team;
        third = scope;
        fourth = accounts;
        sixth = onResult;
        fifth = inviteState;
        seventh = pendingState;
        eighth = formState;
    }

    /**
     * Bot list variant: computers goes into fourth and visibility into fifth, the reverse of their
     * parameter order, and case 0 casts them back that way.
     */
    public HomeSectionsContent(ArrayList bots, ArrayList sharedBots, ArrayList otherBots, ComputerVisibility visibility,
            ArrayList computers, SingleArgFunction onSelect, ThunkAction onAdd, AccountContext account) {
        kind = 0;
        first = bots;
        second = sharedBots;
        third = otherBots;
        fifth = visibility;
        fourth = computers;
        sixth = onSelect;
        seventh = onAdd;
        eighth = account;
    }

    /**
     * Market variant: the slots follow the parameter order, from apps in first through skillState
     * in eighth.
     */
    public HomeSectionsContent(List apps, List skills, kotlinx.coroutines.CoroutineScope scope, AppStore store, MutableState installingState,
            MutableState errorState, MutableState busyState, MutableState skillState) {
        kind = 1;
        first = apps;
        second = skills;
        third = scope;
        fourth = store;
        fifth = installingState;
        sixth = errorState;
        seventh = busyState;
        eighth = skillState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any kind other than 0, 1 or 2 falls to default and is read with the team invite layout.
        switch (kind) {
            case 0:
                // Kind 0 does no work here. The lists, visibility, computers, callbacks and
                // account go to BotListContent along with p1 cast to LazyItemScope, the composer
                // and the raw Integer flags.
                BotListViewKt.BotListContent((ArrayList) first, (ArrayList) second, (ArrayList) third,
                        (ComputerVisibility) fifth, (ArrayList) fourth, (SingleArgFunction) sixth, (ThunkAction) seventh,
                        (AccountContext) eighth, (androidx.compose.foundation.lazy.LazyItemScope) p1, (GroupComposer) p2, (Integer) p3);
                return unit;
            case 1:
                {
                    List apps = (List) first;
                    List skills = (List) second;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) third;
                    AppStore store = (AppStore) fourth;
                    MutableState installingState = (MutableState) fifth;
                    MutableState errorState = (MutableState) sixth;
                    MutableState busyState = (MutableState) seventh;
                    MutableState skillState = (MutableState) eighth;
                    Object sectionScope = p1;
                    GroupComposer composer = (GroupComposer) p2;
                    int flags = (Integer) p3;
                    // getClass throws NullPointerException for a null scope, so a missing scope
                    // fails before any group is opened.
                    sectionScope.getClass();
                    // Whether the body runs depends on the 1 bit and on whether bits 0x11 together
                    // equal exactly 16. Flags 0x10 pass (0, false) and 0x11 pass (1, true).
                    // Otherwise skipToGroupEnd is called instead of drawing.
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        // The MarketEmpty placeholder appears only when both lists are empty. The
                        // other branch opens an empty group with a different key, and the single
                        // endReplaceGroup after the if closes whichever group was opened.
                        if (apps.isEmpty() && skills.isEmpty()) {
                            composer.startReplaceGroup(1679577409);
                            MarketRowsKt.MarketEmpty(438, composer);
                        } else {
                            composer.startReplaceGroup(527376697);
                        }
                        composer.endReplaceGroup(false);
                        // The Apps body is remembered and rebuilt only when apps, scope or store
                        // change or nothing is stored yet. The three state holders it captures are
                        // not compared.
                        if (!apps.isEmpty()) {
                            composer.startReplaceGroup(1679582552);
                            // Bitwise | rather than || makes each changed call run on every pass,
                            // even after an earlier one already reports a change.
                            boolean invalid = composer.changed(apps) | composer.changed(scope) | composer.changed(store);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                ComputerScreenRows section = new ComputerScreenRows(apps, scope, store, installingState, errorState,
                                        busyState);
                                composer.updateRememberedValue(section);
                                content = section;
                            }
                            ControlsKt.CardSection("Apps", null, null, null, (SingleArgFunction) content, composer, 6, 14);
                            composer.endReplaceGroup(false);
                        } else {
                            // With no apps, an empty group with its own key takes the card's
                            // place.
                            composer.startReplaceGroup(528480793);
                            composer.endReplaceGroup(false);
                        }
                        if (!skills.isEmpty()) {
                            composer.startReplaceGroup(1679617308);
                            // The Skills body is keyed on skills alone. skillState and busyState
                            // are captured by the DispatchLambda but not compared.
                            boolean invalid = composer.changed(skills);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                content = new DispatchLambda(skills, skillState, busyState, (byte) 27);
                                composer.updateRememberedValue(content);
                            }
                            ControlsKt.CardSection("Skills", null, null, null, (SingleArgFunction) content, composer, 6,
                                    14);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(528854777);
                            composer.endReplaceGroup(false);
                        }
                        // errorState holds a nullable String. A non-null message adds an ErrorRow
                        // after both cards, and each case sits under its own group key.
                        String error = (String) errorState.getValue();
                        if (error == null) {
                            composer.startReplaceGroup(528875236);
                        } else {
                            composer.startReplaceGroup(528875237);
                            MarketFieldsKt.ErrorRow(0, composer, error);
                        }
                        composer.endReplaceGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    AppStore store = (AppStore) second;
                    LoginProfile profile = (LoginProfile) third;
                    LinkedHashMap map = (LinkedHashMap) fourth;
                    ThunkAction onDone = (ThunkAction) seventh;
                    MutableState selectedState = (MutableState) fifth;
                    MutableState importingState = (MutableState) sixth;
                    MutableState statusState = (MutableState) eighth;
                    Object stepScope = p1;
                    GroupComposer composer = (GroupComposer) p2;
                    int flags = (Integer) p3;
                    stepScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Importing needs a selection and no import already running
                        boolean enabled = !((Set) selectedState.getValue()).isEmpty()
                                && !(Boolean) importingState.getValue();
                        // The import action is rebuilt when scope, store, profile or map change or
                        // when onDone is a different instance. The three states captured by
                        // ExamActionLambda are not compared.
                        boolean invalid = composer.changed(scope) | composer.changed(store) | composer.changed(profile)
                                | composer.changed(map) | composer.changedInstance(onDone);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            ExamActionLambda importAction = new ExamActionLambda(scope, onDone, selectedState,
                                    importingState, statusState, store, profile, map);
                            composer.updateRememberedValue(importAction);
                            action = importAction;
                        }
                        // The enabled flag only changes how the button is shown. Import is still
                        // drawn when disabled, for example with an empty selection or while
                        // importingState is true.
                        AgentSheetKt.StepAction("Import", enabled, (ThunkAction) action, composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String inviteCode = (String) first;
                    TeamStore team = (TeamStore) second;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) third;
                    AccountStore accounts = (AccountStore) fourth;
                    SingleArgFunction onResult = (SingleArgFunction) sixth;
                    MutableState inviteState = (MutableState) fifth;
                    MutableState pendingState = (MutableState) seventh;
                    MutableState formState = (MutableState) eighth;
                    Object sectionScope = p1;
                    GroupComposer composer = (GroupComposer) p2;
                    int flags = (Integer) p3;
                    sectionScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The invite card needs both an invite code and a team. If either is null,
                        // an empty group with another key stands in for it.
                        if (inviteCode != null && team != null) {
                            composer.startReplaceGroup(693746911);
                            // inviteCode and onResult are compared by instance and the others by
                            // value. Any difference rebuilds the TeamRowsBuilder, which also
                            // captures inviteState and pendingState.
                            boolean invalid = composer.changed(scope) | composer.changed(team)
                                    | composer.changedInstance(inviteCode) | composer.changed(accounts)
                                    | composer.changedInstance(onResult);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                TeamRowsBuilder builder = new TeamRowsBuilder(scope, team, inviteCode, accounts, onResult,
                                        inviteState, pendingState, (byte) 2);
                                composer.updateRememberedValue(builder);
                                content = builder;
                            }
                            ControlsKt.CardSection("Team invite", null, null, null, (SingleArgFunction) content,
                                    composer, 6, 14);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(33012006);
                            composer.endReplaceGroup(false);
                        }
                        // The member card is drawn even when team is null. Its EffectHandler is
                        // keyed on team, scope and onResult and also captures formState.
                        boolean invalid = composer.changed(team) | composer.changed(scope)
                                | composer.changedInstance(onResult);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            EffectHandler handler = new EffectHandler(team, scope, onResult, formState, (byte) 15);
                            composer.updateRememberedValue(handler);
                            content = handler;
                        }
                        // This card has no title, only a fixed description.
                        ControlsKt.CardSection(null,
                                "A team owns its computers; every member reaches them with their own account.", null,
                                null, (SingleArgFunction) content, composer, 48, 13);
                        String error;
                        // A null team counts as no error, so the error text appears only for a
                        // non-null team whose getError returns a message.
                        if (team != null) {
                            error = team.getError();
                        } else {
                            error = null;
                        }
                        if (error == null) {
                            composer.startReplaceGroup(35876002);
                        } else {
                            composer.startReplaceGroup(35876003);
                            // The error string goes through L10nKt.tr, and the translated text is
                            // passed on with a colour from PaletteKt and the footnote text style.
                            String text = L10nKt.tr(error, composer);
                            int stable = Type.stable;
                            androidx.compose.ui.text.TextStyle footnote = Type.getFootnote();
                            ne4.b(text, null, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0,
                                    131066);
                        }
                        composer.endReplaceGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
