/*
 * Holds the captured arguments of seven composable screen fragments in one class and renders the
 * fragment selected by kind when invoked with a composer and change flags. Each constructor fixes
 * kind and spreads its arguments over seven shared Object slots whose names do not describe what
 * they hold. invoke must therefore cast each slot by the same mapping the matching constructor
 * used. Kinds 0, 2, 3 and 5 forward straight to composables defined elsewhere. Kinds 1, 4 and 6
 * build their layout inline: they emit layout nodes, remember click and content lambdas across
 * recompositions, and close each node they open.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotDetailsViewKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.SetupTerminalKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.InstallOption;
import com.bralafen.android.core.LinkPaymentMethod;
import com.bralafen.android.core.LinkPaymentMethods;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.core.OfficialBillingPlan;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.List;

public final class ScreenLambda implements ComposableFunction2 {
    /**
     * Selects which fragment invoke renders; each constructor sets one fixed value from 0 to 6.
     */
    public final byte kind;
    /**
     * The seven Object slots are reused by every kind with different contents. For example, kind 5
     * keeps the plan label in teamStore and the Context in joinCode, so read a kind's constructor
     * before changing its branch.
     */
    public final Object teamStore;
    public final Object username;
    public final Object appState;
    public final Object joinCode;
    public final Object app;
    public final Object onOpenSettings;
    public final Object visibility;

    /**
     * Kind 5, a billing plan row: the label, plan, both callbacks, scope, store and context are
     * later passed to the plan-row composable.
     */
    public ScreenLambda(CoroutineScope coroutineScope, SingleArgFunction firstCallback, SingleArgFunction secondCallback, Context context, TeamStore store, OfficialBillingPlan officialBillingPlan, String label) {
        this.kind = (byte) 5;
        this.teamStore = label;
        this.onOpenSettings = officialBillingPlan;
        this.appState = firstCallback;
        this.app = secondCallback;
        this.visibility = coroutineScope;
        this.username = store;
        this.joinCode = context;
    }

    /**
     * Kind 1, the connector settings column; flagState and messageState decide whether the status
     * and message cards appear.
     */
    public ScreenLambda(MarketConnector marketConnector, androidx.compose.runtime.MutableState firstState, AppState state, androidx.compose.runtime.MutableState secondState, InstallOption installOption, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState messageState) {
        this.kind = (byte) 1;
        this.teamStore = marketConnector;
        this.joinCode = firstState;
        this.app = state;
        this.onOpenSettings = secondState;
        this.visibility = installOption;
        this.appState = flagState;
        this.username = messageState;
    }

    /**
     * Kind 3, the setup terminal; the trailing int is not stored.
     */
    public ScreenLambda(AgentBackend agentBackend, String text, AgentAuthMethod agentAuthMethod, AppState state, AppStore appStore, String secondText, ThunkAction thunkAction, int flags) {
        this.kind = (byte) 3;
        this.teamStore = agentBackend;
        this.onOpenSettings = text;
        this.appState = agentAuthMethod;
        this.app = state;
        this.visibility = appStore;
        this.username = secondText;
        this.joinCode = thunkAction;
    }

    /**
     * Kind 6, the default payment method row with its dropdown menu.
     */
    public ScreenLambda(LinkPaymentMethods linkPaymentMethods, SingleArgFunction onSelect, CoroutineScope coroutineScope, AppStore appStore, ThunkAction thunkAction, SingleArgFunction secondCallback, LinkPaymentMethod linkPaymentMethod) {
        this.kind = (byte) 6;
        this.teamStore = linkPaymentMethods;
        this.appState = onSelect;
        this.onOpenSettings = coroutineScope;
        this.visibility = appStore;
        this.app = thunkAction;
        this.username = secondCallback;
        this.joinCode = linkPaymentMethod;
    }

    /**
     * Kind 0, the bot summary, whose arguments are forwarded as they are.
     */
    public ScreenLambda(ColumnScope columnScope, Bot bot, AppState state, AppStore appStore, SingleArgFunction callback, Integer number, androidx.compose.runtime.MutableState valueState) {
        this.kind = (byte) 0;
        this.teamStore = columnScope;
        this.onOpenSettings = bot;
        this.app = state;
        this.visibility = appStore;
        this.appState = callback;
        this.username = number;
        this.joinCode = valueState;
    }

    /**
     * Kind 4, the join-team button; joiningState drives both the enabled flag and the label.
     */
    public ScreenLambda(CoroutineScope coroutineScope, SingleArgFunction callback, androidx.compose.runtime.MutableState joiningState, androidx.compose.runtime.MutableState otherState, AccountStore accountStore, TeamStore store, String text) {
        this.kind = (byte) 4;
        this.teamStore = coroutineScope;
        this.onOpenSettings = store;
        this.app = text;
        this.visibility = accountStore;
        this.appState = callback;
        this.joinCode = joiningState;
        this.username = otherState;
    }

    /**
     * Kind 2, the app toggles: four lists and three callbacks; the trailing int is not stored.
     */
    public ScreenLambda(ArrayList firstList, ArrayList secondList, List thirdList, List fourthList, SingleArgFunction firstCallback, SingleArgFunction secondCallback, SingleArgFunction thirdCallback, int flags) {
        this.kind = (byte) 2;
        this.teamStore = firstList;
        this.onOpenSettings = secondList;
        this.app = thirdList;
        this.visibility = fourthList;
        this.appState = firstCallback;
        this.username = secondCallback;
        this.joinCode = thirdCallback;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object composerValue, Object changedValue) {
        // Sentinel compared against rememberedValue to detect that nothing has been stored yet, so
        // a lambda is built on first composition.
        Object empty = EmptyMarkers.EMPTY;
        // Node factory handed to createNode whenever a layout node has to be inserted.
        kotlin.jvm.functions.Function0 defaultSettings = ComposableDefaults.DEFAULT_SETTINGS;
        // Base modifier the inline layouts start from before width or weight is added.
        androidx.compose.ui.Modifier noOpModifier = NoOpModifier.instance;
        Unit unit = Unit.INSTANCE;
        // Reads every slot once into locals so each branch casts from the same snapshot.
        Object joinCode = this.joinCode;
        Object username = this.username;
        Object app = this.app;
        Object visibility = this.visibility;
        Object onOpenSettings = this.onOpenSettings;
        Object appState = this.appState;
        Object teamStore = this.teamStore;
        switch (this.kind) {
            case 0:
                // Kind 0 passes the composer and the incoming change flags straight through.
                BotDetailsViewKt.BotSummary((ColumnScope) teamStore, (Bot) onOpenSettings, (AppState) app, (AppStore) visibility, (SingleArgFunction) appState, (Integer) username, (androidx.compose.runtime.MutableState) joinCode, (Composer) composerValue, (Integer) changedValue);
                return unit;
            case 1: {
                MarketConnector marketConnector = (MarketConnector) teamStore;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) joinCode;
                AppState state = (AppState) app;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) onOpenSettings;
                InstallOption installOption = (InstallOption) visibility;
                androidx.compose.runtime.State flagState = (androidx.compose.runtime.MutableState) appState;
                androidx.compose.runtime.State messageState = (androidx.compose.runtime.MutableState) username;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                // Renders only when the composer says to run, otherwise skipToGroupEnd keeps the
                // earlier output. The second argument is false only when the low two bits equal 2:
                // changed = 2 gives false, while 0 or 3 give true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column with spacing 32 between cards, aligned to the start.
                    MeasurePolicy columnPolicy = CardsKt.columnPolicy(new SpacedArrangement(32.0f, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    Modifier modifier = ComposeUtils.materializeModifier(composer, noOpModifier);
                    ComposeNodeCompanion.COMPANION.getClass();
                    // Opens the column node. A fresh node is created only while the composer is
                    // inserting; otherwise the existing one is reused. Its measure policy, locals,
                    // key hash and modifier are then set so it matches this pass, and
                    // endGroup(true) after the last card closes it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_KEY_HASH, composer, keyHash);
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
                    AppState hostState;
                    androidx.compose.runtime.MutableState setupState;
                    // The Runs card appears only when the connector offers more than one option:
                    // two options show it, one hides it.
                    if (marketConnector.getOptions().size() > 1) {
                        composer.startReplaceGroup(1536812560);
                        // The remembered body is rebuilt when any of the four inputs changed or
                        // nothing is stored yet. Otherwise the earlier instance is reused.
                        boolean inputsChanged = composer.changed(firstState) | composer.changedInstance(marketConnector) | composer.changedInstance(state) | composer.changed(secondState);
                        Object runsContent = composer.rememberedValue();
                        if (!inputsChanged && runsContent != empty) {
                            // Both branches must assign hostState and setupState before the Setup
                            // card reads them; the rebuild branch assigns them inline inside the
                            // constructor call.
                            hostState = state;
                            setupState = secondState;
                        } else {
                            EffectHandler effectHandler = new EffectHandler(marketConnector, firstState, setupState = secondState, hostState = state, (byte) 5);
                            composer.updateRememberedValue(effectHandler);
                            runsContent = effectHandler;
                        }
                        ControlsKt.CardSection("Runs", null, null, null, (SingleArgFunction) runsContent, composer, 6, 14);
                        composer.endGroup(false);
                    } else {
                        hostState = state;
                        setupState = secondState;
                        // An empty replace group with its own key keeps the group structure
                        // consistent when the Runs card is absent.
                        composer.startReplaceGroup(397189132);
                        composer.endGroup(false);
                    }
                    if (installOption != null) {
                        composer.startReplaceGroup(1536835560);
                        // Localizes the note first and then swaps the {name} placeholder for the
                        // host name, so translations must keep the placeholder literally.
                        String note = NumberParser.replace(L10nKt.tr("Keys are saved on {name} only.", composer), "{name}", CrashReports.getHostName(hostState));
                        // The Setup body is cached the same way, keyed on the install option, the
                        // connector and the setup state.
                        boolean setupChanged = composer.changedInstance(installOption) | composer.changedInstance(marketConnector) | composer.changed(setupState);
                        Object setupContent = composer.rememberedValue();
                        if (setupChanged || setupContent == empty) {
                            setupContent = new CardBodyLambda(installOption, marketConnector, setupState, (byte) 16);
                            composer.updateRememberedValue(setupContent);
                        }
                        ControlsKt.CardSection("Setup", note, null, null, (SingleArgFunction) setupContent, composer, 6, 12);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(398263468);
                        composer.endGroup(false);
                    }
                    // The status card shows only while the flag state is true. Each branch opens a
                    // group with its own key, and the single endGroup after them closes whichever
                    // one was opened.
                    if ((Boolean) flagState.getValue()) {
                        composer.startReplaceGroup(1536869126);
                        boolean connectorChanged = composer.changedInstance(marketConnector);
                        Object statusContent = composer.rememberedValue();
                        if (connectorChanged || statusContent == empty) {
                            statusContent = new SectionKey(marketConnector, (byte) 0);
                            composer.updateRememberedValue(statusContent);
                        }
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) statusContent, composer, 0, 15);
                    } else {
                        composer.startReplaceGroup(398410284);
                    }
                    composer.endGroup(false);
                    // The message card appears only for a non-null message. The two group keys
                    // differ by one, so the present and absent cases stay separate.
                    String str = (String) messageState.getValue();
                    if (str == null) {
                        composer.startReplaceGroup(398439423);
                    } else {
                        composer.startReplaceGroup(398439424);
                        boolean messageChanged = composer.changed(str);
                        Object messageContent = composer.rememberedValue();
                        if (messageChanged || messageContent == empty) {
                            // The cached body is rebuilt when the text changes, so a new message
                            // replaces the old one on the next pass.
                            messageContent = new ValueText(str, (byte) 3);
                            composer.updateRememberedValue(messageContent);
                        }
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) messageContent, composer, 0, 15);
                    }
                    composer.endGroup(false);
                    // Closes the column node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ArrayList firstList = (ArrayList) teamStore;
                ArrayList secondList = (ArrayList) onOpenSettings;
                List thirdList = (List) app;
                List fourthList = (List) visibility;
                SingleArgFunction firstCallback = (SingleArgFunction) appState;
                SingleArgFunction secondCallback = (SingleArgFunction) username;
                SingleArgFunction thirdCallback = (SingleArgFunction) joinCode;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                EditorControlsKt.AppToggles(firstList, secondList, thirdList, fourthList, firstCallback, secondCallback, thirdCallback, composer, BorderSpec.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                AgentBackend agentBackend = (AgentBackend) teamStore;
                String text = (String) onOpenSettings;
                AgentAuthMethod agentAuthMethod = (AgentAuthMethod) appState;
                AppState state = (AppState) app;
                AppStore appStore = (AppStore) visibility;
                String secondText = (String) username;
                ThunkAction thunkAction = (ThunkAction) joinCode;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                SetupTerminalKt.SetupTerminal(agentBackend, text, agentAuthMethod, state, appStore, secondText, thunkAction, composer, BorderSpec.updateChangedFlags(36865));
                return unit;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) teamStore;
                TeamStore store = (TeamStore) onOpenSettings;
                String text = (String) app;
                AccountStore accountStore = (AccountStore) visibility;
                SingleArgFunction callback = (SingleArgFunction) appState;
                androidx.compose.runtime.MutableState joiningState = (androidx.compose.runtime.MutableState) joinCode;
                androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) username;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier fullWidth = PaddingHelper.fillWidth(1.0f, noOpModifier);
                    // The button is disabled while a join is in progress.
                    boolean enabled = !(Boolean) joiningState.getValue();
                    // The click handler captures the scope, store, text, account store, callback
                    // and both states. It is rebuilt when any of the first five changed or nothing
                    // is stored yet.
                    boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(store) | composer.changed(text) | composer.changedInstance(accountStore) | composer.changed(callback);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new com.bralafen.android.MultiActionLambda(coroutineScope, (al1) callback, otherState, joiningState, accountStore, store, text);
                        composer.updateRememberedValue(onClick);
                    }
                    // Turns the full-width modifier into the clickable button modifier. That
                    // modifier is applied to the row built below, so the whole row acts as the
                    // button.
                    Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(fullWidth, enabled, 0, (ThunkAction) onClick, composer, 2);
                    androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
                    // Row with spacing 12 and its children centered vertically.
                    MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    Modifier modifier = ComposeUtils.materializeModifier(composer, buttonModifier);
                    ComposeNodeCompanion.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_KEY_HASH, composer, keyHash);
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
                    // Icon of size 15 placed before the label.
                    TypeKt.Symbol_Ag78vT8("person.crop.circle.badge.checkmark", null, 15.0f, PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0f, composer, 390, 50);
                    // The label follows the same joining flag as the enabled state: true shows
                    // "Joining…" and false shows "Join team". The chosen key is localized before
                    // display.
                    String label = L10nKt.tr(((Boolean) joiningState.getValue()).booleanValue() ? "Joining…" : "Join team", composer);
                    TextStyle body = Type.getBody();
                    BasicText.text(label, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                    // Closes the row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
                // Kind 5 forwards directly with the incoming flags. The slots are unpacked in the
                // plan row's parameter order, not the constructor's.
                TeamsViewKt.PlanRow((String) teamStore, (OfficialBillingPlan) onOpenSettings, (SingleArgFunction) appState, (SingleArgFunction) app, (CoroutineScope) visibility, (TeamStore) username, (Context) joinCode, (Composer) composerValue, (Integer) changedValue);
                return unit;
            default: {
                // This branch serves kind 6 and any other kind value.
                LinkPaymentMethods linkPaymentMethods = (LinkPaymentMethods) teamStore;
                SingleArgFunction onSelect = (SingleArgFunction) appState;
                CoroutineScope coroutineScope = (CoroutineScope) onOpenSettings;
                AppStore appStore = (AppStore) visibility;
                ThunkAction thunkAction = (ThunkAction) app;
                SingleArgFunction secondCallback = (SingleArgFunction) username;
                LinkPaymentMethod linkPaymentMethod = (LinkPaymentMethod) joinCode;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Outer full-width row holding the text column and the menu.
                    Modifier fullWidth = PaddingHelper.fillWidth(1.0f, noOpModifier);
                    androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
                    // Row spacing 12 with children centered vertically.
                    MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    Modifier rowModifier = ComposeUtils.materializeModifier(composer, fullWidth);
                    ComposeNodeCompanion.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    // The setter keys are kept in locals because both the row and the nested
                    // column use them.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposeHelpers.updateIfChanged(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    ComposeHelpers.updateIfChanged(setKeyHash, composer, keyHash);
                    ComposeHelpers.runEffect(composer);
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    // Produces the modifier for the nested text column with weight 1. The row
                    // modifier and its setter are passed in here, so no separate SET_MODIFIER call
                    // follows for the row.
                    Modifier weightedModifier = BoxLayout.applyModifierWithWeight(composer, rowModifier, setModifier, 1.0f, true);
                    // Text column with spacing 2, aligned to the start.
                    MeasurePolicy columnPolicy = CardsKt.columnPolicy(new SpacedArrangement(2.0f, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, composer, 6);
                    int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentLocals();
                    Modifier columnModifier = ComposeUtils.materializeModifier(composer, weightedModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers.updateIfChanged(setLocals, composer, columnLocals);
                    // Sets the column's key hash through a helper rather than through
                    // updateIfChanged as above.
                    KeyHashHelper.setKeyHash(columnHashCode, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
                    String title = L10nKt.tr("Default payment method", composer);
                    int stable = Type.$stable;
                    TextStyle medium = TypeKt.getMedium(Type.getBody());
                    BasicText.text(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, medium, composer, 0, 0, 131066);
                    String hint = L10nKt.tr("Bots prefer this way to pay. Every purchase still needs your approval.", composer);
                    TextStyle subheadline = Type.getSubheadline();
                    BasicText.text(hint, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                    // Closes the text column; the row stays open for the menu.
                    composer.endGroup(true);
                    // The menu action is rebuilt when the methods, either callback, the scope, the
                    // store or the thunk changes. The current method is not part of this key.
                    boolean inputsChanged = composer.changedInstance(linkPaymentMethods) | composer.changed(onSelect) | composer.changedInstance(coroutineScope) | composer.changedInstance(appStore) | composer.changed(thunkAction) | composer.changed(secondCallback);
                    Object menuAction = composer.rememberedValue();
                    if (inputsChanged || menuAction == empty) {
                        menuAction = new ActionRunner(linkPaymentMethods, onSelect, coroutineScope, appStore, thunkAction, secondCallback);
                        composer.updateRememberedValue(menuAction);
                    }
                    // Dropdown labelled with the localized title; its content is a remembered
                    // lambda over the current method and onSelect.
                    MenusKt.DropdownMenu((ThunkAction) menuAction, null, false, L10nKt.tr("Default payment method", composer), ComposableLambdas.rememberLambda(-1395596219, new ComposeContent2(linkPaymentMethod, onSelect, (byte) 24), composer), composer, 24576, 6);
                    // Closes the outer row.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
