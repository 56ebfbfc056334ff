/*
 * Renders one of six composable bodies chosen by kind, all behind one invoke that takes a Composer
 * and a boxed changed-bits Integer and returns Unit. Each constructor fixes kind and stores up to
 * four captured values in the slots first to fourth, and invoke casts them back in the layout that
 * kind expects. Kinds 0, 1, 2 and 4 build UI directly: a New team row button, a Rename team text
 * button, a tool-status row, and a two-state connect panel. Kind 3 and every other value delegate
 * to DefaultMethodCard and Gallery. The direct bodies emit layout nodes by the same start,
 * create-or-reuse, update, children, end sequence.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppStore;
import com.bralafen.android.AppTouches;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.VaultLinkSheetsKt;
import com.bralafen.android.core.LinkPaymentMethods;
import com.bralafen.android.core.TeamDetail;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.ThinkingOrbState;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class ComposeBlockLambda implements ComposableFunction2 {
    // Selects which composable body invoke() renders.
    public final byte kind;
    /**
     * The types in these slots depend on kind, and constructors do not always fill them in
     * parameter order; for example kind 1 stores the scope in second and the detail in third. The
     * casts in invoke mirror exactly that placement, so changing either side means changing the
     * other.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 4, the connect panel: first is the URL launcher, second the cancel action, third
     * the working-flag state and fourth the pending URL state.
     */
    public ComposeBlockLambda(MutableState linkUrlState, UrlLauncher launcher, ThunkAction onCancel, MutableState workingState) {
        this.kind = (byte) 4;
        this.fourth = linkUrlState;
        this.first = launcher;
        this.second = onCancel;
        this.third = workingState;
    }

    /**
     * Takes the kind byte directly; kinds 0 and 2 have no dedicated constructor, so callers must
     * pass values in the slot order those cases cast them to, or invoke throws ClassCastException.
     */
    public ComposeBlockLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Builds kind 5, which invoke handles in its default branch by passing the context, store and
     * action to touches.Gallery.
     */
    public ComposeBlockLambda(AppTouches touches, AccountContext context, AccountStore store, ThunkAction action, int flags) {
        this.kind = (byte) 5;
        this.first = touches;
        this.second = context;
        this.third = store;
        this.fourth = action;
    }

    /**
     * Builds kind 1, the rename button; the state slot receives the MutableState that is passed on
     * to the click action.
     */
    public ComposeBlockLambda(TeamStore store, TeamDetail detail, CoroutineScope scope, MutableState state) {
        this.kind = (byte) 1;
        this.first = store;
        this.third = detail;
        this.second = scope;
        this.fourth = state;
    }

    /**
     * Builds kind 3, which only forwards to DefaultMethodCard; the selection callback goes to
     * third and the action to fourth.
     */
    public ComposeBlockLambda(LinkPaymentMethods methods, AppStore store, ThunkAction action, SingleArgFunction onSelect, int flags) {
        this.kind = (byte) 3;
        this.first = methods;
        this.second = store;
        this.fourth = action;
        this.third = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte selected = kind;
        kotlin.jvm.functions.Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
        // This marker is what an unset remembered slot holds, so comparing against it tells a
        // first composition apart from a cached value.
        Object empty = EmptyMarker2.EMPTY;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fourthArg = fourth;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (selected) {
            case 0:
                {
                    TeamStore teamStore = (TeamStore) firstArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    SingleArgFunction onCreate = (SingleArgFunction) thirdArg;
                    MutableState state = (MutableState) fourthArg;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The body runs unless the composer allows skipping. With changed = 2, the low
                    // two bits equal 2 and the second argument is false; a composer that can skip
                    // then goes to skipToGroupEnd and leaves the previously emitted nodes as they
                    // were.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier fillModifier = PaddingHelper.fillWidth(1.0F, modifierRoot);
                        // The button is enabled only while getWorking() returns null, so it stays
                        // disabled for as long as the store reports work in progress.
                        boolean enabled = teamStore.getWorking() == null;
                        // Bitwise | rather than || makes every changed call run, so each input
                        // records its current value on every pass.
                        boolean invalid = composer.changed(scope) | composer.changed(teamStore) | composer.changedInstance(onCreate);
                        Object onClick = composer.rememberedValue();
                        // The click action is rebuilt when any captured input changed or the slot
                        // still holds the empty marker, and reused otherwise, so the button keeps
                        // the same action instance across recompositions.
                        if (invalid || onClick == empty) {
                            ActionLambda action = new ActionLambda(scope, teamStore, onCreate, state, (byte) 16);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The clickable modifier wraps the full-width one and is materialized onto
                        // the row node below, so the whole row, icon and label together, is the
                        // tap target.
                        Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(fillModifier, enabled, 0, (ThunkAction) onClick, composer, 2);
                        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
                        // This row has 12-unit spacing and centers its children vertically; the
                        // plus symbol and the label emitted below become its two children.
                        MeasurePolicy rowPolicy = JvmPlatform.rowPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materialize(composer, buttonModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        // A node is created when the composer is inserting and reused otherwise.
                        // The updateIfChanged calls that follow set the measure policy, locals,
                        // key hash and modifier on that node, so they must come after this choice
                        // and before any children are emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_LOCALS, composer, locals);
                        Integer boxedHash = keyHash;
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_KEY_HASH, composer, boxedHash);
                        ComposeHelpers.runEffect(composer);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
                        TypeKt.Symbol_Ag78vT8("plus", null, 15.0F, PaletteKt._access$pair(1315860L, 15921906L, composer),
                                null, 0.0F, composer, 390, 50);
                        String label = L10nKt.tr("New team", composer);
                        int defaultIndex = Type.defaultIndex;
                        TextAppearance body = Type.getBody();
                        BasicText.render(label, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                        // Closes the row node opened by startReusableNode; each such start needs
                        // exactly one matching end(true).
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TeamStore teamStore = (TeamStore) firstArg;
                    TeamDetail detail = (TeamDetail) thirdArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    MutableState state = (MutableState) fourthArg;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Unlike case 0, no row node is emitted here: the button modifier goes
                        // straight onto the label text, so the text itself is the tap target.
                        String label = L10nKt.tr("Rename team", composer);
                        Modifier fillModifier = PaddingHelper.fillWidth(1.0F, modifierRoot);
                        boolean enabled = teamStore.getWorking() == null;
                        // The action is keyed on detail, scope and store, so a different team
                        // detail produces a fresh ActionLambda that captures the new detail.
                        boolean invalid = composer.changed(detail) | composer.changed(scope) | composer.changed(teamStore);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            ActionLambda action = new ActionLambda(detail, scope, teamStore, state, (byte) 18);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(fillModifier, enabled, 0, (ThunkAction) onClick, composer, 2);
                        int defaultIndex = Type.defaultIndex;
                        TextAppearance body = Type.getBody();
                        BasicText.render(label, buttonModifier, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, body, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // title and symbol must be Strings, item is the ComputerHello whose status
                    // picks the trailing indicator, and orbState drives the in-progress orb.
                    String title = (String) firstArg;
                    ComputerHello item = (ComputerHello) secondArg;
                    ThinkingOrbState orbState = (ThinkingOrbState) thirdArg;
                    String symbol = (String) fourthArg;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = JvmPlatform.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materialize(composer, modifierRoot);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                        kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposeHelpers.updateIfChanged(setKeyHash, composer, boxedHash);
                        ComposeHelpers.runEffect(composer);
                        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
                        // The leading icon sits in its own 18-unit box node nested inside the row.
                        // That box is opened and closed before the title is emitted, so the title
                        // becomes the row's next child rather than the box's.
                        Modifier iconModifier = PaddingHelper.size(18.0F, modifierRoot);
                        MeasurePolicy boxPolicy = NodeDrawer.boxPolicy(ComposeNodeKeys.BOX_ALIGNMENT, false);
                        int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap iconLocals = composer.currentLocals();
                        Modifier iconMaterialized = ComposeUtils.materialize(composer, iconModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        ComposeHelpers.updateIfChanged(setLocals, composer, iconLocals);
                        NodeUpdates.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers.updateIfChanged(setModifier, composer, iconMaterialized);
                        TypeKt.Symbol_Ag78vT8(symbol, null, 15.0F, PaletteKt._access$pair(6447714L, 11250603L, composer), null,
                                0.0F, composer, 384, 50);
                        // Closes only the icon box; the row stays open until the final end(true)
                        // of this branch.
                        composer.end(true);
                        // title must be non-null, because equals is called on it. Only the literal
                        // "Tool" is replaced, by what groupedText returns under its group key, and
                        // any other title passes through unchanged. An empty replace group is
                        // opened and closed instead, so both paths leave a group at this position.
                        if (title.equals("Tool")) {
                            title = GroupHelpers.groupedText(composer, 1683277127, "Tool", composer, false);
                        } else {
                            composer.startReplaceGroup(1683277634);
                            composer.end(false);
                        }
                        SizeFlagModifierElement weight = new SizeFlagModifierElement(1.0F, true);
                        int defaultIndex = Type.defaultIndex;
                        TextAppearance subheadline = Type.getSubheadline();
                        BasicText.render(title, weight, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L,
                                2, false, 2, 0, null, subheadline, composer, 0, 24960, 110584);
                        // Intrinsics.areEqual compares null-safely, so a missing status, like any
                        // value other than "completed" or "failed", falls through to the thinking
                        // orb.
                        String status = ChatRowsKt.text(item, "status");
                        if (Intrinsics.areEqual(status, "completed")) {
                            // Each outcome uses its own group key, so when the status changes the
                            // composer replaces the previous indicator rather than updating it in
                            // place.
                            composer.startReplaceGroup(1683283861);
                            TypeKt.Symbol_Ag78vT8("checkmark", null, 14.0F, PaletteKt._access$pair(0L, 16777215L, composer),
                                    null, 0.0F, composer, 390, 50);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(status, "failed")) {
                            composer.startReplaceGroup(1683286577);
                            TypeKt.Symbol_Ag78vT8("xmark", null, 14.0F,
                                    PaletteKt._access$pair(12728875L, 15771559L, composer), null, 0.0F, composer, 390, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1683289031);
                            TypeKt.ThinkingOrb_Ou1YvPQ(orbState, 16.0F, PaletteKt._access$pair(6447714L, 11250603L, composer),
                                    false, null, composer, 48, 24);
                            composer.end(false);
                        }
                        // Closes the row node opened at the start of this branch, after the icon
                        // box, the title and the indicator.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    LinkPaymentMethods methods = (LinkPaymentMethods) firstArg;
                    AppStore appStore = (AppStore) secondArg;
                    ThunkAction action = (ThunkAction) fourthArg;
                    SingleArgFunction onSelect = (SingleArgFunction) thirdArg;
                    Composer composer = (Composer) obj;
                    // Hands all rendering to DefaultMethodCard. The incoming changed bits in obj2
                    // are not read here; a fixed value passed through ChangedFlags.update is sent
                    // instead.
                    VaultLinkSheetsKt.DefaultMethodCard(methods, appStore, action, onSelect, composer, ChangedFlags.update(3137));
                    return unit;
                }
            case 4:
                {
                    // linkUrlState holds either a URL string or null. workingState must hold a
                    // Boolean, because its value is unboxed further down.
                    ReadableState linkUrlState = (MutableState) fourthArg;
                    UrlLauncher launcher = (UrlLauncher) firstArg;
                    ThunkAction onCancel = (ThunkAction) secondArg;
                    ReadableState workingState = (MutableState) thirdArg;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier fillModifier = PaddingHelper.fillWidth(1.0F, modifierRoot);
                        // A full-width column with 8-unit spacing and start alignment holds every
                        // text and row in both states of the panel.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materialize(composer, fillModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposeHelpers.updateIfChanged(setKeyHash, composer, boxedHash);
                        ComposeHelpers.runEffect(composer);
                        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
                        String url = (String) linkUrlState.getValue();
                        // With a URL, the panel shows a finish prompt, a hint, the URL itself, and
                        // then Open, Cancel and a spinner in one row. With null it shows the
                        // initial connect prompt. The two branches use different group keys, so
                        // switching between them replaces the content.
                        if (url != null) {
                            composer.startReplaceGroup(1318303055);
                            String heading = L10nKt.tr("Finish connecting in Link", composer);
                            TextAppearance medium = TypeKt.getMedium(Type.getBody());
                            BasicText.render(heading, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, medium, composer, 0, 0, 131066);
                            String hint = L10nKt.tr("Open the page and approve this computer. It connects automatically when you're done.",
                                    composer);
                            TextAppearance subheadline = Type.getSubheadline();
                            BasicText.render(hint, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                            TextAppearance footnote = Type.getFootnote();
                            BasicText.render(url, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                                    null, null, 0L, 2, false, 1, 0, null, footnote, composer, 0, 24960, 110586);
                            MeasurePolicy rowPolicy = JvmPlatform.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
                            Modifier rowMaterialized = ComposeUtils.materialize(composer, modifierRoot);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            ComposeHelpers.updateIfChanged(setLocals, composer, rowLocals);
                            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers.updateIfChanged(setModifier, composer, rowMaterialized);
                            // The open action is keyed on the launcher and the URL string, so a
                            // new URL yields a new LaunchAction that launches that URL instead of
                            // the old one.
                            boolean openInvalid = composer.changed(launcher) | composer.changedInstance(url);
                            Object onOpen = composer.rememberedValue();
                            if (openInvalid || onOpen == empty) {
                                onOpen = new LaunchAction(launcher, url, (byte) 3);
                                composer.updateRememberedValue(onOpen);
                            }
                            ControlsKt.PrimaryButton(6, 6, (ThunkAction) onOpen, composer, null, "Open", false);
                            // The cancel wrapper is rebuilt only when a different onCancel
                            // instance arrives, and otherwise the remembered wrapper is reused.
                            boolean cancelInvalid = composer.changedInstance(onCancel);
                            Object onCancelClick = composer.rememberedValue();
                            if (cancelInvalid || onCancelClick == empty) {
                                onCancelClick = new ActionWrapper(onCancel, (byte) 19);
                                composer.updateRememberedValue(onCancelClick);
                            }
                            ControlsKt.SecondaryButton(6, 6, (ThunkAction) onCancelClick, composer, null, "Cancel", false);
                            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                            // end(true) closes the button row node and end(false) closes the
                            // replace group; swapping them would pair each end with the wrong
                            // start.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1319071731);
                            String heading = L10nKt.tr("Connect Link to use payment methods", composer);
                            TextAppearance medium = TypeKt.getMedium(Type.getBody());
                            BasicText.render(heading, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, medium, composer, 0, 0, 131066);
                            String hint = L10nKt.tr("Cards stay in your Link wallet. Bralafen reads only redacted details.",
                                    composer);
                            TextAppearance subheadline = Type.getSubheadline();
                            BasicText.render(hint, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                            // When the flag is true, a spinner and a Working label appear side by
                            // side in their own row node. When it is false, an empty group with a
                            // different key keeps the group structure in place.
                            if ((Boolean) workingState.getValue()) {
                                composer.startReplaceGroup(-2035649476);
                                MeasurePolicy rowPolicy = JvmPlatform.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
                                Modifier rowMaterialized = ComposeUtils.materialize(composer, modifierRoot);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                                ComposeHelpers.updateIfChanged(setLocals, composer, rowLocals);
                                NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                                ComposeHelpers.updateIfChanged(setModifier, composer, rowMaterialized);
                                ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                                String working = L10nKt.tr("Working\u2026", composer);
                                TextAppearance workingStyle = Type.getSubheadline();
                                BasicText.render(working, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, workingStyle, composer, 0, 0, 131066);
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1319636117);
                                composer.end(false);
                            }
                            // Closes the outer no-URL group after the nested working group has
                            // closed.
                            composer.end(false);
                        }
                        // Closes the column node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for kind 5 and for any kind value not matched above. It renders
                    // nothing itself and passes the captured context, store and action to
                    // touches.Gallery with a fixed changed value.
                    AppTouches touches = (AppTouches) firstArg;
                    AccountContext context = (AccountContext) secondArg;
                    AccountStore accountStore = (AccountStore) thirdArg;
                    ThunkAction action = (ThunkAction) fourthArg;
                    Composer composer = (Composer) obj;
                    touches.Gallery(context, accountStore, action, composer, ChangedFlags.update(24649));
                    return unit;
                }
        }
    }
}
