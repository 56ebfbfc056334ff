/*
 * Draws a decision card for a chat entry. The card shows the question with an expand toggle. While
 * the decision is pending, it lists the choices as numbered rows and may add a free-text answer
 * row. Otherwise it shows a one-line outcome. The entry's work-thread line always comes last.
 * DecisionCard builds each layout node by hand on the composer, opening it with startReusableNode
 * and closing it with endGroup(true), and uses OwnAnswer for the free-text row and RowNumber for
 * the badge at the start of each row. The picked choice, expanded and overflow states are
 * remembered per entry id. Per-parameter change bits are packed into one int, used to skip
 * unchanged work, and shifted into place for the child calls.
 */
package com.bralafen.android;

import com.bralafen.android.core.DecisionStatus;
import com.bralafen.android.core.Entry;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.GlassKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;

import unnamed.ActionRunner2;
import unnamed.AlignmentLambda;
import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.BooleanLambda;
import unnamed.BorderSpec;
import unnamed.BoxLayout;
import unnamed.ButtonHelper;
import unnamed.CardShapes;
import unnamed.ChoicePickAction;
import unnamed.Color2;
import unnamed.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableContent;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.ElementMarker;
import unnamed.Elements;
import unnamed.EmptyMarker;
import unnamed.EmptyMarker2;
import unnamed.FloatAnimations;
import unnamed.Helpers;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.KeyboardActionSet;
import unnamed.Layout;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ModifierLambda;
import unnamed.ModifierOps;
import kotlin.jvm.functions.Function2;
import unnamed.NoOpModifier;
import unnamed.NodeDrawer;
import unnamed.NodeFactory;
import unnamed.NodeKey;
import kotlin.jvm.functions.Function2;
import unnamed.NodeTree;
import unnamed.Objects2;
import unnamed.OptionNumberContent;
import unnamed.OptionSemantics;
import unnamed.OverflowCheck;
import unnamed.OwnAnswerRestart;
import unnamed.PaddingHelper;
import unnamed.RoleSpec;
import unnamed.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenContentLambda5;
import unnamed.SectionDispatcher;
import unnamed.SendOnDone;
import unnamed.SheetKt2;
import unnamed.SingleArgFunction;
import unnamed.SpacedArrangement;
import androidx.compose.runtime.State;
import unnamed.StateSetter;
import unnamed.StringUtils;
import androidx.compose.ui.graphics.Shape;
import unnamed.TextComposables;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.ThunkWrapper;
import unnamed.ToggleAction;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.WeightModifier;

/**
 * Abstract, so it cannot be instantiated; it only holds the static functions below.
 */
public abstract class DecisionCardKt {
    /**
     * Renders one decision entry. A true locked disables the option clicks and the free-text row.
     * onPick is captured with each choice and the picked state in that option's click action.
     * onOwnAnswer becomes OwnAnswer's submit callback. changed holds caller-supplied bits that are
     * OR-ed with the ones computed here.
     */
    public static final void DecisionCard(Entry entry, boolean locked, SingleArgFunction onPick, SingleArgFunction onOwnAnswer, UiComposer composer, int changed) {
        // The four node setters are read once and reused for the card, header, options column and
        // every option row below.
        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
        kotlin.jvm.functions.Function2 setCompositeHash = ComposeNodeKeys.setCompositeHash;
        kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.setLocals;
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        Shape shape = CardShapes.defaultShape;
        // The restart group opened here closes at endRestartGroup below, so every path in between
        // must keep its starts and ends balanced.
        composer.startRestartGroup(-2042079782);
        // Each parameter gets its own two-bit field: entry 4 changed or 2 unchanged, locked 32/16,
        // onPick 256/128, onOwnAnswer 2048/1024. For example, a new entry with everything else
        // unchanged adds 4 + 16 + 128 + 1024 = 1172 to changed.
        int flags = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedFlag(locked) ? 32 : 16)
                | (composer.changedInstance(onPick) ? 256 : 128) | (composer.changedInstance(onOwnAnswer) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 plus the four unchanged bits 2, 16, 128 and 1024. It equals 1170
        // only when every parameter reported unchanged and bit 0 is clear, and only then is the
        // second argument false. In the 1172 example the masked value is 1168, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            kotlinx.serialization.json.JsonObject data = entry.getData();
            // Only Pending shows choices. Any other status, including Answered, goes to the
            // outcome branch further down.
            boolean pending = entry.getDecisionStatus() == DecisionStatus.Pending;
            java.util.List choices = entry.getChoices();
            Integer recommended = entry.getRecommended();
            // All three remembered states below are keyed on the entry id. When a different id
            // arrives, picked goes back to null and expanded and overflows go back to false,
            // instead of carrying over from the previous decision.
            boolean pickedKeyChanged = composer.changed(entry.getId());
            Object rememberedPicked = composer.rememberedValue();
            Object empty = EmptyMarker2.empty;
            if (pickedKeyChanged || rememberedPicked == empty) {
                rememberedPicked = ComposeHelpers.mutableState(null);
                composer.updateRememberedValue(rememberedPicked);
            }
            MutableState picked = (MutableState) rememberedPicked;
            boolean expandedKeyChanged = composer.changed(entry.getId());
            Object rememberedExpanded = composer.rememberedValue();
            if (expandedKeyChanged || rememberedExpanded == empty) {
                rememberedExpanded = ComposeHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            boolean overflowKeyChanged = composer.changed(entry.getId());
            Object rememberedOverflow = composer.rememberedValue();
            if (overflowKeyChanged || rememberedOverflow == empty) {
                rememberedOverflow = ComposeHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOverflow);
            }
            MutableState overflows = (MutableState) rememberedOverflow;
            // A missing question becomes an empty string, so the text call below always receives a
            // non-null value.
            String question = ChatRowsKt.text(data, "question");
            if (question == null) {
                question = "";
            }
            // This lambda is remembered with no key, so the card reuses the same semantics lambda
            // on every recomposition.
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new ModifierLambda((byte) 26);
                composer.updateRememberedValue(rememberedSemantics);
            }
            SingleArgFunction cardSemantics = (SingleArgFunction) rememberedSemantics;
            androidx.compose.ui.Modifier base = NoOpModifier.empty;
            // The card chain is built from the innermost call outwards: semantics on the base,
            // then padding, a width limit of 420, a clip rounded by 22, and a background whose
            // value PaletteKt._access$pair picks from two alternatives using the composer.
            Modifier cardBackground = Layout.background(BoxLayout.clipRounded(22.0F,
                    PaddingHelper.widthIn(Objects2.padding(ButtonHelper.semantics(base, false, cardSemantics), 0.0F, 0.0F, 40.0F, 0.0F, 11), 0.0F, 420.0F, 1)),
                    PaletteKt._access$pair(15790320L, 2368548L, composer), shape);
            int motion = Motion.ZERO;
            // The size animation and the symmetric padding wrap the background, and the
            // decision-card test tag is the outermost element.
            Modifier cardModifier = androidx.compose.ui.platform.TestTagKt.testTag(Objects2.paddingSymmetric(NodeTree.animateSize(cardBackground, Motion.getLayoutSize(), 2), 8.0F, 16.0F), "decision-card");
            SpacedArrangement cardSpacing = new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 13));
            androidx.compose.ui.Alignment.Horizontal start = ComposeNodeKeys.startAlignment;
            // Column children are spaced 12 apart and aligned to start. The same start alignment
            // is reused for the options column.
            MeasurePolicy cardPolicy = ColumnPolicies.columnPolicy(cardSpacing, start, composer, 6);
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap cardLocals = composer.currentLocals();
            Modifier cardMaterialized = ComposeUtils.materialize(composer, cardModifier);
            // Every layout node in this file follows this pattern: create a node while the
            // composer is inserting, otherwise reuse the existing one, then set the measure
            // policy, locals, key hash and modifier. The matching endGroup(true) for the card
            // comes at the end of its body.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, cardPolicy);
            ComposeHelpers.set(setLocals, composer, cardLocals);
            Helpers.renderWith(cardHash, composer, setCompositeHash, composer);
            ComposeHelpers.set(setModifier, composer, cardMaterialized);
            // The header is a row padded 8 horizontally, holding the question and, when shown, the
            // expand toggle, with 8 between them.
            Modifier headerModifier = Objects2.paddingSymmetricDefaults(base, 8.0F, 0.0F, 2);
            MeasurePolicy headerPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 13)), ComposeNodeKeys.topAlignment, composer, 6);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, headerPolicy);
            ComposeHelpers.set(setLocals, composer, headerLocals);
            Helpers.renderWith(headerHash, composer, setCompositeHash, composer);
            // Sets the header node's modifier and returns the modifier that the question text
            // uses, built with weight 1.
            Modifier questionWeight = BoxLayout.setModifierAndWeight(composer, headerMaterialized, setModifier, 1.0F, true);
            int typeIndex = Type.defaultIndex;
            androidx.compose.ui.text.TextStyle headline = Type.getHeadline();
            long textColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
            // A collapsed question is cut at 4 lines. Expanding lifts the limit by passing
            // Integer.MAX_VALUE.
            int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 4;
            // OverflowCheck holds both the expanded and overflows states and is passed to the
            // question's text call. It is rebuilt only when either state object reports a change.
            boolean overflowStateChanged = composer.changed(expanded) | composer.changed(overflows);
            Object rememberedOverflowCheck = composer.rememberedValue();
            if (overflowStateChanged || rememberedOverflowCheck == empty) {
                rememberedOverflowCheck = new OverflowCheck(expanded, overflows, (byte) 4);
                composer.updateRememberedValue(rememberedOverflowCheck);
            }
            TextComposables.text(question, questionWeight, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, maxLines, 0,
                    (SingleArgFunction) rememberedOverflowCheck, headline, composer, 0, 0, 49144);
            // The expand toggle only shows once the question overflows or is already expanded.
            if (!(Boolean) expanded.getValue() && !(Boolean) overflows.getValue()) {
                // Both branches open a replace group under their own key, so the group structure
                // stays balanced whichever branch runs. This group is empty.
                composer.startReplaceGroup(-1153539166);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(932614928);
                // Label and icon follow the state: expanded shows Collapse with chevron.up, and
                // collapsed shows Expand with chevron.down.
                String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "Collapse" : "Expand";
                String toggleIcon = ((Boolean) expanded.getValue()).booleanValue() ? "chevron.up" : "chevron.down";
                Modifier expandModifier = androidx.compose.ui.platform.TestTagKt.testTag(base, "decision-expand");
                boolean expandedChanged = composer.changed(expanded);
                Object rememberedToggle = composer.rememberedValue();
                // ToggleAction wraps the expanded state and is recreated only when that state
                // object changes.
                if (expandedChanged || rememberedToggle == empty) {
                    rememberedToggle = new ToggleAction(expanded, (byte) 3);
                    composer.updateRememberedValue(rememberedToggle);
                }
                ControlsKt.IconButton_FHprtrg(toggleLabel, toggleIcon, expandModifier, false, 0L, (ThunkAction) rememberedToggle, composer, 384, 24);
                composer.endGroup(false);
            }
            // Closes the header row node opened above.
            composer.endGroup(true);
            if (pending) {
                composer.startReplaceGroup(81700873);
                // Options sit in a column with 2 between rows, and the column uses the plain base
                // modifier.
                MeasurePolicy optionsPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 13)), start, composer, 6);
                int optionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap optionsLocals = composer.currentLocals();
                Modifier optionsMaterialized = ComposeUtils.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, optionsPolicy);
                ComposeHelpers.set(setLocals, composer, optionsLocals);
                Helpers.renderWith(optionsHash, composer, setCompositeHash, composer);
                ComposeHelpers.set(setModifier, composer, optionsMaterialized);
                // One replace group wraps the whole loop and closes right after it.
                composer.startReplaceGroup(-359849293);
                int size = choices.size();
                int index = 0;
                int position = 0;
                // Walks choices by position while keeping a separate zero-based index. The index
                // is used for test tags, the number badge and the comparison with recommended.
                while (position < size) {
                    Object item = choices.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index can only go negative after overflowing past Integer.MAX_VALUE, and
                    // that case throws instead of producing negative tags.
                    if (index < 0) {
                        AnimationUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Each element is cast to String, so a non-string element in choices throws
                    // ClassCastException here.
                    String choice = (String) item;
                    // Each option has its own press state. While pressed, the background alpha
                    // rises from 0 to 0.08.
                    AnnotatedValue press = GlassKt.rememberPress(composer);
                    androidx.compose.foundation.interaction.MutableInteractionSource pressSource = (androidx.compose.foundation.interaction.MutableInteractionSource) press.first;
                    boolean pressed = (Boolean) press.second;
                    Modifier optionBackground = Layout.background(BoxLayout.clipRounded(12.0F, PaddingHelper.heightIn(PaddingHelper.fillMaxWidth(1.0F, base), 44.0F, 0.0F, 2)),
                            Color2.withAlpha(PaletteKt._access$pair(1315860L, 15921906L, composer), pressed ? 0.08F : 0.0F), shape);
                    // A locked card still shows its options but passes enabled false to clickable.
                    boolean enabled = !locked;
                    RoleSpec role = new RoleSpec(0);
                    // (flags & 0x380) == 256 holds when onPick was reported changed, meaning 256
                    // is set and 128 is clear. Together with a change in the picked state or the
                    // choice text, this decides whether ChoicePickAction is rebuilt.
                    boolean pickChanged = composer.changed(picked) | composer.changed(choice) | (flags & 0x380) == 256;
                    Object rememberedPick = composer.rememberedValue();
                    if (pickChanged || rememberedPick == empty) {
                        rememberedPick = new ChoicePickAction(choice, onPick, picked, (byte) 0);
                        composer.updateRememberedValue(rememberedPick);
                    }
                    Modifier optionClickable = ModifierOps.clickable(optionBackground, pressSource, enabled, role, (ThunkAction) rememberedPick, 8);
                    // (flags & 0x70) == 32 holds when locked was reported changed, so the option
                    // semantics are rebuilt when locked flips or when picked or choice changes.
                    boolean semanticsChanged = (flags & 0x70) == 32 | composer.changed(picked) | composer.changed(choice);
                    Object rememberedOptionSemantics = composer.rememberedValue();
                    if (semanticsChanged || rememberedOptionSemantics == empty) {
                        rememberedOptionSemantics = new OptionSemantics(locked, choice, picked, (byte) 0);
                        composer.updateRememberedValue(rememberedOptionSemantics);
                    }
                    // Test tags are numbered by index, so the third choice gets decision-option-2.
                    Modifier optionModifier = androidx.compose.ui.platform.TestTagKt.testTag(Objects2.paddingSymmetric(Layout.withSemantics(optionClickable, (SingleArgFunction) rememberedOptionSemantics), 8.0F, 4.0F), "decision-option-" + index);
                    androidx.compose.ui.Alignment.Vertical centerVertical = ComposeNodeKeys.centerVerticalAlignment;
                    // Each option row centres its badge and text vertically, with 12 between them.
                    MeasurePolicy optionPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 13)), centerVertical, composer, 48);
                    int optionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap optionLocals = composer.currentLocals();
                    Modifier optionMaterialized = ComposeUtils.materialize(composer, optionModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, optionPolicy);
                    ComposeHelpers.set(setLocals, composer, optionLocals);
                    Helpers.renderWith(optionHash, composer, setCompositeHash, composer);
                    ComposeHelpers.set(setModifier, composer, optionMaterialized);
                    // The badge content comes from OptionNumberContent, which receives locked, the
                    // choice, its index and the picked state.
                    RowNumber(6, Objects2.composableLambda(-1699809647, new OptionNumberContent(locked, choice, index, picked), composer), composer);
                    WeightModifier choiceWeight = new WeightModifier(1.0F, true);
                    androidx.compose.ui.text.TextStyle body;
                    // recommended is a zero-based index into choices. With recommended 1, the
                    // second choice is set semibold and gets the Suggested caption. A null, or an
                    // index no choice has, leaves every option plain.
                    if (recommended == null || recommended.intValue() != index) {
                        int bodyIndex = Type.defaultIndex;
                        body = Type.getBody();
                    } else {
                        int bodyIndex = Type.defaultIndex;
                        body = TypeKt.getSemibold(Type.getBody());
                    }
                    TextComposables.text(choice, choiceWeight, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, body, composer, 0, 0, 131064);
                    // Each branch opens its own keyed group, and both close at the shared
                    // endGroup(false) below.
                    if (recommended == null || recommended.intValue() != index) {
                        composer.startReplaceGroup(265982489);
                    } else {
                        composer.startReplaceGroup(265916180);
                        String suggested = L10nKt.tr("Suggested", composer);
                        androidx.compose.ui.text.TextStyle caption = Type.getCaption();
                        TextComposables.text(suggested, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                    }
                    composer.endGroup(false);
                    // Closes this option's row node before the loop moves to the next choice.
                    composer.endGroup(true);
                    index = nextIndex;
                }
                composer.endGroup(false);
                // Reads data.thread.title step by step. A thread that is not a JSON object, a
                // title that is not a primitive, and a JSON null title all end as null.
                Object threadValue = entry.getData().get("thread");
                kotlinx.serialization.json.JsonObject thread;
                if (threadValue instanceof kotlinx.serialization.json.JsonObject) {
                    thread = (kotlinx.serialization.json.JsonObject) threadValue;
                } else {
                    thread = null;
                }
                kotlinx.serialization.json.JsonElement titleElement;
                if (thread != null) {
                    titleElement = (kotlinx.serialization.json.JsonElement) thread.get("title");
                } else {
                    titleElement = null;
                }
                kotlinx.serialization.json.JsonPrimitive titleValue;
                if (titleElement instanceof kotlinx.serialization.json.JsonPrimitive) {
                    titleValue = (kotlinx.serialization.json.JsonPrimitive) titleElement;
                } else {
                    titleValue = null;
                }
                String threadTitle;
                if (titleValue != null) {
                    ElementMarker marker = Elements.marker;
                    if (!(titleValue instanceof kotlinx.serialization.json.JsonNull)) {
                        threadTitle = titleValue.getContent();
                    } else {
                        threadTitle = null;
                    }
                } else {
                    threadTitle = null;
                }
                // A free-text answer is offered only when the decision has no thread title and no task.
                if (threadTitle == null || threadTitle.length() == 0) {
                    // task must be a JSON primitive. An object or array there counts as no task,
                    // as do JSON null and an empty string, and in those cases the free-text row is
                    // still shown.
                    Object taskValue = entry.getData().get("task");
                    kotlinx.serialization.json.JsonPrimitive task;
                    if (taskValue instanceof kotlinx.serialization.json.JsonPrimitive) {
                        task = (kotlinx.serialization.json.JsonPrimitive) taskValue;
                    } else {
                        task = null;
                    }
                    String taskTitle = null;
                    if (task != null) {
                        ElementMarker marker = Elements.marker;
                        if (!(task instanceof kotlinx.serialization.json.JsonNull)) {
                            taskTitle = task.getContent();
                        }
                    }
                    if (taskTitle == null || taskTitle.length() == 0) {
                        composer.startReplaceGroup(-359808359);
                        // flags >> 6 moves onOwnAnswer's bits 1024/2048 down to 16/32, and & 0x70
                        // keeps only that field, so a changed onOwnAnswer turns 2048 into 32. The
                        // enabled bits are left zero, so OwnAnswer checks enabled itself.
                        OwnAnswer(flags >> 6 & 0x70, onOwnAnswer, composer, !locked);
                        composer.endGroup(false);
                    } else {
                        // Both paths that skip the free-text row use key 1730879279, since each
                        // produces the same empty group.
                        composer.startReplaceGroup(1730879279);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(1730879279);
                    composer.endGroup(false);
                }
                // Closes the options column node. The next line closes the pending replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1760837326);
                String outcome;
                // Answered shows the selected field from data, falling back to a translated
                // Answered. Every other non-pending status shows the translated moved-on message.
                if (entry.getDecisionStatus() == DecisionStatus.Answered) {
                    composer.startReplaceGroup(-1760786982);
                    outcome = ChatRowsKt.text(data, "selected");
                    if (outcome == null) {
                        outcome = BoxLayout.translatedInGroup(composer, 81748434, "Answered", composer, false);
                    } else {
                        // This path also opens a keyed group, which stays empty.
                        composer.startReplaceGroup(81747752);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    outcome = BoxLayout.translatedInGroup(composer, 81749094, "No answer \u2014 the bot moved on", composer, false);
                }
                // The outcome text is tagged decision-outcome and padded 8 horizontally, like the
                // header.
                Modifier outcomeModifier = androidx.compose.ui.platform.TestTagKt.testTag(Objects2.paddingSymmetricDefaults(base, 8.0F, 0.0F, 2), "decision-outcome");
                androidx.compose.ui.text.TextStyle medium = TypeKt.getMedium(Type.getCaption());
                TextComposables.text(outcome, outcomeModifier, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, medium, composer, 48, 0, 131064);
                composer.endGroup(false);
            }
            // Runs for every status, after either branch. flags & 0xe forwards only entry's change
            // bits, and 0x30 is added for the next argument.
            PermissionCardKt.WorkThreadLine(entry, Objects2.paddingSymmetricDefaults(base, 8.0F, 0.0F, 2), (unnamed.qm1) composer, flags & 0xe | 0x30, 0);
            composer.endGroup(true);
        } else {
            // Nothing needed to run, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it receives a ScreenContentLambda5 holding the same entry,
        // locked flag, callbacks and original changed value, so the card can be composed again
        // with identical inputs.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenContentLambda5(entry, locked, onPick, onOwnAnswer, changed, (byte) 7);
        }
    }

    /**
     * Draws the free-text answer row: a badge, a text field with the placeholder Something else,
     * and a Send button once the text is not blank. Done on the keyboard and the Send button both
     * go through one remembered submit action, built from onSubmit, the focus manager and the text
     * state.
     */
    private static final void OwnAnswer(int changed, SingleArgFunction onSubmit, UiComposer composer, boolean enabled) {
        composer.startRestartGroup(289761251);
        int enabledFlags;
        // Bits 1–2 (mask 6) carry enabled. Only when the caller leaves them zero is the change
        // checked here, giving 4 for changed and 2 for unchanged. DecisionCard's call leaves them
        // zero.
        if ((changed & 6) == 0) {
            enabledFlags = changed | (composer.changedFlag(enabled) ? 4 : 2);
        } else {
            enabledFlags = changed;
        }
        // Bits 4–5 (mask 0x30) carry onSubmit the same way: 32 for changed, 16 for unchanged.
        int flags = (changed & 0x30) == 0 ? enabledFlags | (composer.changedInstance(onSubmit) ? 32 : 16) : enabledFlags;
        // Mask 0x13 keeps bit 0 and the two unchanged bits. A value of 18 (2 + 16) means both
        // parameters are unchanged, which is the only case that passes false.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The text and focused states are remembered without a key, so typed text stays across
            // recompositions of this row.
            Object rememberedText = composer.rememberedValue();
            Object empty = EmptyMarker2.empty;
            if (rememberedText == empty) {
                rememberedText = ComposeHelpers.mutableState("");
                composer.updateRememberedValue(rememberedText);
            }
            MutableState text = (MutableState) rememberedText;
            Object rememberedFocused = composer.rememberedValue();
            if (rememberedFocused == empty) {
                rememberedFocused = ComposeHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocused);
            }
            MutableState focused = (MutableState) rememberedFocused;
            androidx.compose.ui.focus.FocusManager focus = (androidx.compose.ui.focus.FocusManager) composer.currentValue(NodeKey.focusManager);
            // Focus drives the fill: alpha 0.06 while focused, 0 otherwise, animated with the
            // hover spec under the label own answer fill.
            float fillAlpha = ((Boolean) focused.getValue()).booleanValue() ? 0.06F : 0.0F;
            int motion = Motion.ZERO;
            State fill = FloatAnimations.animateFloat(fillAlpha, Motion.hover(), "own answer fill", composer);
            // The submit action is rebuilt when onSubmit changed ((flags & 0x70) == 32) or a
            // different focus manager instance is current. It is given the text state object, not
            // the current string.
            boolean submitChanged = (flags & 0x70) == 32 | composer.changedInstance(focus);
            Object rememberedSubmit = composer.rememberedValue();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new ActionRunner2(onSubmit, focus, text, (byte) 22);
                composer.updateRememberedValue(rememberedSubmit);
            }
            ThunkAction submit = (ThunkAction) rememberedSubmit;
            androidx.compose.ui.Modifier base = NoOpModifier.empty;
            // The background alpha follows the animated fill value, so the tint changes gradually
            // as focus enters or leaves.
            Modifier background = Layout.background(BoxLayout.clipRounded(12.0F, PaddingHelper.heightIn(PaddingHelper.fillMaxWidth(1.0F, base), 44.0F, 0.0F, 2)),
                    Color2.withAlpha(PaletteKt._access$pair(1315860L, 15921906L, composer), ((Number) fill.getValue()).floatValue()), CardShapes.defaultShape);
            // (flags & 0xe) == 4 means enabled was reported changed, and then the semantics lambda
            // that captures enabled is rebuilt.
            boolean enabledChanged = (flags & 0xe) == 4;
            Object rememberedSemantics = composer.rememberedValue();
            if (enabledChanged || rememberedSemantics == empty) {
                rememberedSemantics = new BooleanLambda((byte) 8, enabled);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier rowModifier = Objects2.paddingSymmetric(Layout.withSemantics(background, (SingleArgFunction) rememberedSemantics), 8.0F, 4.0F);
            androidx.compose.ui.Alignment.Vertical centerVertical = ComposeNodeKeys.centerVerticalAlignment;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 13)), centerVertical, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(ComposeNodeKeys.setLocals, composer, rowLocals);
            Integer hashValue = rowHash;
            ComposeHelpers.set(ComposeNodeKeys.setCompositeHash, composer, hashValue);
            ComposeHelpers.updateKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, rowMaterialized);
            // This badge uses a fixed content lambda from UsageTextKt instead of a per-option
            // number.
            RowNumber(6, UsageTextKt.getLambda$_1678574113$app(), composer);
            String value = (String) text.getValue();
            // The two StateSetter instances, one around text and one around focused, are
            // remembered once. They are passed as the field's value-change callback and its
            // focus-change callback.
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(text, (byte) 12);
                composer.updateRememberedValue(rememberedSetter);
            }
            SingleArgFunction onValueChange = (SingleArgFunction) rememberedSetter;
            WeightModifier fieldWeight = new WeightModifier(1.0F, true);
            Object rememberedFocusSetter = composer.rememberedValue();
            if (rememberedFocusSetter == empty) {
                rememberedFocusSetter = new StateSetter(focused, (byte) 13);
                composer.updateRememberedValue(rememberedFocusSetter);
            }
            Modifier fieldModifier = androidx.compose.ui.platform.TestTagKt.testTag(SheetKt2.focusChanged(fieldWeight, (SingleArgFunction) rememberedFocusSetter), "decision-own");
            // Keyboard Done goes through SendOnDone, which wraps the same submit action and is
            // rebuilt whenever submit changes.
            boolean doneChanged = composer.changed(submit);
            Object rememberedDone = composer.rememberedValue();
            if (doneChanged || rememberedDone == empty) {
                rememberedDone = new SendOnDone(submit, (byte) 1);
                composer.updateRememberedValue(rememberedDone);
            }
            SingleArgFunction onDone = (SingleArgFunction) rememberedDone;
            // flags << 27 & 0x70000000 moves enabled's bits 1–3 up to bits 28–30 for the text
            // field's own change flags.
            ControlsKt.PlainTextField_J5mU35w(value, onValueChange, fieldModifier, "Something else", true, null, 0, 0, 4, enabled, null,
                    KeyboardActionSet.of(null, null, null, onDone, 31), composer, flags << 27 & 0x70000000 | 0x6006c30, 0, 1248);
            // Send appears only for non-blank text: an empty or whitespace-only value shows no
            // button, and the first non-space character adds it.
            if (!StringUtils.isBlank((String) text.getValue())) {
                composer.startReplaceGroup(1100763594);
                Modifier sendModifier = androidx.compose.ui.platform.TestTagKt.testTag(base, "decision-own-send");
                boolean sendChanged = composer.changed(submit);
                Object rememberedSend = composer.rememberedValue();
                if (sendChanged || rememberedSend == empty) {
                    rememberedSend = new ThunkWrapper(submit, (byte) 7);
                    composer.updateRememberedValue(rememberedSend);
                }
                // flags << 9 & 0x1c00 shifts enabled's bits to 10–12 for the button's flags. Send
                // is enabled exactly when the row is.
                ControlsKt.IconButton_FHprtrg("Send", "arrow.up", sendModifier, enabled, 0L, (ThunkAction) rememberedSend, composer, flags << 9 & 0x1c00 | 0x1b6,
                        16);
            } else {
                composer.startReplaceGroup(-235971813);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // OwnAnswerRestart captures enabled, onSubmit and the original changed value so the row
        // can be composed again with the same inputs.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new OwnAnswerRestart(enabled, onSubmit, changed);
        }
    }

    /**
     * Draws a badge of size 24 with corners rounded by 7 and a 0.06-alpha tint, then centres
     * content in it. The badge's semantics are cleared through a remembered lambda.
     */
    private static final void RowNumber(int changed, kotlin.jvm.functions.Function2 content, UiComposer composer) {
        composer.startRestartGroup(-1276274536);
        // Callers in this file pass 6, and 6 & 3 is 2, so the second argument is false and whether
        // the body runs depends on bit 0 and the composer.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier badge = Layout.background(BoxLayout.clipRounded(7.0F, PaddingHelper.size(24.0F, NoOpModifier.empty)),
                    Color2.withAlpha(PaletteKt._access$pair(1315860L, 15921906L, composer), 0.06F), CardShapes.defaultShape);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == EmptyMarker2.empty) {
                rememberedSemantics = new ModifierLambda((byte) 27);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier badgeModifier = ButtonHelper.clearSemantics(badge, (SingleArgFunction) rememberedSemantics);
            MeasurePolicy boxPolicy = NodeDrawer.boxPolicy(ComposeNodeKeys.center, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ComposeUtils.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.set(ComposeNodeKeys.setLocals, composer, boxLocals);
            Integer hashValue = boxHash;
            ComposeHelpers.set(ComposeNodeKeys.setCompositeHash, composer, hashValue);
            ComposeHelpers.updateKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, boxMaterialized);
            // content receives 6 as its changed value.
            content.invoke(composer, Integer.valueOf(6));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SectionDispatcher(content, changed, (byte) 0);
        }
    }

    /**
     * Sets bit 0 on changed, runs it through BorderSpec.updateFlags, and passes the result to
     * OwnAnswer. Bit 0 is what OwnAnswer passes first to shouldExecute.
     */
    public static void showOwnAnswer(int changed, SingleArgFunction onSubmit, UiComposer composer, boolean enabled) {
        OwnAnswer(BorderSpec.updateFlags(changed | 1), onSubmit, composer, enabled);
    }

    /**
     * Ignores the given changed and passes BorderSpec.updateFlags(7) to RowNumber.
     */
    public static void showRowNumber(int changed, kotlin.jvm.functions.Function2 content, UiComposer composer) {
        RowNumber(BorderSpec.updateFlags(7), content, composer);
    }
}
