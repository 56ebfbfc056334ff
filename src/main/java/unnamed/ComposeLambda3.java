/*
 * Implements one two-argument function type whose body is chosen by a byte tag, so a single class
 * stands in for many small callbacks. These include composable content bodies, pointer handlers, a
 * slot-release step, a scroll step, context-menu builders and a full vertical lazy-list measure
 * pass. Each constructor stores the tag and two captured values. invoke casts the captures and the
 * two call arguments to the types the tagged body expects, then either forwards them to another
 * composable or helper or runs the body inline. The inline composable bodies share one shape: test
 * the changed flags to run or skip the group, remember callbacks keyed on the captures, then emit
 * layout nodes with a start, create-or-reuse, update and end sequence.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bralafen.android.AccountContext;
import com.bralafen.android.CrashReports;
import com.bralafen.android.CreaturePlayerViewKt;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.NetworkSheetKt;
import com.bralafen.android.PhoneControlLink;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ProductComparisonViewKt;
import com.bralafen.android.R;
import com.bralafen.android.RoutinesViewKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.core.MemoryFiles;
import com.bralafen.android.core.NetworkInfo;
import com.bralafen.android.core.NetworkRule;
import com.bralafen.android.core.NetworkView;
import com.bralafen.android.core.OfficialProvider;
import com.bralafen.android.core.ProductCardData;
import com.bralafen.android.core.ProductComparisonData;
import com.bralafen.android.core.RoutineDraft;
import com.bralafen.android.core.RoutineScheduleDraft;
import com.bralafen.android.core.TeamMembership;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Two-argument lambda whose body is picked by {@link #kind}; {@link #first} and
 * {@link #second} hold the captured values.
 */
public final class ComposeLambda3 implements ComposableFunction2 {
    /**
     * Selects the body that invoke runs. Values 0 to 28 each have their own case, and any other
     * value falls through to the default case, which provides a text style to content. The tag
     * must agree with the runtime types of the captures, because every body casts them without
     * checking first.
     */
    public final byte kind;
    /**
     * First captured value. Each body casts it to its own expected type, so a capture that does
     * not match the tag fails with ClassCastException only when invoke runs, not when the lambda
     * is built.
     */
    public final Object first;
    /**
     * Second captured value. It is cast the same way as first, and for kind 5 and the pointer
     * kinds it is a helper object rather than plain data.
     */
    public final Object second;

    /**
     * Keeps only the tag and the two captures. Apart from that, the two constructors differ only
     * in the order of their arguments.
     */
    public ComposeLambda3(byte kind, int flags, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Forwards the captured network info and rule to the sheet's row composable. The changed-flags
     * integer goes through unchanged as the first argument, and unboxing it throws
     * NullPointerException if the caller passes null.
     */
    private final Object networkRuleRow(Object firstArg, Object secondArg) {
        NetworkInfo info = (NetworkInfo) first;
        NetworkRule rule = (NetworkRule) second;
        Composer composer = (Composer) firstArg;
        NetworkSheetKt.showRuleRow((Integer) secondArg, composer, info, rule);
        return Unit.INSTANCE;
    }

    /**
     * Records where the next draw should go, but only while the layout node is attached. The
     * captured state is handed to the snapshot observer together with the owner and ON_COMMIT, so
     * reads made under that observation are tracked against the owner.
     */
    private final Object observeDrawLayer(Object firstArg, Object secondArg) {
        LayerCoordinator owner = (LayerCoordinator) first;
        MutableState state = (MutableState) second;
        ViewState canvas = (ViewState) firstArg;
        androidx.compose.ui.graphics.layer.GraphicsLayer layer = (androidx.compose.ui.graphics.layer.GraphicsLayer) secondArg;
        LayerCoordinator.Node node = owner.layoutNode;
        // A detached node has no live snapshot observer to register with. In that case the call
        // only raises drawSkipped and leaves the canvas and layer from any earlier pass untouched.
        if (node.isAttached()) {
            // Canvas and layer are stored before observation starts, so the work run under
            // observeReads can find them on the owner.
            owner.drawCanvas = canvas;
            owner.drawLayer = layer;
            LayerCoordinator.Host snapshotObserver = node.getSnapshotObserver();
            kotlin.jvm.functions.Function1 onCommit = LayerCoordinator.ON_COMMIT;
            // Passing the owner as the scope ties every recorded read to it. ON_COMMIT is the
            // callback the observer uses when a read value later changes.
            snapshotObserver.observer.observeReads(owner, onCommit, state);
            // drawSkipped is cleared only after observeReads returns. If that call throws, the
            // flag keeps whatever value it held before.
            owner.drawSkipped = false;
        } else {
            owner.drawSkipped = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a horizontal row with 8 dp spacing, centered vertically, holding a provider mark and a
     * localized label. secondArg carries the changed flags from the caller.
     */
    private final Object officialProviderRow(Object firstArg, Object secondArg) {
        OfficialProvider provider = (OfficialProvider) first;
        String label = (String) second;
        Composer composer = (Composer) firstArg;
        int changed = (Integer) secondArg;
        // shouldExecute receives the lowest flag bit and whether the low two bits differ from 2.
        // For example, changed = 2 passes (0, false), which lets the composer skip, while changed
        // = 3 passes (1, true), which forces the body to run. When it skips, skipToGroupEnd keeps
        // what the group emitted last time.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeProgression.CENTER_VERTICALLY;
            // Builds the row policy from the spaced arrangement and vertical centering. The value
            // 48 is the changed-flags argument handed to the policy builder.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 48);
            // Folds the 64-bit composite key into an int using Java's (int)(v ^ (v >>> 32)). For
            // example, v = 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCompositionLocalMap();
            Modifier base = PluginRegistry.EMPTY;
            // Materializing resolves any composed modifier elements against this composer, so the
            // node receives a plain modifier chain.
            Modifier modifier = ComposeRectKt.materialize(composer, base);
            ComposeMaybe.COMPANION.getClass();
            // A node group must start before its node is created or reused. It stays open until
            // the matching endGroup(true) after the children.
            composer.startNode();
            // On first composition there is no node in the slot table yet, so one is created from
            // the shared constructor. On recomposition the existing node is reused, so its state
            // survives.
            if (composer.getInserting()) {
                composer.createNode(NodeCoordinator.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // updateIfChanged writes a property only when it differs from the value stored for
            // this node. The order is measure policy, locals and key hash, then runEffect, and the
            // modifier last.
            Updater.updateIfChanged(ComposeProgression.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.updateIfChanged(ComposeProgression.SET_RESOLVED_LOCALS, composer, locals);
            Integer hashBoxed = keyHash;
            Updater.updateIfChanged(ComposeProgression.SET_COMPOSITE_KEY_HASH, composer, hashBoxed);
            Updater.runEffect(composer);
            Updater.updateIfChanged(ComposeProgression.SET_MODIFIER, composer, modifier);
            // Picks the mark from the provider's enum position: 0 gives the apple symbol, 1 gives
            // the google drawable, 2 gives the github symbol. Any other position throws the error
            // built by whenBranchError.
            int ordinal = provider.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeHelpers.whenBranchError(-1942421781, composer, false);
                    }
                    // Each branch sits in its own replace group with a distinct key. When the
                    // provider changes, the old mark's slots are dropped instead of being reused
                    // for a different mark.
                    composer.startReplaceGroup(-1942410492);
                    TypeKt.Symbol_Ag78vT8("github.logo", null, 20.0F, 0L, null, 0.0F, composer, 390, 58);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1942416876);
                    // The google mark is a bitmap resource sized to 20 dp. It carries a test tag
                    // so UI tests can find it by name.
                    MenuUtils.image(ResultKt.painterResource(R.drawable.google_logo, composer), null,
                            LayoutHelpers.testTag(SizeModifiers.size(20.0F, base), "official-provider-mark-google"),
                            null, null, 0.0F, null, composer, 440, 120);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1942419869);
                TypeKt.Symbol_Ag78vT8("apple.logo", null, 20.0F, 0L, null, 0.0F, composer, 390, 58);
                composer.endGroup(false);
            }
            // The captured label goes through tr before display, so the key shown depends on the
            // active localization.
            BasicText.text(L10nKt.tr(label, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 0, 24960, 241662);
            // Closes the row node opened by startNode, after both children have been emitted
            // inside it.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured link and close callback to the link's settings section. The incoming
     * flags are only cast, so null or a non-Integer fails here, and the callee receives flags
     * derived from the constant 49 instead.
     */
    private final Object settingsSection(Object firstArg, Object secondArg) {
        PhoneControlLink link = (PhoneControlLink) first;
        Callback3 onClose = (Callback3) second;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        // updateChangedFlags turns the fixed value into the flags format the callee expects. The
        // caller's real flags are never passed through.
        link.SettingsSection(NodeLookup.updateChangedFlags(49), onClose, composer);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured card data and modifier to the product card composable. The incoming
     * flags are checked only by the cast, and fixed flags derived from 1 are sent.
     */
    private final Object productCardView(Object firstArg, Object secondArg) {
        ProductCardData data = (ProductCardData) first;
        Modifier modifier = (Modifier) second;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        CrashReports.ProductCardView(data, modifier, composer, NodeLookup.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured comparison data and modifier to the comparison view, with fixed flags
     * derived from 1 in place of the incoming ones.
     */
    private final Object productComparisonView(Object firstArg, Object secondArg) {
        ProductComparisonData comparison = (ProductComparisonData) first;
        Modifier modifier = (Modifier) second;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        ProductComparisonViewKt.ProductComparisonView(comparison, modifier, composer, NodeLookup.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a choice picker for the routine's schedule kind. The captured list supplies the
     * options, and the captured state holds the draft being edited.
     */
    private final Object routineWhenPicker(Object firstArg, Object secondArg) {
        List options = (List) first;
        MutableState draftState = (MutableState) second;
        Composer composer = (Composer) firstArg;
        int changed = (Integer) secondArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The draft state is read during composition, so any later write to it recomposes this
            // group and refreshes the selected kind.
            String scheduleKind = ((RoutineDraft) draftState.getValue()).getSchedule().getKind();
            // The remembered selection callback is keyed on the state object. If a different state
            // instance is captured, a new setter is built so selections never write into the old
            // draft.
            boolean stateChanged = composer.changed(draftState);
            Object onSelect = composer.rememberedValue();
            // Defaults.EMPTY marks a slot that has never been written. This branch therefore also
            // runs on first composition, not only when the key changes.
            if (stateChanged || onSelect == Defaults.EMPTY) {
                onSelect = new StateSetter(draftState, (byte) 18);
                composer.updateRememberedValue(onSelect);
            }
            // The picker receives the current kind, the options, the remembered setter and a fixed
            // title string. The trailing integers are flags for the picker call.
            ControlsKt.ChoicePicker_3f6hBDE(scheduleKind, options, (Callback) onSelect, null, 0L, "When to run", false,
                    composer, 196608, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the schedule draft and change callback to the routine schedule editor, with the
     * caller's flags passed first and unchanged.
     */
    private final Object routineScheduleEditor(Object firstArg, Object secondArg) {
        RoutineScheduleDraft draft = (RoutineScheduleDraft) first;
        Callback onChange = (Callback) second;
        Composer composer = (Composer) firstArg;
        RoutinesViewKt.scheduleEditor((Integer) secondArg, onChange, composer, draft);
        return Unit.INSTANCE;
    }

    /**
     * Moves the drawer toward an absolute target by scrolling only the difference. The offset then
     * advances by the amount the scroller actually consumed, not by the amount requested.
     */
    private final Object applyScrollDelta(Object firstArg, Object secondArg) {
        BarDrawer drawer = (BarDrawer) first;
        androidx.compose.foundation.gestures.ScrollScope scroller = (androidx.compose.foundation.gestures.ScrollScope) second;
        // firstArg is the absolute target. The second float is only cast, which type-checks it,
        // and its value is otherwise unused.
        float target = (Float) firstArg;
        ((Float) secondArg).getClass();
        float current = drawer.offset;
        // For example, offset 10 and target 25 request a scroll of 15. If the scroller consumes
        // 12, the offset becomes 22, so the drawer stays in step with the real scroll position.
        drawer.offset = scroller.scrollBy(target - current) + current;
        return Unit.INSTANCE;
    }

    /**
     * Emits a full-width, button-styled row holding a counterclockwise arrow and the localized
     * text "Start over". The row is disabled while a session operation is in progress.
     */
    private final Object startOverButton(Object firstArg, Object secondArg) {
        AccountContext account = (AccountContext) first;
        MutableState confirmState = (MutableState) second;
        Composer composer = (Composer) firstArg;
        int changed = (Integer) secondArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier fullWidth = SizeModifiers.fillMaxWidth(1.0F, PluginRegistry.EMPTY);
            // The button is enabled only when the account's busy set has no "session" entry. For
            // example, busy = {"session"} disables it, while an empty set enables it.
            boolean enabled = !account.getBusy().contains("session");
            // The click handler is remembered with no key. It is built once for this slot and then
            // keeps the confirmState captured on first composition.
            Object onClick = composer.rememberedValue();
            if (onClick == Defaults.EMPTY) {
                onClick = new StateResetter(confirmState, (byte) 9);
                composer.updateRememberedValue(onClick);
            }
            // plainButton returns a modifier, not a node. That modifier becomes the row's own
            // modifier below, so the whole row is the click target.
            Modifier button = ChromeKt.plainButton_3wwSlUY(fullWidth, enabled, 0, (Callback3) onClick, composer, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeProgression.CENTER_VERTICALLY;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCompositionLocalMap();
            // The row node is built from the button modifier, which keeps the click, enabled state
            // and fill-width on the same node as the row layout.
            Modifier rowModifier = ComposeRectKt.materialize(composer, button);
            ComposeMaybe.COMPANION.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeCoordinator.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.updateIfChanged(ComposeProgression.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.updateIfChanged(ComposeProgression.SET_RESOLVED_LOCALS, composer, locals);
            Integer hashBoxed = keyHash;
            Updater.updateIfChanged(ComposeProgression.SET_COMPOSITE_KEY_HASH, composer, hashBoxed);
            Updater.runEffect(composer);
            Updater.updateIfChanged(ComposeProgression.SET_MODIFIER, composer, rowModifier);
            // The icon and the text use the same palette pair, so both follow the same color
            // choice for the current theme.
            TypeKt.Symbol_Ag78vT8("arrow.counterclockwise", null, 20.0F,
                    PaletteKt._access$pair(12728875L, 15771559L, composer), null, 0.0F, composer, 390, 50);
            String title = L10nKt.tr("Start over", composer);
            int stable = Type.stable;
            TextStyle body = Type.getBody();
            BasicText.text(title, null, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
            // Closes the row node after the icon and the text.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a clickable full-width row for one team membership. The row holds a column with the
     * member's name and localized role, followed by a trailing chevron.
     */
    private final Object teamMemberRow(Object firstArg, Object secondArg) {
        Callback onOpen = (Callback) first;
        TeamMembership membership = (TeamMembership) second;
        Composer composer = (Composer) firstArg;
        int changed = (Integer) secondArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier fullWidth = SizeModifiers.fillMaxWidth(1.0F, PluginRegistry.EMPTY);
            // Both conditions are evaluated with a non-short-circuit or, so the composer records
            // both keys on every pass. The click action is rebuilt when the callback changes or
            // the membership instance changes.
            boolean inputsChanged = composer.changed(onOpen) | composer.changedInstance(membership);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == Defaults.EMPTY) {
                // The action captures both the open callback and this membership, so a click opens
                // the membership shown in this row.
                onClick = new TeamSelectAction(onOpen, membership);
                composer.updateRememberedValue(onClick);
            }
            Modifier button = ChromeKt.plainButton_3wwSlUY(fullWidth, false, 0, (Callback3) onClick, composer, 3);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeProgression.CENTER_VERTICALLY;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCompositionLocalMap();
            Modifier rowModifier = ComposeRectKt.materialize(composer, button);
            ComposeMaybe.COMPANION.getClass();
            composer.startNode();
            // The inserting flag and the node factory are read once and reused for the nested
            // column node below.
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = NodeCoordinator.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeProgression.SET_MEASURE_POLICY;
            Updater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeProgression.SET_RESOLVED_LOCALS;
            Updater.updateIfChanged(setLocals, composer, locals);
            Integer hashBoxed = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeProgression.SET_COMPOSITE_KEY_HASH;
            Updater.updateIfChanged(setKeyHash, composer, hashBoxed);
            Updater.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeProgression.SET_MODIFIER;
            // The row's modifier is handed in together with SET_MODIFIER and a weight of 1. The
            // modifier that comes back is used for the column, letting it take the width the
            // chevron leaves.
            androidx.compose.ui.Modifier weight = ComposeHelpers.weightedModifier(composer, rowModifier, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(3.0F, true, new ShapeSpec((byte) 13)),
                    ComposeProgression.START, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCompositionLocalMap();
            Modifier columnModifier = ComposeRectKt.materialize(composer, weight);
            // The nested column node opens inside the still-open row. Its children are emitted
            // into the column until the first endGroup(true).
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Updater.updateIfChanged(setLocals, composer, columnLocals);
            // For the nested node the key hash is written through a helper instead of
            // updateIfChanged. There is also no runEffect step between the locals and the
            // modifier.
            Helpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            Updater.updateIfChanged(setModifier, composer, columnModifier);
            String name = membership.getName();
            int stable = Type.stable;
            TextStyle body = Type.getBody();
            // The name uses the body style. The arguments 2, false and 1 are text layout options
            // passed positionally.
            BasicText.text(name, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, body, composer, 0, 24960, 110586);
            // The role is converted to its display key first and then localized.
            String role = L10nKt.tr(TeamsViewKt.roleName(membership.getRole()), composer);
            TextStyle caption = Type.getCaption();
            BasicText.text(role, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
            // Closes the column. The chevron that follows becomes the row's last child.
            composer.endGroup(true);
            TypeKt.Symbol_Ag78vT8("chevron.right", null, 13.0F, PaletteKt._access$pair(7434609L, 9474192L, composer),
                    null, 0.0F, composer, 390, 50);
            // Closes the row. Nodes must end in reverse order of their start, column before row.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a padded full-width row for the no-computer state. The row holds a 26 dp centered box
     * with a desktop symbol, then a weighted column with a title and a hint.
     */
    private final Object noComputerPlaceholder(Object firstArg, Object secondArg) {
        TeamStore store = (TeamStore) first;
        List computers = (List) second;
        Composer composer = (Composer) firstArg;
        int changed = (Integer) secondArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier base = PluginRegistry.EMPTY;
            // The row fills the width and then gets padding. The trailing 1 is passed to padding
            // as a flags-style argument.
            Modifier outer = OfflineB.padding(SizeModifiers.fillMaxWidth(1.0F, base), 0.0F, 8.0F, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeProgression.CENTER_VERTICALLY;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCompositionLocalMap();
            Modifier rowModifier = ComposeRectKt.materialize(composer, outer);
            ComposeMaybe.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = NodeCoordinator.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeProgression.SET_MEASURE_POLICY;
            Updater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeProgression.SET_RESOLVED_LOCALS;
            Updater.updateIfChanged(setLocals, composer, locals);
            Integer hashBoxed = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeProgression.SET_COMPOSITE_KEY_HASH;
            Updater.updateIfChanged(setKeyHash, composer, hashBoxed);
            Updater.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeProgression.SET_MODIFIER;
            Updater.updateIfChanged(setModifier, composer, rowModifier);
            Modifier iconSize = SizeModifiers.fixedSize(26.0F, base);
            // The box centers its single child. The false value is passed to the box policy as its
            // second argument.
            MeasurePolicy boxPolicy = BoxMeasurePolicy.create(ComposeProgression.CENTER, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCompositionLocalMap();
            // The fixed 26 dp size is applied to the box node, so the 20 dp symbol sits centered
            // with a margin around it.
            Modifier boxModifier = ComposeRectKt.materialize(composer, iconSize);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Updater.updateIfChanged(setLocals, composer, boxLocals);
            Helpers.setCompositeKeyHash(boxHash, composer, setKeyHash, composer);
            Updater.updateIfChanged(setModifier, composer, boxModifier);
            TypeKt.Symbol_Ag78vT8("desktopcomputer", null, 20.0F, PaletteKt._access$pair(1315860L, 15921906L, composer),
                    null, 0.0F, composer, 390, 50);
            // Closes the icon box. The column then opens as the row's second child.
            composer.endGroup(true);
            // A weight of 1 with fill true lets the column take the rest of the row's width after
            // the box.
            SizeFlagModifierElement weight = new SizeFlagModifierElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new ShapeSpec((byte) 13)),
                    ComposeProgression.START, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCompositionLocalMap();
            Modifier columnModifier = ComposeRectKt.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Updater.updateIfChanged(setLocals, composer, columnLocals);
            Helpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            Updater.updateIfChanged(setModifier, composer, columnModifier);
            String title = L10nKt.tr("No computer yet", composer);
            int stable = Type.stable;
            TextStyle body = Type.getBody();
            BasicText.text(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
            // The first message appears only when the store allows managing and the captured list
            // is empty. For example, canManage true with an empty list shows "A computer can move
            // here…", while canManage false, or any non-empty list, shows the sharing message.
            String hint = L10nKt.tr(store.getCanManage() && computers.isEmpty()
                    ? "A computer can move here while it's online and in your account."
                    : "Computers moved here are shared with every member.", composer);
            TextStyle footnote = Type.getFootnote();
            BasicText.text(hint, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
            // Closes the column and then the row, in reverse order of their start.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured drawable to the holder's draw composable. The incoming flags are only
     * cast, and fixed flags derived from 49 are sent.
     */
    private final Object drawableIcon(Object firstArg, Object secondArg) {
        DrawableIcon holder = (DrawableIcon) first;
        Drawable drawable = (Drawable) second;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        holder.drawDrawable(drawable, composer, NodeLookup.updateChangedFlags(49));
        return Unit.INSTANCE;
    }

    /**
     * Fills a text context menu for the delegate. The builder and Android context arrive as call
     * arguments, while the coroutine scope and the delegate are captured.
     */
    private final Object showTextContextMenu(Object firstArg, Object secondArg) {
        TextLayoutDelegate delegate = (TextLayoutDelegate) first;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
        ContextMenuScope builder = (ContextMenuScope) firstArg;
        Context context = (Context) secondArg;
        boolean editable = delegate.isEditable();
        AnnotatedText annotatedText = delegate.getAnnotatedText();
        // With no annotated text the menu receives null text rather than an empty string.
        String text = annotatedText != null ? annotatedText.text : null;
        // The selection packs start in the high 32 bits and end in the low 32 bits. Each end is
        // mapped from original to transformed offsets separately, then packed again.
        PackedRange selection = delegate.selection;
        PackedRange mappedSelection;
        if (selection != null) {
            long packed = selection.packedValue;
            androidx.compose.ui.text.input.OffsetMapping offsetMapping = delegate.offsetMapping;
            // For example, a selection (3, 7) is packed as 3 << 32 | 7. With an identity mapping
            // it comes out unchanged, and with a mapping that inserts two characters before offset
            // 5 the end moves to 9.
            long mapped = IntOffset.pack(offsetMapping.originalToTransformed((int) (packed >> 32)),
                    offsetMapping.originalToTransformed((int) (packed & 0xffffffffL)));
            mappedSelection = new PackedRange(mapped);
        } else {
            // A null selection is passed through as null, with no mapping applied.
            mappedSelection = null;
        }
        TextClassificationUtils.handleTextClassification(builder, context, editable, text, mappedSelection,
                delegate.menuState, new ActionModeCallbackHandler(delegate, coroutineScope, context, (byte) 21));
        return Unit.INSTANCE;
    }

    /**
     * Fills the context menu for a text field selection. Unlike the delegate path, the selection
     * is passed as stored, with no offset mapping.
     */
    private final Object showSelectionMenu(Object firstArg, Object secondArg) {
        TextFieldSelection selectionState = (TextFieldSelection) first;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
        ContextMenuScope builder = (ContextMenuScope) firstArg;
        Context context = (Context) secondArg;
        boolean editable = selectionState.canEdit();
        LayoutInput input = selectionState.input;
        // currentValue is read twice, once for the text and once for the selection. Both reads are
        // taken from the input at this moment.
        CharSequence text = input.currentValue().text;
        long selection = input.currentValue().selection;
        TextClassificationUtils.handleTextClassification(builder, context, editable, text, new PackedRange(selection),
                selectionState.menuState, new ActionModeCallbackHandler(selectionState, coroutineScope, context, (byte) 24));
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the tag. Kinds 0 to 13 and the default run inline, while 14 to 28 call the
     * private helpers above. Kind 8 returns the list measure result, and the others return Unit.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kindValue = kind;
        // EMPTY is read once and compared with remembered values to spot slots that were never
        // written.
        Object empty = Defaults.EMPTY;
        boolean falseFlag = false;
        Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        switch (kindValue) {
            case 0:
                {
                    ComposableContents actionHolder = (ComposableContents) firstValue;
                    ContextMenuColors colors = (ContextMenuColors) secondValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    actionHolder.renderContents(colors, composer, NodeLookup.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    // Kind 1 turns a pointer change into a normalized offset stored in state, then
                    // consumes the change.
                    PointerInputScope pointerScope = (PointerInputScope) firstValue;
                    MutableState offsetState = (MutableState) secondValue;
                    BotAttachment change = (BotAttachment) firstArg;
                    CursorOffset previous = (CursorOffset) secondArg;
                    change.getClass();
                    // The position is packed as two floats: x in the high 32 bits and y in the low
                    // 32 bits, both as raw float bits.
                    long position = change.position;
                    // Maps the pointer position to the range -1..1 on both axes.
                    float x = CoroutineUtils2.coerceIn(Float.intBitsToFloat((int) (position >> 32))
                            / (int) (((PointerInputNode) pointerScope).size >> 32) * 2.0F - 1.0F, -1.0F, 1.0F);
                    float y = CoroutineUtils2.coerceIn(Float.intBitsToFloat((int) (position & 0xffffffffL))
                            / (int) (((PointerInputNode) pointerScope).size & 0xffffffffL) * 2.0F - 1.0F, -1.0F, 1.0F);
                    // Packs x as raw float bits in the high half and y in the low half. The mask
                    // keeps y's sign bit out of the high half.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    int defaultIndex = CreaturePlayerViewKt.DefaultIndex;
                    // The state is updated before consumption, so readers see the new offset on
                    // their next read.
                    offsetState.setValue(new CursorOffset(packed));
                    // Consuming marks the change as handled by this handler.
                    change.consume();
                    return unit;
                }
            case 2:
                {
                    // Kind 2 derives the menu data from the source and hands it, with the anchor,
                    // to the context effect.
                    ListSpec source = (ListSpec) firstValue;
                    SurfaceSpec anchor = (SurfaceSpec) secondValue;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The derived state is keyed on the source. If a new source instance
                        // arrives, a new derivation is built instead of the old one being kept.
                        boolean changed = composer.changed(source);
                        Object dataState = composer.rememberedValue();
                        if (changed || dataState == empty) {
                            // derivedStateOf recomputes only when state read inside the referenced
                            // data function changes. Repeated reads return the cached value.
                            dataState = DerivedStates.derivedStateOf(new FunctionRef(0, source, ListSpec.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    (byte) 1));
                            composer.updateRememberedValue(dataState);
                        }
                        // Reading the derived value during composition subscribes this group, so a
                        // data change recomposes it.
                        ThemedComposables.ContextEffect(anchor, (SurfaceStyle) ((androidx.compose.runtime.State) dataState).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SurfaceSpec anchor = (SurfaceSpec) firstValue;
                    SurfaceStyle data = (SurfaceStyle) secondValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kind 3 forwards the captured anchor and already resolved data, with fixed
                    // flags derived from 1.
                    ThemedComposables.ContextEffect(anchor, data, composer, NodeLookup.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // Kind 4 reports a drag as the pointer's x pixel position together with the
                    // width of the pointer node. The second float argument is only unboxed.
                    ComposableFunction2 onDrag = (ComposableFunction2) firstValue;
                    PointerInputScope pointerScope = (PointerInputScope) secondValue;
                    BotAttachment change = (BotAttachment) firstArg;
                    ((Float) secondArg).floatValue();
                    change.getClass();
                    // The width comes from the high 32 bits of the packed size, and x comes from
                    // the high half of the packed position.
                    onDrag.invoke(Float.intBitsToFloat((int) (change.position >> 32)),
                            (int) (((PointerInputNode) pointerScope).size >> 32));
                    return unit;
                }
            case 5:
                {
                    // Kind 5 handles one slot being removed. What happens depends on the type of
                    // the value stored in that slot.
                    RememberManager manager = (RememberManager) firstValue;
                    SlotWriter writer = (SlotWriter) secondValue;
                    int slotIndex = (Integer) firstArg;
                    // Node lifecycle callbacks are only queued on the releasing stack. Their slot
                    // is not cleared here.
                    if (secondArg instanceof NodeLifecycleCallback) {
                        NodeLifecycleCallback callback = (NodeLifecycleCallback) secondArg;
                        ((NodeStack) manager.releasingNodes).add(callback);
                    } else if (!(secondArg instanceof RetainedSlot)) {
                        if (secondArg instanceof RememberObserverHolder) {
                            // The slot is cleared before the holder is reported as forgotten, so
                            // the forget step never sees the value still in the table.
                            writer.clearSlot(slotIndex, secondArg);
                            manager.forgetting((RememberObserverHolder) secondArg);
                        } else if (secondArg instanceof RecomposeScope) {
                            // A recompose scope is cleared from its slot and then released, so it
                            // no longer schedules recomposition.
                            writer.clearSlot(slotIndex, secondArg);
                            ((RecomposeScope) secondArg).release();
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    ReusableContentState contentState = (ReusableContentState) firstValue;
                    ComposableFunction2 content = (ComposableFunction2) secondValue;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Reading the active flag during composition subscribes this group, so
                        // toggling it recomposes and switches branches.
                        Boolean value = (Boolean) contentState.active.getValue();
                        boolean active = value;
                        // The group key 207 is combined with the active flag as the object key.
                        // Active and inactive content therefore occupy distinct reusable groups.
                        composer.startReusableGroup(207, value);
                        // Records the active value in the slot table, so the next pass can tell
                        // whether it just flipped.
                        boolean activeChanged = composer.changedBoolean(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // Deactivation requires that this group has emitted no nodes yet; while
                            // inserting there is nothing to remove, an inactive group that stayed
                            // inactive is skipped, one that just became inactive is removed.
                            composer.deactivateToEndGroup(activeChanged);
                        }
                        // Leaving the group that started reuse turns reuse off.
                        composer.endReusableGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 composes one lazy item located by its stable key. The index cached on
                    // the holder is used as a shortcut.
                    ResourceHolder holder = (ResourceHolder) firstValue;
                    ItemContentHolder itemHolder = (ItemContentHolder) secondValue;
                    Object key = itemHolder.key;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        ItemProviderSlots provider = (ItemProviderSlots) holder.itemProvider.invoke();
                        int index = itemHolder.lastIndex;
                        // The cached index is reused only while it is within the item count and
                        // still holds the same key. Otherwise the key map is searched. For
                        // example, a key cached at 5 in a list that shrank to 4 items is looked up
                        // again, and if found at 2 the cache becomes 2.
                        if (index >= provider.itemCount() || !provider.getKey(index).equals(key)) {
                            index = provider.keyIndexMap.getIndex(key);
                            // -1 means the key is no longer present. The cache keeps its old
                            // value, and nothing is composed.
                            if (index != -1) {
                                itemHolder.lastIndex = index;
                            }
                        }
                        if (index != -1) {
                            // Present and missing keys use different replace-group keys. When an
                            // item disappears, its content's slots are removed instead of being
                            // reused.
                            composer.startReplaceGroup(-1664741271);
                            LazyItemContent.itemContent(provider, holder.stateHolder, index, key, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.endGroup(false);
                        }
                        // The dispose callback is rebuilt only when a different holder instance
                        // arrives.
                        boolean changed = composer.changedInstance(itemHolder);
                        Object onDispose = composer.rememberedValue();
                        if (changed || onDispose == empty) {
                            onDispose = new SectionKey(itemHolder, (byte) 18);
                            composer.updateRememberedValue(onDispose);
                        }
                        // The disposable effect is keyed on the item key. Its callback runs when
                        // the key changes or this item leaves composition.
                        EffectRunner.disposableEffect(key, (Callback) onDispose, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Measures the items of a vertical lazy list.
                    ResourceHolder holder = (ResourceHolder) firstValue;
                    PanelState params = (PanelState) secondValue;
                    ListResolver scope = (ListResolver) firstArg;
                    // Kind 8 is a measure function. secondArg carries the boxed constraints, and
                    // firstArg is the measure scope.
                    Object constraintsBox = secondArg;
                    ArrangementOffsetHelper measureScope = new ArrangementOffsetHelper(holder, scope);
                    long constraints = Constraints.value(constraintsBox);
                    params.getClass();
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = params.verticalArrangement;
                    ColorFilterPainterWrapper padding = params.contentPadding;
                    PagingSource state = params.state;
                    // Reading this state during measurement registers a dependency, so writing it
                    // forces a new measure pass.
                    state.measurementInvalidator.getValue();
                    // Lookahead counts as having occurred if the list state recorded it earlier or
                    // this pass is itself a lookahead.
                    boolean lookaheadOccurred = state.hasLookaheadOccurred || scope.isLookingAhead();
                    androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
                    // The outer constraints are checked for vertical scrolling before any size is
                    // derived from them.
                    CameraLog.checkScrollableConstraints(constraints, orientation);
                    // Start and end padding depend on layout direction, so they are resolved
                    // through the scope rather than read directly.
                    int startPadding = scope.roundToPx(padding.startPadding(scope.getLayoutDirection()));
                    int endPadding = scope.roundToPx(padding.endPadding(scope.getLayoutDirection()));
                    int beforePadding = scope.roundToPx(padding.top);
                    int totalVertical = scope.roundToPx(padding.bottom) + beforePadding;
                    int totalHorizontal = endPadding + startPadding;
                    // afterPadding ends up equal to the bottom padding. For example, top 8 px and
                    // bottom 12 px give totalVertical 20 and afterPadding 12.
                    int afterPadding = totalVertical - beforePadding;
                    // Item constraints shrink by the total padding on each axis. For example, max
                    // height 800 with 20 px vertical padding leaves 780.
                    long contentConstraints = Constraints2.offset(constraints, -totalHorizontal, -totalVertical);
                    ItemProviderSlots itemProvider = (ItemProviderSlots) params.itemProviderLambda.invoke();
                    ItemSizes itemSizes = itemProvider.itemSizes;
                    int maxWidth = Constraints.maxWidth(contentConstraints);
                    int maxHeight = Constraints.maxHeight(contentConstraints);
                    // The content's maximum width and height are published to the item provider's
                    // size holders before any item is measured.
                    itemSizes.width.setIntValue(maxWidth);
                    itemSizes.height.setIntValue(maxHeight);
                    if (arrangement == null) {
                        throw Helpers.createValidated("null verticalArrangement when isVertical == true");
                    }
                    int spacing = scope.roundToPx(ArrangementSpacing.of(arrangement));
                    int itemCount = itemProvider.itemCount();
                    // The viewport length for items is the outer max height minus vertical
                    // padding. For example, 800 - 20 gives 780.
                    int availableSize = Constraints.maxHeight(constraints) - totalVertical;
                    Horizontal horizontalAlignment = params.horizontalAlignment;
                    PagingSource providerState = params.state;
                    MeasuredItemProvider measuredProvider = new MeasuredItemProvider(contentConstraints, itemProvider,
                            measureScope, itemCount, spacing, horizontalAlignment, beforePadding, afterPadding,
                            (long) startPadding << 32 | beforePadding & 0xffffffffL, providerState);
                    ItemProviderSlots measuredSlots = measuredProvider.itemProvider;
                    KeyIndexMap keyIndexMap = measuredSlots.keyIndexMap;
                    Snapshot snapshot = Snapshots.getCurrentThreadSnapshot();
                    Integer lastVisibleIndex = null;
                    Object result = null;
                    kotlin.jvm.functions.Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    // Snapshot reads are made non-observable for the scroll-position fix-up.
                    // Reading and writing the index here therefore does not register this measure
                    // as a reader of those states.
                    Snapshot previousSnapshot = Snapshots.makeCurrentNonObservable(snapshot);
                    int scrollOffset;
                    int firstIndex;
                    try {
                        // The stored first index is checked against its last known key. If items
                        // were inserted or removed above it, the key's new index is used.
                        int storedIndex = state.getFirstVisibleIndex();
                        ScrollPosition scrollPosition = state.scrollPosition;
                        firstIndex = LayoutHelpers.findIndexByKey(storedIndex, itemProvider, scrollPosition.lastKnownKey);
                        if (storedIndex != firstIndex) {
                            ((IntState) scrollPosition.indexState).setIntValue(firstIndex);
                            NearestRange nearestRange = (NearestRange) scrollPosition.nearestRangeState;
                            if (storedIndex != nearestRange.lastIndex) {
                                nearestRange.lastIndex = storedIndex;
                                // The nearest range is rounded down to a multiple of 30, then
                                // widened to 100 before and 130 after. For example, index 75
                                // rounds to 60, giving the range 0 until 190 once the start is
                                // floored at 0.
                                int rangeStart = storedIndex / 30 * 30;
                                kotlin.ranges.IntRange range = CoroutineUtils2.until(Math.max(rangeStart - 100, 0), rangeStart + 130);
                                nearestRange.rangeState.setValue(range);
                            }
                        }
                        scrollOffset = state.getFirstVisibleOffset();
                    } finally {
                        // The previous snapshot and read observer are restored in finally, so an
                        // exception during the lookup does not leave reads unobserved.
                        Snapshots.restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    PinnedItemList pinnedItems = state.pinnedItems;
                    BeyondBoundsInfo beyondBounds = state.beyondBoundsInfo;
                    PersistentList pinnedList = SnapshotReads.readable(pinnedItems.firstRecord).list;
                    NodeStack intervals = beyondBounds.intervals;
                    IntList extraIndexes;
                    // With no beyond-bounds intervals and no pinned items, no extra items are
                    // measured outside the viewport.
                    if ((intervals.size != 0 ? 1 : 0) == 0 && pinnedList.isEmpty()) {
                        extraIndexes = IntLists.EMPTY;
                    } else {
                        extraIndexes = new IntList();
                        int lastExtra;
                        int firstExtra;
                        if (beyondBounds.intervals.size != 0) {
                            int intervalCount = intervals.size;
                            if (intervalCount == 0) {
                                Errors.noSuchElement("MutableVector is empty.");
                                return result;
                            }
                            Object[] intervalArray = intervals.content;
                            // The interval range spans the smallest start to the largest end, with
                            // the end capped at the last item. For example, intervals 3..5 and
                            // 8..9 over 20 items give 3..9.
                            firstExtra = ((Interval) intervalArray[0]).start;
                            for (int i = 0; i < intervalCount; i++) {
                                int start = ((Interval) intervalArray[i]).start;
                                if (start < firstExtra) {
                                    firstExtra = start;
                                }
                            }
                            if (firstExtra < 0) {
                                Preconditions.illegalArgument("negative minIndex");
                            }
                            int endCount = intervals.size;
                            if (endCount == 0) {
                                Errors.noSuchElement("MutableVector is empty.");
                                return result;
                            }
                            Object[] endArray = intervals.content;
                            int maxEnd = ((Interval) endArray[0]).end;
                            for (int i = 0; i < endCount; i++) {
                                int end = ((Interval) endArray[i]).end;
                                if (end > maxEnd) {
                                    maxEnd = end;
                                }
                            }
                            lastExtra = Math.min(maxEnd, itemProvider.itemCount() - 1);
                        } else {
                            // With no intervals, first 1 and last 0 form an empty range, so only
                            // pinned items are added.
                            firstExtra = 1;
                            lastExtra = 0;
                        }
                        int pinnedCount = pinnedList.getSize();
                        for (int i = 0; i < pinnedCount; i++) {
                            PinnedItem pinned = (PinnedItem) pinnedList.get(i);
                            Object pinnedKey = pinned.key;
                            int pinnedIndex = LayoutHelpers.findIndexByKey(pinned.index, itemProvider, pinnedKey);
                            // A pinned item is added only if it lies outside the interval range
                            // and inside the item list. This keeps the later range loop from
                            // adding it a second time.
                            if ((firstExtra > pinnedIndex || pinnedIndex > lastExtra) && pinnedIndex >= 0
                                    && pinnedIndex < itemProvider.itemCount()) {
                                extraIndexes.add(pinnedIndex);
                            }
                        }
                        // Every index of the interval range is appended. For example, 3..9 adds
                        // seven indexes.
                        if (firstExtra <= lastExtra) {
                            while (true) {
                                extraIndexes.add(firstExtra);
                                if (firstExtra == lastExtra) {
                                    break;
                                }
                                firstExtra++;
                            }
                        }
                        int extraSize = extraIndexes.size;
                        if (extraSize != 0) {
                            int[] extraContent = extraIndexes.content;
                            extraContent.getClass();
                            // Sorted ascending, so later passes can pick extras before the first
                            // visible item and after the last one in order.
                            Arrays.sort(extraContent, 0, extraSize);
                        }
                    }
                    // A normal pass that follows a lookahead uses the animated delta. Otherwise it
                    // uses the scroll amount waiting to be consumed.
                    float scrollDelta = !scope.isLookingAhead() && lookaheadOccurred
                            ? ((Number) ((AnimationHolder) state.scrollDeltaHolder.animation).value.getValue()).floatValue()
                            : state.scrollToBeConsumed;
                    ItemAnimator animator = state.itemAnimator;
                    boolean lookingAhead = scope.isLookingAhead();
                    kotlinx.coroutines.CoroutineScope coroutineScope = params.coroutineScope;
                    MutableState placementInvalidator = state.placementInvalidator;
                    androidx.compose.ui.graphics.GraphicsContext graphicsContext = params.graphicsContext;
                    Object stickyPlacement = params.stickyItemsPlacement;
                    boolean skipAnimation = state.skipItemAnimation;
                    // Negative before or after padding fails here, before any layout work begins.
                    if (beforePadding < 0) {
                        Preconditions.illegalArgument("invalid beforeContentPadding");
                    }
                    if (afterPadding < 0) {
                        Preconditions.illegalArgument("invalid afterContentPadding");
                    }
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ListMeasureResult measureResult;
                    if (itemCount > 0) {
                        // If the list shrank below the stored first index, it is clamped to the
                        // last item with offset 0. For example, first index 30 over 10 items
                        // becomes 9.
                        if (firstIndex >= itemCount) {
                            firstIndex = itemCount - 1;
                            scrollOffset = 0;
                        }
                        int consumedDelta = Math.round(scrollDelta);
                        // A positive delta lowers the offset and moves toward the start. For
                        // example, first index 0, offset 10 and delta 25 give -15, so only 10 is
                        // consumed and the offset becomes 0.
                        int currentOffset = scrollOffset - consumedDelta;
                        if (firstIndex == 0 && currentOffset < 0) {
                            consumedDelta += currentOffset;
                            currentOffset = 0;
                        }
                        ItemDeque visibleItems = new ItemDeque();
                        int minOffset = -beforePadding;
                        // The start limit is minus the before padding, moved further back by a
                        // negative spacing. For example, before padding 8 with spacing 4 gives -8.
                        int startLimit = minOffset + (spacing < 0 ? spacing : 0);
                        int offset = currentOffset + startLimit;
                        int maxCross = 0;
                        long childConstraints;
                        // While the offset lies before the start limit and earlier items exist,
                        // earlier items are measured and prepended, and each one raises the offset
                        // by its size.
                        while (true) {
                            childConstraints = measuredProvider.childConstraints;
                            if (offset >= 0 || firstIndex <= 0) {
                                break;
                            }
                            firstIndex--;
                            MeasuredItem item = measuredProvider.getAndMeasure(firstIndex, childConstraints);
                            visibleItems.add(0, item);
                            maxCross = Math.max(maxCross, item.crossAxisSize);
                            offset += item.getSizeWithSpacings();
                        }
                        // Reaching item 0 without filling the gap means the list cannot scroll
                        // that far. The overshoot is removed from the consumed delta, and the
                        // offset is pinned to the limit.
                        if (offset < startLimit) {
                            consumedDelta -= startLimit - offset;
                            offset = startLimit;
                        }
                        int firstItemOffset = offset - startLimit;
                        // The fill limit is the viewport plus the after padding, floored at zero
                        // when negative.
                        int maxOffset = availableSize + afterPadding;
                        int mainAxisLimit;
                        if (maxOffset < 0) {
                            mainAxisLimit = 0;
                        } else {
                            mainAxisLimit = maxOffset;
                        }
                        int mainAxisUsed = -firstItemOffset;
                        int index = firstIndex;
                        int position = 0;
                        boolean itemsDropped = false;
                        // Prepended items are kept while they still fit before the limit. Any
                        // remaining items are removed, which is recorded as a drop.
                        while (position < visibleItems.count) {
                            if (mainAxisUsed >= mainAxisLimit) {
                                visibleItems.removeAt(position);
                                itemsDropped = true;
                                continue;
                            }
                            index++;
                            mainAxisUsed = ((MeasuredItem) visibleItems.get(position)).getSizeWithSpacings() + mainAxisUsed;
                            position++;
                        }
                        // Measures forward while space remains, while nothing has been used yet,
                        // or while no item is kept. An item ending at or before the start limit is
                        // skipped and the first index advances, except for the last item, so the
                        // list is never left empty.
                        for (; index < itemCount && (mainAxisUsed < mainAxisLimit || mainAxisUsed <= 0 || visibleItems.isEmpty()); index++) {
                            MeasuredItem item = measuredProvider.getAndMeasure(index, childConstraints);
                            mainAxisUsed = item.getSizeWithSpacings() + mainAxisUsed;
                            if (mainAxisUsed <= startLimit && index != itemCount - 1) {
                                firstItemOffset -= item.getSizeWithSpacings();
                                itemsDropped = true;
                                firstIndex = index + 1;
                            } else {
                                maxCross = Math.max(maxCross, item.crossAxisSize);
                                visibleItems.addLast(item);
                            }
                        }
                        int consumed;
                        // If the content ends short of the viewport, everything shifts toward the
                        // end by the gap, and earlier items are measured to fill the start. For
                        // example, 700 used of 780 gives a gap of 80.
                        if (mainAxisUsed < availableSize) {
                            int gap = availableSize - mainAxisUsed;
                            mainAxisUsed += gap;
                            firstItemOffset -= gap;
                            MeasuredItem item;
                            for (; firstItemOffset < beforePadding && firstIndex > 0; firstItemOffset += item.getSizeWithSpacings()) {
                                firstIndex--;
                                item = measuredProvider.getAndMeasure(firstIndex, childConstraints);
                                visibleItems.add(0, item);
                                maxCross = Math.max(maxCross, item.crossAxisSize);
                            }
                            consumed = consumedDelta + gap;
                            // A negative first offset means item 0 was reached before the gap
                            // closed. The shortfall is taken back from both consumed and used.
                            if (firstItemOffset < 0) {
                                consumed += firstItemOffset;
                                mainAxisUsed += firstItemOffset;
                                firstItemOffset = 0;
                            }
                        } else {
                            consumed = consumedDelta;
                        }
                        float consumedScroll;
                        // Consumed is reported only when it has the same sign as the rounded delta
                        // and is no larger. For example, delta 30.4 rounds to 30, so consumed 20
                        // reports 20 and leaves 10.4.
                        if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumed)
                                && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumed)) {
                            consumedScroll = consumed;
                        } else {
                            consumedScroll = scrollDelta;
                        }
                        float remainingScroll = scrollDelta - consumedScroll;
                        // During lookahead, any extra consumed beyond the requested delta, net of
                        // the remaining scroll, is reported for the following pass.
                        float lookaheadDelta = lookingAhead && consumed > consumedDelta && remainingScroll <= 0.0F
                                ? consumed - consumedDelta + remainingScroll : 0.0F;
                        if (firstItemOffset < 0) {
                            Preconditions.illegalArgument("negative currentFirstItemScrollOffset");
                        }
                        // Items are placed starting at minus the first offset, so the first item
                        // can sit partly above the viewport.
                        int itemsOffset = -firstItemOffset;
                        MeasuredItem firstVisible = (MeasuredItem) visibleItems.first();
                        // With before padding or negative spacing, the item reported as first
                        // visible moves past items that lie fully inside the offset. The last item
                        // is always kept.
                        if (beforePadding > 0 || spacing < 0) {
                            int visibleSize = visibleItems.getSize();
                            int idx = 0;
                            while (idx < visibleSize) {
                                int itemSize = ((MeasuredItem) visibleItems.get(idx)).getSizeWithSpacings();
                                if (firstItemOffset == 0 || itemSize > firstItemOffset || idx == visibleItems.getSize() - 1) {
                                    break;
                                }
                                firstItemOffset -= itemSize;
                                idx++;
                                firstVisible = (MeasuredItem) visibleItems.get(idx);
                            }
                        }
                        int extraStart = Math.max(0, firstIndex);
                        ArrayList beforeItems;
                        if (extraStart <= --firstIndex) {
                            beforeItems = null;
                            while (true) {
                                if (beforeItems == null) {
                                    beforeItems = new ArrayList<>();
                                }
                                beforeItems.add(measuredProvider.getAndMeasure(firstIndex, childConstraints));
                                if (firstIndex == extraStart) {
                                    break;
                                }
                                firstIndex--;
                            }
                        } else {
                            beforeItems = null;
                        }
                        // Extras below the first index are measured from highest to lowest index.
                        // Placement stacks them upward in that order, each one above the previous.
                        int[] extraContent = extraIndexes.content;
                        for (int i = extraIndexes.size - 1; -1 < i; i--) {
                            int extraIndex = extraContent[i];
                            if (extraIndex < extraStart) {
                                if (beforeItems == null) {
                                    beforeItems = new ArrayList<>();
                                }
                                beforeItems.add(measuredProvider.getAndMeasure(extraIndex, childConstraints));
                            }
                        }
                        List itemsBefore;
                        if (beforeItems == null) {
                            itemsBefore = emptyList;
                        } else {
                            itemsBefore = beforeItems;
                        }
                        int beforeCount = itemsBefore.size();
                        for (int i = 0; i < beforeCount; i++) {
                            maxCross = Math.max(maxCross, ((MeasuredItem) itemsBefore.get(i)).crossAxisSize);
                        }
                        int lastExtra = Math.min(((MeasuredItem) CollectionsExt.last(visibleItems)).index, itemCount - 1);
                        int nextIndex = ((MeasuredItem) CollectionsExt.last(visibleItems)).index + 1;
                        ArrayList afterItems;
                        if (nextIndex <= lastExtra) {
                            afterItems = null;
                            while (true) {
                                if (afterItems == null) {
                                    afterItems = new ArrayList<>();
                                }
                                afterItems.add(measuredProvider.getAndMeasure(nextIndex, childConstraints));
                                if (nextIndex == lastExtra) {
                                    break;
                                }
                                nextIndex++;
                            }
                        } else {
                            afterItems = null;
                        }
                        if (afterItems != null && ((MeasuredItem) CollectionsExt.last(afterItems)).index > lastExtra) {
                            lastExtra = ((MeasuredItem) CollectionsExt.last(afterItems)).index;
                        }
                        int[] extraIndices = extraIndexes.content;
                        int extraCount = extraIndexes.size;
                        List itemsAfter = afterItems;
                        // Extras past the last index are measured in ascending order and placed
                        // after the visible items.
                        for (int i = 0; i < extraCount; i++) {
                            int extraIndex = extraIndices[i];
                            if (extraIndex > lastExtra) {
                                if (itemsAfter == null) {
                                    itemsAfter = new ArrayList<>();
                                }
                                itemsAfter.add(measuredProvider.getAndMeasure(extraIndex, childConstraints));
                            }
                        }
                        if (itemsAfter == null) {
                            itemsAfter = emptyList;
                        }
                        int afterCount = itemsAfter.size();
                        for (int i = 0; i < afterCount; i++) {
                            maxCross = Math.max(maxCross, ((MeasuredItem) itemsAfter.get(i)).crossAxisSize);
                        }
                        int noExtraItems;
                        // Set when the first visible item did not move and no extras were
                        // measured. The visible index range is then read from the placed list.
                        if (OfflineB.areEqual(firstVisible, visibleItems.first()) && itemsBefore.isEmpty() && itemsAfter.isEmpty()) {
                            noExtraItems = 1;
                        } else {
                            noExtraItems = 0;
                        }
                        int layoutWidth = Constraints2.constrainWidth(maxCross, contentConstraints);
                        int layoutHeight = Constraints2.constrainHeight(mainAxisUsed, contentConstraints);
                        int fitsInViewport;
                        // Content shorter than both the layout height and the viewport is placed
                        // by the arrangement instead of one after another.
                        if (mainAxisUsed < Math.min(layoutHeight, availableSize)) {
                            fitsInViewport = 1;
                        } else {
                            fitsInViewport = 0;
                        }
                        // Arranged placement assumes no scroll offset and no extras. Either one
                        // fails the checks below.
                        if (fitsInViewport != 0 && itemsOffset != 0) {
                            Preconditions.illegalState("non-zero itemsScrollOffset");
                        }
                        int visibleCount = visibleItems.getSize();
                        int beforeAndVisible = itemsBefore.size() + visibleCount;
                        int afterSize = itemsAfter.size();
                        ArrayList positioned = new ArrayList<>(afterSize + beforeAndVisible);
                        if (fitsInViewport != 0) {
                            if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                                Preconditions.illegalArgument("no extra items");
                            }
                            int count = visibleItems.getSize();
                            int[] sizes = new int[count];
                            for (int i = 0; i < count; i++) {
                                sizes[i] = ((MeasuredItem) visibleItems.get(i)).mainAxisSize;
                            }
                            int[] offsets = new int[count];
                            if (arrangement == null) {
                                throw Helpers.createValidated("null verticalArrangement when isVertical == true");
                            }
                            // The arrangement fills in offsets from the sizes. For example, sizes
                            // 100 and 50 under a top arrangement with no spacing give 0 and 100.
                            arrangement.arrange(measureScope, layoutHeight, sizes, offsets);
                            Object emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
                            count--;
                            kotlin.ranges.IntProgression progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, count, 1);
                            int last = progression.getLast();
                            int step = progression.getStep();
                            if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                                int i = 0;
                                while (true) {
                                    int itemOffset = offsets[i];
                                    MeasuredItem placed = (MeasuredItem) visibleItems.get(i);
                                    placed.position(itemOffset, layoutWidth, layoutHeight);
                                    positioned.add(placed);
                                    if (i == last) {
                                        break;
                                    }
                                    i += step;
                                }
                            }
                        } else {
                            // Items before are stacked upward from the start offset, then visible
                            // and after items are stacked downward. For example, offset -30 with
                            // sizes 100 and 120 places them at -30 and 70.
                            int beforeSize = itemsBefore.size();
                            int offsetBefore = itemsOffset;
                            for (int i = 0; i < beforeSize; i++) {
                                MeasuredItem placed = (MeasuredItem) itemsBefore.get(i);
                                offsetBefore -= placed.getSizeWithSpacings();
                                placed.position(offsetBefore, layoutWidth, layoutHeight);
                                positioned.add(placed);
                            }
                            int count = visibleItems.getSize();
                            for (int i = 0; i < count; i++) {
                                MeasuredItem placed = (MeasuredItem) visibleItems.get(i);
                                placed.position(itemsOffset, layoutWidth, layoutHeight);
                                positioned.add(placed);
                                itemsOffset += placed.getSizeWithSpacings();
                            }
                            int afterListSize = itemsAfter.size();
                            for (int i = 0; i < afterListSize; i++) {
                                MeasuredItem placed = (MeasuredItem) itemsAfter.get(i);
                                placed.position(itemsOffset, layoutWidth, layoutHeight);
                                positioned.add(placed);
                                itemsOffset += placed.getSizeWithSpacings();
                            }
                        }
                        // The animator gets every placed item and the consumed scroll unless
                        // animation is skipped for this pass.
                        if (!skipAnimation) {
                            animator.onMeasured((int) consumedScroll, layoutWidth, layoutHeight, positioned, keyIndexMap,
                                    measuredProvider, lookingAhead, lookaheadOccurred, firstItemOffset, mainAxisUsed,
                                    coroutineScope, graphicsContext);
                        }
                        // Outside lookahead, the animator's minimum size can grow the layout. A
                        // zero size means there is no minimum.
                        if (!lookingAhead) {
                            long minSize = animator.getMinSize();
                            if (!IntSizes.sameSize(minSize, 0L)) {
                                layoutWidth = Constraints2.constrainWidth(Math.max(layoutWidth, (int) (minSize >> 32)), contentConstraints);
                                int newHeight = Constraints2.constrainHeight(Math.max(layoutHeight, (int) (minSize & 0xffffffffL)),
                                        contentConstraints);
                                // When the height grows, every placed item's layout size and
                                // maximum offset are updated to match, so placement uses the new
                                // bounds.
                                if (newHeight != layoutHeight) {
                                    int positionedCount = positioned.size();
                                    for (int i = 0; i < positionedCount; i++) {
                                        MeasuredItem placed = (MeasuredItem) positioned.get(i);
                                        placed.mainAxisLayoutSize = newHeight;
                                        placed.maxMainAxisOffset = placed.afterContentPadding + newHeight;
                                    }
                                }
                                layoutHeight = newHeight;
                            }
                        }
                        // The first and last visible indexes come from the ends of the deque and
                        // fall back to 0 when it is empty.
                        MeasuredItem headItem = (MeasuredItem) (visibleItems.isEmpty() ? null : visibleItems.elements[visibleItems.head]);
                        int firstVisibleIndex;
                        if (headItem != null) {
                            firstVisibleIndex = headItem.index;
                        } else {
                            firstVisibleIndex = 0;
                        }
                        MeasuredItem tailItem = (MeasuredItem) visibleItems.lastOrNull();
                        int lastVisible = tailItem != null ? tailItem.index : 0;
                        measuredSlots.stickyHeaders.getClass();
                        IntList headerIndexes = IntLists.EMPTY;
                        int headerCount;
                        List stickingItems;
                        if (stickyPlacement != null && !positioned.isEmpty() && (headerCount = headerIndexes.size) != 0) {
                            IntList activeHeaders;
                            if (lastVisible - firstVisibleIndex >= 0 && headerCount != 0) {
                                kotlin.ranges.IntProgression headerRange = CoroutineUtils2.until(0, headerCount);
                                int headerPos = headerRange.getFirst();
                                int headerLast = headerRange.getLast();
                                int currentHeader;
                                if (headerPos <= headerLast) {
                                    currentHeader = -1;
                                    for (; headerIndexes.get(headerPos) <= firstVisibleIndex; headerPos++) {
                                        currentHeader = headerIndexes.get(headerPos);
                                        if (headerPos == headerLast) {
                                            break;
                                        }
                                    }
                                } else {
                                    currentHeader = -1;
                                }
                                if (currentHeader == -1) {
                                    activeHeaders = IntLists.EMPTY;
                                } else {
                                    activeHeaders = new IntList(1);
                                    activeHeaders.add(currentHeader);
                                }
                            } else {
                                activeHeaders = headerIndexes;
                            }
                            ArrayList sticking = new ArrayList<>();
                            int positionedSize = positioned.size();
                            ArrayList visibleHeaders = new ArrayList<>(positionedSize);
                            int positionedCount = positioned.size();
                            for (int i = 0; i < positionedCount; i++) {
                                Object candidate = positioned.get(i);
                                int itemIndex = ((MeasuredItem) candidate).index;
                                int[] headerContent = headerIndexes.content;
                                int headerTotal = headerIndexes.size;
                                for (int j = 0; j < headerTotal; j++) {
                                    if (headerContent[j] == itemIndex) {
                                        visibleHeaders.add(candidate);
                                        break;
                                    }
                                }
                            }
                            int[] activeContent = activeHeaders.content;
                            int activeCount = activeHeaders.size;
                            int activePos = 0;
                            while (activePos < activeCount) {
                                int headerIndex = activeContent[activePos];
                                int searchSize = positioned.size();
                                int scan = 0;
                                int foundAt = 0;
                                while (true) {
                                    if (scan >= searchSize) {
                                        foundAt = -1;
                                        break;
                                    }
                                    Object candidate = positioned.get(scan);
                                    scan++;
                                    if (((MeasuredItem) candidate).index == headerIndex) {
                                        break;
                                    }
                                    foundAt++;
                                }
                                MeasuredItem header;
                                if (foundAt == -1) {
                                    header = measuredProvider.getAndMeasure(headerIndex, childConstraints);
                                } else {
                                    header = (MeasuredItem) positioned.remove(foundAt);
                                }
                                int headerExtent = header.mainAxisExtent();
                                int headerOffset;
                                if (foundAt == -1) {
                                    headerOffset = Integer.MIN_VALUE;
                                } else {
                                    headerOffset = (int) (header.getOffset(0) & 0xffffffffL);
                                }
                                int visibleHeaderCount = visibleHeaders.size();
                                int search = 0;
                                Object nextHeader;
                                while (true) {
                                    if (search >= visibleHeaderCount) {
                                        nextHeader = null;
                                        break;
                                    }
                                    nextHeader = visibleHeaders.get(search);
                                    if (((MeasuredItem) nextHeader).index != headerIndex) {
                                        break;
                                    }
                                    search++;
                                }
                                MeasuredItem next = (MeasuredItem) nextHeader;
                                int nextOffset;
                                if (next != null) {
                                    nextOffset = (int) (next.getOffset(0) & 0xffffffffL);
                                } else {
                                    nextOffset = Integer.MIN_VALUE;
                                }
                                int savedMin;
                                if (headerOffset == Integer.MIN_VALUE) {
                                    savedMin = minOffset;
                                } else {
                                    savedMin = minOffset;
                                    minOffset = Math.max(savedMin, headerOffset);
                                }
                                if (nextOffset != Integer.MIN_VALUE) {
                                    minOffset = Math.min(minOffset, nextOffset - headerExtent);
                                }
                                header.nonScrollableItem = true;
                                header.position(minOffset, layoutWidth, layoutHeight);
                                sticking.add(header);
                                activePos++;
                                minOffset = savedMin;
                            }
                            stickingItems = sticking;
                        } else {
                            stickingItems = emptyList;
                        }
                        Integer firstIndexBoxed;
                        if (noExtraItems != 0) {
                            MeasuredItem candidate = (MeasuredItem) CollectionsExt.firstOrNull(positioned);
                            if (candidate != null) {
                                firstIndexBoxed = candidate.index;
                            } else {
                                firstIndexBoxed = null;
                            }
                        } else {
                            MeasuredItem candidate = (MeasuredItem) (visibleItems.isEmpty() ? null : visibleItems.elements[visibleItems.head]);
                            if (candidate != null) {
                                firstIndexBoxed = candidate.index;
                            } else {
                                firstIndexBoxed = null;
                            }
                        }
                        // result doubles as the flag that a last index was found, and it is read
                        // below when building the index range.
                        if (noExtraItems != 0) {
                            MeasuredItem candidate = (MeasuredItem) CollectionsExt.lastOrNull(positioned);
                            if (candidate != null) {
                                lastVisibleIndex = candidate.index;
                                result = lastVisibleIndex;
                            }
                        } else {
                            MeasuredItem candidate = (MeasuredItem) visibleItems.lastOrNull();
                            if (candidate != null) {
                                lastVisibleIndex = candidate.index;
                                result = lastVisibleIndex;
                            }
                        }
                        // Forward scrolling is possible when items remain past the last one
                        // measured or the content exceeds the viewport.
                        boolean canScrollForward = index < itemCount || mainAxisUsed > availableSize;
                        // The placement block captures the placed and sticking items together with
                        // the placement invalidator for the placement step.
                        PlacementBlock placement = new PlacementBlock(placementInvalidator, positioned, stickingItems, lookingAhead, (byte) 10);
                        // The final size adds the padding back and is constrained by the outer
                        // constraints. For example, content 400 by 780 with 20 px of padding gives
                        // 400 by 800.
                        MeasureResult layout = scope.layout(Constraints2.constrainWidth(layoutWidth + totalHorizontal, constraints),
                                Constraints2.constrainHeight(layoutHeight + totalVertical, constraints), emptyMap, placement);
                        int fromIndex = firstIndexBoxed != null ? firstIndexBoxed.intValue() : 0;
                        int toIndex = result != null ? lastVisibleIndex.intValue() : 0;
                        List visibleInfo;
                        // Visible info holds the sticking items plus the placed items within the
                        // first-to-last range, sorted by index.
                        if (positioned.isEmpty()) {
                            visibleInfo = emptyList;
                        } else {
                            ArrayList collected = new ArrayList<>(stickingItems);
                            int positionedTotal = positioned.size();
                            for (int i = 0; i < positionedTotal; i++) {
                                MeasuredItem candidate = (MeasuredItem) positioned.get(i);
                                int candidateIndex = candidate.index;
                                if (fromIndex <= candidateIndex && candidateIndex <= toIndex) {
                                    collected.add(candidate);
                                }
                            }
                            ListSorting.sortWith(collected, MeasuredItem.INDEX_COMPARATOR);
                            visibleInfo = collected;
                        }
                        // The total sticky size sums the main-axis sizes of the sticking items.
                        int stickyCount = stickingItems.size();
                        int stickySize = 0;
                        for (int i = 0; i < stickyCount; i++) {
                            stickySize += ((MeasuredItem) stickingItems.get(i)).mainAxisSize;
                        }
                        long measuredConstraints = measuredProvider.childConstraints;
                        measureResult = new ListMeasureResult(firstVisible, firstItemOffset, canScrollForward, consumedScroll, layout,
                                lookaheadDelta, itemsDropped, coroutineScope, measureScope, measuredConstraints, stickySize,
                                visibleInfo, minOffset, maxOffset, itemCount, orientation, afterPadding, spacing);
                    } else {
                        // An empty list takes the minimum content size. The animator still gets an
                        // empty list, so it can act on items that disappeared.
                        int width = Constraints.minWidth(contentConstraints);
                        int height = Constraints.minHeight(contentConstraints);
                        animator.onMeasured(0, width, height, new ArrayList<>(), keyIndexMap, measuredProvider, lookingAhead,
                                lookaheadOccurred, 0, 0, coroutineScope, graphicsContext);
                        if (!lookingAhead) {
                            long minSize = animator.getMinSize();
                            if (!IntSizes.sameSize(minSize, 0L)) {
                                width = Constraints2.constrainWidth((int) (minSize >> 32), contentConstraints);
                                height = Constraints2.constrainHeight((int) (minSize & 0xffffffffL), contentConstraints);
                            }
                        }
                        EmptyPlacement emptyPlacement = new EmptyPlacement((byte) 19);
                        MeasureResult layout = scope.layout(Constraints2.constrainWidth(width + totalHorizontal, constraints),
                                Constraints2.constrainHeight(height + totalVertical, constraints), emptyMap, emptyPlacement);
                        long measuredConstraints = measuredProvider.childConstraints;
                        // The empty result reports no first item, no forward scroll and no
                        // consumed scroll, and keeps the padding-derived offsets.
                        measureResult = new ListMeasureResult(null, 0, false, 0.0F, layout, 0.0F, false, coroutineScope, measureScope,
                                measuredConstraints, 0, emptyList, -beforePadding, availableSize + afterPadding, 0, orientation,
                                afterPadding, spacing);
                    }
                    // The list state is updated with the result before it is returned, with
                    // lookahead passes flagged.
                    state.applyMeasureResult(measureResult, scope.isLookingAhead(), false);
                    result = measureResult;
                    return result;
                }
            case 9:
                {
                    // Kind 9 invokes the captured content with its scope when the group runs,
                    // passing flags of 0.
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) firstValue;
                    ScopedFlow contentScope = (ScopedFlow) secondValue;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        content.invoke(contentScope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    String source = (String) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kind 10 forwards the source string and modifier to the looping clip, with
                    // flags derived from 49.
                    PricesKt.LoopingClip(NodeLookup.updateChangedFlags(49), composer, modifier, source);
                    return unit;
                }
            case 11:
                {
                    String label = (String) firstValue;
                    ComposableLambda trailing = (ComposableLambda) secondValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kind 11 forwards the label and trailing content to the field row, with flags
                    // derived from 55.
                    MarketFieldsKt.FieldRow(NodeLookup.updateChangedFlags(55), trailing, composer, label);
                    return unit;
                }
            case 12:
                {
                    ArrayList notes = (ArrayList) firstValue;
                    MemoryFiles files = (MemoryFiles) secondValue;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    // Kind 12 shows a warning line when the notes exceed the cap.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : falseFlag)) {
                        // The template is localized first and its placeholders replaced afterward,
                        // so translations must keep {count} and {cap}. For example, 42 notes with
                        // a cap of 40 read "42 notes, over the 40-note cap."
                        String message = NumberParser.replace(NumberParser.replace(
                                L10nKt.tr("{count} notes, over the {cap}-note cap. Ask the bot to merge some.", composer),
                                "{count}", String.valueOf(notes.size())), "{cap}",
                                String.valueOf(files.getFolderCap()));
                        int stable = Type.stable;
                        TextStyle footnote = Type.getFootnote();
                        BasicText.text(message, null, PaletteKt._access$pair(9658368L, 15511378L, composer), 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    NetworkView view = (NetworkView) firstValue;
                    yk1 onClose = (yk1) secondValue;
                    qm1 composer = (qm1) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kind 13 forwards the captured view and second capture to the network sheet,
                    // with flags derived from 1.
                    NetworkSheetKt.NetworkSheet(view, onClose, composer, NodeLookup.updateChangedFlags(1));
                    return unit;
                }
            // Kinds 14 to 28 each delegate to one private helper, which reads the same captures.
            case 14:
                return networkRuleRow(firstArg, secondArg);
            case 15:
                return observeDrawLayer(firstArg, secondArg);
            case 16:
                return officialProviderRow(firstArg, secondArg);
            case 17:
                return settingsSection(firstArg, secondArg);
            case 18:
                return productCardView(firstArg, secondArg);
            case 19:
                return productComparisonView(firstArg, secondArg);
            case 20:
                return routineWhenPicker(firstArg, secondArg);
            case 21:
                return routineScheduleEditor(firstArg, secondArg);
            case 22:
                return applyScrollDelta(firstArg, secondArg);
            case 23:
                return startOverButton(firstArg, secondArg);
            case 24:
                return teamMemberRow(firstArg, secondArg);
            case 25:
                return noComputerPlaceholder(firstArg, secondArg);
            case 26:
                return drawableIcon(firstArg, secondArg);
            case 27:
                return showTextContextMenu(firstArg, secondArg);
            case 28:
                return showSelectionMenu(firstArg, secondArg);
            default:
                {
                    TextStyle style = (TextStyle) firstValue;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) secondValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Any other tag provides the captured text style to the captured content, with
                    // fixed flags derived from 1.
                    BasicText.provideStyle(style, content, composer, NodeLookup.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Same state as the other constructor. The tag comes last, and no flags argument is taken.
     */
    public ComposeLambda3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
