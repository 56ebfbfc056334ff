/*
 * Draws the body of a bot's details page for whichever page the DetailsScreen.Page holds. The page
 * ordinal selects one of seven sections: timeline, routines, exams, computer tab, library, memory
 * card and settings form. Each section receives the bot, app state and store. Callbacks built from
 * onEdit or the draft state are kept through R and n0 so they can be reused across calls. Sections
 * that read the draft or the title and name states take their current values on each call.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;

import unnamed.al1;
import unnamed.cj;
import unnamed.cr1;
import unnamed.e82;
import unnamed.ef0;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ji0;
import unnamed.n91;
import unnamed.nl3;
import unnamed.ol1;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.pi0;
import androidx.compose.runtime.MutableState;
import unnamed.qm1;
import unnamed.qp0;
import unnamed.rx2;
import unnamed.vn2;
import androidx.compose.ui.Modifier;
import unnamed.zl4;

public final class DetailsPageContent implements ol1 {
    public final DetailsScreen screen;
    public final Bot bot;
    public final AppState state;
    public final AppStore store;
    public final al1 onAction;
    public final al1 onEdit;
    public final boolean isComputer;
    public final MutableState draft;
    public final al1 onSave;
    public final MutableState pageTitle;
    public final MutableState name;

    public DetailsPageContent(DetailsScreen detailsScreen, Bot bot, AppState appState, AppStore appStore, al1 onAction, al1 onEdit, boolean isComputer, MutableState draft, al1 onSave, MutableState pageTitle, MutableState name) {
        this.screen = detailsScreen;
        this.bot = bot;
        this.state = appState;
        this.store = appStore;
        this.onAction = onAction;
        this.onEdit = onEdit;
        this.isComputer = isComputer;
        this.draft = draft;
        this.onSave = onSave;
        this.pageTitle = pageTitle;
        this.name = name;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        qm1 composer = (qm1) composerArg;
        int changed = (Integer) changedArg;
        // The whole page is skipped when composer.U rejects the changed bits, using the same
        // low-two-bit test of 2 as the row lambdas.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            // The screen is cast to DetailsScreen.Page without a check, so any other DetailsScreen
            // throws here. Ordinals 0 to 6 each have a case. Any other ordinal reaches default,
            // which throws whatever qp0.e returns.
            int ordinal = ((DetailsScreen.Page) this.screen).getPage().ordinal();
            Bot bot = this.bot;
            AppState appState = this.state;
            AppStore appStore = this.store;
            al1 onEdit = this.onEdit;
            MutableState draft = this.draft;
            // pi0.a is compared by identity with what R returns. A match, like a change reported
            // by h, makes the case build and store a fresh callback.
            Object empty = pi0.a;
            switch (ordinal) {
                case 0: {
                    // Each case opens with d0 and its own integer key and closes with r(false).
                    // Case 1 also calls r(true) first, after its g0 call.
                    composer.d0(-593022765);
                    boolean editChanged = composer.h(onEdit);
                    Object remembered = composer.R();
                    if (editChanged || remembered == empty) {
                        remembered = new unnamed.ScreenCallbackLambda(onEdit, (byte) 2);
                        composer.n0(remembered);
                    }
                    WorkTimelineKt.WorkTimeline(bot, appState, appStore, this.onAction, (al1) remembered, (unnamed.UiComposer) composer, 576);
                    composer.r(false);
                    break;
                }
                case 1: {
                    composer.d0(-593018378);
                    // Case 1 lays out its two sections directly. It builds a MeasurePolicy from
                    // ef0.a with a 32.0F cj and cr1.h0. It then passes the policy, the locals map,
                    // the boxed hash of the composite key and the modifier to nl3.l in that order,
                    // calling nl3.j before the modifier.
                    MeasurePolicy layout = ef0.a(new cj(32.0F, true, new n91((byte) 13)), cr1.h0, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    Modifier modifier = rx2.R(composer, vn2.U);
                    ji0.i.getClass();
                    composer.g0();
                    // getInserting chooses between m(e82.M0) and q0 before the nl3.l calls.
                    if (composer.getInserting()) {
                        composer.m(e82.M0);
                    } else {
                        composer.q0();
                    }
                    nl3.l(cr1.q0, composer, layout);
                    nl3.l(cr1.p0, composer, locals);
                    Integer num = hashCode;
                    nl3.l(cr1.r0, composer, num);
                    nl3.j(composer);
                    nl3.l(cr1.o0, composer, modifier);
                    // FollowUpsSection comes before RoutinesView, and only RoutinesView receives
                    // the current pageTitle value, cast to String.
                    RoutinesViewKt.FollowUpsSection(576, composer, appState, appStore, bot);
                    RoutinesViewKt.RoutinesView(576, composer, appState, appStore, bot, (String) this.pageTitle.getValue());
                    composer.r(true);
                    composer.r(false);
                    break;
                }
                case 2: {
                    composer.d0(-593009107);
                    String id = bot.getId();
                    // Case 2 keeps two callbacks keyed on onEdit, each with its own h check and R
                    // read. Both are rebuilt when onEdit changes, wrapping it with kind bytes 3
                    // and 4.
                    boolean firstChanged = composer.h(onEdit);
                    Object firstCallback = composer.R();
                    if (firstChanged || firstCallback == empty) {
                        firstCallback = new unnamed.ScreenCallbackLambda(onEdit, (byte) 3);
                        composer.n0(firstCallback);
                    }
                    boolean secondChanged = composer.h(onEdit);
                    Object secondCallback = composer.R();
                    if (secondChanged || secondCallback == empty) {
                        secondCallback = new unnamed.ScreenContentLambda7(onEdit, (byte) 4);
                        composer.n0(secondCallback);
                    }
                    ExamsViewKt.ExamsView(id, appState, appStore, (al1) firstCallback, (ol1) secondCallback, composer, 576);
                    composer.r(false);
                    break;
                }
                case 3: {
                    composer.d0(-593002071);
                    // The computer flag is re-read from the draft on every call. The callback is
                    // rebuilt only when h reports that draft changed or nothing usable was kept.
                    // Cases 3 and 6 wrap the same draft in CredentialChangeHandler kinds 10 and
                    // 11.
                    boolean computer = ((BotDraft) draft.getValue()).getComputer();
                    boolean draftChanged = composer.h(draft);
                    Object onComputerChange = composer.R();
                    if (draftChanged || onComputerChange == empty) {
                        onComputerChange = new unnamed.CredentialChangeHandler(draft, (byte) 10);
                        composer.n0(onComputerChange);
                    }
                    BotComputerTabKt.BotComputerTab(bot, appState, appStore, computer, this.isComputer, (al1) onComputerChange, composer, 576);
                    composer.r(false);
                    break;
                }
                case 4:
                    composer.d0(-592997232);
                    LibraryViewKt.LibraryView(576, this.onSave, composer, appState, appStore, bot);
                    composer.r(false);
                    break;
                case 5:
                    composer.d0(-592994204);
                    MemoryCardKt.MemoryCard(bot.getId(), appState, appStore, composer, 576);
                    composer.r(false);
                    break;
                case 6: {
                    composer.d0(-592991427);
                    BotDraft botDraft = (BotDraft) draft.getValue();
                    boolean draftChanged = composer.h(draft);
                    Object onDraftChange = composer.R();
                    if (draftChanged || onDraftChange == empty) {
                        onDraftChange = new unnamed.CredentialChangeHandler(draft, (byte) 11);
                        composer.n0(onDraftChange);
                    }
                    // BotSettingsForm receives the current draft value, null, true and the current
                    // name value. It is given 196680 where the other sections are given 576.
                    BotSettingsFormKt.BotSettingsForm(appState, appStore, botDraft, (al1) onDraftChange, null, true, (String) this.name.getValue(), composer, 196680);
                    composer.r(false);
                    break;
                }
                default:
                    throw qp0.e(-593023889, composer, false);
            }
        } else {
            // When U rejects the changed bits, no section is called and only X runs.
            composer.X();
        }
        return zl4.a;
    }
}
