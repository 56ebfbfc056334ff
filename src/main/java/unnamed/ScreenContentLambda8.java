/*
 * Packs four composable-style lambdas into one class, chosen by kind. Each constructor fixes a
 * kind and spreads its arguments over shared Object fields, which invoke casts back. Kind 0
 * renders one account page chosen by an AccountScreen value, kind 1 a full-width primary button,
 * kind 2 a login profile's action controls, and kind 3 one card row per WorkTask. The composable
 * kinds follow one pattern: test the change bits with composer.U and skip via X() when told to,
 * read a cached object with R() and rebuild it with n0() when a key changed or R() returns the
 * pi0.a sentinel, and balance every d0 group with r(false). The last constructor feeds kind 0 from
 * ThunkAction and SingleArgFunction callers.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountScreen;
import com.bralafen.android.AccountScreen$Analytics;
import com.bralafen.android.AccountScreen$Appearance;
import com.bralafen.android.AccountScreen$Billing;
import com.bralafen.android.AccountScreen$Computers;
import com.bralafen.android.AccountScreen$CreaturePlayer;
import com.bralafen.android.AccountScreen$Language;
import com.bralafen.android.AccountScreen$Menu;
import com.bralafen.android.AccountScreen$OfficeScene;
import com.bralafen.android.AccountScreen$Team;
import com.bralafen.android.AccountScreen$Teams;
import com.bralafen.android.AccountScreen$Timezone;
import com.bralafen.android.AccountScreen$Usage;
import com.bralafen.android.AccountScreen$Widgets;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AnalyticsEvent$ScreenViewed;
import com.bralafen.android.AnalyticsScreen;
import com.bralafen.android.AnalyticsSheetKt;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.AppearanceSettingsKt;
import com.bralafen.android.BillingViewKt;
import com.bralafen.android.ComputersViewKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.CreaturePlayerViewKt;
import com.bralafen.android.BralafenAppKt;
import com.bralafen.android.LanguageSettingsKt;
import com.bralafen.android.NewSkillSaveAction;
import com.bralafen.android.OfficialScreen;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.TimezoneScreenKt;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.CloudClient;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.core.LoginProfileKind;
import com.bralafen.android.core.WorkTask;
import com.bralafen.android.design.CardRows;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;

import java.util.ArrayList;
import java.util.List;

public final class ScreenContentLambda8 implements pl1, ComposableFunction3, CardSectionSource {
    /**
     * Selects the invoke branch: 0, 1, 2 or 3, set once by whichever constructor ran.
     */
    public final byte kind;
    /**
     * Forwarded to child content in every kind. In kind 1 it also drives the button's third
     * argument and is one of the cache keys.
     */
    public final boolean showSpinner;
    /**
     * These fields change type from kind to kind: listArg is an ArrayList in kinds 0 and 3 but an
     * AppStore in kinds 1 and 2, and storeArg is an AccountStore, MutableState or AgentBackend.
     * Every read must match the constructor that set the kind.
     */
    public final Object firstArg;
    public final Object storeArg;
    public final Object scopeArg;
    public final Object listArg;
    /**
     * In kind 2 its String value gates the row. Null enables the actions, and a value equal to the
     * profile's id swaps the remove button for a spinner.
     */
    public final MutableState pendingText;
    public final Object loginSheetState;
    public final Object screenArg;
    public final Object sheetState;

    /**
     * Kind 0: firstArg is the close action passed to every sub-screen, and loginSheetState and
     * sheetState are the two al1 callbacks.
     */
    public ScreenContentLambda8(
        yk1 firstArg,
        AccountContext scopeArg,
        ArrayList listArg,
        AccountStore storeArg,
        al1 loginSheetState,
        boolean showSpinner,
        al1 sheetState,
        OfficialScreen screenArg,
        MutableState pendingText
    ) {
        this.kind = (byte) 0;
        this.firstArg = firstArg;
        this.scopeArg = scopeArg;
        this.listArg = listArg;
        this.storeArg = storeArg;
        this.loginSheetState = loginSheetState;
        this.showSpinner = showSpinner;
        this.sheetState = sheetState;
        this.screenArg = screenArg;
        this.pendingText = pendingText;
    }

    /**
     * Kind 3: here storeArg is a MutableState, screenArg an AppStore, and both sheet fields hold
     * SingleArgFunction.
     */
    public ScreenContentLambda8(ArrayList listArg, SingleArgFunction loginSheetState, Bot firstArg, boolean showSpinner, AppState scopeArg, MutableState pendingText, MutableState storeArg, AppStore screenArg, SingleArgFunction sheetState) {
        this.kind = (byte) 3;
        this.listArg = listArg;
        this.loginSheetState = loginSheetState;
        this.firstArg = firstArg;
        this.showSpinner = showSpinner;
        this.scopeArg = scopeArg;
        this.pendingText = pendingText;
        this.storeArg = storeArg;
        this.screenArg = screenArg;
        this.sheetState = sheetState;
    }

    /**
     * Kind 1: listArg holds the AppStore and four MutableStates fill storeArg, loginSheetState,
     * sheetState and screenArg.
     */
    public ScreenContentLambda8(
        kotlinx.coroutines.CoroutineScope scopeArg,
        yk1 firstArg,
        MutableState pendingText,
        MutableState storeArg,
        MutableState loginSheetState,
        MutableState sheetState,
        MutableState screenArg,
        AppStore listArg,
        boolean showSpinner
    ) {
        this.kind = (byte) 1;
        this.showSpinner = showSpinner;
        this.scopeArg = scopeArg;
        this.listArg = listArg;
        this.firstArg = firstArg;
        this.pendingText = pendingText;
        this.storeArg = storeArg;
        this.loginSheetState = loginSheetState;
        this.sheetState = sheetState;
        this.screenArg = screenArg;
    }

    /**
     * Kind 2: storeArg holds the AgentBackend and screenArg a MutableState passed to the sign-in
     * and remove actions.
     */
    public ScreenContentLambda8(LoginProfile firstArg, al1 loginSheetState, kotlinx.coroutines.CoroutineScope scopeArg, boolean showSpinner, AppStore listArg, AgentBackend storeArg, al1 sheetState, MutableState pendingText, MutableState screenArg) {
        this.kind = (byte) 2;
        this.firstArg = firstArg;
        this.loginSheetState = loginSheetState;
        this.scopeArg = scopeArg;
        this.showSpinner = showSpinner;
        this.listArg = listArg;
        this.storeArg = storeArg;
        this.sheetState = sheetState;
        this.pendingText = pendingText;
        this.screenArg = screenArg;
    }

    /**
     * What the three arguments mean depends on kind. In kinds 0 to 2 they are a scope or screen,
     * the composer and the change bits. In kind 3 they are CardRows, a task List and a Boolean.
     */
    @Override
    public final Object invoke(Object receiver, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                yk1 onClose = (yk1) this.firstArg;
                AccountContext context = (AccountContext) this.scopeArg;
                ArrayList list = (ArrayList) this.listArg;
                AccountStore store = (AccountStore) this.storeArg;
                al1 openLoginSheet = (al1) this.loginSheetState;
                al1 openSheet = (al1) this.sheetState;
                OfficialScreen officialScreen = (OfficialScreen) this.screenArg;
                AccountScreen accountScreen = (AccountScreen) receiver;
                qm1 composer = (qm1) second;
                int intValue = (Integer) third;
                accountScreen.getClass();
                // When bits 6 are clear, the accountScreen's state is unknown, so the composer is
                // asked: h when bit 8 is clear, j otherwise. A change records 4 and no change
                // records 2. Example: intValue 0 with h returning true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.h(accountScreen) : composer.j(accountScreen)) ? 4 : 2;
                }
                // The second argument is false only when the masked bits equal exactly 18 (bits 16
                // and 2 set, bit 1 clear). When U returns false, X() skips the whole page.
                if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
                    composer.X();
                } else if (accountScreen.equals(AccountScreen$Menu.INSTANCE)) {
                    composer.d0(2055538008);
                    // The column background is chosen by PaletteKt from a pair of two colour
                    // values.
                    Modifier background = ek4.j(by3.c, PaletteKt._access$pair(16053492L, 1315860L, composer), qs0.t);
                    MeasurePolicy measurePolicy = ef0.a(fj.b, cr1.h0, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.n();
                    Modifier modifier = rx2.R(composer, background);
                    ji0.i.getClass();
                    // After g0, composer.getInserting() chooses between m(e82.M0) and q0. The nl3 calls below
                    // run on both paths, in this order.
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(e82.M0);
                    } else {
                        composer.q0();
                    }
                    nl3.l(cr1.q0, composer, measurePolicy);
                    nl3.l(cr1.p0, composer, localMap);
                    nl3.l(cr1.r0, composer, Integer.valueOf(hashCode));
                    nl3.j(composer);
                    nl3.l(cr1.o0, composer, modifier);
                    // The header is built from two fixed lambdas and takes no captured state.
                    ChromeKt.ModalHeader(ResidencyKt.getLambda$_1074629082$app(), ResidencyKt.getLambda$1989045671$app(), composer, 54, 0);
                    // The menu body is a v12.T lambda with a fixed key that carries showSpinner,
                    // context, list, store, openSheet, officialScreen and pendingText. onClose and
                    // openLoginSheet are not passed to it.
                    ControlsKt.CardForm(new u82(1.0f, true), null, v12.T(-1426408742, new AccountMenuContent(this.showSpinner, context, list, store, openSheet, officialScreen, this.pendingText), composer), composer, 384, 2);
                    // r(true) pairs with the g0 call above, and r(false) pairs with the d0 at the
                    // start of this branch.
                    composer.r(true);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Usage.INSTANCE)) {
                    composer.d0(-701347902);
                    PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.Usage), composer, 0);
                    // The ForwardingAction (tag 4) is built only while the slot holds pi0.a.
                    // Because openSheet is not a key, the cached object is not rebuilt when
                    // openSheet changes.
                    Object usageAction = composer.R();
                    if (usageAction == pi0.a) {
                        usageAction = new ForwardingAction(openSheet, (byte) 4);
                        composer.n0(usageAction);
                    }
                    // The cached action is passed as the second callback next to onClose.
                    BralafenAppKt.UsageSheet(onClose, (yk1) usageAction, composer, 54, 0);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Billing.INSTANCE)) {
                    composer.d0(2055592203);
                    BillingViewKt.BillingView(onClose, composer, 6, 0);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Computers.INSTANCE)) {
                    composer.d0(-701089672);
                    PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.Computers), composer, 0);
                    Object computersCallback = composer.R();
                    if (computersCallback == pi0.a) {
                        // The same caching applies here: a ForwardingCallback with tag 0 is
                        // created once per slot and then reused.
                        computersCallback = new ForwardingCallback(openSheet, (byte) 0);
                        composer.n0(computersCallback);
                    }
                    // ComputersView is the only screen that receives openLoginSheet as well as the
                    // forwarded openSheet.
                    ComputersViewKt.ComputersView(context, list, store, openLoginSheet, onClose, (al1) computersCallback, composer, 221704, 0);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Teams.INSTANCE)) {
                    composer.d0(2055601827);
                    // Reads the cloud client and the team invite from the context on every
                    // recomposition. The invite string goes to TeamsScreen unchanged.
                    CloudClient cloudClient = context.getCloudClient();
                    String teamInvite = context.getTeamInvite();
                    Object teamsCallback = composer.R();
                    if (teamsCallback == pi0.a) {
                        // Tag 1 distinguishes this forwarder from the tag 0 one built for
                        // Computers. Both wrap openSheet.
                        teamsCallback = new ForwardingCallback(openSheet, (byte) 1);
                        composer.n0(teamsCallback);
                    }
                    TeamsViewKt.TeamsScreen(cloudClient, store, teamInvite, onClose, (al1) teamsCallback, composer, 27712);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Timezone.INSTANCE)) {
                    composer.d0(2055605343);
                    TimezoneScreenKt.TimezoneScreen(context.getCloudClient(), onClose, composer, 48);
                    composer.r(false);
                } else if (accountScreen instanceof AccountScreen$Team) {
                    composer.d0(2055607727);
                    TeamsViewKt.TeamScreen(((AccountScreen$Team) accountScreen).getMembership(), list, store, onClose, composer, 3584);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Appearance.INSTANCE)) {
                    composer.d0(2055610680);
                    AppearanceSettingsKt.AppearanceSettingsScreen(6, onClose, composer);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Language.INSTANCE)) {
                    composer.d0(2055612854);
                    LanguageSettingsKt.LanguageSettingsScreen(6, onClose, composer);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Widgets.INSTANCE)) {
                    composer.d0(-700442516);
                    // The Widgets page logs AnalyticsScreen.State and shows
                    // CrashReports.StateScreen with false as its third argument.
                    PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.State), composer, 0);
                    CrashReports.StateScreen(context, store, false, onClose, composer, 3144, 0);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$Analytics.INSTANCE)) {
                    composer.d0(2055621172);
                    AnalyticsSheetKt.AnalyticsSheet(6, onClose, composer);
                    composer.r(false);
                } else if (accountScreen.equals(AccountScreen$CreaturePlayer.INSTANCE)) {
                    composer.d0(2055623410);
                    CreaturePlayerViewKt.CreaturePlayerView(6, onClose, composer);
                    composer.r(false);
                } else {
                    // Any AccountScreen other than OfficeScene that reaches this point throws
                    // whatever qp0.e builds, so an unhandled screen type fails instead of drawing
                    // nothing.
                    if (!accountScreen.equals(AccountScreen$OfficeScene.INSTANCE)) {
                        throw qp0.e(2055537780, composer, false);
                    }
                    composer.d0(2055625500);
                    ResidencyKt.OfficeSceneView(context, list, onClose, composer, 392);
                    composer.r(false);
                }
                return zl4.a;
            }
            // Kind 1 has no argument-specific bits, so only bits 16 and 1 decide between running
            // and X().
            case 1: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) receiver;
                qm1 composer = (qm1) second;
                int intValue = (Integer) third;
                boxScope.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeArg;
                    AppStore appStore = (AppStore) this.listArg;
                    yk1 action = (yk1) this.firstArg;
                    // The non-short-circuit | makes every composer check run on every pass. The
                    // action is rebuilt when showSpinner, scope, appStore or action changed.
                    boolean changed = composer.i(this.showSpinner) | composer.j(scope) | composer.j(appStore) | composer.h(action);
                    Object saveAction = composer.R();
                    if (changed || saveAction == pi0.a) {
                        // NewSkillSaveAction captures all nine values, but the four MutableStates
                        // and pendingText are not keys, so a new state object alone does not
                        // rebuild it.
                        saveAction = new NewSkillSaveAction(scope, action, this.pendingText, (MutableState) this.storeArg, (MutableState) this.loginSheetState, (MutableState) this.sheetState, (MutableState) this.screenArg, appStore, this.showSpinner);
                        composer.n0(saveAction);
                    }
                    // The button fills the width, takes showSpinner as its third argument and gets
                    // its content from pendingText through FieldContent with tag 5.
                    ControlsKt.PrimaryButton((yk1) saveAction, by3.b(1.0f, vn2.U), this.showSpinner, v12.T(-1201068314, new FieldContent(this.pendingText, (byte) 5), composer), composer, 3120, 0);
                } else {
                    composer.X();
                }
                return zl4.a;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                qm1 composer = (qm1) second;
                int intValue = (Integer) third;
                LoginProfile loginProfile = (LoginProfile) this.firstArg;
                al1 openLoginSheet = (al1) this.loginSheetState;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeArg;
                AppStore appStore = (AppStore) this.listArg;
                AgentBackend agentBackend = (AgentBackend) this.storeArg;
                al1 openSheet = (al1) this.sheetState;
                MutableState screenState = (MutableState) this.screenArg;
                MutableState pendingText = this.pendingText;
                columnScope.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    // ApiKey profiles get an "Edit keys" step. Other profiles get "Sign in" only
                    // while getSignedIn is false.
                    if (loginProfile.getKind() == LoginProfileKind.ApiKey) {
                        composer.d0(-1476217574);
                        // Enabled only while pendingText holds null. The same test is repeated for
                        // the sign-in and remove controls.
                        boolean enabled = ((String) pendingText.getValue()) == null;
                        // Keyed on openLoginSheet and the profile, so a different profile rebuilds
                        // the ActionDispatcher3 (tag 4).
                        boolean changed = composer.h(openLoginSheet) | composer.j(loginProfile);
                        Object editAction = composer.R();
                        if (changed || editAction == pi0.a) {
                            ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(openLoginSheet, loginProfile, (byte) 4);
                            composer.n0(actionDispatcher3);
                            editAction = actionDispatcher3;
                        }
                        AgentSheetKt.StepAction("Edit keys", enabled, (yk1) editAction, composer, 6, 0);
                        composer.r(false);
                    } else {
                        if (!loginProfile.getSignedIn()) {
                            composer.d0(-1476213908);
                            boolean enabled = ((String) pendingText.getValue()) == null;
                            // The sign-in action is rebuilt when any of its six keys changes.
                            // pendingText and screenState are captured but are not keys.
                            boolean changed = composer.j(scope) | composer.j(loginProfile) | composer.i(this.showSpinner) | composer.j(appStore) | composer.j(agentBackend) | composer.h(openSheet);
                            Object signInAction = composer.R();
                            if (changed || signInAction == pi0.a) {
                                ArtifactMenuAction artifactMenuAction = new ArtifactMenuAction(loginProfile, this.showSpinner, appStore, agentBackend, openSheet, scope, pendingText, screenState);
                                composer.n0(artifactMenuAction);
                                signInAction = artifactMenuAction;
                            }
                            AgentSheetKt.StepAction("Sign in", enabled, (yk1) signInAction, composer, 6, 0);
                        } else {
                            // Signed-in profiles still open a group, with its own key, so the
                            // shared r(false) below always has one to close.
                            composer.d0(1482092717);
                        }
                        composer.r(false);
                    }
                    // When v12.i matches pendingText against this profile's id, a 36-unit box with
                    // a default Spinner replaces the remove button for this profile only.
                    if (v12.i((String) pendingText.getValue(), loginProfile.getId())) {
                        composer.d0(-1476209823);
                        Modifier size = by3.k(36.0f, vn2.U);
                        MeasurePolicy measurePolicy = fw.c(cr1.Z, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.n();
                        Modifier modifier = rx2.R(composer, size);
                        ji0.i.getClass();
                        composer.g0();
                        if (composer.getInserting()) {
                            composer.m(e82.M0);
                        } else {
                            composer.q0();
                        }
                        nl3.l(cr1.q0, composer, measurePolicy);
                        nl3.l(cr1.p0, composer, localMap);
                        nl3.l(cr1.r0, composer, Integer.valueOf(hashCode));
                        nl3.j(composer);
                        nl3.l(cr1.o0, composer, modifier);
                        // Every spinner parameter is left at its default, as the mask 7 shows.
                        ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer, 0, 7);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.d0(-1476206635);
                        boolean enabled = ((String) pendingText.getValue()) == null;
                        // Only scope, the profile and appStore are keys. A new pendingText or
                        // screenState alone keeps the cached DeferredMenuAction.
                        boolean changed = composer.j(scope) | composer.j(loginProfile) | composer.j(appStore);
                        Object removeAction = composer.R();
                        if (changed || removeAction == pi0.a) {
                            DeferredMenuAction deferredMenuAction = new DeferredMenuAction(loginProfile, appStore, scope, pendingText, screenState);
                            composer.n0(deferredMenuAction);
                            removeAction = deferredMenuAction;
                        }
                        // The button shows the "trash" icon with a fixed label, and its enabled
                        // state follows pendingText.
                        ControlsKt.IconButton_FHprtrg("Remove login profile", "trash", null, enabled, 0L, (yk1) removeAction, composer, 54, 20);
                        composer.r(false);
                    }
                } else {
                    composer.X();
                }
                return zl4.a;
            }
            default: {
                CardRows cardRows = (CardRows) receiver;
                Iterable tasks = (List) second;
                // Here the third argument is a Boolean, not change bits, and it is forwarded
                // unchanged to every row.
                boolean booleanValue = (Boolean) third;
                cardRows.getClass();
                tasks.getClass();
                // index counts up from 0 in the list's order and tells each row its position.
                // Example: three tasks give rows 0, 1 and 2.
                int index = 0;
                for (WorkTask workTask : (Iterable<WorkTask>) tasks) {
                    // Every row gets a jh0 with the same fixed key and true, wrapping a new
                    // WorkRowsLambda that carries the task, its index and all captured fields.
                    cardRows.row(new jh0(-551060989, true, new WorkRowsLambda(workTask, (ArrayList) this.listArg, (SingleArgFunction) this.loginSheetState, (Bot) this.firstArg, this.showSpinner, (AppState) this.scopeArg, index, this.pendingText, (MutableState) this.storeArg, (AppStore) this.screenArg, (SingleArgFunction) this.sheetState, booleanValue)));
                    index++;
                }
                return zl4.a;
            }
        }
    }

    /** Kind 0 as the account switcher builds it: its back action and push callbacks handed on as yk1/al1. */
    public ScreenContentLambda8(ThunkAction firstArg, AccountContext scopeArg, ArrayList listArg, AccountStore storeArg, SingleArgFunction loginSheetState,
            boolean showSpinner, SingleArgFunction sheetState, OfficialScreen screenArg, MutableState pendingText) {
        // Each method reference calls the source object's invoke. The casts choose yk1 or al1 as
        // the target interface so the kind 0 constructor is selected.
        this((yk1) firstArg::invoke, scopeArg, listArg, storeArg, (al1) loginSheetState::invoke, showSpinner, (al1) sheetState::invoke, screenArg, pendingText);
    }
}
