/*
 * Renders one of several Jetpack Compose content blocks, chosen by a case index fixed at
 * construction, so one class can serve as many composable lambdas that all take the same
 * (composer, changed mask) pair. Constructors pack up to six captured values into generic slots,
 * and invoke unpacks them by casting back to the types its branch expects. The branches cover a
 * dialog surface, a scrollable single-choice option list, a team membership row, a connector row,
 * an add-API-key option, a roster section header, a billing plan row with status text and a Manage
 * button, and a token connect/disconnect row. Each branch either skips when the composer reports
 * nothing changed, or emits its layout nodes and groups in matched start/end pairs. Click handlers
 * are stored in the composition and rebuilt only when their checked inputs change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AppStore;
import com.bralafen.android.InstalledViewKt;
import com.bralafen.android.OptionSelectAction;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.RosterLine$Header;
import com.bralafen.android.TeamActionHandler;
import com.bralafen.android.TeamStore;
import com.bralafen.android.VaultPasswordSaveAction;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.CredentialStatus;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.OfficialBillingSubscription;
import com.bralafen.android.core.TeamMembership;
import com.bralafen.android.core.TeamQuota;
import com.bralafen.android.core.TeamRole;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ContextDrag;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.ReactionPick;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared body for several composable lambdas; {@code caseIndex} selects which one runs.
 */
public final class ComposeContentLambda implements ComposableFunction2 {
    /**
     * Selects the branch of invoke: 0 dialog surface, 1 option list, 2 team row, 3 connector row,
     * 4 API-key option, 5 section header, 6 billing row, and any other value the
     * connect/disconnect row.
     */
    public final byte caseIndex;
    /**
     * Six untyped slots for captured values. Each branch of invoke casts them back, so whatever a
     * constructor puts in a slot must match the cast in the branch its index selects, or invoke
     * throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Builds case 1. The slot order differs from the parameter order: onSelect goes to the fifth
     * slot and the first state to the fourth, which is where case 1 reads them.
     */
    public ComposeContentLambda(androidx.compose.foundation.ScrollState scrollPosition, ArrayList options, String selectedKey, ComposableFunction2 onSelect, MutableState stateRef, MutableState stateRef2) {
        this.caseIndex = (byte) 1;
        this.firstArg = scrollPosition;
        this.secondArg = options;
        this.thirdArg = selectedKey;
        this.fifthArg = onSelect;
        this.fourthArg = stateRef;
        this.sixthArg = stateRef2;
    }

    /**
     * General form: the caller supplies the index and fills the slots in the order that branch
     * reads them. Among the shown constructors, it is the only way to reach cases 3, 4, 6 and the
     * default branch.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte index) {
        this.caseIndex = index;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.sixthArg = sixth;
    }

    /**
     * Builds case 5, storing header, menu action, entry list, modifier, drag value and nav
     * function in slots one to six, the order in which they are passed to
     * ReviewPromptKt.SectionHeader.
     */
    public ComposeContentLambda(RosterLine$Header header, ThunkAction thunkAction, List list, Modifier modifier, ContextDrag contextDrag, SingleArgFunction singleArgFunction, int flags) {
        this.caseIndex = (byte) 5;
        this.firstArg = header;
        this.secondArg = thunkAction;
        this.thirdArg = list;
        this.fourthArg = modifier;
        this.fifthArg = contextDrag;
        this.sixthArg = singleArgFunction;
    }

    /**
     * Builds case 0. The second action goes to the third slot and the rect to the fourth, matching
     * the casts in case 0.
     */
    public ComposeContentLambda(Object subject, ThunkAction thunkAction, LayoutRect layoutRect, ComposableFunction2 composableFunction2, ThunkAction thunkAction2, ReactionPick reactionPick) {
        this.caseIndex = (byte) 0;
        this.firstArg = subject;
        this.secondArg = thunkAction;
        this.fourthArg = layoutRect;
        this.fifthArg = composableFunction2;
        this.thirdArg = thunkAction2;
        this.sixthArg = reactionPick;
    }

    /**
     * Builds case 2. The coroutine scope goes to the third slot and the action to the second, as
     * case 2 reads them.
     */
    public ComposeContentLambda(TeamMembership teamMembership, CoroutineScope coroutineScope, ComposableFunction2 callback, ThunkAction action, MutableState pendingId, MutableState message) {
        this.caseIndex = (byte) 2;
        this.firstArg = teamMembership;
        this.thirdArg = coroutineScope;
        this.fifthArg = callback;
        this.secondArg = action;
        this.fourthArg = pendingId;
        this.sixthArg = message;
    }

    /**
     * Composes the branch chosen by caseIndex with the given composer and changed mask, and
     * returns the shared Unit instance in every branch. The slots are copied into locals once at
     * the top, so a branch sees one consistent set of values for the whole call.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.caseIndex;
        // Node factory passed to createNode whenever a layout node is inserted for the first time.
        kotlin.jvm.functions.Function0 defaultSettings = ComposableDefaults.nodeFactory;
        androidx.compose.ui.Modifier noOpModifier = NoOpModifier.instance;
        // Sentinel that rememberedValue returns when nothing has been stored in that slot yet.
        // Comparing against it tells a first composition apart from a later one.
        Object emptyMarker = EmptyMarker2.marker;
        Unit unit = Unit.instance;
        Object sixth = this.sixthArg;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (index) {
            case 0: {
                Object subject = first;
                ThunkAction thunkAction = (ThunkAction) second;
                LayoutRect layoutRect = (LayoutRect) fourth;
                ComposableFunction2 composableFunction2 = (ComposableFunction2) fifth;
                ThunkAction thunkAction2 = (ThunkAction) third;
                ReactionPick reactionPick = (ReactionPick) sixth;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Skips this content when the two low bits of the changed mask equal 2 (no
                // argument changed) and the composer allows skipping. skipToGroupEnd then keeps
                // what the previous run emitted instead of emitting it again.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Current density, read from the composition and handed to DialogContentLambda
                    // along with the captured values.
                    androidx.compose.ui.unit.Density platform = (androidx.compose.ui.unit.Density) composer.consume(NodeKey.DENSITY);
                    // Fills the available size with a surface whose content is a composable lambda
                    // wrapping DialogContentLambda in its own case 2.
                    withNetworkImages.surface(PaddingHelper.fillSize, null, Objects2.composableLambda(-1794654554, new DialogContentLambda(platform, subject, thunkAction, layoutRect, composableFunction2, thunkAction2, reactionPick, (byte) 2), composer), composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Node property setters shared by the column node and every row node below.
                kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
                kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                androidx.compose.foundation.ScrollState scrollPosition = (androidx.compose.foundation.ScrollState) first;
                ArrayList options = (ArrayList) second;
                String selectedKey = (String) third;
                ComposableFunction2 onSelect = (ComposableFunction2) fifth;
                MutableState stateRef = (MutableState) fourth;
                MutableState stateRef2 = (MutableState) sixth;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Ties the column's scrolling to the captured scroll state, so the scroll
                    // position is kept by the caller rather than inside this lambda.
                    Modifier scrolled = withNetworkImages.scroll(noOpModifier, scrollPosition, true);
                    // Column that stacks the rows from the top and aligns them to the start edge.
                    MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.start, composer, 0);
                    // The composite key hash is a long and is narrowed to an int with
                    // Long.hashCode before it is stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeUtils.materialize(composer, scrolled);
                    ComposeNodeCompanion.instance.getClass();
                    // Opens the column node. createNode inserts a new node on first composition,
                    // and useNode reuses the existing one on later runs. Either way, the setters
                    // below update only values that differ, and the closing endGroup(true) after
                    // the loop ends this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, localMap);
                    Helpers.renderWith(keyHash, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
                    // All rows sit in one replaceable group so the number of rows can change
                    // between runs. The group is closed right after the loop.
                    composer.startReplaceGroup(-1524187956);
                    int size = options.size();
                    int position = 0;
                    // Walks options by index. Each element is an AnnotatedValue whose first part
                    // is the option key and whose second part is the label shown.
                    while (position < size) {
                        Object item = options.get(position);
                        position++;
                        AnnotatedValue pair = (AnnotatedValue) item;
                        String key = (String) pair.first;
                        String label = (String) pair.second;
                        Modifier rowWidth = PaddingHelper.fillWidth(1.0f, noOpModifier);
                        // Uses bitwise | rather than || so all three changed calls run every time.
                        // Each call reads its own stored slot, and skipping one would shift the
                        // slots read after it.
                        boolean changed = composer.changed(key) | composer.changed(selectedKey) | composer.changed(onSelect);
                        Object onClick = composer.rememberedValue();
                        // Rebuilds the row's click action on first composition or when the key,
                        // the selection or the callback changed. Otherwise the stored action is
                        // reused, so the clickable modifier gets the same instance.
                        if (changed || onClick == emptyMarker) {
                            onClick = new OptionSelectAction(key, selectedKey, onSelect, stateRef, stateRef2, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The whole row width is clickable, with padding of 8 and 12 applied
                        // around it.
                        Modifier rowModifier = Objects2.padding(ModifierOps.clickable(rowWidth, false, null, null, (ThunkAction) onClick, 15), 8.0f, 12.0f);
                        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
                        // Row that centres its children vertically.
                        MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                        ComposeNodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultSettings);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers.updateIfChanged(setLocalMap, composer, rowLocalMap);
                        Helpers.renderWith(rowKeyHash, composer, setKeyHash, composer);
                        androidx.compose.ui.Modifier weight = BoxLayout.setModifierWithWeight(composer, rowMaterialized, setModifier, 1.0f, true);
                        int typeIndex = Type.defaultIndex;
                        TextStyle body = Type.getBody();
                        // Draws the label in body style, using the color PaletteKt returns for the
                        // two given values in this composer.
                        BasicText.text(label, weight, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131064);
                        // Only the row whose key equals selectedKey gets a checkmark. For example,
                        // with keys "a" and "b" and selectedKey "b", only the second row is
                        // marked. Each branch opens a group with its own key, so the composer can
                        // tell which branch ran last time.
                        if (Objects2.areEqual(key, selectedKey)) {
                            composer.startReplaceGroup(1845319784);
                            TypeKt.Symbol_Ag78vT8("checkmark", null, 12.0f, PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0f, composer, 390, 50);
                        } else {
                            composer.startReplaceGroup(1370390352);
                        }
                        // Closes the checkmark branch group, then the row node, in that nesting
                        // order.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // An empty list emits no rows and shows a translated "No results" caption
                    // instead. The else branch opens its own empty group so both outcomes keep the
                    // same group structure.
                    if (options.isEmpty()) {
                        composer.startReplaceGroup(-4640809);
                        String noResults = L10nKt.tr("No results", composer);
                        int typeIndex = Type.defaultIndex;
                        TextStyle caption = Type.getCaption();
                        BasicText.text(noResults, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-4572578);
                    }
                    composer.endGroup(false);
                    // Closes the column node opened before the loop.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                TeamMembership teamMembership = (TeamMembership) first;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                ComposableFunction2 callback = (ComposableFunction2) fifth;
                ThunkAction action = (ThunkAction) second;
                MutableState pendingId = (MutableState) fourth;
                MutableState message = (MutableState) sixth;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier fullWidth = PaddingHelper.fillWidth(1.0f, noOpModifier);
                    // pendingId holds the id of the membership being acted on, or null. The row is
                    // enabled only while it is null.
                    boolean enabled = (String) pendingId.getValue() == null;
                    // changedInstance compares the object inputs by identity, and changed is used
                    // for the action. The | operator keeps every check running.
                    boolean changed = composer.changedInstance(teamMembership) | composer.changedInstance(coroutineScope) | composer.changedInstance(callback) | composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == emptyMarker) {
                        // The handler captures the membership, scope, both states, callback and
                        // action. It is rebuilt only when one of the four checked inputs changes.
                        onClick = new TeamActionHandler(teamMembership, coroutineScope, pendingId, callback, message, action, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Turns the full-width row into a plain button that runs the stored handler
                    // and is disabled while any action is pending.
                    Modifier button = ChromeKt.plainButton_3wwSlUY(fullWidth, enabled, 0, (ThunkAction) onClick, composer, 2);
                    androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
                    // Row with children spaced 12 apart and centred vertically.
                    MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new ArrangementAlignment((byte) 13)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                    Modifier rowModifier = ComposeUtils.materialize(composer, button);
                    ComposeNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, rowLocalMap);
                    // Stores the boxed key hash only if it differs, then calls syncKeyHash.
                    Integer rowKeyHashBoxed = rowKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
                    ComposeHelpers.updateIfChanged(setKeyHash, composer, rowKeyHashBoxed);
                    ComposeHelpers.syncKeyHash(composer);
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                    ComposeHelpers.updateIfChanged(setModifier, composer, rowModifier);
                    // A box of size 26 that holds either a spinner or an icon.
                    Modifier iconSize = PaddingHelper.size(26.0f, noOpModifier);
                    MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.currentLocalMap();
                    Modifier boxModifier = ComposeUtils.materialize(composer, iconSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, boxLocalMap);
                    Helpers.renderWith(boxKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, boxModifier);
                    // Shows a spinner only when the pending id equals this membership's id. Any
                    // other pending id, or none, shows the "person.2" symbol at size 20.
                    if (Objects2.areEqual((String) pendingId.getValue(), teamMembership.getId())) {
                        composer.startReplaceGroup(154991811);
                        ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer, 0, 7);
                    } else {
                        composer.startReplaceGroup(154992335);
                        TypeKt.Symbol_Ag78vT8("person.2", null, 20.0f, PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0f, composer, 390, 50);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    SizeFlagModifierElement weight = new SizeFlagModifierElement(1.0f, true);
                    // Column with children spaced 2 apart and aligned to the start edge.
                    MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new ArrangementAlignment((byte) 13)), ComposeNodeKeys.start, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                    Modifier columnModifier = ComposeUtils.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, columnLocalMap);
                    Helpers.renderWith(columnKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
                    // Shows the membership name in body style.
                    String name = teamMembership.getName();
                    int typeIndex = Type.defaultIndex;
                    TextStyle body = Type.getBody();
                    BasicText.text(name, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body, composer, 0, 24960, 110586);
                    // The role label is "Owner" for TeamRole.Owner and "Admin" for every other
                    // role, translated through tr. It is drawn in footnote style.
                    String roleLabel = L10nKt.tr(teamMembership.getRole() == TeamRole.Owner ? "Owner" : "Admin", composer);
                    TextStyle footnote = Type.getFootnote();
                    BasicText.text(roleLabel, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                    // Closes the text column node, then the row node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // Hands the whole row to InstalledViewKt.connectorRow and passes the incoming
                // changed mask through unchanged. No skip check is made in this branch.
                InstalledViewKt.connectorRow((InstalledConnector) first, (CoroutineScope) second, (AppStore) third, (MutableState) fourth, (MutableState) fifth, (MutableState) sixth, (Composer) composerObj, ((Integer) changedObj).intValue());
                return unit;
            case 4: {
                AgentBackend agentBackend = (AgentBackend) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SingleArgFunction callback = (SingleArgFunction) third;
                AppStore appStore = (AppStore) fourth;
                State pendingAction = (MutableState) fifth;
                MutableState stateRef = (MutableState) sixth;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The description names the backend. For example, a name "X" gives "Runs X on
                    // keys you type or import from your login shell."
                    String description = FormatKt.concat("Runs ", agentBackend.getName(), " on keys you type or import from your login shell.");
                    // The option shows as selected while the pending action is "addKey". It is
                    // enabled only while no action is pending, so any running action disables it.
                    boolean selected = Objects2.areEqual((String) pendingAction.getValue(), "addKey");
                    boolean enabled = (String) pendingAction.getValue() == null;
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changed(callback) | composer.changedInstance(appStore) | composer.changedInstance(agentBackend);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == emptyMarker) {
                        // The click dispatcher is rebuilt when the scope, callback, store or
                        // backend changes. The two states are captured as they are.
                        ActionRunner dispatcher = new ActionRunner(callback, appStore, agentBackend, coroutineScope, pendingAction, stateRef, (byte) 0);
                        composer.updateRememberedValue(dispatcher);
                        onClick = dispatcher;
                    }
                    // Option row titled "Add API key" with the "key" symbol.
                    AgentSheetKt.OptionRow("Add API key", description, "key", selected, enabled, (ThunkAction) onClick, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RosterLine$Header header = (RosterLine$Header) first;
                ThunkAction menuEntries = (ThunkAction) second;
                List namespaceEntries = (List) third;
                Modifier rail = (Modifier) fourth;
                ContextDrag selected = (ContextDrag) fifth;
                SingleArgFunction nav = (SingleArgFunction) sixth;
                Composer content = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ReviewPromptKt.SectionHeader(header, menuEntries, namespaceEntries, rail, selected, nav, content, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                TeamStore teamStore = (TeamStore) first;
                String pendingAction = (String) second;
                SingleArgFunction callback = (SingleArgFunction) third;
                SingleArgFunction callback2 = (SingleArgFunction) fourth;
                CoroutineScope coroutineScope = (CoroutineScope) fifth;
                Context context = (Context) sixth;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The plan name comes from the billing subscription's plan if present,
                    // otherwise from the quota's plan, otherwise it is "none".
                    OfficialBillingSubscription billingSubscription = teamStore.getBillingSubscription();
                    String plan;
                    if (billingSubscription != null) {
                        plan = billingSubscription.getPlan();
                    } else {
                        TeamQuota quota = teamStore.getQuota();
                        if (quota != null) {
                            plan = quota.getPlan();
                        } else {
                            plan = "none";
                        }
                    }
                    Modifier fullWidth = PaddingHelper.fillWidth(1.0f, noOpModifier);
                    androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
                    // Full-width row with children spaced 12 apart and centred vertically.
                    MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new ArrangementAlignment((byte) 13)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                    Modifier rowModifier = ComposeUtils.materialize(composer, fullWidth);
                    ComposeNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, rowLocalMap);
                    Integer rowKeyHashBoxed = rowKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
                    ComposeHelpers.updateIfChanged(setKeyHash, composer, rowKeyHashBoxed);
                    ComposeHelpers.syncKeyHash(composer);
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                    androidx.compose.ui.Modifier weight = BoxLayout.setModifierWithWeight(composer, rowModifier, setModifier, 1.0f, true);
                    // Column with children spaced 2 apart and aligned to the start edge.
                    MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new ArrangementAlignment((byte) 13)), ComposeNodeKeys.start, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                    Modifier columnModifier = ComposeUtils.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, columnLocalMap);
                    Helpers.renderWith(columnKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
                    String planLabel;
                    // A plan of "none" shows a translated "No plan". Any other plan is split on
                    // "_" and rejoined with single spaces, each piece first passed through
                    // TransformLambda case 19. For example, "team_pro" gives the pieces "team" and
                    // "pro" joined by one space.
                    if (Objects2.areEqual(plan, "none")) {
                        planLabel = BoxLayout.trInGroup(composer, -1181940136, "No plan", composer, false);
                    } else {
                        composer.startReplaceGroup(-1181939523);
                        composer.endGroup(false);
                        planLabel = CollectionUtils.joinToString(StringUtils.split(plan, new String[]{"_"}), " ", null, null, new TransformLambda((byte) 19), 30);
                    }
                    int typeIndex = Type.defaultIndex;
                    TextStyle body = Type.getBody();
                    // Shows the plan label in body style.
                    BasicText.text(planLabel, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                    // The store is read again, and the status line is built only when a
                    // subscription exists.
                    OfficialBillingSubscription billingSubscription2 = teamStore.getBillingSubscription();
                    if (billingSubscription2 == null) {
                        composer.startReplaceGroup(2014721998);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2014721999);
                        Locale appLocale = L10nKt.appLocale(composer);
                        // The period end is a number of seconds. It is multiplied by 1000 to give
                        // the milliseconds Date expects, then formatted with DateFormat.MEDIUM (2)
                        // in the app locale. For example, 1,700,000,000 s becomes
                        // 1,700,000,000,000 ms. A null period end gives no date.
                        Number currentPeriodEnd = billingSubscription2.getCurrentPeriodEnd();
                        String statusText = null;
                        String date;
                        if (currentPeriodEnd != null) {
                            // period end is in seconds
                            double seconds = currentPeriodEnd.doubleValue();
                            date = DateFormat.getDateInstance(2, appLocale).format(new Date((long) (seconds * 1000.0)));
                        } else {
                            date = null;
                        }
                        // Status text is chosen in this order. "canceled" gives "Ended {date}", or
                        // nothing without a date. A cancel-at-period-end flag gives "Ends {date}"
                        // or "Ends soon". "past_due" gives the payment-failed text. Any other
                        // status with a date gives "Renews {date}", and otherwise there is no
                        // text. Because "canceled" is tested first, a canceled subscription never
                        // shows the "Ends" texts, even with the flag set.
                        if (Objects2.areEqual(billingSubscription2.getStatus(), "canceled")) {
                            composer.startReplaceGroup(1043672863);
                            if (date == null) {
                                composer.startReplaceGroup(1043672862);
                            } else {
                                composer.startReplaceGroup(1043672863);
                                statusText = StringOps.replace(L10nKt.tr("Ended {date}", composer), "{date}", date);
                            }
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else if (billingSubscription2.getCancelAtPeriodEnd()) {
                            composer.startReplaceGroup(1043778821);
                            if (date == null) {
                                composer.startReplaceGroup(1043785919);
                            } else {
                                composer.startReplaceGroup(1043785920);
                                statusText = StringOps.replace(L10nKt.tr("Ends {date}", composer), "{date}", date);
                            }
                            composer.endGroup(false);
                            // Without a date the fallback "Ends soon" is used, so the
                            // cancel-at-period-end branch always yields text.
                            if (statusText == null) {
                                statusText = BoxLayout.trInGroup(composer, 587861442, "Ends soon", composer, false);
                            } else {
                                composer.startReplaceGroup(587859613);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else if (Objects2.areEqual(billingSubscription2.getStatus(), "past_due")) {
                            statusText = BoxLayout.trInGroup(composer, 587863898, "Payment failed \u2014 update your card", composer, false);
                        } else if (date != null) {
                            composer.startReplaceGroup(587867404);
                            statusText = StringOps.replace(L10nKt.tr("Renews {date}", composer), "{date}", date);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1044085162);
                            composer.endGroup(false);
                        }
                        // With no status text, no caption is drawn, only an empty group.
                        if (statusText == null) {
                            composer.startReplaceGroup(1044159004);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1044159005);
                            TextStyle caption = Type.getCaption();
                            long statusColor;
                            // The caption color depends on the status alone. So a "past_due"
                            // subscription that is also flagged to cancel at period end shows
                            // "Ends..." text in the past-due color.
                            if (Objects2.areEqual(billingSubscription2.getStatus(), "past_due")) {
                                composer.startReplaceGroup(1255479035);
                                statusColor = PaletteKt._access$pair(12728875L, 15771559L, composer);
                            } else {
                                composer.startReplaceGroup(1255479677);
                                statusColor = PaletteKt._access$pair(7434609L, 9474192L, composer);
                            }
                            composer.endGroup(false);
                            BasicText.text(statusText, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the text column node.
                    composer.endGroup(true);
                    OfficialBillingSubscription billingSubscription3;
                    // Manage is shown only to owners whose subscription exists and has a customer.
                    // The store's subscription is read a third time here.
                    if (teamStore.isOwner() && (billingSubscription3 = teamStore.getBillingSubscription()) != null && billingSubscription3.getHasCustomer()) {
                        composer.startReplaceGroup(-1590148915);
                        // While the pending action is "portal", a spinner of size 14 takes the
                        // place of the button.
                        if (Objects2.areEqual(pendingAction, "portal")) {
                            composer.startReplaceGroup(-744030397);
                            ControlsKt.Spinner_Dt02yhY(14.0f, null, 0L, composer, 6, 6);
                        } else {
                            composer.startReplaceGroup(-744029701);
                            String manageLabel = L10nKt.tr("Manage", composer);
                            // The button is enabled only when no action is pending. Its handler is
                            // rebuilt when any of the six checked inputs changes, including the
                            // pending string itself.
                            boolean enabled = pendingAction == null;
                            boolean changed = composer.changed(pendingAction) | composer.changed(callback) | composer.changed(callback2) | composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(teamStore);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == emptyMarker) {
                                TeamActionHandler handler = new TeamActionHandler(pendingAction, callback, callback2, coroutineScope, teamStore, context);
                                composer.updateRememberedValue(handler);
                                onClick = handler;
                            }
                            ControlsKt.SecondaryButton(0, 2, (ThunkAction) onClick, composer, null, manageLabel, enabled);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1589995155);
                        composer.endGroup(false);
                    }
                    // Closes the row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Serves every index outside 0 to 6: a row with a Connect button and, when already
                // connected, a Disconnect button.
                CoroutineScope coroutineScope = (CoroutineScope) first;
                AppStore appStore = (AppStore) second;
                MutableState busy = (MutableState) third;
                MutableState tokenInput = (MutableState) fourth;
                MutableState notice = (MutableState) fifth;
                MutableState credentialState = (MutableState) sixth;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Row with children spaced 8 apart and aligned to the top.
                    MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new ArrangementAlignment((byte) 13)), ComposeNodeKeys.top, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeUtils.materialize(composer, noOpModifier);
                    ComposeNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultSettings);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setKeyHash, composer, keyHashBoxed);
                    ComposeHelpers.syncKeyHash(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer, materialized);
                    // Connect is enabled only when not busy and the token input is non-empty. For
                    // example, busy false with "" is disabled, and busy false with "abc" is
                    // enabled. The casts require busy to hold a Boolean and tokenInput a non-null
                    // String.
                    boolean canConnect = !((Boolean) busy.getValue()) && ((String) tokenInput.getValue()).length() > 0;
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(appStore);
                    Object onConnect = composer.rememberedValue();
                    if (changed || onConnect == emptyMarker) {
                        // The connect action captures the token, scope, store and the other three
                        // states. Only the identities of the scope and store are checked, so
                        // swapping the state objects alone does not rebuild it.
                        onConnect = new VaultPasswordSaveAction(tokenInput, coroutineScope, appStore, busy, notice, credentialState);
                        composer.updateRememberedValue(onConnect);
                    }
                    ControlsKt.PrimaryButton(6, 2, (ThunkAction) onConnect, composer, null, "Connect", canConnect);
                    // The Disconnect button appears only when the credential state is non-null and
                    // its connected flag is set.
                    CredentialStatus credentialStatus = (CredentialStatus) credentialState.getValue();
                    if (credentialStatus != null && credentialStatus.getOnePasswordConnected()) {
                        composer.startReplaceGroup(-2031071442);
                        boolean canDisconnect = !((Boolean) busy.getValue());
                        boolean changed2 = composer.changedInstance(coroutineScope) | composer.changedInstance(appStore);
                        Object onDisconnect = composer.rememberedValue();
                        if (changed2 || onDisconnect == emptyMarker) {
                            // The disconnect action uses a different constructor of the same
                            // class, picked by argument order with the scope first. It is enabled
                            // whenever not busy, whatever the token input holds.
                            onDisconnect = new VaultPasswordSaveAction(coroutineScope, appStore, busy, notice, credentialState, tokenInput);
                            composer.updateRememberedValue(onDisconnect);
                        }
                        ControlsKt.SecondaryButton(6, 2, (ThunkAction) onDisconnect, composer, null, "Disconnect", canDisconnect);
                    } else {
                        composer.startReplaceGroup(1461351439);
                    }
                    // Closes the disconnect branch group, then the row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
