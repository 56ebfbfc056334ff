package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.Map;

import androidx.compose.ui.text.input.TextFieldValue;
import unnamed.BotDraftEditorLambda;
import unnamed.BoxPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableFunction2;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeUtils;
import unnamed.CompositeKeys;
import unnamed.DisposeAction;
import unnamed.DraftUpdate;
import unnamed.EffectRunner;
import unnamed.EmptyMarker2;
import unnamed.FieldCallback;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ModifierAttachments;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpModifier;
import unnamed.NodeConstructors;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdates;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PlainText;
import unnamed.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScreenContentLambda3;
import unnamed.SharedLambda;
import unnamed.SingleArgFunction;
import unnamed.SizeFlagModifierElement;
import unnamed.SlotDefaults;
import unnamed.SpacedArrangement;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TextChangeHandler;
import unnamed.KeyboardConfig;
import unnamed.ThunkAction;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import unnamed.UnitValue;

// Composable bodies for form content; kind selects which one runs.
public final class FormContentLambda implements ComposableFunction2 {
    /**
     * kind 0 draws the agent model picker, 1 the name dialog field, and any other value a
     * move-target row. Each kind reuses these fields for different types, so read the casts at the
     * top of each branch, not the field names.
     */
    public final byte kind;
    public final Object onAction;
    public final Object host;
    public final Object label;
    public final Object onDismiss;
    public final Object onConfirm;
    public final Object selection;

    /**
     * Always builds kind 1, with the arguments in name-dialog order.
     */
    public FormContentLambda(SingleArgFunction onAction, androidx.compose.ui.focus.FocusRequester host,
            String label, ThunkAction onDismiss, ThunkAction onConfirm,
            MutableState selection) {
        kind = 1;
        this.onAction = onAction;
        this.host = host;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        androidx.compose.ui.Modifier noOp = NoOpModifier.instance;
        UnitValue unit = UnitValue.VALUE;
        Object empty = SlotDefaults.EMPTY;
        switch (kind) {
            case 0:
                {
                    // In kind 0, host holds the app state, label the store, onDismiss the draft,
                    // onConfirm the bot, onAction the commit callback and selection the dispose
                    // action.
                    AppState appState = (AppState) host;
                    AppStore appStore = (AppStore) label;
                    BotDraft draft = (BotDraft) onDismiss;
                    Bot bot = (Bot) onConfirm;
                    SingleArgFunction commitNumericField = (SingleArgFunction) onAction;
                    DisposeAction throughGateway = (DisposeAction) selection;
                    UiComposer composer = (UiComposer) rawComposer;
                    int flags = (Integer) changed;
                    // A true result draws the content and false skips to the group end. The second
                    // argument is false only when the low two bits of flags equal 2.
                    if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                        boolean storeChanged = composer.changed(appStore);
                        Object remembered = composer.rememberedValue();
                        // The agentModels reference is bound to appStore, so it is rebuilt when
                        // the store changes and reused otherwise.
                        if (storeChanged || remembered == empty) {
                            AgentModelsFunction o = new AgentModelsFunction(2, appStore,
                                    AppStoreBotsKt.class, "agentModels",
                                    "agentModels(Lcom/bralafen/android/AppStore;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
                            composer.updateRememberedValue(o);
                            remembered = o;
                        }
                        ComposableFunction2 base = (ComposableFunction2) remembered;
                        String backend = draft.getBackend();
                        String model = draft.getModel();
                        Map<String, String> modelOptions = draft.getModelOptions();
                        Boolean fastMode = draft.getFastMode();
                        boolean bVar = false;
                        // A null fast mode counts as off.
                        if (fastMode != null) {
                            bVar = fastMode;
                        }
                        // Both callbacks capture commitNumericField and draft. A change in either
                        // rebuilds the callback, and otherwise the earlier instance is kept.
                        boolean z10 = composer.changedInstance(commitNumericField) | composer.changed(draft);
                        Object remembered2 = composer.rememberedValue();
                        if (z10 || remembered2 == empty) {
                            remembered2 = new BotDraftEditorLambda(commitNumericField, draft);
                            composer.updateRememberedValue(remembered2);
                        }
                        ComposableFunction2 onModelChange = (ComposableFunction2) remembered2;
                        // Remembered slots are read in call order. Moving these blocks around
                        // would pair values with the wrong slot.
                        boolean z15 = composer.changedInstance(commitNumericField) | composer.changed(draft);
                        Object remembered4 = composer.rememberedValue();
                        if (z15 || remembered4 == empty) {
                            remembered4 = new DraftUpdate(commitNumericField, draft, (byte) 10);
                            composer.updateRememberedValue(remembered4);
                        }
                        AgentModelPickerKt.AgentModelPicker(appState,
                        base,
                        backend,
                        model,
                        modelOptions,
                        bVar,
                        bot,
                        onModelChange,
                        (SingleArgFunction) remembered4, throughGateway,
                        Objects2.rememberComposable(-141050310,
                        new ScreenContentLambda3(bot, draft, (byte) 11),
                        composer), composer, 8, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SingleArgFunction updateFromTrpc = (SingleArgFunction) onAction;
                    androidx.compose.ui.focus.FocusRequester dialogState = (androidx.compose.ui.focus.FocusRequester) host;
                    String hint = (String) label;
                    ThunkAction submit2 = (ThunkAction) onDismiss;
                    ThunkAction cancelWithState = (ThunkAction) onConfirm;
                    MutableState nameState = (MutableState) selection;
                    UiComposer composer_ = (UiComposer) rawComposer;
                    int flags = (Integer) changed;
                    if (composer_.shouldSkip(flags & 1, (flags & 3) != 2)) {
                        // Created once, and launched with unit as its only key, so the effect does
                        // not restart when the content is redrawn.
                        Object focusEffect = composer_.rememberedValue();
                        if (focusEffect == empty) {
                            focusEffect = new NameDialogKt$NameDialog$3$1$1(dialogState, null);
                            composer_.updateRememberedValue(focusEffect);
                        }
                        EffectRunner.launchEffect((unnamed.ol1) focusEffect, composer_, unit);
                        TextFieldValue value = (TextFieldValue) nameState.getValue();
                        // Keyed on updateFromTrpc alone. nameState is captured but is not a key.
                        boolean z1 = composer_.changedInstance(updateFromTrpc);
                        Object remembered7 = composer_.rememberedValue();
                        if (z1 || remembered7 == empty) {
                            remembered7 = new TextChangeHandler(updateFromTrpc, nameState, (byte) 1);
                            composer_.updateRememberedValue(remembered7);
                        }
                        SingleArgFunction onChange = (SingleArgFunction) remembered7;
                        // The field takes the dialog's full width and is attached to dialogState.
                        Modifier pill = ModifierAttachments.attach(
                                ControlsKt.pill_iJQMabo(1, 0L, composer_, PaddingHelper.fillMaxWidth(1.0F, noOp)), dialogState);
                        androidx.compose.foundation.text.KeyboardOptions textFieldLayout = KeyboardConfig.of(2, null, 0, 7, 118);
                        // The save callback captures both actions, so a new instance of either
                        // rebuilds it.
                        boolean z4 = composer_.changedInstance(submit2) | composer_.changedInstance(cancelWithState);
                        Object onSave = composer_.rememberedValue();
                        if (z4 || onSave == empty) {
                            onSave = new FieldCallback(submit2, cancelWithState, (byte) 0);
                            composer_.updateRememberedValue(onSave);
                        }
                        SingleArgFunction t2 = (SingleArgFunction) onSave;
                        ControlsKt.PlainTextField_OcZ041E(value, onChange, pill, hint, true, null, 0, textFieldLayout,
                                new androidx.compose.foundation.text.KeyboardActions(t2, null, null, null, null, null), composer_, 12607488);
                    } else {
                        composer_.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In the default kind, host is this row's candidate, onAction holds the
                    // pending target state and selection holds the source state.
                    MoveCandidate target = (MoveCandidate) host;
                    CoroutineScope source = (CoroutineScope) label;
                    ComposableFunction2 axis = (ComposableFunction2) onDismiss;
                    ThunkAction maxValue = (ThunkAction) onConfirm;
                    MutableState targetState = (MutableState) onAction;
                    MutableState sourceState = (MutableState) selection;
                    UiComposer composer = (UiComposer) rawComposer;
                    int flags = (Integer) changed;
                    if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                        Modifier weighted = PaddingHelper.weight(1.0F, noOp);
                        // idle is true only while no target is pending. Once any target is set,
                        // every row gets false.
                        boolean idle = (MoveCandidate) targetState.getValue() == null;
                        // The click handler captures all four inputs plus both states. A change in
                        // any input rebuilds it.
                        boolean inputsChanged = composer.changed(target) | composer.changed(source)
                                | composer.changed(axis) | composer.changedInstance(maxValue);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            TeamActionHandler handler = new TeamActionHandler(target, source, targetState, axis,
                                    sourceState, maxValue, (byte) 3);
                            composer.updateRememberedValue(handler);
                            onClick = handler;
                        }
                        Modifier bottle = ChromeKt.plainButton_3wwSlUY(weighted, idle, 0, (ThunkAction) onClick,
                                composer, 2);
                        androidx.compose.ui.Alignment.Vertical alignment = ComposeNodeKeys.rowAlignment;
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(
                                new SpacedArrangement(12.0F, true, new SharedLambda((byte) 13)), alignment, composer, 54);
                        // Node setup order: start a reusable node, create it when inserting or
                        // reuse it otherwise, then set the measure policy, locals, key hash and
                        // modifier. The inner icon box repeats the same steps.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeUtils.materialize(composer, bottle);
                        ComposeNodeCompanion.companion.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        kotlin.jvm.functions.Function0 constructor = NodeConstructors.CREATE;
                        // inserting is true the first time this slot is composed. Only then is a
                        // new node created.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        NodeUpdates.set(setPolicy, composer, rowPolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
                        NodeUpdates.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        NodeUpdates.commitKey(composer);
                        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // A 26-unit box holds either the spinner or the computer icon.
                        Modifier iconSize = PaddingHelper.size(26.0F, noOp);
                        MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ComposeNodeKeys.boxAlignment, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ComposeUtils.materialize(composer, iconSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, boxPolicy);
                        NodeUpdates.set(setLocalMap, composer, localMap1);
                        // Does the same key-hash step as the outer node, through one helper.
                        CompositeKeys.applyKeyHash(hashCode1, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, boxModifier);
                        // The row whose candidate equals the pending target shows a spinner in
                        // place of the icon.
                        if (Objects2.equal((MoveCandidate) targetState.getValue(), target)) {
                            // Separate group keys keep the spinner and the icon in different
                            // slots, so switching between them replaces content instead of reusing
                            // it.
                            composer.startReplaceableGroup(-1279505080);
                            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                        } else {
                            composer.startReplaceableGroup(-1279504549);
                            TypeKt.Symbol_Ag78vT8("desktopcomputer",
                            null, 20.0F, PaletteKt._access$pair(0x141414L,
                             0xF2F2F2L, composer), null,
                            0.0F, composer, 0x186, 50);
                        }
                        // Ends the spinner or icon group and then the box node.
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(true);
                        String str = target.getName();
                        int defaultIndex = Type.defaultIndex;
                        androidx.compose.ui.text.TextStyle body = Type.getBody();
                        long pair = PaletteKt._access$pair(0x141414L, 0xF2F2F2L, composer);
                        PlainText.render(str, new SizeFlagModifierElement(1.0F, true), pair, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body, composer, 0, 0x6180, 0x1AFF8);
                        // Ends the row node opened above.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for kinds 0 and 2. Here onAction is the fifth argument, not the first.
     */
    public FormContentLambda(Object host, Object label, Object onDismiss,
            Object onConfirm, Object onAction, Object selection, byte kind) {
        this.kind = kind;
        this.host = host;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onAction = onAction;
        this.selection = selection;
    }
}
