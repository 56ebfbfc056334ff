/*
 * Composable lambda with three bodies selected by kind. Each constructor fixes kind and packs its
 * arguments into shared untyped slots, which invoke casts back. Kind 0 draws the remove-saved-keys
 * link with a remembered click action. Kind 1 draws a full-width row button holding a spinner or
 * plus icon and a localized label. Kind 2 forwards every slot to TerminalSurface. Slot meanings
 * differ per constructor, so a constructor and its case in invoke must change together.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AppStore;
import com.bralafen.android.FormActions;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class KeyManagementContent implements ComposableFunction2 {

    /**
     * Set only by the constructors to 0, 1 or 2, and read by invoke's switch.
     */
    public final byte kind;
    /**
     * The meaning of each slot depends on kind, so the constructors and invoke must agree on which
     * argument sits where.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object method;
    public final Object backend;
    public final Object store;
    public final ThunkAction listener;

    // Content passed on to TerminalSurface
    public KeyManagementContent(Modifier modifier, SingleArgFunction singleArgFunction, SingleArgFunction singleArgFunction2, ComposableFunction2 composableFunction2, ThunkAction thunkAction, SingleArgFunction singleArgFunction3, SingleArgFunction singleArgFunction4, SingleArgFunction singleArgFunction5, int flags) {
        // Slots are filled in TerminalSurface's parameter order: first, second, store, backend,
        // listener, method, third, fourth.
        this.kind = 2;
        this.first = modifier;
        this.second = singleArgFunction;
        this.store = singleArgFunction2;
        this.backend = composableFunction2;
        this.listener = thunkAction;
        this.method = singleArgFunction3;
        this.third = singleArgFunction4;
        this.fourth = singleArgFunction5;
    }

    // "New team…" button
    public KeyManagementContent(CoroutineScope coroutineScope, ThunkAction thunkAction, ComposableFunction2 composableFunction2, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, AccountStore accountStore, TeamStore teamStore) {
        // Here third is a nullable String state. Any non-null value disables the button, and "new"
        // swaps the plus symbol for a spinner. fourth and method are only handed on to
        // ExamActionLambda.
        this.kind = 1;
        this.first = coroutineScope;
        this.second = teamStore;
        this.store = composableFunction2;
        this.listener = thunkAction;
        this.backend = accountStore;
        this.third = mutableState2;
        this.fourth = mutableState22;
        this.method = mutableState23;
    }

    // "Remove saved keys" link button
    public KeyManagementContent(CoroutineScope coroutineScope, ThunkAction thunkAction, SingleArgFunction singleArgFunction, MutableState mutableState2, MutableState mutableState22, AppStore appStore, AgentAuthMethod agentAuthMethod, AgentBackend agentBackend) {
        // Here third is the Boolean state that disables the link while true. fourth and the
        // remaining slots go into FormActions.
        this.kind = 0;
        this.first = coroutineScope;
        this.second = singleArgFunction;
        this.store = appStore;
        this.backend = agentBackend;
        this.listener = thunkAction;
        this.method = agentAuthMethod;
        this.third = mutableState2;
        this.fourth = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.instance;
        boolean enabled = true;
        // Compared with rememberedValue to detect that nothing is stored in this slot yet.
        Object emptyState = EmptyMarker2.empty;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. For example, flags 3 passes (1, true) and flags 2 passes (0, false).
                // When it declines, the group is skipped and the previous output is kept.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    boolean linkEnabled = !((Boolean) ((MutableState) this.third).getValue()).booleanValue();
                    long color = PaletteKt._access$pair(12728875L, 15771559L, composer);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    SingleArgFunction singleArgFunction = (SingleArgFunction) this.second;
                    AppStore appStore = (AppStore) this.store;
                    AgentBackend agentBackend = (AgentBackend) this.backend;
                    // The non-short-circuit | makes every changed/changedInstance call run. Each
                    // call records its input in the composer, and short-circuiting would skip some
                    // records and misalign later slots.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changed(singleArgFunction) | composer.changedInstance(appStore) | composer.changedInstance(agentBackend);
                    AgentAuthMethod agentAuthMethod = (AgentAuthMethod) this.method;
                    boolean changed2 = composer.changed(this.listener) | changed | composer.changedInstance(agentAuthMethod);
                    Object remembered = composer.rememberedValue();
                    // The click action is created once and reused across recompositions. It is
                    // rebuilt only when a captured input changed or nothing is remembered yet.
                    if (changed2 || remembered == emptyState) {
                        remembered = new FormActions(coroutineScope, this.listener, singleArgFunction, (MutableState) this.third, (MutableState) this.fourth, appStore, agentAuthMethod, agentBackend);
                        composer.updateRememberedValue(remembered);
                    }
                    ControlsKt.LinkButton_fWhpE4E("Remove saved keys", null, linkEnabled, color, null, (ThunkAction) remembered, composer, 6, 18);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The row spans the full available width.
                    Modifier fillModifier = PaddingHelper.fillWidth(1.0f, NoOpModifier.instance);
                    if (((String) ((MutableState) this.third).getValue()) != null) {
                        enabled = false;
                    }
                    CoroutineScope teamScope = (CoroutineScope) this.first;
                    TeamStore teamStore = (TeamStore) this.second;
                    ComposableFunction2 composableFunction2 = (ComposableFunction2) this.store;
                    AccountStore accountStore = (AccountStore) this.backend;
                    // Same rebuild check as kind 0, over the five captured values that are not
                    // states.
                    boolean teamChanged = composer2.changedInstance(teamScope) | composer2.changedInstance(teamStore) | composer2.changedInstance(composableFunction2);
                    boolean teamChanged2 = teamChanged | composer2.changed(this.listener) | composer2.changedInstance(accountStore);
                    Object onClick = composer2.rememberedValue();
                    if (teamChanged2 || onClick == emptyState) {
                        onClick = new ExamActionLambda(teamScope, this.listener, composableFunction2, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.method, accountStore, teamStore);
                        composer2.updateRememberedValue(onClick);
                    }
                    // The button modifier carries the enabled flag and the remembered click
                    // action, and becomes the row node's modifier.
                    Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(fillModifier, enabled, 0, (ThunkAction) onClick, composer2, 2);
                    // The row spaces its children 12 apart and centers them vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.verticalCenter, composer2, 54);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, because they are written into that node below.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.currentLocalMap();
                    Modifier rowModifier = ComposeUtils.materialize(composer2, buttonModifier);
                    // Row node holding the icon box and the label
                    composer2.startReusableNode();
                    // A layout node is created while inserting on first composition and reused
                    // afterwards. The updateIfChanged calls then write only the properties whose
                    // values differ.
                    if (composer2.getInserting()) {
                        composer2.createNode(NodeFactories.layoutNode);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer2, rowPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, composer2, localMap);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setKeyHash, composer2, Integer.valueOf(keyHash));
                    ComposeHelpers.finishUpdates(composer2);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer2, rowModifier);
                    // A 26-by-26 box that centers its single child.
                    Modifier iconModifier = PaddingHelper.size(26.0f, NoOpModifier.instance);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeNodeKeys.center, false);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.currentLocalMap();
                    Modifier boxModifier = ComposeUtils.materialize(composer2, iconModifier);
                    // Box node holding the spinner or the plus symbol
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(NodeFactories.layoutNode);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer2, boxPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, composer2, localMap2);
                    Helpers.renderWith(keyHash2, composer2, ComposeNodeKeys.setKeyHash, composer2);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer2, boxModifier);
                    // Distinct replace-group keys keep the spinner and symbol in separate groups.
                    // Switching between them replaces the content rather than reusing the other
                    // branch's slots.
                    if (Objects2.areEqual((String) ((MutableState) this.third).getValue(), "new")) {
                        composer2.startReplaceGroup(-20685727);
                        ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer2, 0, 7);
                    } else {
                        composer2.startReplaceGroup(-20685207);
                        TypeKt.Symbol_Ag78vT8("plus", null, 20.0f, PaletteKt._access$pair(1315860L, 15921906L, composer2), null, 0.0f, composer2, 390, 50);
                    }
                    // end(false) closes the replace group and end(true) closes the box node. The
                    // row node is closed after its label.
                    composer2.end(false);
                    composer2.end(true);
                    // The label is localized through L10nKt.tr and drawn in the body type style.
                    String tr = L10nKt.tr("New team…", composer2);
                    BasicText.render(tr, null, PaletteKt._access$pair(1315860L, 15921906L, composer2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getBody(), composer2, 0, 0, 131066);
                    composer2.end(true);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                // Kind 2 passes the slots in constructor order, with flags computed by
                // BorderSpec.changedFlags.
                ResidencyKt.TerminalSurface((Modifier) this.first, (SingleArgFunction) this.second, (SingleArgFunction) this.store, (ComposableFunction2) this.backend, this.listener, (SingleArgFunction) this.method, (SingleArgFunction) this.third, (SingleArgFunction) this.fourth, composer3, BorderSpec.changedFlags(12582919));
                return unit;
        }
    }
}
