/*
 * Draws one of four Compose bodies, chosen by kind, behind a single three-argument invoke; each
 * constructor fixes kind and fills the shared fields with values whose meaning depends on that
 * kind. The public invoke unboxes the change mask and calls the private invoke, which switches on
 * kind. Kind 0 draws an image URL caption, a text field and a send button. Kind 1 draws an avatar
 * picker, an optional computer row and a connect hint. Kind 2 hands off to a SheetContent. Kind 3
 * draws a glass work capsule with mark, summary, elapsed time and an optional stop button.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.CapsuleLabel;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.GlassKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;

public final class ComposableLambda3 implements CardSectionSource {
    // Selects which of the bodies in invoke this instance renders.
    public final byte kind;
    /**
     * The roles of flag, callback, payload and extra change with kind, so each body casts them to
     * the types its constructor stored; read them together with the constructor for that kind.
     */
    public final boolean flag;
    public final Object callback;
    public final Object payload;
    public final MutableState valueState;
    public final Object extra;

    /**
     * Kind 0: callback is the URL submit handler, payload the AppStore and extra the URL string,
     * all three handed to the button's ActionLambda along with valueState, which holds the text
     * typed in the field.
     */
    public ComposableLambda3(boolean flag, SingleArgFunction callback, AppStore store, String url, MutableState valueState) {
        this.kind = (byte) 0;
        this.flag = flag;
        this.callback = callback;
        this.payload = store;
        this.extra = url;
        this.valueState = valueState;
    }

    /**
     * Kind 3: valueState holds the nullable CapsuleLabel, callback opens the work item, and the
     * two extra states are captured by the stop action.
     */
    public ComposableLambda3(MutableState valueState, ThunkAction callback, boolean flag, MutableState sheetState, MutableState pendingState) {
        this.kind = (byte) 3;
        this.valueState = valueState;
        this.callback = callback;
        this.flag = flag;
        this.payload = sheetState;
        this.extra = pendingState;
    }

    /**
     * n is the Compose change mask; contentScope is only read by kind 2, and every branch returns
     * Unit.INSTANCE.
     */
    private Unit invoke(Object contentScope, Composer composer, int n) {
        switch (kind) {
            case 0 -> {
                // The body runs unless the mask bits 0x11 equal exactly 16; in that case the
                // composer may skip, and the else branch then jumps to the end of the group.
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Outer column with 8 dp spacing between its children, the caption and the
                    // field row.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13));
                    MeasurePolicy measurePolicy = CardsKt.columnPolicy(arrangement, ComposeNodeKeys.columnStart, composer, 0);
                    // The key hash, the current locals and the materialized modifier are read
                    // before startNode so that they can be written onto the node created or reused
                    // below.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocals();
                    androidx.compose.ui.Modifier fillMax = NoOpModifier.instance;
                    Modifier composed = ComposeUtils.materialize(composer, fillMax);

                    // Each layout node follows this order: start, then create it on first
                    // insertion or reuse it on recomposition, then set policy, locals, hash and
                    // modifier; each startNode must be closed by a matching end(true).
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(DefaultSettings.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelpers.set(setMeasurePolicy, composer, measurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
                    ComposeHelpers.set(setLocalMap, composer, localMap);
                    kotlin.jvm.functions.Function2 setCompoundKeyHash = ComposeNodeKeys.setCompoundKeyHash;
                    Integer valueOf = compoundKeyHash;
                    ComposeHelpers.set(setCompoundKeyHash, composer, valueOf);
                    ComposeHelpers.checkKeyHash(composer);
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                    ComposeHelpers.set(setModifier, composer, composed);

                    // "Image URL" caption label
                    String imageUrlLabel = L10nKt.tr("Image URL", composer);
                    int typeMarker = Type.marker;
                    TextStyle captionStyle = Type.getCaption();
                    // Caption text in the caption style; its color comes from a pair resolved
                    // against the composer, and the remaining arguments are left at their
                    // defaults.
                    BasicText.text(imageUrlLabel, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);

                    // inner layout for field + button
                    SpacedArrangement innerArrangement = new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13));
                    androidx.compose.ui.Alignment.Vertical innerFactory = ComposeNodeKeys.rowCenter;
                    // Inner row that centers the field and the button vertically and spaces them 8
                    // dp apart.
                    androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = RowPolicies.rowPolicy(innerArrangement, innerFactory, composer, 54);
                    int innerCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.currentLocals();
                    Modifier innerComposed = ComposeUtils.materialize(composer, fillMax);

                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(DefaultSettings.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, innerMeasurePolicy);
                    ComposeHelpers.set(setLocalMap, composer, innerLocalMap);
                    // Writes the key hash the same way the outer node does with set and
                    // checkKeyHash.
                    NodeKeyHelper.setKeyHash(innerCompoundKeyHash, composer, setCompoundKeyHash, composer);
                    // Gives the field's box weight 1 with fill, so it takes the row's leftover
                    // width and the button stays at its natural size at the end.
                    androidx.compose.ui.Modifier innerBoxLayout = BoxLayout.applyAndWeight(composer, innerComposed, setModifier, 1.0f, true);
                    MeasurePolicy innerMeasure = NodeDrawer.boxPolicy(ComposeNodeKeys.boxStart, false);
                    int measureCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap measureLocalMap = composer.currentLocals();
                    Modifier measureComposed = ComposeUtils.materialize(composer, innerBoxLayout);

                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(DefaultSettings.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, innerMeasure);
                    ComposeHelpers.set(setLocalMap, composer, measureLocalMap);
                    NodeKeyHelper.setKeyHash(measureCompoundKeyHash, composer, setCompoundKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, measureComposed);

                    MutableState urlState = valueState;
                    String urlValue = (String) urlState.getValue();
                    boolean notAtBottom = flag;
                    // The non-short-circuit | makes both changed calls run on every pass; the
                    // composer reads its slots in call order, so skipping one would shift every
                    // later read.
                    boolean changedLocal = composer.changedFlag(notAtBottom) | composer.changed(urlState);
                    Object cachedUrl = composer.rememberedValue();
                    // EmptyMarker2.empty marks a slot never filled, which is the case on first
                    // composition, so the change handler is built once and rebuilt only when flag
                    // or the state object changes.
                    if (changedLocal || cachedUrl == EmptyMarker2.empty) {
                        cachedUrl = new FlagStateLambda(notAtBottom, urlState, (byte) 0);
                        composer.updateRememberedValue(cachedUrl);
                    }

                    // Text field showing the current URL, writing edits through the remembered
                    // handler and showing a placeholder while empty.
                    EditorControlsKt.FieldBox_LiL9KrQ(urlValue, (SingleArgFunction) cachedUrl, "https://…", 0, 0, null, 0L, false, 0, null, composer, 12583296, 888);

                    // Closes the weighted box that holds the field.
                    composer.end(true);

                    // The button is enabled only when flag is true and the text is not blank; for
                    // example, flag true with "   " typed gives disabled.
                    boolean enabled = notAtBottom && !StringUtils.isBlank((String) urlState.getValue());
                    SingleArgFunction onClick = (SingleArgFunction) callback;
                    AppStore appStore = (AppStore) payload;
                    String prompt = (String) extra;

                    // Rebuilds the submit action when the handler, the store instance, the URL
                    // string or the state object changes.
                    boolean clickChanged = composer.changed(onClick) | composer.changedInstance(appStore) | composer.changed(prompt) | composer.changed(urlState);
                    Object updateUrl = composer.rememberedValue();
                    if (clickChanged || updateUrl == EmptyMarker2.empty) {
                        updateUrl = new ActionLambda(onClick, appStore, prompt, urlState, (byte) 7);
                        composer.updateRememberedValue(updateUrl);
                    }

                    ControlsKt.IconButton_FHprtrg("Use URL", "arrow.up", null, enabled, 0L, (ThunkAction) updateUrl, composer, 54, 20);

                    // Closes the row, and the next end closes the outer column, balancing the
                    // three nodes started above.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Reads the draft state twice, once for the avatar shape and once for its
                    // color.
                    BotDraft draft = (BotDraft) valueState.getValue();
                    String shape = draft.getAvatarShape();
                    BotDraft colorDraft = (BotDraft) valueState.getValue();
                    String color = colorDraft.getAvatarColor();
                    MutableState draftState = valueState;

                    // No key is compared, so both setters are built on first composition and
                    // reused afterwards, each capturing the valueState present at that moment.
                    Object cachedShapeSetter = composer.rememberedValue();
                    if (cachedShapeSetter == EmptyMarker2.empty) {
                        cachedShapeSetter = new DraftStateLambda(draftState, (byte) 7);
                        composer.updateRememberedValue(cachedShapeSetter);
                    }

                    MutableState draftState2 = valueState;
                    Object cachedColorSetter = composer.rememberedValue();
                    if (cachedColorSetter == EmptyMarker2.empty) {
                        cachedColorSetter = new DraftStateLambda(draftState2, (byte) 8);
                        composer.updateRememberedValue(cachedColorSetter);
                    }

                    EditorControlsKt.AvatarPicker(shape, color, (SingleArgFunction) cachedShapeSetter, (SingleArgFunction) cachedColorSetter, composer, 3456);

                    List computers = (List) payload;
                    // The computer row appears only when more than one computer is listed; with
                    // one or none an empty replace group keeps the group structure the same on
                    // both paths.
                    if (computers.size() > 1) {
                        composer.startReplaceGroup(-1036434029);

                        String label = "Computer";
                        AppState appState = (AppState) extra;
                        List computersRef = computers;
                        SingleArgFunction nameSetter = (SingleArgFunction) callback;

                        // The row content is a remembered composable lambda that gets the app
                        // state, the computer list and the selection callback.
                        ControlsKt.ValueRow(label, null, null, Objects2.rememberLambda(-301628568, new SettingsLanguageLambda(appState, computersRef, nameSetter, (byte) 5), composer), composer, 3078, 6);
                    } else {
                        composer.startReplaceGroup(-2064592530);
                    }
                    // One end closes whichever of the two replace groups was started above.
                    composer.end(false);

                    boolean ready = flag;
                    // When flag is false a hint is shown; when it is true an empty group takes its
                    // place.
                    if (!ready) {
                        composer.startReplaceGroup(-2064564165);
                        String labelId = "Connect this computer to create the bot.";

                        // With two or more computers the longer message also suggests choosing
                        // another computer.
                        boolean multipleComputers = ((List) payload).size() > 1;
                        if (multipleComputers) {
                            labelId = "Connect this computer to create the bot, or choose another computer.";
                        }

                        String labelText = L10nKt.tr(labelId, composer);
                        int typeMarker = Type.marker;
                        TextStyle captionStyle = Type.getCaption();

                        // Hint text in the caption style with a fixed color from PaletteKt.
                        BasicText.text(labelText, null, PaletteKt._access$hex(15769648L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2064361394);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // kind 2 passes the raw change mask n through unchanged. The old SheetKt.sheetBody it
            // called is gone (design's BralafenSheet replaced the sheet, drawn by SheetContent):
            // the body draws the sheet in its scope; the flag, handle and the two states are kept
            // but no longer read.
            case 2 -> {
                SheetContent contentBlock = (SheetContent) extra;
                contentBlock.invoke(contentScope, composer, n);
                return Unit.INSTANCE;
            }
            // kind 3 (the default branch). When the capsule is null only an empty replace group is
            // emitted.
            default -> {
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    CapsuleLabel capsule = (CapsuleLabel) valueState.getValue();

                    if (capsule != null) {
                        composer.startReplaceGroup(-1911207345);
                        // callback opens the work item; payload and extra are the two states the
                        // stop action needs.
                        ThunkAction onOpen = (ThunkAction) callback;
                        MutableState bottomSheetState = (MutableState) payload;
                        MutableState suspendableState = (MutableState) extra;

                        androidx.compose.ui.Modifier fillMax = NoOpModifier.instance;
                        // Modifier chain read inside out: outer padding, full width, glass capsule
                        // background, inner padding, then a height range that starts at 36 dp.
                        Modifier glassPadding = PaddingHelper.heightRange(Objects2.padding(GlassKt.glass_fWhpE4E(PaddingHelper.fillWidth(1.0f, Objects2.paddingDefault(fillMax, 16.0f, 0.0f, 16.0f, 8.0f, 2)), new CapsuleShape(), false, composer, 54, 30), 16.0f, 4.0f, 4.0f, 4.0f), 36.0f, 0.0f, 2);

                        androidx.compose.ui.Alignment.Vertical rowFactory = ComposeNodeKeys.rowCenter;
                        // Outer row: the clickable summary area and the stop button, centered and
                        // spaced 8 dp apart.
                        androidx.compose.ui.layout.MeasurePolicy outerMeasure = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13)), rowFactory, composer, 54);
                        int outerCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap outerLocalMap = composer.currentLocals();
                        Modifier outerComposed = ComposeUtils.materialize(composer, glassPadding);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(DefaultSettings.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        ComposeHelpers.set(setMeasurePolicy, composer, outerMeasure);
                        kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
                        ComposeHelpers.set(setLocalMap, composer, outerLocalMap);
                        Integer outerHashValue = outerCompoundKeyHash;
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = ComposeNodeKeys.setCompoundKeyHash;
                        ComposeHelpers.set(setCompoundKeyHash, composer, outerHashValue);
                        ComposeHelpers.checkKeyHash(composer);
                        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                        ComposeHelpers.set(setModifier, composer, outerComposed);

                        // RowScope singleton used only to build weight modifiers for children of
                        // the rows below.
                        androidx.compose.foundation.layout.RowScope rowScope = WeightScope.INSTANCE;
                        // The summary area takes weight 1 with fill and calls onOpen when pressed,
                        // so the whole left part of the capsule is one button.
                        Modifier openButton = ChromeKt.plainButton_3wwSlUY(rowScope.weight(fillMax, 1.0f, true), false, 0, onOpen, composer, 3);
                        // The semantics lambda has no inputs, so it is built once and kept in the
                        // slot.
                        Object openSemantics = composer.rememberedValue();
                        if (openSemantics == EmptyMarker2.empty) {
                            openSemantics = new SemanticsLambda((byte) 16);
                            composer.updateRememberedValue(openSemantics);
                        }
                        Modifier fillMaxComposed = ButtonHelper.semantics(openButton, true, (SingleArgFunction) openSemantics);

                        // Row inside the button holding the work mark, the text row and the
                        // elapsed time.
                        androidx.compose.ui.layout.MeasurePolicy buttonMeasure = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13)), rowFactory, composer, 54);
                        int buttonCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap buttonLocalMap = composer.currentLocals();
                        Modifier buttonComposed = ComposeUtils.materialize(composer, fillMaxComposed);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(DefaultSettings.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setMeasurePolicy, composer, buttonMeasure);
                        ComposeHelpers.set(setLocalMap, composer, buttonLocalMap);
                        NodeKeyHelper.setKeyHash(buttonCompoundKeyHash, composer, setCompoundKeyHash, composer);
                        ComposeHelpers.set(setModifier, composer, buttonComposed);

                        WorkRowsKt.WorkMark(capsule.getMark(), (UiComposer) composer, 0);

                        // Weight 1 without fill lets the text row shrink to its content while
                        // still sharing the leftover width.
                        Modifier textWeight = rowScope.weight(fillMax, 1.0f, false);
                        androidx.compose.ui.layout.MeasurePolicy textMeasure = RowPolicies.rowPolicy(RowArrangements.start, ComposeNodeKeys.rowTop, composer, 0);
                        int textCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap textLocalMap = composer.currentLocals();
                        Modifier textComposed = ComposeUtils.materialize(composer, textWeight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(DefaultSettings.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setMeasurePolicy, composer, textMeasure);
                        ComposeHelpers.set(setLocalMap, composer, textLocalMap);
                        NodeKeyHelper.setKeyHash(textCompoundKeyHash, composer, setCompoundKeyHash, composer);
                        ComposeHelpers.set(setModifier, composer, textComposed);

                        // Text("Work")
                        String workLabel = Strings.concat(L10nKt.tr("Work", composer), " · ");
                        int typeMarker = Type.marker;
                        TextStyle titleStyle = Type.getSubheadline();
                        // Prefix label: translated "Work" followed by " · ", in the subheadline
                        // style.
                        BasicText.text(workLabel, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 114682);

                        // capsule.text
                        String summaryText = capsule.getText();
                        // The summary also gets weight 1 without fill, so a long text shrinks
                        // inside the row instead of pushing the prefix out.
                        Modifier weightedLeft = rowScope.weight(fillMax, 1.0f, false);
                        TextStyle bodyStyle = Type.getSubheadline();

                        BasicText.text(summaryText, weightedLeft, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584);

                        // Closes the text row.
                        composer.end(true);

                        // capsule.since -> Elapsed
                        Number since = capsule.getSince();
                        // The two group keys differ, so having or lacking a start time gives
                        // different groups; with no start time nothing is drawn.
                        if (since == null) {
                            composer.startReplaceGroup(-2060033591);
                        } else {
                            composer.startReplaceGroup(-2060033590);
                            ChatRowsKt.Elapsed(since.longValue(), composer, 0);
                        }
                        composer.end(false);

                        // Closes the button's inner row.
                        composer.end(true);

                        // capsule.stops
                        if (capsule.getStops() != null) {
                            // The stop button is drawn only when the capsule has stops.
                            composer.startReplaceGroup(1176698628);

                            String stopCaption = L10nKt.tr("Stop", composer);

                            // 36 dp square, clipped, with a background color from a palette pair
                            // and the button shape.
                            Modifier boxComposed = Layout.background(BoxLayout.clipped(PaddingHelper.size(36.0f, fillMax)), PaletteKt._access$pair(16579836L, 1315860L, composer), Arrangement.buttonShape);

                            // The button call gets the inverse of flag.
                            boolean suspendableFlag = !flag;

                            // The stop action is rebuilt only when a different capsule instance
                            // arrives; it captures the capsule and both states given at
                            // construction.
                            boolean changedCapsule = composer.changedInstance(capsule);
                            Object stopActionCached = composer.rememberedValue();
                            if (changedCapsule || stopActionCached == EmptyMarker2.empty) {
                                stopActionCached = new ActionTask(capsule, bottomSheetState, suspendableState, (byte) 19);
                                composer.updateRememberedValue(stopActionCached);
                            }

                            Modifier stopButtonModifier = ChromeKt.plainButton_3wwSlUY(boxComposed, suspendableFlag, 0, (ThunkAction) stopActionCached, composer, 2);

                            // The semantics lambda carries the translated "Stop" caption, so it is
                            // rebuilt when that text changes.
                            boolean labelChanged = composer.changed(stopCaption);
                            Object stopActionRef = composer.rememberedValue();
                            if (labelChanged || stopActionRef == EmptyMarker2.empty) {
                                stopActionRef = new ValueSection(stopCaption, (byte) 27);
                                composer.updateRememberedValue(stopActionRef);
                            }

                            Modifier clickableOuter = ButtonHelper.semantics(stopButtonModifier, false, (SingleArgFunction) stopActionRef);

                            // Box that centers the 12 dp stop symbol inside the 36 dp button.
                            MeasurePolicy stopMeasure = NodeDrawer.boxPolicy(ComposeNodeKeys.boxCenter, false);
                            int clickCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap clickLocalMap = composer.currentLocals();
                            Modifier clickComposed = ComposeUtils.materialize(composer, clickableOuter);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(DefaultSettings.nodeFactory);
                            } else {
                                composer.useNode();
                            }

                            ComposeHelpers.set(setMeasurePolicy, composer, stopMeasure);
                            ComposeHelpers.set(setLocalMap, composer, clickLocalMap);
                            NodeKeyHelper.setKeyHash(clickCompoundKeyHash, composer, setCompoundKeyHash, composer);
                            ComposeHelpers.set(setModifier, composer, clickComposed);

                            String stopAssetName = "stop.fill";

                            TypeKt.Symbol_Ag78vT8(stopAssetName, null, 12.0f, PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0f, composer, 390, 50);
                            // Closes the stop box node, then its replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1177095521);
                            composer.end(false);
                        }
                        // Closes the outer capsule row, then the replace group for a non-null
                        // capsule.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1911207344);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Entry point for the generic three-argument call: the third argument must be an Integer
     * change mask, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object contentScope, Object composer, Object changed) {
        invoke(contentScope, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: payload is the computer list, extra the AppState, callback the computer selection
     * setter, flag whether the computer is connected, and valueState the BotDraft.
     */
    public ComposableLambda3(List computers, boolean flag, MutableState valueState, AppState state, SingleArgFunction callback) {
        this.kind = (byte) 1;
        this.payload = computers;
        this.flag = flag;
        this.valueState = valueState;
        this.extra = state;
        this.callback = callback;
    }

    /**
     * Kind 2: extra is the SheetContent that draws the body; the other arguments only fill fields.
     */
    public ComposableLambda3(boolean flag, Object handle, MutableState valueState, MutableState secondState, SheetContent content) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.callback = handle;
        this.valueState = valueState;
        this.payload = secondState;
        this.extra = content;
    }
}
