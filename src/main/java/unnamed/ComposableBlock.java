/*
 * Renders one of sixteen Compose UI blocks from a single three-argument lambda object, with the
 * kind byte choosing the branch in invoke. Each instance carries three untyped fields, value,
 * content and label, which every branch casts to its own types before drawing or delegating. The
 * wide branches (color picker, segmented control, shape picker, ticket list, form sections) emit
 * layout nodes by hand in a fixed sequence: start the node, create or reuse it, then update its
 * measure policy, composition locals, key hash and modifier. Remembered callbacks are cached
 * through the composer and rebuilt only when their inputs change. One branch is not UI: it hands
 * an undelivered channel element to the channel's handler.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.BotSettingsFormKt;
import com.bralafen.android.ChatScreenKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.ImageSource;
import com.bralafen.android.ImageViewerKt;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.ShareToBotKt;
import com.bralafen.android.SharedContent;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.core.AccessTicket;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.ProductCardData;
import com.bralafen.android.core.SavedContact;
import com.bralafen.android.design.AvatarPalette;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared three-argument composable lambda; {@link #kind} selects which block is rendered.
 */
public final class ComposableBlock implements ComposableFunction3 {
    /**
     * Branch selector for invoke: values 0 through 14 each have their own case, and every other
     * value, including negatives, falls through to the contact-form default branch.
     */
    public final byte kind;
    /**
     * Meaning depends on kind. Examples: the selected color name for kind 0, the selected shape
     * for kind 8, and an AccountStore for kinds 10 and 11.
     */
    public final Object label;
    /**
     * Usually a callback or a store, depending on kind. Kind 7 takes either a SingleArgFunction or
     * a Kotlin Function1 here.
     */
    public final Object content;
    /**
     * Primary payload whose type depends on kind. Examples: the close action for kind 0, the
     * option list for kind 7, and the avatar name for kind 8.
     */
    public final Object value;

    /**
     * Always builds the shape picker (kind 8): content is the shape callback, label is the
     * currently selected shape and value is the avatar name shown in each preview.
     */
    public ComposableBlock(Callback content, String label, String value) {
        this.kind = (byte) 8;
        this.label = label;
        this.content = content;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte which = kind;
        // Defaults hoisted for all branches: an empty modifier, the node factory used by every
        // createNode call, and the sentinel that marks an unset remembered slot.
        androidx.compose.ui.Modifier modifier = EmptyModifier.instance;
        kotlin.jvm.functions.Function0 nodeFactory = NodeCoordinator.defaultSettings;
        Object empty = Defaults.Empty;
        Object labelArg = label;
        UnitValue unit = UnitValue.unit;
        Object contentArg = content;
        Object valueArg = value;
        // Each case reads the fields through the hoisted locals. Case 9 reads the label field
        // directly, which holds the same value as labelArg.
        switch (which) {
            // Full-screen color picker: a dimmed scrim holding a padded panel, with palette
            // swatches in rows of six and a checkmark on the selected one.
            case 0: {
                androidx.compose.ui.graphics.Shape placement = Arrangement.Placement;
                kotlin.jvm.functions.Function2 layoutKey = ComposeNodeKeys.layoutKey;
                kotlin.jvm.functions.Function2 contentKey = ComposeNodeKeys.contentKey;
                kotlin.jvm.functions.Function2 stateKey = ComposeNodeKeys.stateKey;
                kotlin.jvm.functions.Function2 measureKey = ComposeNodeKeys.measureKey;
                // Casts for this kind: value is the action that closes the picker, content
                // receives the picked name, and label is the currently selected color name.
                Callback3 closeAction = (Callback3) valueArg;
                Callback onPick = (Callback) contentArg;
                String selected = (String) labelArg;
                Object contentScope = scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                Alignment alignment = ComposeNodeKeys.Alignment;
                // Calling getClass on the scope throws NullPointerException if it is null, so a
                // null receiver fails here before anything is emitted.
                contentScope.getClass();
                // The second argument is false only when changed masked with 17 equals 16; for
                // example, changed = 16 gives false and changed = 0 gives true. When shouldRender
                // returns false, the block is skipped via skipToGroupEnd.
                if (current.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // Dimmed backdrop that closes the picker when tapped
                    androidx.compose.ui.Modifier scrim = Layout.withBackground(Size.filled, ColorKt.withAlpha(ColorKt.Black, 0.35F), placement);
                    // The first composition finds the empty sentinel and stores a new
                    // InteractionHolder. Later recompositions get the same instance back, so the
                    // scrim's interaction state survives.
                    Object scrimSource = current.rememberedValue();
                    if (scrimSource == empty) {
                        scrimSource = new InteractionHolder();
                        current.updateRememberedValue(scrimSource);
                    }
                    // A tap anywhere on the scrim invokes closeAction.
                    androidx.compose.ui.Modifier scrimClickable = ModifierOps.clickable(scrim, (InteractionHolder) scrimSource, false, null, closeAction, 28);
                    MeasurePolicy outerPolicy = NodeDrawer.measurePolicy(alignment, false);
                    // Node emission sequence reused throughout: capture the key hash and locals,
                    // materialize the modifier, then startNode. createNode is called only while
                    // inserting; otherwise useNode reuses the existing node.
                    int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
                    CompositionLocalMap context = current.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeKt.materialize(current, scrimClickable);
                    UiNode.Companion.getClass();
                    current.startNode();
                    if (current.getInserting()) {
                        current.createNode(nodeFactory);
                    } else {
                        current.useNode();
                    }
                    // Pushes the measure policy, locals, key hash and modifier into the node.
                    // updateIfChanged writes through its key, so an unchanged value is left alone
                    // on recomposition.
                    ComposeHelpers.updateIfChanged(measureKey, current, outerPolicy);
                    ComposeHelpers.updateIfChanged(stateKey, current, context);
                    Helpers.renderWith(hashCode, current, contentKey, current);
                    ComposeHelpers.updateIfChanged(layoutKey, current, materialized);
                    // Decoration handler for the panel, created once and then reused from the
                    // remembered slot.
                    Object decorator = current.rememberedValue();
                    if (decorator == empty) {
                        decorator = new Handler((byte) 12);
                        current.updateRememberedValue(decorator);
                    }
                    // Panel background uses a color from PaletteKt, which takes two long values
                    // and the composer.
                    androidx.compose.ui.Modifier panel = Layout.withBackground(Layout.decorated(modifier, (Callback) decorator), PaletteKt._access$pair(15790320L, 2368548L, current), placement);
                    Object panelSource = current.rememberedValue();
                    if (panelSource == empty) {
                        panelSource = new InteractionHolder();
                        current.updateRememberedValue(panelSource);
                    }
                    InteractionHolder panelInteractions = (InteractionHolder) panelSource;
                    // Gives the panel its own remembered click handler and interaction source,
                    // separate from the scrim's closeAction.
                    Object panelTap = current.rememberedValue();
                    if (panelTap == empty) {
                        panelTap = new ActionThunkFactory((byte) 10);
                        current.updateRememberedValue(panelTap);
                    }
                    androidx.compose.ui.Modifier panelClickable = ModifierOps.clickable(panel, panelInteractions, false, null, (Callback3) panelTap, 28);
                    Object panelSemantics = current.rememberedValue();
                    if (panelSemantics == empty) {
                        panelSemantics = new Handler((byte) 13);
                        current.updateRememberedValue(panelSemantics);
                    }
                    // 16 of padding around the panel content, with semantics applied through a
                    // remembered Handler.
                    androidx.compose.ui.Modifier padded = CoreOps.padding(16.0F, ButtonHelper.clickableWith(panelClickable, false, (Callback) panelSemantics));
                    // Vertical arrangement with 12 of spacing between the swatch rows.
                    MeasurePolicy columnPolicy = CardsKt.rememberElevation(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.elevationKey, current, 0);
                    int hashCode1 = Long.hashCode(current.getCompositeKeyHashCode());
                    CompositionLocalMap context1 = current.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized1 = ComposeKt.materialize(current, padded);
                    current.startNode();
                    if (current.getInserting()) {
                        current.createNode(nodeFactory);
                    } else {
                        current.useNode();
                    }
                    ComposeHelpers.updateIfChanged(measureKey, current, columnPolicy);
                    ComposeHelpers.updateIfChanged(stateKey, current, context1);
                    Helpers.renderWith(hashCode1, current, contentKey, current);
                    ComposeHelpers.updateIfChanged(layoutKey, current, materialized1);
                    // Replaceable group around the row loop, so the row count can vary between
                    // compositions.
                    current.startReplaceableGroup(1391056965);
                    // Entries map a color name to its long color value. The swatch order follows
                    // the map's iteration order.
                    Set colors = AvatarPalette.getColors().entrySet();
                    colors.getClass();
                    // Swatches are laid out six per row
                    ArrayList rows = ListUtilsKt.chunked((Iterable) colors, 6);
                    int size = rows.size();
                    int index = 0;
                    // Index loop over the chunked rows. index is incremented before the row is
                    // drawn, so it is not used inside the body.
                    while (index < size) {
                        Object rowItem = rows.get(index);
                        index++;
                        List row = (List) rowItem;
                        // Each row is its own horizontal node with 12 of spacing between swatches.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rememberPainter(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.painterKey, current, 0);
                        int hashCode2 = Long.hashCode(current.getCompositeKeyHashCode());
                        CompositionLocalMap context2 = current.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized2 = ComposeKt.materialize(current, modifier);
                        UiNode.Companion.getClass();
                        current.startNode();
                        if (current.getInserting()) {
                            current.createNode(nodeFactory);
                        } else {
                            current.useNode();
                        }
                        ComposeHelpers.updateIfChanged(measureKey, current, rowPolicy);
                        ComposeHelpers.updateIfChanged(stateKey, current, context2);
                        Helpers.renderWith(hashCode2, current, contentKey, current);
                        ComposeHelpers.updateIfChanged(layoutKey, current, materialized2);
                        // Group wrapping this row's swatches. It is closed after the inner loop,
                        // before the row node itself is ended.
                        current.startReplaceableGroup(-923417065);
                        for (Object item : row) {
                            item.getClass();
                            Map.Entry entry = (Map.Entry) item;
                            // Key and value are checked for null and cast to String and Long. A
                            // palette entry of any other type throws here.
                            Object key = entry.getKey();
                            key.getClass();
                            String name = (String) key;
                            Object color = entry.getValue();
                            color.getClass();
                            Long colorValue = (Long) color;
                            // A 36-sized cell hosts a clipped 32-sized swatch, leaving a margin
                            // around each color.
                            androidx.compose.ui.Modifier cell = Size.sized(36.0F, modifier);
                            MeasurePolicy cellPolicy = NodeDrawer.measurePolicy(alignment, false);
                            int hashCode3 = Long.hashCode(current.getCompositeKeyHashCode());
                            CompositionLocalMap context3 = current.currentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized3 = ComposeKt.materialize(current, cell);
                            UiNode.Companion.getClass();
                            current.startNode();
                            if (current.getInserting()) {
                                current.createNode(nodeFactory);
                            } else {
                                current.useNode();
                            }
                            ComposeHelpers.updateIfChanged(measureKey, current, cellPolicy);
                            ComposeHelpers.updateIfChanged(stateKey, current, context3);
                            Helpers.renderWith(hashCode3, current, contentKey, current);
                            ComposeHelpers.updateIfChanged(layoutKey, current, materialized3);
                            androidx.compose.ui.Modifier swatch = Layout.withBackground(BoxLayout.clipped(Size.sized(32.0F, modifier)), ColorMapper.fromLong(colorValue), placement);
                            RoleSpec role = new RoleSpec(3);
                            // The pick action is rebuilt when closeAction, onPick or this swatch's
                            // name changes. Otherwise the remembered ActionThunk is reused, so
                            // each swatch keeps a stable callback.
                            boolean pickChanged = current.changed(closeAction) | current.changed(onPick) | current.changed(name);
                            Object pick = current.rememberedValue();
                            if (pickChanged || pick == empty) {
                                pick = new ActionThunk(closeAction, onPick, name, (byte) 16);
                                current.updateRememberedValue(pick);
                            }
                            // Makes the swatch selectable with the remembered pick action and a
                            // RoleSpec of 3.
                            androidx.compose.ui.Modifier selectable = ModifierOps.selectableBox(swatch, false, null, role, (Callback3) pick, 11);
                            // The semantics description depends on both this swatch's name and the
                            // selected name, so it is refreshed when either changes.
                            boolean descriptionChanged = current.changed(name) | current.changed(selected);
                            Object description = current.rememberedValue();
                            if (descriptionChanged || description == empty) {
                                description = new ThunkPair(name, selected, (byte) 2);
                                current.updateRememberedValue(description);
                            }
                            androidx.compose.ui.Modifier described = ButtonHelper.clickableWith(selectable, false, (Callback) description);
                            MeasurePolicy swatchPolicy = NodeDrawer.measurePolicy(alignment, false);
                            int hashCode4 = Long.hashCode(current.getCompositeKeyHashCode());
                            CompositionLocalMap context4 = current.currentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized4 = ComposeKt.materialize(current, described);
                            current.startNode();
                            if (current.getInserting()) {
                                current.createNode(nodeFactory);
                            } else {
                                current.useNode();
                            }
                            ComposeHelpers.updateIfChanged(measureKey, current, swatchPolicy);
                            ComposeHelpers.updateIfChanged(stateKey, current, context4);
                            Helpers.renderWith(hashCode4, current, contentKey, current);
                            ComposeHelpers.updateIfChanged(layoutKey, current, materialized4);
                            // Only the swatch whose name equals the selected name gets the white
                            // checkmark. Both branches open a group with a different key, so
                            // switching selection swaps groups rather than misaligning slots.
                            if (name.equals(selected)) {
                                current.startReplaceableGroup(2099607207);
                                TypeKt.Symbol_Ag78vT8("checkmark", null, 13.0F, ColorKt.White, null, 0.0F, current, 3462, 50);
                            } else {
                                current.startReplaceableGroup(663364912);
                            }
                            // Closes the checkmark group, then the swatch node, then the cell
                            // node, in the reverse of the order they were opened.
                            current.endReplaceableGroup(false);
                            current.endReplaceableGroup(true);
                            current.endReplaceableGroup(true);
                        }
                        // Closes the per-row swatch group, then the row node.
                        current.endReplaceableGroup(false);
                        current.endReplaceableGroup(true);
                    }
                    BoxLayout.endRestartableGroup(current, false, true, true);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Paging list inside a list scope: value is the paging source, label the session and
            // content the item callback, all passed on with a filled-size modifier.
            case 1: {
                PagingSource pagingSource = (PagingSource) valueArg;
                Session session = (Session) labelArg;
                Callback callback = (Callback) contentArg;
                ListScope listScope = (ListScope) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                listScope.getClass();
                if (current.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // The scope is only null-checked; it is not passed on to pagingList.
                    Arrangement.pagingList(6, 504, null, null, null, null, callback, current, pagingSource, Size.filled, session, false);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
                // Delegates directly, passing the three fields and the item scope. The callee
                // handles its own skipping logic.
                BotListViewKt.BotListSection((ArrayList) valueArg, (AccountStore) contentArg, (MutableState) labelArg, (androidx.compose.foundation.lazy.LazyItemScope) scope, (Composer) composer, (Integer) changed);
                return unit;
            case 3:
                // Delegates to the bot settings section with value as the Bot, label as the draft
                // and content as the callback.
                BotSettingsFormKt.BotSettingsSection((Bot) valueArg, (BotDraft) labelArg, (Callback) contentArg, (androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, (Integer) changed);
                return unit;
            case 4: {
                // Non-UI use of the same lambda shape: content is the channel and label is the
                // select instance whose context is used for the handler.
                kotlinx.coroutines.channels.BufferedChannel channel = (kotlinx.coroutines.channels.BufferedChannel) contentArg;
                kotlinx.coroutines.selects.SelectInstance resumer = (kotlinx.coroutines.selects.SelectInstance) labelArg;
                Throwable error = (Throwable) scope;
                kotlin.coroutines.CoroutineContext element = (kotlin.coroutines.CoroutineContext) changed;
                // Not a composable branch (the channel's cancelled select receive): a value equal
                // to the Closed marker is dropped, and anything else goes to the channel's
                // undelivered-element handler in the select's context.
                if (valueArg != kotlinx.coroutines.channels.BufferedChannelKt.getCHANNEL_CLOSED()) {
                    kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(channel.onUndeliveredElement, valueArg, resumer.getContext());
                }
                return unit;
            }
            case 5:
                // Delegates to the chat screen section inside an animated visibility scope.
                ChatScreenKt.ChatScreenSection((MutableState) valueArg, (List) labelArg, (Callback) contentArg, (androidx.compose.animation.AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed);
                return unit;
            // Agent sheet: scope is the AgentBackend, value the app state, content the store and
            // label the connection request.
            case 6: {
                AppState appState = (AppState) valueArg;
                AppStore appStore = (AppStore) contentArg;
                ConnectionRequest connectionRequest = (ConnectionRequest) labelArg;
                AgentBackend agentBackend = (AgentBackend) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                agentBackend.getClass();
                // The login profile is read twice. Its absence becomes the boolean flag, and the
                // profile itself (possibly null) is passed alongside. Only the low scope bits of
                // changed are forwarded, combined with fixed flags.
                AgentSheetKt.AgentSheet(agentBackend, appState, appStore, connectionRequest.getLoginProfile() == null, connectionRequest.getLoginProfile(), current, (intValue & 14) | 576);
                return unit;
            }
            // Segmented control: a sliding thumb behind a row of equal-width options, where value
            // is a list of NamedValue options and label is the currently selected key.
            case 7: {
                kotlin.jvm.functions.Function2 layoutKey = ComposeNodeKeys.layoutKey;
                kotlin.jvm.functions.Function2 contentKey = ComposeNodeKeys.contentKey;
                kotlin.jvm.functions.Function2 stateKey = ComposeNodeKeys.stateKey;
                kotlin.jvm.functions.Function2 measureKey = ComposeNodeKeys.measureKey;
                List options = (List) valueArg;
                // A Kotlin caller's choice callback is a plain function of one argument.
                Object selectArg = contentArg;
                // Accepts either callback type. A Function1 is wrapped in a lambda so the rest of
                // the branch only deals with SingleArgFunction.
                SingleArgFunction onSelect = selectArg instanceof SingleArgFunction ? (SingleArgFunction) selectArg
                        : value -> ((kotlin.jvm.functions.Function1) selectArg).invoke(value);
                androidx.compose.foundation.layout.BoxWithConstraintsScope scopedContent = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                scopedContent.getClass();
                // When the caller has not supplied scope-change bits (mask 6), they are computed
                // here: 4 if the scope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= current.changed(scopedContent) ? 4 : 2;
                }
                // Uses mask 0x13 and compares against 18, since the scope bits computed above now
                // take part in the skip decision.
                if (current.shouldRender(intValue & 1, (intValue & 0x13) != 18)) {
                    // Index of the selected option, or -1 when none matches
                    Iterator iterator = options.iterator();
                    // Linear search by key. Example: options keyed a, b, c with label b stop at
                    // index 1. With no match, the iterator runs out and the index becomes -1.
                    int selectedIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        if (CoreOps.equal(((NamedValue) iterator.next()).first, labelArg)) {
                            break;
                        }
                        selectedIndex++;
                    }
                    // Splits the width among the options, minus 2 of gap between each pair.
                    // Example: a max width of 300 and 3 options give (300 - 2 * 2) / 3 = 98.67 per
                    // option.
                    float itemWidth = (ScreenParts.maxWidth(scopedContent) - (options.size() - 1) * 2.0F) / options.size();
                    int motionMarker = Motion.ZERO;
                    // The thumb's target x is (itemWidth + 2) * index, so with 98.67 per option,
                    // index 1 animates to 100.67. Changing the selection animates the thumb from
                    // its current position.
                    State thumbOffset = Animations.animate((itemWidth + 2.0F) * selectedIndex, Motion.morph(), "Thumb", current);
                    // The thumb is drawn only when a match exists. Because it is emitted before
                    // the row, it sits beneath the option labels in the box.
                    if (selectedIndex >= 0) {
                        current.startReplaceableGroup(-458557004);
                        NodeDrawer.drawBox(0, current,
                                Layout.withBackground(BoxLayout.clipped(Size.heightOf(36.0F, Size.widthOf(itemWidth, Offsets.offset(modifier, DpValue.of(thumbOffset.getValue()).value, 0.0F, 2)))),
                                        PaletteKt._access$pair(16579836L, 1315860L, current), Arrangement.Placement));
                    } else {
                        current.startReplaceableGroup(-1330262407);
                    }
                    current.endReplaceableGroup(false);
                    // Horizontal row with 2 of spacing, the same gap subtracted in the itemWidth
                    // formula, so the thumb lines up with each segment.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rememberPainter(new SpacedArrangement(2.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.painterKey, current, 6);
                    int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
                    CompositionLocalMap context = current.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeKt.materialize(current, modifier);
                    UiNode.Companion.getClass();
                    current.startNode();
                    if (current.getInserting()) {
                        current.createNode(nodeFactory);
                    } else {
                        current.useNode();
                    }
                    ComposeHelpers.updateIfChanged(measureKey, current, rowPolicy);
                    ComposeHelpers.updateIfChanged(stateKey, current, context);
                    Helpers.renderWith(hashCode, current, contentKey, current);
                    ComposeHelpers.updateIfChanged(layoutKey, current, materialized);
                    current.startReplaceableGroup(-732118356);
                    // Each option's first value is the key compared against label, and its second
                    // value is the untranslated label text.
                    for (NamedValue option : (List<NamedValue>) options) {
                        Object optionKey = option.first;
                        String optionLabel = (String) option.second;
                        boolean isSelected = CoreOps.equal(optionKey, labelArg);
                        androidx.compose.ui.Modifier segment = BoxLayout.clipped(Size.heightOf(36.0F, Size.widthOf(itemWidth, modifier)));
                        RoleSpec role = new RoleSpec(4);
                        // The select action is rebuilt when the callback or this option's key
                        // changes. It then invokes onSelect with that key.
                        boolean selectChanged = current.changed(onSelect) | current.changedInstance(optionKey);
                        Object select = current.rememberedValue();
                        if (selectChanged || select == empty) {
                            select = new SelectAction((byte) 1, onSelect, optionKey);
                            current.updateRememberedValue(select);
                        }
                        // Each segment is clipped to the same size as the thumb and marked
                        // selectable with a RoleSpec of 4.
                        androidx.compose.ui.Modifier selectable = ComposeKt.selectable(segment, isSelected, role, (Callback3) select);
                        MeasurePolicy segmentPolicy = NodeDrawer.measurePolicy(ComposeNodeKeys.Alignment, false);
                        int hashCode1 = Long.hashCode(current.getCompositeKeyHashCode());
                        CompositionLocalMap context1 = current.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized1 = ComposeKt.materialize(current, selectable);
                        UiNode.Companion.getClass();
                        current.startNode();
                        if (current.getInserting()) {
                            current.createNode(nodeFactory);
                        } else {
                            current.useNode();
                        }
                        ComposeHelpers.updateIfChanged(measureKey, current, segmentPolicy);
                        ComposeHelpers.updateIfChanged(stateKey, current, context1);
                        Helpers.renderWith(hashCode1, current, contentKey, current);
                        ComposeHelpers.updateIfChanged(layoutKey, current, materialized1);
                        // The label is passed through tr with the composer before display.
                        String text = L10nKt.tr(optionLabel, current);
                        int typeMarker = Type.defaultIndex;
                        androidx.compose.ui.text.TextStyle medium = TypeKt.getMedium(Type.getSubheadline());
                        long textColor;
                        // The selected option uses a different palette pair for its text color.
                        // The two branches use distinct group keys, so flipping selection stays
                        // group-consistent.
                        if (isSelected) {
                            current.startReplaceableGroup(876357401);
                            textColor = PaletteKt._access$pair(1315860L, 15921906L, current);
                        } else {
                            current.startReplaceableGroup(876357982);
                            textColor = PaletteKt._access$pair(6447714L, 11250603L, current);
                        }
                        current.endReplaceableGroup(false);
                        BasicText.text(text, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, medium, current, 0, 24960, 110586);
                        // Closes this segment's node after its text is drawn.
                        current.endReplaceableGroup(true);
                    }
                    // Closes the option loop group and then the row node.
                    current.endReplaceableGroup(false);
                    current.endReplaceableGroup(true);
                    // A rendered pass returns here. Only the skipped path reaches skipToGroupEnd
                    // below.
                    return unit;
                }
                current.skipToGroupEnd();
                return unit;
            }
            // Shape picker built by the String constructor: one preview per shape from
            // AvatarPalette, in the order getShapes returns them.
            case 8: {
                String selectedShape = (String) labelArg;
                Callback onShape = (Callback) contentArg;
                String avatarName = (String) valueArg;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                rowScope.getClass();
                if (current.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    for (String shape : (List<String>) AvatarPalette.getShapes()) {
                        boolean isSelected = CoreOps.equal(shape, selectedShape);
                        // The accessibility description is the shape name followed by " shape".
                        String description = FormatKt.format(shape, " shape");
                        // The pick action is rebuilt when onShape or the shape changes, and calls
                        // onShape for that shape.
                        boolean shapeChanged = current.changed(onShape) | current.changed(shape);
                        Object pick = current.rememberedValue();
                        if (shapeChanged || pick == empty) {
                            pick = new ShapeAction(onShape, shape, (byte) 4);
                            current.updateRememberedValue(pick);
                        }
                        // choice_07aZr4s builds the selectable modifier from the pick action,
                        // description and selection state. 4 of padding is then added around it.
                        androidx.compose.ui.Modifier padded = CoreOps.padding(4.0F, EditorControlsKt.choice_07aZr4s(6, 4, (Callback3) pick, current, EmptyModifier.instance, description, isSelected));
                        MeasurePolicy boxPolicy = NodeDrawer.measurePolicy(ComposeNodeKeys.innerAlignment, false);
                        int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
                        CompositionLocalMap context = current.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposeKt.materialize(current, padded);
                        UiNode.Companion.getClass();
                        current.startNode();
                        if (current.getInserting()) {
                            current.createNode(nodeFactory);
                        } else {
                            current.useNode();
                        }
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.measureKey, current, boxPolicy);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.stateKey, current, context);
                        // Key hash is boxed and written through contentKey before runEffect runs
                        // and the modifier is set, keeping the node update order used elsewhere.
                        Integer keyHash = hashCode;
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.contentKey, current, keyHash);
                        ComposeHelpers.runEffect(current);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.layoutKey, current, materialized);
                        // Avatar preview of size 40 for this shape and avatar name, marked
                        // selected when the shape equals selectedShape.
                        TypeKt.CharacterAvatar_GZKnFdM(shape, avatarName, 40.0F, null, null, false, CoreOps.equal(shape, selectedShape), false, current, 384, 760);
                        // Closes the box node opened for this shape.
                        current.endReplaceableGroup(true);
                    }
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ImageSource imageSource = (ImageSource) valueArg;
                SingleArgFunction onClose = (SingleArgFunction) contentArg;
                androidx.compose.foundation.layout.RowScope columnScope = (androidx.compose.foundation.layout.RowScope) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                // Delegates to the image viewer's title row with the source, the close callback
                // and the label field.
                ImageViewerKt.showSourceTitle(imageSource, onClose, label, columnScope, current, intValue);
                return unit;
            }
            // Share sheet: value is the account context, content the account list, label the store
            // and scope the shared content.
            case 10: {
                AccountContext accountContext = (AccountContext) valueArg;
                ArrayList accounts = (ArrayList) contentArg;
                AccountStore accountStore = (AccountStore) labelArg;
                SharedContent sharedContent = (SharedContent) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                sharedContent.getClass();
                if ((intValue & 6) == 0) {
                    // Scope bits are computed only if not supplied. Flag 8 selects whether the
                    // scope is compared by changedInstance or changed, and the result sets bit 4
                    // or 2 as in the segmented control.
                    intValue |= ((intValue & 8) == 0 ? current.changed(sharedContent) : current.changedInstance(sharedContent)) ? 4 : 2;
                }
                if (current.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    // Passes the scope bits (mask 14) with fixed flags.
                    ShareToBotKt.ShareToBot(sharedContent, accountContext, accounts, accountStore, current, (intValue & 14) | 4168);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Vertical list of access banners with 8 of spacing, one banner per ticket in value.
            case 11: {
                List tickets = (List) valueArg;
                AccountContext accountContext = (AccountContext) contentArg;
                AccountStore accountStore = (AccountStore) labelArg;
                Object contentScope = scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                if (current.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    MeasurePolicy columnPolicy = CardsKt.rememberElevation(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.elevationKey, current, 6);
                    int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
                    CompositionLocalMap context = current.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeKt.materialize(current, modifier);
                    UiNode.Companion.getClass();
                    current.startNode();
                    if (current.getInserting()) {
                        current.createNode(nodeFactory);
                    } else {
                        current.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.measureKey, current, columnPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.stateKey, current, context);
                    Integer keyHash = hashCode;
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.contentKey, current, keyHash);
                    ComposeHelpers.runEffect(current);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.layoutKey, current, materialized);
                    current.startReplaceableGroup(1158730830);
                    for (AccessTicket accessTicket : (List<AccessTicket>) tickets) {
                        // Each banner's group is keyed by the ticket's computer id, so its
                        // remembered slots follow that id when the ticket list changes order.
                        current.startGroup(1158731574, accessTicket.getComputerId());
                        // Linear search for the cloud computer whose id matches the ticket. found
                        // stays null when none matches.
                        Iterator<CloudComputer> computers = accountContext.getCloudComputers().iterator();
                        Object found;
                        while (true) {
                            if (!computers.hasNext()) {
                                found = null;
                                break;
                            }
                            found = computers.next();
                            if (CoreOps.equal(((CloudComputer) found).getComputerId(), accessTicket.getComputerId())) {
                                break;
                            }
                        }
                        CloudComputer cloudComputer = (CloudComputer) found;
                        // Falls back to "Your computer" both when no computer matches and when the
                        // matched computer's name is null.
                        String name = cloudComputer != null ? cloudComputer.getName() : null;
                        if (name == null) {
                            name = "Your computer";
                        }
                        // hasCloud is true when cloudOf$app returns a non-null value for the
                        // ticket's computer id.
                        boolean hasCloud = accountContext.cloudOf$app(accessTicket.getComputerId()) != null;
                        // The banner action is rebuilt when the store or ticket instance changes,
                        // and dispatches with both.
                        boolean ticketChanged = current.changedInstance(accountStore) | current.changedInstance(accessTicket);
                        Object onAction = current.rememberedValue();
                        if (ticketChanged || onAction == empty) {
                            onAction = new ActionDispatcher3(accountStore, accessTicket, (byte) 5);
                            current.updateRememberedValue(onAction);
                        }
                        UsageTextKt.AccessBanner(accessTicket, name, hasCloud, (Callback3) onAction, current, 0);
                        // Closes this ticket's keyed group.
                        current.endReplaceableGroup(false);
                    }
                    // Closes the loop group and then the column node.
                    current.endReplaceableGroup(false);
                    current.endReplaceableGroup(true);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
                CrashReports.ProductCard((ProductCardData) valueArg, (String) labelArg, (androidx.compose.ui.platform.UriHandler) contentArg, (androidx.compose.foundation.layout.RowScope) scope, (Composer) composer, (Integer) changed);
                return unit;
            // Time zone card: the three states in value, content and label feed the section's
            // content.
            case 13: {
                MutableState firstState = (MutableState) valueArg;
                MutableState secondState = (MutableState) contentArg;
                MutableState thirdState = (MutableState) labelArg;
                androidx.compose.foundation.layout.ColumnScope sectionScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                sectionScope.getClass();
                if (current.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // The content thunk is created on first composition only and not rebuilt
                    // afterwards, so it keeps the three state objects it was first given.
                    Object sectionContent = current.rememberedValue();
                    if (sectionContent == empty) {
                        sectionContent = new ActionThunk2(firstState, secondState, thirdState, (byte) 1);
                        current.updateRememberedValue(sectionContent);
                    }
                    ControlsKt.CardSection(null, "Bots report times in this zone, and schedules that don't name one use it.", null, null, (Callback) sectionContent, current, 24624, 13);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Connector edit card: value is the installed connector, content the field-values
            // state and label the error state.
            case 14: {
                InstalledConnector installedConnector = (InstalledConnector) valueArg;
                MutableState fieldsState = (MutableState) contentArg;
                State errorState = (MutableState) labelArg;
                androidx.compose.foundation.layout.ColumnScope sectionScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                sectionScope.getClass();
                if (current.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // Section content is rebuilt when the connector instance or the fields state
                    // changes.
                    boolean connectorChanged = current.changedInstance(installedConnector) | current.changed(fieldsState);
                    Object sectionContent = current.rememberedValue();
                    if (connectorChanged || sectionContent == empty) {
                        sectionContent = new Thunk2(installedConnector, fieldsState, (byte) 10);
                        current.updateRememberedValue(sectionContent);
                    }
                    ControlsKt.CardSection(null, "Enter only the values you want to replace. You can use an op:// reference.", null, null, (Callback) sectionContent, current, 48, 13);
                    // Reads the error text from the state. A non-null value adds an ErrorRow below
                    // the card, and the two branches use adjacent group keys.
                    String error = (String) errorState.getValue();
                    if (error == null) {
                        current.startReplaceableGroup(955992223);
                    } else {
                        current.startReplaceableGroup(955992224);
                        MarketFieldsKt.ErrorRow(0, current, error);
                    }
                    current.endReplaceableGroup(false);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Contact form, used for every kind outside 0–14: a details card, an "Address" card,
            // and an error row when the error state holds text.
            default: {
                SavedContact savedContact = (SavedContact) valueArg;
                MutableState contactState = (MutableState) contentArg;
                State errorState = (MutableState) labelArg;
                androidx.compose.foundation.layout.ColumnScope sectionScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                Composer current = (Composer) composer;
                int intValue = (Integer) changed;
                sectionScope.getClass();
                if (current.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // The details content is rebuilt only when the contact instance changes. The
                    // address content below is created once and keeps the first contactState.
                    boolean contactChanged = current.changedInstance(savedContact);
                    Object detailsContent = current.rememberedValue();
                    if (contactChanged || detailsContent == empty) {
                        detailsContent = new Thunk2(savedContact, contactState, (byte) 11);
                        current.updateRememberedValue(detailsContent);
                    }
                    ControlsKt.CardSection(null, null, null, null, (Callback) detailsContent, current, 0, 15);
                    Object addressContent = current.rememberedValue();
                    if (addressContent == empty) {
                        addressContent = new Callback4(contactState, (byte) 27);
                        current.updateRememberedValue(addressContent);
                    }
                    ControlsKt.CardSection("Address", null, null, null, (Callback) addressContent, current, 24582, 14);
                    // A null error leaves only an empty group. Otherwise ErrorRow shows the
                    // message under both cards.
                    String error = (String) errorState.getValue();
                    if (error == null) {
                        current.startReplaceableGroup(-660474996);
                    } else {
                        current.startReplaceableGroup(-660474995);
                        MarketFieldsKt.ErrorRow(0, current, error);
                    }
                    current.endReplaceableGroup(false);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. The parameter order here is value, content, label, which differs from
     * the other constructor.
     */
    public ComposableBlock(Object value, Object content, Object label, byte kind) {
        this.kind = kind;
        this.value = value;
        this.content = content;
        this.label = label;
    }

    /**
     * Takes value, label, content in that order. The boolean parameter is not stored.
     */
    public ComposableBlock(Object value, Object label, Object content, boolean flag, byte kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
        this.content = content;
    }
}
