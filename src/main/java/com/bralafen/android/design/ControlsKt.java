/*
 * Builds reusable Compose controls and card helpers: form and section containers; chip, list, tab,
 * segmented and dropdown choosers; a disclosure panel; icon, link and filled buttons; a switch
 * row; text and search fields; a spinner; a stepper; value rows; and Modifier helpers for cards,
 * outlines, pills and press scaling. The composables share one protocol. Each opens a restart
 * group and merges the caller's changed bits with fresh comparisons into a dirty mask. It then
 * either emits layout nodes or skips to the group end, and finally gives the restart scope an
 * updater holding the same arguments. The String and value overloads near the end forward to the
 * fuller versions after moving their flag bits into the callee's slots. LocalCardStyle is the
 * shared state; cardGroup reads it to choose between an outlined and a filled card.
 */
package com.bralafen.android.design;
import unnamed.ColorValuesKt;
import unnamed.TextStyles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionRunner2;
import unnamed.ActionThunk;
import unnamed.AnimatedFloatState;
import unnamed.AnimationUtils;
import androidx.compose.ui.text.input.TextFieldValue;
import unnamed.AnnotatedValue;
import unnamed.ArrangeSpec;
import unnamed.Arrangement;
import unnamed.AutofillHints;
import unnamed.BasicText;
import unnamed.BorderSpec;
import unnamed.BoxLayout;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.ButtonHelper;
import unnamed.ButtonRenderer;
import unnamed.ButtonSpecUpdater;
import unnamed.ButtonUpdater;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.State;
import unnamed.AnimationSpecs;
import unnamed.CompositionLocals;
import unnamed.DensityCalls;
import unnamed.CameraLog;
import unnamed.CardFormUpdater;
import unnamed.CardSectionSource;
import androidx.compose.ui.graphics.Brush;
import unnamed.CardStyleDefault;
import unnamed.CardsKt;
import unnamed.ChipToggleAction;
import unnamed.ChoiceListUpdater;
import unnamed.CircleShape;
import unnamed.ClearClickAction;
import unnamed.CollectionUtils;
import unnamed.CollectionsKt;
import unnamed.Color2;
import unnamed.ColorBox;
import unnamed.ColorAnimator;
import unnamed.ColorOps;
import unnamed.ColorValue;
import unnamed.ComposableBlock;
import unnamed.ComposableDefaults;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;
import unnamed.ComposableUpdater;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeKeys;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ContentLambda3;
import unnamed.ControlsLambda;
import unnamed.CornerRadius;
import unnamed.DashedPathDrawer;
import unnamed.DataSource;
import unnamed.DefaultHolder2;
import unnamed.DefaultSettings;
import unnamed.DisclosureUpdater;
import unnamed.DpValue;
import unnamed.DropdownContent;
import unnamed.EasingCurves;
import unnamed.EffectRunner;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import androidx.compose.animation.EnterTransition;
import unnamed.ErrorBanner;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import unnamed.FloatAnimator;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.HairlineUpdater;
import unnamed.HeadingUpdater;
import unnamed.Helpers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.ValueTriple;
import unnamed.Layout;
import androidx.compose.ui.Modifier;
import unnamed.ModifierOps;
import unnamed.NodeDrawer;
import unnamed.NodeTree;
import unnamed.NoOpModifier;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PaddingValues;
import unnamed.PainterFactory;
import unnamed.PanelContent;
import unnamed.PersistentMap;
import unnamed.PlainTextFieldUpdater;
import unnamed.PlainTextFieldUpdater2;
import androidx.compose.animation.core.RepeatMode;
import unnamed.ResultWrapper;
import unnamed.RoleSpec;
import unnamed.RowItemContent;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import unnamed.ScaleBlock;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.SearchClearAction;
import unnamed.ShapeSpec;
import unnamed.SheetKt2;
import unnamed.SimpleCallback;
import unnamed.SingleArgFunction;
import unnamed.SizeFlagModifierElement;
import unnamed.SpacedArrangement;
import unnamed.SpinnerDrawer;
import unnamed.SpinnerUpdater;
import androidx.compose.runtime.State;
import unnamed.StateRequest;
import unnamed.StepperAction;
import unnamed.StepperUpdater;
import unnamed.StyledButtonUpdater;
import unnamed.SwitchLambda4;
import unnamed.SwitchRowFunction;
import unnamed.TextFieldComposables;
import unnamed.TextFieldDecorator;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemedStage;
import unnamed.ThunkAction;
import unnamed.ToggleAction;
import unnamed.TransitionsKt;
import unnamed.Unit;
import unnamed.UpdaterBlock;
import unnamed.ValueRowUpdater;
import unnamed.ValueText;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.GraphicsBlock;

/**
 * Declared abstract and holding only static members, so it is a container for functions and is not
 * instantiated directly. Every composable takes the Composer as an explicit argument, and none
 * keeps per-call state in fields.
 */
public abstract class ControlsKt {
    /**
     * Composition local whose value cardGroup reads with composer.consume and compares with
     * CardStyle.Outlined; any other value gives the filled card. getLocalCardStyle exposes the
     * same object to callers outside this class.
     */
    private static final ResultWrapper LocalCardStyle;

    static {
        // Built once in the static initializer, so every composition that consumes the local uses
        // this same key object and the default value it wraps.
        CardStyleDefault cardStyleDefault = new CardStyleDefault((byte) 10);
        LocalCardStyle = new ResultWrapper(cardStyleDefault, (byte) 1);
    }

    /**
     * Hosts form content in a scrolling column with 32 between children and 20 of padding on every
     * side, drawn over a background taken from a palette pair. The content lambda runs under
     * provided text style and content colour locals, so plain text inside picks up the body style
     * and primary colour without explicit arguments.
     */
    public static final void CardForm(Modifier modifier, PaddingValues paddingValues, ComposableLambda composableLambda, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1256454056);
        int modifierDefault = defaults & 1;
        // Each parameter owns a three-bit slot in the mask: bits 1-3 for the first (mask 0xe),
        // bits 4-6 for the second (0x30) and bits 7-9 for the third (0x180). Within a slot, 2
        // means unchanged, 4 means changed and 6 means static. A defaulted modifier is marked
        // static, the padding slot is set to 0x30, and the content lambda is compared by instance
        // only when the caller left its slot empty.
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 256 : 128;
        }
        PaddingValues contentPadding;
        // 0x93 keeps bit 0, the force flag, and the low bit of each of the three slots; 146 is
        // that pattern with the force flag clear and every slot reading unchanged or static.
        // Example: a new content lambda puts 256 in its slot, clearing bit 7, so the masked value
        // is 2 + 16 = 18, not 146, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = NoOpModifier.instance;
            }
            contentPadding = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
            // The order of the chain matters. The background is applied before the scroll, so it
            // stays in place. The padding comes after the scroll, so the 20 inset belongs to the
            // scrolled content and moves with it. The scroll state is remembered in this
            // composition, so the position survives recomposition.
            Modifier formModifier = Objects2.padding(SheetKt2.scroll(Layout.background(modifier.then(PaddingHelper.Fill), PaletteKt._access$pair(16053492L, 1315860L, composer), Arrangement.Rectangle), SheetKt2.rememberScrollState(composer),
                    true), contentPadding);
            // Inline layout node. The measure policy, composite key hash, current locals and
            // materialized modifier are gathered before startNode. A node is created while
            // inserting and reused afterwards, and each property is then pushed only when it
            // differs. Every node in this file repeats this sequence, and each startNode must be
            // matched by composer.end(true).
            MeasurePolicy columnPolicy = CardsKt.columnPolicy(new SpacedArrangement(32.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.DefaultAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, formModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetPolicy, composer, columnPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetHash, composer, keyHashValue);
            // Sits between the hash update and the modifier update. The nodes that call
            // Helpers.renderWith instead of setting the hash directly make no separate call here.
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetModifier, composer, materialized);
            // Two locals are provided to the content: the body text style and the primary palette
            // colour wrapped by ColorBox. The 48 flag marks the provider's content argument as
            // static.
            StateRequest[] provided = new StateRequest[2];
            ResultWrapper textStyleLocal = BasicText.TextStyleLocal;
            provided[0] = textStyleLocal.provides(Type.getBody());
            ResultWrapper contentColorLocal = DefaultHolder2.defaultValue;
            long contentColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
            provided[1] = contentColorLocal.provides(ColorBox.of(contentColor));
            Layout.CompositionLocalProvider(provided, Objects2.renderComposable(-767958430, new ThemedStage(composableLambda, (byte) 4), composer), composer, 48);
            // Closes the column node opened by startNode; the restart group is closed separately
            // below.
            composer.end(true);
        } else {
            // On a skip nothing is emitted, and the previous output stays in place. contentPadding
            // falls back to the argument so that the updater repeats the same call.
            composer.skipToGroupEnd();
            contentPadding = paddingValues;
        }
        Modifier restartModifier = modifier;
        // endRestartGroup returns a scope only when the body read something that can invalidate
        // it. The updater stored there captures the arguments and the original flags, so the
        // runtime can rerun just this function later.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardFormUpdater(restartModifier, contentPadding, composableLambda, changed, defaults);
        }
    }

    /**
     * Renders an optional heading row, then a card holding the rows built by rowsBuilder with
     * hairlines between them, then an optional footnote, stacked 10 apart. rowsBuilder is called
     * against a fresh CardRows each time the body runs, so rows from an earlier composition are
     * not kept. An empty result leaves out the card entirely. A defaulted title becomes null and
     * draws no heading.
     */
    public static final void CardSection(String title, String footnote, Modifier modifier, CardSectionSource trailing, SingleArgFunction rowsBuilder, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
        kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.SetHash;
        kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SetLocals;
        kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SetPolicy;
        composer.startRestartGroup(-1941432937);
        // Slot layout for this function: title in bits 1-3, footnote in 4-6, modifier in 7-9 (set
        // to 0x180 and not compared), trailing in 10-12 and rowsBuilder in 13-15. A defaulted
        // parameter's slot is set to static, so it cannot by itself make the body run.
        int titleDefault = defaults & 1;
        int dirty;
        String titleValue;
        if (titleDefault != 0) {
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
            dirty = changed;
        }
        int footnoteDefault = defaults & 2;
        String footnoteArg;
        if (footnoteDefault != 0) {
            dirty |= 0x30;
            footnoteArg = footnote;
        } else if ((changed & 0x30) == 0) {
            footnoteArg = footnote;
            dirty |= composer.changed(footnote) ? 32 : 16;
        } else {
            footnoteArg = footnote;
        }
        int dirtyAll = dirty | 0x180;
        int trailingDefault = defaults & 8;
        if (trailingDefault != 0) {
            // When trailing is defaulted, both the modifier and trailing slots read static: 0x180
            // | 0xc00 = 0xd80.
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(rowsBuilder) ? 16384 : 8192;
        }
        String footnoteValue;
        Modifier restartModifier;
        CardSectionSource trailingValue;
        // 0x2493 keeps the force bit and the low bit of five slots; 9362 (0x2492) means all five
        // are unchanged or static. Example: a new rowsBuilder sets 16384 instead of 8192, clearing
        // bit 13, so the masked value drops to 1170 and the body runs.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // footnoteValue starts as null and takes the argument only when the caller passed one,
            // so a defaulted footnote draws nothing and the updater also receives null.
            footnoteValue = null;
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (footnoteDefault == 0) {
                footnoteValue = footnoteArg;
            }
            if (trailingDefault != 0) {
                // A defaulted trailing slot is filled with the lambda stored by TypeKt. It is
                // invoked in the heading row exactly like a caller's lambda, so a heading always
                // gets some trailing content.
                trailingValue = TypeKt.getLambda$616122117$design();
            } else {
                trailingValue = trailing;
            }
            // CardRows collects rows as the builder calls into it; getRows$design returns the list
            // that the loop below walks and whose size drives the divider decision.
            CardRows rows = new CardRows();
            rowsBuilder.invoke(rows);
            ArrayList rowList = rows.getRows$design();
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            Modifier sectionModifier = PaddingHelper.fillMaxWidth(1.0F, base);
            // Gap of 10 between the heading row, the card and the footnote in this outer column.
            SpacedArrangement sectionSpacing = new SpacedArrangement(10.0F, true, new ShapeSpec((byte) 13));
            androidx.compose.ui.Alignment.Horizontal startAlignment = ComposeNodeKeys.DefaultAlignment;
            MeasurePolicy sectionPolicy = CardsKt.columnPolicy(sectionSpacing, startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, sectionModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, sectionPolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, localMap);
            Helpers.renderWith(keyHash, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
            // The heading row exists only for a non-null title. The else branch still opens and
            // closes an empty group under its own key, so the slot table can tell the two shapes
            // apart when the title appears or disappears between compositions.
            if (titleValue != null) {
                composer.startReplaceGroup(1288359687);
                Modifier headerModifier = Objects2.paddingEdges(base, 2.0F, 0.0F, 0.0F, 0.0F, 14);
                androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.VerticalAlignmentDefault;
                // Heading row with 8 between its children. The heading gets a weight of 1 with
                // fill, so the trailing content takes only the width it needs after it.
                androidx.compose.ui.layout.MeasurePolicy headerPolicy = PainterFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap headerLocalMap = composer.currentCompositionLocalScope();
                Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateIfChanged(setPolicy, composer, headerPolicy);
                ComposeHelpers.updateIfChanged(setLocals, composer, headerLocalMap);
                Helpers.renderWith(headerKeyHash, composer, setHash, composer);
                ComposeHelpers.updateIfChanged(setModifier, composer, headerMaterialized);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // dirtyAll & 0xe passes the title's own slot as SectionHeading's first slot, so
                // the heading can skip when the title is unchanged. The row weight is built from
                // the bare modifier, not the caller's.
                SectionHeading(dirtyAll & 0xe, composer, rowScope.weight(base, 1.0F, true), titleValue);
                // Shifting right by 6 moves trailing's slot (bits 10-12) into bits 4-6, the second
                // slot of the lambda call. 6 marks the RowScope argument static.
                trailingValue.invoke(rowScope, composer, 6 | dirtyAll >> 6 & 0x70);
                // The first end closes the heading row node; the next closes the replace group
                // opened for the non-null title.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1288588405);
                composer.end(false);
            }
            // With no rows, the card node, its cardGroup background and border, and every divider
            // are left out. Only an empty keyed group is recorded.
            if (!rowList.isEmpty()) {
                composer.startReplaceGroup(1288494920);
                // cardGroup supplies the card's clip, fill or border according to LocalCardStyle.
                // The column uses ArrangeSpec.TopArrangement instead of a spaced arrangement, so
                // rows sit directly against their dividers.
                Modifier groupModifier = cardGroup(composer, PaddingHelper.fillMaxWidth(1.0F, base));
                MeasurePolicy groupPolicy = CardsKt.columnPolicy(ArrangeSpec.TopArrangement, startAlignment, composer, 0);
                int groupKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap groupLocalMap = composer.currentCompositionLocalScope();
                Modifier groupMaterialized = ComposeUtils.materialize(composer, groupModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateIfChanged(setPolicy, composer, groupPolicy);
                ComposeHelpers.updateIfChanged(setLocals, composer, groupLocalMap);
                Helpers.renderWith(groupKeyHash, composer, setHash, composer);
                ComposeHelpers.updateIfChanged(setModifier, composer, groupMaterialized);
                composer.startReplaceGroup(-762819924);
                Iterator iterator = rowList.iterator();
                // index counts completed rows and feeds the divider test. nextIndex is computed at
                // the top but assigned only at the end of each pass, so the test sees the current
                // row's position.
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    ComposableFunction2 row = (ComposableFunction2) iterator.next();
                    // Each row fills the width, gets symmetric padding of 16 and 14, has a minimum
                    // height of 32 through heightIn, and is measured as a box with
                    // ComposeNodeKeys.BoxAlignment.
                    Modifier rowModifier = PaddingHelper.heightIn(Objects2.paddingSymmetric(PaddingHelper.fillMaxWidth(1.0F, base), 16.0F, 14.0F), 32.0F, 0.0F, 2);
                    MeasurePolicy rowPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.BoxAlignment, false);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentCompositionLocalScope();
                    Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeHelpers.updateIfChanged(setLocals, composer, rowLocalMap);
                    Helpers.renderWith(rowKeyHash, composer, setHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, rowMaterialized);
                    // Each row's content runs under the body text style and primary colour locals,
                    // as in CardForm, so rows built from plain text need no styling of their own.
                    StateRequest[] provided = new StateRequest[2];
                    ResultWrapper textStyleLocal = BasicText.TextStyleLocal;
                    provided[0] = textStyleLocal.provides(Type.getBody());
                    ResultWrapper contentColorLocal = DefaultHolder2.defaultValue;
                    long contentColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
                    provided[1] = contentColorLocal.provides(ColorBox.of(contentColor));
                    Layout.CompositionLocalProvider(provided, Objects2.renderComposable(-842429198, new RowItemContent(row, (byte) 0), composer), composer, 48);
                    composer.end(true);
                    // Divider between rows, not after the last one.
                    if (index < rowList.size() - 1) {
                        // Example with three rows: passes 0 and 1 draw a Hairline inset
                        // horizontally by 16, and pass 2 opens an empty group under a different
                        // key. Keeping one group per pass lets rows be added or removed without
                        // misaligning remembered slots.
                        composer.startReplaceGroup(-762807197);
                        Hairline(Objects2.paddingHorizontal(base, 16.0F, 0.0F, 2), composer, 6, 0);
                    } else {
                        composer.startReplaceGroup(2122824877);
                    }
                    composer.end(false);
                    index = nextIndex;
                }
                // Must close everything still open at this point: the loop's replace group, the
                // card node and the replace group opened for the non-empty list. The flags given
                // to endGroups select which of these is a node.
                BoxLayout.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(1289154837);
                composer.end(false);
            }
            // The footnote text goes through L10nKt.tr, is inset by 2 horizontally and is drawn in
            // a secondary palette colour with an adjusted caption style. A null footnote still
            // records an empty group under its own key.
            if (footnoteValue != null) {
                composer.startReplaceGroup(1289188720);
                String footnoteText = L10nKt.tr(footnoteValue, composer);
                Modifier footnoteModifier = Objects2.paddingHorizontal(base, 2.0F, 0.0F, 2);
                TextStyle caption = Type.getCaption();
                // The copied style gets a size that keeps the bits of the caption font size
                // selected by 0xff00000000 and scales its numeric part, read by
                // ColorValue.channelOf, by 1.12. Example: a 12-unit caption gives 13.44 in the
                // same unit. ColorOps.requireSpecified checks the caption size before it is used.
                long captionSize = DensityCalls.fontSizeOf(Type.getCaption());
                ColorOps.requireSpecified(captionSize);
                TextStyle footnoteStyle = TextStyles.copy(caption, 0L, 0L, null, null, 0L, null, ColorOps.withAlpha(0xff00000000L & captionSize, ColorValue.channelOf(captionSize) * 1.12F),
                        null, 16646143);
                BasicText.BasicText(footnoteText, footnoteModifier, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, footnoteStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1289347285);
                composer.end(false);
            }
            composer.end(true);
            restartModifier = base;
        } else {
            // Skipped composition: title and rowsBuilder are kept as passed, and the other restart
            // values fall back to the arguments, so the updater repeats this call unchanged.
            composer.skipToGroupEnd();
            restartModifier = modifier;
            trailingValue = trailing;
            footnoteValue = footnoteArg;
        }
        // ControlsLambda is the restart updater here and in CategoryChips. It is built with the
        // resolved title, footnote and trailing values, not the raw defaults.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsLambda(titleValue, footnoteValue, restartModifier, trailingValue, rowsBuilder, changed, defaults);
        }
    }

    /**
     * Draws a scrolling row of selectable chips spaced 8 apart. An "All" chip with key "" comes
     * first, then one chip per category, each keyed and labelled by the category string. A null
     * selected is treated as "", so it selects the All chip. labelFor maps each label before
     * L10nKt.tr looks it up, and each chip's click action is built from onSelect and that chip's
     * key.
     */
    public static final void CategoryChips(String selected, List<String> categories, Modifier modifier, SingleArgFunction labelFor, SingleArgFunction onSelect, Composer composer, int changed, int defaults) {
        String selectedValue = selected;
        composer.startRestartGroup(-496733621);
        // selected and categories are compared on every call, and the results are merged with the
        // caller's bits. The modifier, labelFor and onSelect slots are compared only when the
        // caller left them empty.
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changed(categories) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        SingleArgFunction labelValue;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            labelValue = labelFor;
        } else if ((changed & 0xc00) == 0) {
            labelValue = labelFor;
            dirty |= composer.changedInstance(labelFor) ? 2048 : 1024;
        } else {
            labelValue = labelFor;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        // Same five-slot skip check as CardSection: any slot reading changed, or the force bit,
        // runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object empty = EmptyMarker2.Empty;
            if (labelDefault != 0) {
                // The default label mapper is created on the first composition and then reused
                // from the remembered slot, so it keeps its identity across recompositions while
                // labelFor stays defaulted.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SimpleCallback((byte) 18);
                    composer.updateRememberedValue(remembered);
                }
                labelValue = (SingleArgFunction) remembered;
            }
            // The caller's modifier gets a scroll whose state is remembered here. Chips past the
            // visible width stay reachable by scrolling instead of being cut off.
            Modifier rowModifier = SheetKt2.scroll(modifier, SheetKt2.rememberScrollState(composer), false);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.DefaultRowAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetPolicy, composer, rowPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetModifier, composer, materialized);
            composer.startReplaceGroup(-1850659950);
            // "All" chip first, then one chip per category.
            List allChip = AnimationUtils.singletonList(new AnnotatedValue("", "All"));
            // collectionSizeOrDefault sizes the list from the categories count, falling back to 10
            // only for iterables that are not collections.
            ArrayList categoryChips = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(categories, 10));
            for (String category : categories) {
                categoryChips.add(new AnnotatedValue(category, category));
            }
            // Example: categories [Food, Travel] give chips ("", All), (Food, Food) and (Travel,
            // Travel). With selected "Travel" only the third is selected. Duplicate categories
            // produce duplicate chips with one key, and they are selected together.
            ArrayList chips = CollectionsKt.plus(allChip, categoryChips);
            int count = chips.size();
            int index = 0;
            while (index < count) {
                Object item = chips.get(index);
                index++;
                AnnotatedValue chip = (AnnotatedValue) item;
                String key = (String) chip.value;
                String label = (String) chip.label;
                // Selection is decided by string equality between the chip key and selected. An
                // empty-string category would therefore match the All chip's key as well.
                boolean isSelected = (selected == null ? "" : selectedValue).equals(key);
                long accentFill;
                // A selected chip targets the accent fill and the others a palette pair. Each
                // branch has its own replace group key, so switching branches does not disturb the
                // slots that follow.
                if (isSelected) {
                    composer.startReplaceGroup(-1850654855);
                    accentFill = TypeKt.getAccentFill(composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1850654086);
                    accentFill = PaletteKt._access$pair(15790320L, 2368548L, composer);
                    composer.end(false);
                }
                // animateColor, labelled "Category" and timed by Motion.morph(), eases the chip
                // fill toward its target when the selection moves. The State is read below while
                // building the background, so each frame recomposes the chip.
                State fill = ColorAnimator.animateColor(accentFill, Motion.morph(), "Category", composer);
                // The raw label goes through labelFor first, and its result is cast to String
                // before L10nKt.tr; a mapper returning another type fails here with
                // ClassCastException.
                String text = L10nKt.tr((String) labelValue.invoke(label), composer);
                CircleShape shape = new CircleShape();
                Modifier chipBackground = Layout.background(NodeTree.clip(NoOpModifier.instance, shape), ColorValuesKt.packedColor(fill.getValue()), Arrangement.Rectangle);
                RoleSpec role = new RoleSpec(4);
                // (0xe000 & dirty) == 16384 means the onSelect slot reported changed. Together
                // with a changed key, this rebuilds the chip's click action; otherwise the
                // remembered one is reused. Each chip reads exactly one remembered slot here, in
                // list order, so inserting a chip shifts later slots and triggers their rebuild
                // through the key check.
                boolean invalid = (0xe000 & dirty) == 16384 | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ChipToggleAction(onSelect, key, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                // Clip to a circle, fill, make selectable with role 4 and the remembered action,
                // and only then pad by 12 and 8. Because the padding comes last, the tap area
                // includes it.
                Modifier chipModifier = Objects2.paddingSymmetric(ComposeUtils.selectable(chipBackground, isSelected, role, (ThunkAction) onClick), 12.0F, 8.0F);
                TextStyle medium = TypeKt.getMedium(Type.getSubheadline());
                long onAccent;
                // Text colour follows the selection: the on-accent colour for the selected chip
                // and the regular text colour otherwise. A single end after the branch closes
                // whichever group was opened.
                if (isSelected) {
                    composer.startReplaceGroup(-1850642633);
                    onAccent = TypeKt.getOnAccent(composer);
                } else {
                    composer.startReplaceGroup(-1850641933);
                    onAccent = TypeKt.getText(composer);
                }
                composer.end(false);
                BasicText.BasicText(text, chipModifier, onAccent, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, medium, composer, 0, 24576,
                        114680);
                selectedValue = selected;
            }
            // Closes the chip loop's replace group; the following end closes the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsLambda(selected, categories, modifier, labelValue, onSelect, changed, defaults);
        }
    }

    /**
     * Draws a vertical list of selectable rows spaced 14 apart, one per ValueTriple option. Each
     * row holds a weighted column with the label in body style and, when present, the detail in
     * subheadline style, followed by a checkmark symbol. A row is selected when Objects2.equal
     * finds its key equal to selected, and tapping it runs an ActionThunk built from onSelect and
     * that key.
     */
    public static final void ChoiceList(Object selected, ArrayList options, SingleArgFunction onSelect, Modifier modifier, Composer composer, int changed) {
        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
        kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.SetHash;
        kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SetLocals;
        kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SetPolicy;
        androidx.compose.ui.Alignment.Horizontal startAlignment = ComposeNodeKeys.DefaultAlignment;
        composer.startRestartGroup(1132230583);
        int dirtyBase = (composer.changed(selected) ? 4 : 2) | changed | (composer.changed(options) ? 32 : 16);
        // onSelect is compared only when the caller left its slot empty. 0xc00 marks the modifier
        // slot static, so the modifier is not compared in this function at all.
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.changedInstance(onSelect) ? 256 : 128) : dirtyBase) | 0xc00;
        Modifier restartModifier;
        // 0x493 keeps the force bit and the low bit of four slots; 1170 (0x492) means all four are
        // unchanged or static.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MeasurePolicy listPolicy = CardsKt.columnPolicy(new SpacedArrangement(14.0F, true, new ShapeSpec((byte) 13)), startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            Modifier materialized = ComposeUtils.materialize(composer, base);
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, listPolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, localMap);
            Helpers.renderWith(keyHash, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
            // Replace group around the option loop, so a change in the number of options is
            // contained within it.
            composer.startReplaceGroup(-1891663085);
            int count = options.size();
            int index = 0;
            while (index < count) {
                Object item = options.get(index);
                index++;
                // Each element must be a ValueTriple (key, label, detail) with a String label and a String or null
                // detail; anything else fails the cast with ClassCastException.
                ValueTriple option = (ValueTriple) item;
                // The key can be any type; equality with selected is checked by Objects2.equal,
                // and the key's identity is checked by changedInstance below.
                Object key = option.first;
                String label = (String) option.second;
                String detail = (String) option.third;
                Modifier rowBase = PaddingHelper.fillMaxWidth(1.0F, base);
                boolean isSelected = Objects2.equal(key, selected);
                RoleSpec role = new RoleSpec(3);
                // The row action is rebuilt when the onSelect slot reads changed ((dirty & 0x380)
                // == 256) or when a different key object sits at this position.
                boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(key);
                Object onClick = composer.rememberedValue();
                Object empty = EmptyMarker2.Empty;
                if (invalid || onClick == empty) {
                    onClick = new ActionThunk((byte) 3, onSelect, key);
                    composer.updateRememberedValue(onClick);
                }
                Modifier rowModifier = ComposeUtils.selectable(rowBase, isSelected, role, (ThunkAction) onClick);
                androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.VerticalAlignmentDefault;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(10.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentCompositionLocalScope();
                Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
                ComposeHelpers.updateIfChanged(setLocals, composer, rowLocalMap);
                Helpers.renderWith(rowKeyHash, composer, setHash, composer);
                // Applies the row node's modifier through BoxLayout and returns the weighted
                // element (weight 1) that becomes the text column's modifier. This leaves the
                // checkmark only the width it needs.
                SizeFlagModifierElement textWeight = BoxLayout.setModifierThenWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                MeasurePolicy textPolicy = CardsKt.columnPolicy(new SpacedArrangement(2.0F, true, new ShapeSpec((byte) 13)), startAlignment, composer, 6);
                int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap textLocalMap = composer.currentCompositionLocalScope();
                Modifier textMaterialized = ComposeUtils.materialize(composer, textWeight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateIfChanged(setPolicy, composer, textPolicy);
                ComposeHelpers.updateIfChanged(setLocals, composer, textLocalMap);
                Helpers.renderWith(textKeyHash, composer, setHash, composer);
                ComposeHelpers.updateIfChanged(setModifier, composer, textMaterialized);
                TextStyle body = Type.getBody();
                BasicText.BasicText(label, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, body, composer, 0, 0, 131066);
                // A null or empty detail skips the second line but still records an empty group
                // under its own key.
                if (detail != null && detail.length() != 0) {
                    composer.startReplaceGroup(-1522860483);
                    TextStyle subheadline = Type.getSubheadline();
                    BasicText.BasicText(detail, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(-1522798018);
                }
                composer.end(false);
                composer.end(true);
                long checkColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
                // The checkmark's graphics-layer block is built from the row key and selected. It
                // is rebuilt when the key object changes or when selected's slot reads changed
                // ((dirty & 0xe) == 4).
                boolean checkInvalid = composer.changedInstance(key) | (dirty & 0xe) == 4;
                Object checkLayer = composer.rememberedValue();
                if (checkInvalid || checkLayer == empty) {
                    checkLayer = new SwitchLambda4(key, selected, (byte) 9);
                    composer.updateRememberedValue(checkLayer);
                }
                // The checkmark is drawn in every row at size 15; the remembered layer block above
                // receives the key and selection and is the only per-row input to its graphics
                // layer.
                TypeKt.Symbol_Ag78vT8("checkmark", Layout.graphicsLayer(base, (SingleArgFunction) checkLayer), 15.0F, checkColor, null, 0.0F, composer, 390, 48);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            restartModifier = base;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceListUpdater(selected, options, onSelect, restartModifier, changed, (byte) 2);
        }
    }

    /**
     * Dropdown picker. Option labels go through L10nKt.tr. The first option whose value equals
     * selected supplies the anchor label, and MenusKt.DropdownMenu shows items from an
     * ActionRunner2 built from the looked-up list, selected and onSelect. When a label is given,
     * the menu's accessibility text joins it with the current choice.
     */
    public static final <T> void ChoicePicker_3f6hBDE(T selected, List<? extends AnnotatedValue> options, SingleArgFunction onSelect, Modifier modifier, long color, String label,
            boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1092521103);
        int dirtyBase = changed | (composer.changed(selected) ? 4 : 2);
        // Slot layout: selected in bits 1-3, options in 4-6, onSelect in 7-9; 0x6c00 marks the
        // next two slots static, and label is compared in bits 16-18 unless defaulted (0x36c00
        // then marks it static too).
        int dirtyOptions = ((changed & 0x30) == 0 ? dirtyBase | (composer.changed(options) ? 32 : 16) : dirtyBase) | (composer.changedInstance(onSelect) ? 256 : 128);
        int dirtyLabel = dirtyOptions | 0x6c00;
        int labelDefault = defaults & 0x20;
        String labelValue;
        if (labelDefault != 0) {
            dirtyLabel = 0x36c00 | dirtyOptions;
            labelValue = label;
        } else if ((changed & 0x30000) == 0) {
            labelValue = label;
            dirtyLabel |= composer.changed(label) ? 131072 : 65536;
        } else {
            labelValue = label;
        }
        int dirty = dirtyLabel | 0x180000;
        Modifier restartModifier;
        // 0x92493 keeps the force bit and the low bit of six slots; 599186 is 0x92492, all six
        // unchanged or static.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            color = Color2.Transparent;
            if (labelDefault != 0) {
                labelValue = null;
            }
            // Replace group around the lookup loop. It holds one L10nKt.tr call per option, so a
            // change in option count stays inside this group.
            composer.startReplaceGroup(1940767123);
            ArrayList localized = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(options, 10));
            for (AnnotatedValue option : options) {
                Object key = option.value;
                String text = L10nKt.tr((String) option.label, composer);
                localized.add(new AnnotatedValue(key, text));
            }
            composer.end(false);
            int count = localized.size();
            int index = 0;
            Object match;
            // Linear search for the first entry whose value equals selected; it leaves match null
            // when the end is reached. Example: options (1, "One") and (2, "Two") with selected 2
            // give "Two"; selected 3 gives null and the "Choose" fallback. With duplicate values
            // the first entry wins.
            do {
                if (index >= count) {
                    match = null;
                    break;
                }
                match = localized.get(index);
                index++;
            } while (!Objects2.equal(((AnnotatedValue) match).value, selected));
            AnnotatedValue current = (AnnotatedValue) match;
            String currentLabel;
            if (current != null) {
                currentLabel = (String) current.label;
            } else {
                currentLabel = null;
            }
            // When nothing matched, BoxLayout.stringResource supplies "Choose" under its own key.
            // When a label was found, an empty group is opened under another key, so the two cases
            // keep distinct slot shapes.
            if (currentLabel == null) {
                currentLabel = BoxLayout.stringResource(composer, 1940770587, "Choose", composer, false);
            } else {
                composer.startReplaceGroup(1940768913);
                composer.end(false);
            }
            // localized is a fresh list on every execution, so changedInstance sees a new object
            // each time and the menu action is rebuilt whenever the body runs, besides the
            // selected and onSelect checks.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(localized) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker2.Empty) {
                remembered = new ActionRunner2(localized, selected, onSelect, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            ThunkAction menuItems = (ThunkAction) remembered;
            String accessibilityLabel;
            if (labelValue == null) {
                composer.startReplaceGroup(34517205);
                composer.end(false);
                accessibilityLabel = null;
            } else {
                composer.startReplaceGroup(34517206);
                // Example: label "Size" and current choice "Large" give the accessibility text
                // "Size: Large", after L10nKt.tr looks up the label. A null label leaves the
                // accessibility text null inside an empty keyed group.
                accessibilityLabel = L10nKt.tr(labelValue, composer) + ": " + currentLabel;
                composer.end(false);
            }
            // The anchor content is a DropdownContent built from color and the current label,
            // wrapped so the menu can invoke it as composable content.
            ComposableLambda anchor = Objects2.renderComposable(1101089879, new DropdownContent(color, currentLabel), composer);
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            // The menu gets the remembered items and anchor; its modifier is the bare base
            // modifier, so nothing from the caller is applied here.
            MenusKt.DropdownMenu(menuItems, base, true, accessibilityLabel, anchor, composer, 25008, 0);
            restartModifier = base;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdater(selected, options, onSelect, restartModifier, color, labelValue, enabled, changed, defaults);
        }
    }

    /**
     * Collapsible section. A full-width clickable header row shows the header lambda followed by a
     * rotating chevron, and below it AnimatedVisibility shows the panel while expanded is true.
     * The composable does not store expanded itself; it only reflects the argument, so onToggle
     * has to lead to a new value being passed in.
     */
    public static final void Disclosure(boolean expanded, ThunkAction onToggle, Modifier modifier, ComposableLambda header, ComposableLambda panel, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(430553312);
        // expanded is compared on every call; onToggle and the modifier only when their slots are
        // empty. header and panel take no slots of their own, so the skip check covers four slots
        // (0x2493).
        int dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            if (modifierDefault != 0) {
                modifierValue = base;
            }
            // The chevron target is 90 when expanded and 0 when collapsed. animateFloat with
            // Motion.layout() eases between them, and the value is read while building the rotate
            // modifier, so each animation frame recomposes the header.
            float chevronAngle = expanded ? 90.0F : 0.0F;
            State rotation = FloatAnimator.animateFloat(chevronAngle, Motion.layout(), "Chevron", composer);
            MeasurePolicy columnPolicy = CardsKt.columnPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.DefaultAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, modifierValue);
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SetPolicy;
            ComposeHelpers.updateIfChanged(setPolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SetLocals;
            ComposeHelpers.updateIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.SetHash;
            ComposeHelpers.updateIfChanged(setHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
            // The whole header row is one clickable with role 0 that runs onToggle, so the title
            // and chevron share a single tap target.
            Modifier clickableHeader = ModifierOps.clickable(PaddingHelper.fillMaxWidth(1.0F, base), false, null, new RoleSpec(0), onToggle, 11);
            // The semantics block is a ToggleAction built from expanded, rebuilt only when
            // expanded's slot reads changed, so assistive tools get the current state.
            int expandedChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object stateSemantics = composer.rememberedValue();
            if (expandedChanged != 0 || stateSemantics == EmptyMarker2.Empty) {
                stateSemantics = new ToggleAction((byte) 6, expanded);
                composer.updateRememberedValue(stateSemantics);
            }
            Modifier headerModifier = ButtonHelper.semantics(clickableHeader, false, (SingleArgFunction) stateSemantics);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.VerticalAlignmentDefault;
            // Header row with 6 between the weighted title area and the chevron.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = PainterFactory.rowPolicy(new SpacedArrangement(6.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocalMap = composer.currentCompositionLocalScope();
            Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, headerPolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, headerLocalMap);
            Helpers.renderWith(headerKeyHash, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, headerMaterialized);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier titleModifier = rowScope.weight(base, 1.0F, true);
            // Inner row for the header lambda, with a plain arrangement and weight 1, so the
            // chevron stays after whatever the header draws.
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = PainterFactory.rowPolicy(ArrangeSpec.Plain, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleLocalMap = composer.currentCompositionLocalScope();
            Modifier titleMaterialized = ComposeUtils.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, titlePolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, titleLocalMap);
            Helpers.renderWith(titleKeyHash, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, titleMaterialized);
            // 54 is 6 | 0x30, marking both slots of the lambda call static, so the header lambda
            // decides its own skipping from its captured values.
            header.invoke(rowScope, composer, Integer.valueOf(54));
            composer.end(true);
            // chevron.right rotated by the animated angle, at size 13, in a secondary palette
            // colour; 390 and 48 set the static bits for the arguments this call passes as
            // constants.
            TypeKt.Symbol_Ag78vT8("chevron.right", NodeTree.rotate(((Number) rotation.getValue()).floatValue(), base), 13.0F,
                    PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 390, 48);
            composer.end(true);
            // Enter fades in while expanding vertically and exit fades out while shrinking. Both
            // size changes use Motion.getLayoutSize(), so the panel's height animates with the
            // same timing as other layout motion.
            EnterTransition enter = TransitionsKt.fadeIn(Motion.fade(), 2).plus(TransitionsKt.expandVertically(Motion.getLayoutSize(), 14));
            ExitTransition exit = TransitionsKt.fadeOut(Motion.fade(), 2).plus(TransitionsKt.shrinkVertically(Motion.getLayoutSize(), 14));
            ComposableLambda panelContent = Objects2.renderComposable(1697707346, new PanelContent(panel, (byte) 1), composer);
            // dirty << 3 & 0x70 moves expanded's slot from bits 1-3 into bits 4-6, its position
            // after the column scope in AnimatedVisibility's arguments; 0x180006 marks the scope
            // and content slots static.
            SheetKt2.AnimatedVisibility(ColumnScopeInstance.INSTANCE, expanded, null, enter, exit, null, panelContent, composer, 0x180006 | dirty << 3 & 0x70, 18);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DisclosureUpdater(expanded, onToggle, modifierValue, header, panel, changed, defaults);
        }
    }

    /**
     * Full-width divider drawn as a Spacer with a palette background, sized by the current
     * density.
     */
    public static final void Hairline(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1055019679);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the modifier takes a slot, so the check is the force bit plus one slot (mask 3,
        // unchanged value 2). Example of the height: at density 2.75 the height is 1 / 2.75 ≈
        // 0.364 dp, which is one device pixel.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = NoOpModifier.instance;
            }
            // One physical pixel high, whatever the density.
            NodeDrawer.Spacer(0, composer,
                    Layout.background(PaddingHelper.height(1.0F / ((Density) composer.consume(CompositionLocals.LocalDensity)).getDensity(), PaddingHelper.fillMaxWidth(1.0F, modifier)),
                    PaletteKt._access$pair(15132390L, 3684408L, composer), Arrangement.Rectangle));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HairlineUpdater(modifier, changed, defaults);
        }
    }

    /**
     * Square icon button of size 36 with a symbol of size 21, clipped to a 10 rounded shape and
     * scaled by pressScale. A palette overlay is fully transparent at rest and reaches 0.14 alpha
     * while pressed. The label goes through L10nKt.tr and becomes the description semantics.
     * enabled reaches the click handler and a graphics layer built by ToggleAction.
     */
    public static final void IconButton_FHprtrg(String label, String symbol, Modifier modifier, boolean enabled, long tint, ThunkAction onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1202951529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(symbol) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int tintDefault = defaults & 0x10;
        if (tintDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tint) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Six slots are checked: label, symbol, modifier, enabled, tint and onClick; 0x12493
        // against 74898 (0x12492) means any changed slot or the force bit runs the body.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                modifierValue = NoOpModifier.instance;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Example: Stepper passes defaults 20 (4 | 16), so the modifier and tint take defaults
            // while enabled is used as passed. tint becomes Color2.Unspecified, and the symbol
            // below falls back to the secondary palette colour.
            if (tintDefault != 0) {
                tint = Color2.Unspecified;
            }
            // rememberPress returns a pair: the interaction source in value and the current
            // pressed flag in label. The same source goes to the clickable below, and the flag
            // drives the scale and the overlay alpha.
            AnnotatedValue press = GlassKt.rememberPress(composer);
            MutableInteractionSource interactionSource = (MutableInteractionSource) press.value;
            boolean pressed = (Boolean) press.label;
            String description = L10nKt.tr(label, composer);
            // Chain order: size 36, then press scaling, clip, overlay background, and finally
            // clickable with role 0. The clickable sits outermost, so the whole scaled box is the
            // tap target.
            Modifier buttonModifier = ModifierOps.clickableWithRole(Layout.background(BoxLayout.clipRounded(10.0F, pressScale(PaddingHelper.size(36.0F, modifierValue), pressed, composer)),
                    Color2.copyWithAlpha(PaletteKt._access$pair(1315860L, 15921906L, composer), pressed ? 0.14F : 0.0F), Arrangement.Rectangle), interactionSource, enabled,
                    new RoleSpec(0), onClick, 8);
            // The description semantics block is rebuilt only when the looked-up label text
            // changes, so a language change that alters the text updates the description.
            boolean descriptionChanged = composer.changed(description);
            Object descriptionSemantics = composer.rememberedValue();
            Object empty = EmptyMarker2.Empty;
            if (descriptionChanged || descriptionSemantics == empty) {
                descriptionSemantics = new ValueText(description, (byte) 7);
                composer.updateRememberedValue(descriptionSemantics);
            }
            Modifier describedModifier = ButtonHelper.semantics(buttonModifier, false, (SingleArgFunction) descriptionSemantics);
            // (dirty & 0x1c00) == 2048 means the enabled slot reported changed, so the
            // ToggleAction layer is rebuilt from the new value.
            int enabledChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object enabledLayer = composer.rememberedValue();
            if (enabledChanged != 0 || enabledLayer == empty) {
                enabledLayer = new ToggleAction((byte) 7, enabled);
                composer.updateRememberedValue(enabledLayer);
            }
            Modifier boxModifier = Layout.graphicsLayer(describedModifier, (SingleArgFunction) enabledLayer);
            MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.ButtonAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetPolicy, composer, boxPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetModifier, composer, materialized);
            long symbolColor;
            // 16L is the packed value of an unspecified color.
            if (tint != 16L) {
                // A tint given by the caller is used directly. Both branches open their own
                // replace group, so switching between a custom and a default tint keeps the slot
                // table aligned.
                composer.startReplaceGroup(792574261);
                composer.end(false);
                symbolColor = tint;
            } else {
                composer.startReplaceGroup(792574842);
                symbolColor = PaletteKt._access$pair(6447714L, 11250603L, composer);
                composer.end(false);
            }
            // dirty >> 3 & 0xe moves the symbol's slot (bits 4-6) into the first slot of
            // Symbol_Ag78vT8; 0x180 marks its size argument static.
            TypeKt.Symbol_Ag78vT8(symbol, null, 21.0F, symbolColor, null, 0.0F, composer, dirty >> 3 & 0xe | 0x180, 50);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRenderer(label, symbol, modifierValue, enabled, tint, onClick, changed, defaults);
        }
    }

    /**
     * Labelled switch row. The label lambda fills a weighted inner row, followed by a 34 by 20
     * track holding a 16 knob. The track colour and the knob offset animate with Motion.hover().
     * The whole row is toggleable with role 2, so a tap anywhere on it calls onCheckedChange.
     */
    public static final void BralafenSwitch(boolean checked, SingleArgFunction onCheckedChange, Modifier modifier, boolean enabled, ComposableLambda label, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1244432280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(label) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            if (modifierDefault != 0) {
                modifierValue = base;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Checked tracks target the accent fill and unchecked tracks a palette pair;
            // animateColor labelled "Track" eases between them.
            long accentFill;
            if (checked) {
                composer.startReplaceGroup(-1898505582);
                accentFill = TypeKt.getAccentFill(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1898504814);
                accentFill = PaletteKt._access$pair(14869218L, 3552822L, composer);
                composer.end(false);
            }
            State track = ColorAnimator.animateColor(accentFill, Motion.hover(), "Track", composer);
            // The knob offset target is 14 when checked and 0 otherwise; animateDp labelled "Knob"
            // eases it.
            State knobOffset = FloatAnimator.animateDp(checked ? 14.0F : 0.0F, Motion.hover(), "Knob", composer);
            long onAccent;
            // The knob is the on-accent colour while checked and Color2.White when unchecked.
            if (checked) {
                composer.startReplaceGroup(-1898499088);
                onAccent = TypeKt.getOnAccent(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1898498451);
                composer.end(false);
                onAccent = Color2.White;
            }
            // toggleable receives checked, enabled and onCheckedChange directly, so the row's
            // state follows the argument and changes only through the callback's result.
            Modifier toggleModifier = BorderSpec.toggleable(modifierValue, checked, enabled, new RoleSpec(2), onCheckedChange);
            // The ToggleAction graphics layer is rebuilt only when the enabled slot reads changed
            // ((dirty & 0x1c00) == 2048).
            int enabledChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object enabledLayer = composer.rememberedValue();
            if (enabledChanged != 0 || enabledLayer == EmptyMarker2.Empty) {
                enabledLayer = new ToggleAction((byte) 5, enabled);
                composer.updateRememberedValue(enabledLayer);
            }
            Modifier rowModifier = Layout.graphicsLayer(toggleModifier, (SingleArgFunction) enabledLayer);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.VerticalAlignmentDefault;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SetPolicy;
            ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SetLocals;
            ComposeHelpers.updateIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.SetHash;
            ComposeHelpers.updateIfChanged(setHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier labelModifier = rowScope.weight(base, 1.0F, true);
            SpacedArrangement labelSpacing = new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13));
            // dirty >> 3 & 0x1c00 moves the label's slot (bits 13-15) to bits 10-12, and 0x1b0
            // adds static bits; the next shift by 6 then lands it in bits 4-6 for the lambda call.
            int labelFlags = dirty >> 3 & 0x1c00 | 0x1b0;
            androidx.compose.ui.layout.MeasurePolicy labelPolicy = PainterFactory.rowPolicy(labelSpacing, centerVertically, composer, 54);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap labelLocalMap = composer.currentCompositionLocalScope();
            Modifier labelMaterialized = ComposeUtils.materialize(composer, labelModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, labelPolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, labelLocalMap);
            Helpers.renderWith(labelKeyHash, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, labelMaterialized);
            // 6 marks the RowScope argument static; the shifted bits tell the label lambda whether
            // it changed since the last call.
            label.invoke(rowScope, composer, Integer.valueOf(labelFlags >> 6 & 0x70 | 6));
            composer.end(true);
            // Track numbers: 34 by 20 with 2 of padding on each side leaves 30 by 16 for the knob
            // box. The 16 knob at offset 14 ends at 30, flush with the far edge, and at offset 0
            // it sits at the start.
            Modifier trackShape = BoxLayout.boxed(PaddingHelper.sizeWH(base, 34.0F, 20.0F));
            long trackColor = ColorValuesKt.packedColor(track.getValue());
            androidx.compose.ui.graphics.Shape rectangle = Arrangement.Rectangle;
            Modifier trackModifier = Objects2.paddingAll(2.0F, Layout.background(trackShape, trackColor, rectangle));
            MeasurePolicy trackPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.StartAlignment, false);
            int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap trackLocalMap = composer.currentCompositionLocalScope();
            Modifier trackMaterialized = ComposeUtils.materialize(composer, trackModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, trackPolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, trackLocalMap);
            Helpers.renderWith(trackKeyHash, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, trackMaterialized);
            // The knob is a 16 Spacer clipped to a circle and offset by the animated Dp. Reading
            // knobOffset here makes each animation frame recompose the track.
            NodeDrawer.Spacer(0, composer, Layout.background(NodeTree.clip(PaddingHelper.size(16.0F, EffectRunner.offset(base, DpValue.of(knobOffset.getValue()).value, 0.0F, 2)), new CircleShape()), onAccent, rectangle));
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRowFunction(checked, onCheckedChange, modifierValue, enabled, label, changed, defaults);
        }
    }

    /**
     * Text-only button. The text goes through L10nKt.tr, is drawn with the given colour and style,
     * made clickable with role 0 through the shared interaction source, and wrapped in a graphics
     * layer built from enabled and pressed. color defaults to the primary palette colour and
     * textStyle to the body style; both defaults are resolved inside the startDefaults block.
     */
    public static final void LinkButton_fWhpE4E(String text, Modifier modifier, boolean enabled, long color, TextStyle textStyle, ThunkAction onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(433121249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // The colour is compared only when it was passed in. A defaulted colour starts as
        // unchanged and is reset to uncertain once the default is computed.
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composer.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        TextStyle styleValue;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                styleValue = textStyle;
                if (composer.changed(textStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                styleValue = textStyle;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            styleValue = textStyle;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // startDefaults brackets the default computations so the runtime can tell whether they
            // need to run again.
            composer.startDefaults();
            // On a forced restart (bit 0) with valid defaults, the previous default values are
            // kept. The arguments already hold them, because the updater captured the resolved
            // values. Only the default-backed slots are cleared, leaving them uncertain instead of
            // trusting the caller's flags.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // First run, or defaults invalidated: each defaulted argument is computed here.
                // The slots for color (0x1c00) and style (0xe000) are cleared, so later checks
                // compare the computed values instead of trusting the caller's flags.
                if (modifierDefault != 0) {
                    modifierValue = NoOpModifier.instance;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    color = PaletteKt._access$pair(1315860L, 15921906L, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    styleValue = Type.getBody();
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            AnnotatedValue press = GlassKt.rememberPress(composer);
            MutableInteractionSource interactionSource = (MutableInteractionSource) press.value;
            boolean pressed = (Boolean) press.label;
            String label = L10nKt.tr(text, composer);
            Modifier clickableModifier = ModifierOps.clickableWithRole(modifierValue, interactionSource, enabled, new RoleSpec(0), onClick, 8);
            // The layer block is rebuilt when the pressed flag differs from the last composition
            // or the enabled slot reads changed ((dirty & 0x380) == 256).
            boolean enabledChanged = (dirty & 0x380) == 256;
            boolean invalid = composer.changed(pressed) | enabledChanged;
            Object layer = composer.rememberedValue();
            if (invalid || layer == EmptyMarker2.Empty) {
                layer = new GraphicsBlock(enabled, pressed, (byte) 0);
                composer.updateRememberedValue(layer);
            }
            // dirty >> 3 & 0x380 moves the colour slot from bits 10-12 to bits 7-9, and dirty << 9
            // & 0x1c00000 moves the style slot from bits 13-15 to bits 22-24, matching BasicText's
            // argument positions.
            BasicText.BasicText(label, Layout.graphicsLayer(clickableModifier, (SingleArgFunction) layer), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styleValue, composer,
                    dirty >> 3 & 0x380, dirty << 9 & 0x1c00000, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRenderer(text, modifierValue, enabled, color, styleValue, onClick, changed, defaults);
        }
    }

    /**
     * Text field wrapper over TextFieldComposables.BasicTextField. It applies the primary palette
     * colour to the style, a solid cursor brush, and a TextFieldDecorator decoration box that
     * receives the style, whether value is empty, the placeholder and singleLine. Multi-line
     * fields get a minimum height. Flags span two masks: changed covers the first ten arguments
     * and changed1 the keyboard options and actions.
     */
    public static final void PlainTextField_J5mU35w(String value, SingleArgFunction onValueChange, Modifier modifier, String placeholder, boolean singleLine, TextStyle textStyle, int minLines,
            int maxLines, int imeAction, boolean enabled, KeyboardOptions fieldConfig, KeyboardActions fieldStyle, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-434898057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int placeholderDefault = defaults & 8;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
            placeholderValue = placeholder;
        } else if ((changed & 0xc00) == 0) {
            placeholderValue = placeholder;
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        } else {
            placeholderValue = placeholder;
        }
        int singleLineDefault = defaults & 0x10;
        if (singleLineDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(singleLine) ? 16384 : 8192;
        }
        TextStyle styleValue;
        if ((changed & 0x30000) == 0) {
            styleValue = textStyle;
            dirty |= (defaults & 0x20) == 0 && composer.changed(textStyle) ? 131072 : 65536;
        } else {
            styleValue = textStyle;
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(minLines) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            int maxLinesBits;
            if ((defaults & 0x80) == 0 && composer.changed(maxLines)) {
                maxLinesBits = 8388608;
            } else {
                maxLinesBits = 4194304;
            }
            dirty |= maxLinesBits;
        }
        int imeActionDefault = defaults & 0x100;
        if (imeActionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(imeAction) ? 67108864 : 33554432;
        }
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(enabled) ? 536870912 : 268435456;
        }
        // changed1 has its own slots: keyboard options in bits 1-3 and keyboard actions in bits
        // 4-6. The options are compared only when not defaulted (0x400 clear).
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composer.changed(fieldConfig) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int fieldStyleDefault = defaults & 0x800;
        if (fieldStyleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(fieldStyle) ? 32 : 16;
        }
        KeyboardOptions configValue;
        KeyboardActions fieldStyleValue;
        // 0x12492493 keeps the force bit and the low bit of all ten slots in dirty; 306783378 is
        // 0x12492492, all unchanged or static. The second test applies the same rule to the two
        // slots of dirty1 (mask 0x13, value 18).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // startDefaults opens the defaults block; the branches below decide between reusing
            // and recomputing the defaulted values.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                configValue = fieldConfig;
                fieldStyleValue = fieldStyle;
            } else {
                // Defaults by bit: 4 modifier, 8 placeholder "", 0x10 singleLine false, 0x20 body
                // style, 0x40 minLines 1, 0x80 maxLines, 0x100 imeAction 1, 0x200 enabled true,
                // 0x400 keyboard options from imeAction, 0x800 the KeyboardActions default.
                if (modifierDefault != 0) {
                    modifierValue = NoOpModifier.instance;
                }
                if (placeholderDefault != 0) {
                    placeholderValue = "";
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if ((defaults & 0x20) != 0) {
                    styleValue = Type.getBody();
                    dirty &= ~0x70000;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                // maxLines depends on singleLine, so singleLine's default must be resolved first:
                // 1 for a single-line field, Integer.MAX_VALUE otherwise. 0xfe3fffff clears bits
                // 22-24, the maxLines slot.
                if ((defaults & 0x80) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty = 0xfe3fffff & dirty;
                }
                if (imeActionDefault != 0) {
                    imeAction = 1;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                // Keyboard options are derived from imeAction, so imeAction's default must already
                // be in place; moving this above the imeAction default would build the options
                // from the caller's placeholder value.
                if ((defaults & 0x400) != 0) {
                    configValue = TextFieldComposables.keyboardOptions(imeAction);
                    dirty1 &= ~0xe;
                } else {
                    configValue = fieldConfig;
                }
                if (fieldStyleDefault != 0) {
                    fieldStyleValue = KeyboardActions.Companion.getDefault();
                } else {
                    fieldStyleValue = fieldStyle;
                }
            }
            composer.endDefaults();
            // Reserve the height of minLines lines for multi-line fields.
            Density fieldDensity = (Density) composer.consume(CompositionLocals.LocalDensity);
            // Example: if DensityCalls.fontSizePx returns 32 at density 2 and minLines is 3,
            // minHeight is 32 × 3 / 2 = 48.
            float minHeight = DensityCalls.fontSizePx(fieldDensity, styleValue) * minLines / fieldDensity.getDensity();
            // The minimum is 0 for single-line fields or when minLines is 1, so only multi-line
            // fields asking for more than one line reserve height.
            Modifier fieldModifier = PaddingHelper.heightIn(modifierValue, singleLine || minLines == 1 ? 0.0F : minHeight, 0.0F, 2);
            // The style copy sets the primary palette colour on top of the resolved style; the
            // last argument marks which fields of the copy are left at their defaults.
            TextStyle mergedStyle = TextStyles.copy(styleValue, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, 0L, null,
                    16777214);
            Brush cursorBrush = TextFieldComposables.solidBrush(PaletteKt._access$pair(0L, 16777215L, composer));
            // value must be non-null: its length is read directly here, and a null would throw
            // before the field is built.
            boolean isEmpty = value.length() == 0;
            TextFieldDecorator decorator = new TextFieldDecorator(styleValue, isEmpty, placeholderValue, singleLine);
            ComposableLambda decorationBox = new ComposableLambda(1375631977, true, decorator);
            int shifted = dirty1 << 18;
            // The flag expression rebuilds BasicTextField's slots from this method's. value and
            // onValueChange keep bits 1-6, and enabled's slot moves from bits 28-30 down to bits
            // 10-12, its fourth position. Other bits come from singleLine, the keyboard slots in
            // dirty1 shifted left by 18, and further shifts of dirty.
            TextFieldComposables.BasicTextField(value, onValueChange, fieldModifier, enabled, mergedStyle, configValue, fieldStyleValue, singleLine, maxLines, 1, null, null, cursorBrush, decorationBox, composer,
                    dirty & 0x7e | dirty >> 18 & 0x1c00 | 0x380000 & shifted | shifted & 0x1c00000 | dirty << 12 & 0xe000000
                    | 0x70000000 & dirty << 6, 6, 14352);
        } else {
            composer.skipToGroupEnd();
            configValue = fieldConfig;
            fieldStyleValue = fieldStyle;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlainTextFieldUpdater(value, onValueChange, modifierValue, placeholderValue, singleLine, styleValue, minLines, maxLines, imeAction, enabled, configValue, fieldStyleValue, changed, changed1, defaults);
        }
    }

    /**
     * Variant taking a TextFieldValue instead of a String. It uses the same palette colour, cursor
     * brush and TextFieldDecorator, and hands the value to
     * TextFieldComposables.BasicTextFieldForValue.
     */
    public static final void PlainTextField_OcZ041E(TextFieldValue annotatedString2, SingleArgFunction onValueChange, Modifier modifier, String placeholder, boolean singleLine, TextStyle textStyle, int minLines, KeyboardOptions fieldConfig,
            KeyboardActions fieldStyle, Composer composer, int changed) {
        composer.startRestartGroup(1087058022);
        int dirtyBase = changed | (composer.changed(annotatedString2) ? 4 : 2);
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(onValueChange) ? 32 : 16) : dirtyBase) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(placeholder) ? 2048 : 1024)
                | 0x190000 | (composer.changed(fieldStyle) ? 67108864 : 33554432);
        TextStyle styleValue;
        // 0x2492493 keeps the force bit and the low bit of nine slots; 38347922 is 0x2492492, all
        // nine unchanged or static.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            int dirtyDefaults;
            // On a forced restart with valid defaults, the passed style is reused. Otherwise the
            // body style is used. Either way the style slot (0x70000) is cleared, so the callee
            // treats it as uncertain.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x70000;
                styleValue = textStyle;
            } else {
                styleValue = Type.getBody();
                dirtyDefaults = dirty & ~0x70000;
                minLines = 1;
            }
            composer.endDefaults();
            TextStyle mergedStyle = TextStyles.copy(styleValue, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, 0L, null,
                    16777214);
            Brush cursorBrush = TextFieldComposables.solidBrush(PaletteKt._access$pair(0L, 16777215L, composer));
            // The decorator is told whether the field's text is empty; getText must not return
            // null.
            boolean isEmpty = annotatedString2.getText().length() == 0;
            TextFieldDecorator decorator = new TextFieldDecorator(styleValue, isEmpty, placeholder, singleLine);
            TextFieldComposables.BasicTextFieldForValue(annotatedString2, onValueChange, modifier, false, mergedStyle, fieldConfig, fieldStyle, singleLine, 0, 0, null, null, cursorBrush, new ComposableLambda(1375631977, true, decorator), composer,
                    dirtyDefaults >> 3 & 0x1c00000 | (dirtyDefaults & 0x3fe | 0x180000) | 0x6000000);
        } else {
            composer.skipToGroupEnd();
            styleValue = textStyle;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlainTextFieldUpdater2(annotatedString2, onValueChange, modifier, placeholder, singleLine, styleValue, minLines, fieldConfig, fieldStyle, changed);
        }
    }

    /**
     * Filled primary button. It takes its fill and content colours from two palette pairs holding
     * the same two values in swapped order and delegates all drawing and interaction to
     * StyledButton_vc5YOHI.
     */
    public static final void PrimaryButton(ThunkAction onClick, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-551069612);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        Modifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = NoOpModifier.instance;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The restart updater receives the resolved modifier and enabled, so a rerun through
            // ButtonUpdater starts from the same values.
            long fill = PaletteKt._access$pair(0L, 16777215L, composer);
            long contentColor = PaletteKt._access$pair(16777215L, 0L, composer);
            restartModifier = modifier;
            // Flag remap into StyledButton's order (fill, contentColor, modifier, enabled,
            // onClick, content): << 3 moves the modifier and enabled slots up one slot, << 12
            // moves onClick from bits 1-3 to bits 13-15, and << 6 moves content from bits 10-12 to
            // bits 16-18.
            StyledButton_vc5YOHI(dirty << 6 & 0x70000 | (dirty << 3 & 0x1f80 | dirty << 12 & 0xe000), fill, contentColor, content, onClick, composer, restartModifier, enabled);
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonUpdater(onClick, restartModifier, enabled, content, changed, defaults, (byte) 1);
        }
    }

    /**
     * Search bar row: a magnifying-glass symbol, a weighted single-line text field and, while the
     * query is non-empty, a clear button labelled "Clear search" for accessibility. Defaults:
     * placeholder "Search", autoFocus false, fill from a palette pair, and no submit action. A
     * FocusRequester remembered once ties the field to the optional autofocus effect.
     */
    public static final void SearchField_cd68TDI(String query, SingleArgFunction onQueryChange, Modifier modifier, String placeholder, boolean autoFocus, long fill, ThunkAction onSubmit, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-774062463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int placeholderDefault = defaults & 8;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
            placeholderValue = placeholder;
        } else if ((changed & 0xc00) == 0) {
            placeholderValue = placeholder;
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        } else {
            placeholderValue = placeholder;
        }
        int autoFocusDefault = defaults & 0x10;
        if (autoFocusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(autoFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int fillBits;
            if ((defaults & 0x20) == 0 && composer.changed(fill)) {
                fillBits = 131072;
            } else {
                fillBits = 65536;
            }
            dirty |= fillBits;
        }
        int onSubmitDefault = defaults & 0x40;
        ThunkAction onSubmitValue;
        if (onSubmitDefault != 0) {
            dirty |= 0x180000;
            onSubmitValue = onSubmit;
        } else {
            onSubmitValue = onSubmit;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onSubmit) ? 1048576 : 524288;
            }
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.startDefaults();
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            // Forced restart with valid defaults: the arguments already hold the resolved values
            // captured by the updater, and only the fill slot (0x70000) is cleared when fill was
            // defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // First run, or defaults invalidated: each defaulted argument is computed here,
                // and the fill slot is cleared so it counts as uncertain.
                if (modifierDefault != 0) {
                    modifierValue = base;
                }
                if (placeholderDefault != 0) {
                    placeholderValue = "Search";
                }
                if (autoFocusDefault != 0) {
                    autoFocus = false;
                }
                if ((defaults & 0x20) != 0) {
                    fill = PaletteKt._access$pair(15790320L, 2368548L, composer);
                    dirty &= ~0x70000;
                }
                if (onSubmitDefault != 0) {
                    onSubmitValue = null;
                }
            }
            composer.endDefaults();
            String clearLabel = L10nKt.tr("Clear search", composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker2.Empty;
            // The FocusRequester is created on the first composition only, so the effect and the
            // field modifier both refer to one instance for the life of this call site.
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester focusRequester = (FocusRequester) remembered;
            // With autoFocus, ControlsKt$SearchField$1$1 runs as a launched effect built from the
            // requester and keyed on Unit.Instance. It starts when the branch enters composition
            // and is not restarted while it stays. Its object is remembered, so recompositions
            // reuse it.
            if (autoFocus) {
                composer.startReplaceGroup(-844674546);
                Object focusEffect = composer.rememberedValue();
                if (focusEffect == empty) {
                    focusEffect = new ControlsKt$SearchField$1$1(focusRequester, null);
                    composer.updateRememberedValue(focusEffect);
                }
                EffectRunner.launchedEffect((ComposableFunction2) focusEffect, composer, Unit.Instance);
            } else {
                composer.startReplaceGroup(-415063903);
            }
            composer.end(false);
            // The caller's modifier is made full width, boxed and filled, then padded by 14 and
            // 10, so the symbols and field sit inside the coloured area.
            Modifier rowModifier = Objects2.paddingSymmetric(Layout.background(BoxLayout.boxed(PaddingHelper.fillMaxWidth(1.0F, modifierValue)), fill, Arrangement.Rectangle), 14.0F, 10.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.VerticalAlignmentDefault;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SetPolicy;
            ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SetLocals;
            ComposeHelpers.updateIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.SetHash;
            ComposeHelpers.updateIfChanged(setHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
            TypeKt.Symbol_Ag78vT8("magnifyingglass", null, 19.0F, PaletteKt._access$pair(6447714L, 11250603L, composer), null,
                    0.0F, composer, 390, 50);
            // The text field gets weight 1 with fill, leaving the magnifier and clear button their
            // natural widths, and carries the remembered FocusRequester.
            Modifier fieldModifier = NodeTree.focusRequester(new SizeFlagModifierElement(1.0F, true), focusRequester);
            KeyboardActions actions;
            // Without onSubmit, the default KeyboardActions is used and no done action is attached.
            if (onSubmitValue != null) {
                // The done action wraps onSubmit in a ClearClickAction. It is rebuilt when
                // onSubmit's slot (bits 19-21) reads changed, and searchActions turns it into the
                // keyboard actions.
                composer.startReplaceGroup(-2053382097);
                int submitChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
                Object onDone = composer.rememberedValue();
                if (submitChanged != 0 || onDone == empty) {
                    onDone = new ClearClickAction(onSubmitValue, (byte) 0);
                    composer.updateRememberedValue(onDone);
                }
                SingleArgFunction onDoneAction = (SingleArgFunction) onDone;
                actions = TextFieldComposables.searchActions(onDoneAction);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2053380084);
                composer.end(false);
                actions = KeyboardActions.Companion.getDefault();
            }
            int queryChangeBits = dirty & 0x70;
            // defaults 1760 is 0x400 | 0x200 | 0x80 | 0x40 | 0x20. The field therefore takes its
            // defaults for keyboard options (built from the passed imeAction 3), enabled true,
            // maxLines 1 because singleLine is true, minLines 1, and the body style. 0x6006000
            // marks singleLine and imeAction static. The placeholder slot already sits in bits
            // 10-12 in both functions.
            PlainTextField_J5mU35w(query, onQueryChange, fieldModifier, placeholderValue, true, null, 0, 0, 3, false, null, actions, composer,
                    dirty & 0xe | 0x6006000 | queryChangeBits | dirty & 0x1c00, 0, 1760);
            // The clear button exists only while the query has characters; an empty query records
            // an empty group under its own key instead.
            if (query.length() > 0) {
                composer.startReplaceGroup(-2053378619);
                RoleSpec role = new RoleSpec(0);
                // queryChangeBits == 32 means the onQueryChange slot reported changed, so the
                // SearchClearAction wrapping it is rebuilt instead of reused.
                int onChangeChanged = queryChangeBits == 32 ? 1 : 0;
                Object onClear = composer.rememberedValue();
                if (onChangeChanged != 0 || onClear == empty) {
                    onClear = new SearchClearAction(onQueryChange, (byte) 17);
                    composer.updateRememberedValue(onClear);
                }
                Modifier clearClickable = ModifierOps.clickable(base, false, null, role, (ThunkAction) onClear, 11);
                boolean labelChanged = composer.changed(clearLabel);
                Object clearSemantics = composer.rememberedValue();
                if (labelChanged || clearSemantics == empty) {
                    clearSemantics = new ValueText(clearLabel, (byte) 6);
                    composer.updateRememberedValue(clearSemantics);
                }
                Modifier clearModifier = ButtonHelper.semantics(clearClickable, false, (SingleArgFunction) clearSemantics);
                MeasurePolicy clearPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.StartAlignment, false);
                int clearKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap clearLocalMap = composer.currentCompositionLocalScope();
                Modifier clearMaterialized = ComposeUtils.materialize(composer, clearModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateIfChanged(setPolicy, composer, clearPolicy);
                ComposeHelpers.updateIfChanged(setLocals, composer, clearLocalMap);
                Helpers.renderWith(clearKeyHash, composer, setHash, composer);
                ComposeHelpers.updateIfChanged(setModifier, composer, clearMaterialized);
                TypeKt.Symbol_Ag78vT8("xmark.circle.fill", null, 18.0F, PaletteKt._access$pair(7434609L, 9474192L, composer),
                        null, 0.0F, composer, 390, 50);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(769956765);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdater(query, onQueryChange, modifierValue, placeholderValue, autoFocus, fill, onSubmitValue, changed, defaults);
        }
    }

    /**
     * Secondary filled button. It takes its fill from one palette pair and its content colour from
     * the primary pair, then delegates to StyledButton_vc5YOHI with the same flag remap as
     * PrimaryButton.
     */
    public static final void SecondaryButton(ThunkAction onClick, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1489682234);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifierValue = NoOpModifier.instance;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The shifts match PrimaryButton: modifier and enabled up one slot, onClick into bits
            // 13-15, and content into bits 16-18.
            StyledButton_vc5YOHI(dirty << 6 & 0x70000 | (dirty << 3 & 0x1f80 | dirty << 12 & 0xe000),
                    PaletteKt._access$pair(14869218L, 3552822L, composer), PaletteKt._access$pair(1315860L, 15921906L, composer),
                    content, onClick, composer, modifierValue, enabled);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonUpdater(onClick, modifierValue, enabled, content, changed, defaults, (byte) 0);
        }
    }

    /**
     * Section heading text. The text goes through L10nKt.tr and is drawn in the footnote style and
     * a secondary palette colour, with a remembered SimpleCallback as its semantics block.
     * Although changed comes first in the argument list, slot 1 holds text and slot 2 holds
     * modifier.
     */
    public static final void SectionHeading(int changed, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(196245831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Two slots: 0x13 keeps the force bit and their low bits, and 18 means both are unchanged
        // or static.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String heading = L10nKt.tr(text, composer);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker2.Empty) {
                remembered = new SimpleCallback((byte) 17);
                composer.updateRememberedValue(remembered);
            }
            Modifier headingModifier = ButtonHelper.semantics(modifier, false, (SingleArgFunction) remembered);
            TextStyle footnote = Type.getFootnote();
            BasicText.BasicText(heading, headingModifier, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, footnote, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadingUpdater((byte) 7, changed, text, modifier);
        }
    }

    /**
     * Segmented chooser. A full-width boxed background from a palette pair, padded by 3, is handed
     * to SheetKt2.Container. The segments themselves come from a ComposableBlock holding options,
     * selected and onSelect.
     */
    public static final <T> void SegmentedChoice(T selected, List<? extends AnnotatedValue> options, SingleArgFunction onSelect, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1108822817);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the caller's flags (0x8 for selected, 0x40 for options) picks
            // changedInstance over equality-based changed, so those two arguments can be compared
            // by identity when the caller says so.
            dirty = (((changed & 8) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        Modifier modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifierValue = NoOpModifier.instance;
            } else {
                modifierValue = modifier;
            }
            // The container's content is the ComposableBlock wrapped by renderComposable; 3072
            // marks that content argument static.
            SheetKt2.Container(Objects2.paddingAll(3.0F, Layout.background(BoxLayout.boxed(PaddingHelper.fillMaxWidth(1.0F, modifierValue)), PaletteKt._access$pair(14869218L, 3552822L, composer), Arrangement.Rectangle)),
                    null, Objects2.renderComposable(1885554249, new ComposableBlock(options, selected, onSelect, false, (byte) 7), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdaterBlock(selected, options, onSelect, modifierValue, changed, defaults, (byte) 2);
        }
    }

    /**
     * Rotating spinner drawn on a Canvas. The size defaults to 14 and the colour to a secondary
     * palette colour. A transition loops the angle from 0 to 360, and a SpinnerDrawer built from
     * the colour and stroke width paints each frame.
     */
    public static final void Spinner_Dt02yhY(float size, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1408041515);
        int sizeDefault = defaults & 1;
        int dirtySize;
        if (sizeDefault != 0) {
            dirtySize = changed | 6;
        } else if ((changed & 6) == 0) {
            dirtySize = changed | (composer.changed(size) ? 4 : 2);
        } else {
            dirtySize = changed;
        }
        // The modifier slot is set to 0x30 and not compared. The colour is compared only when it
        // was passed in; a defaulted colour starts as unchanged.
        int dirty = dirtySize | 0x30 | ((defaults & 4) == 0 && composer.changed(color) ? 256 : 128);
        boolean colorInvalid = true;
        Modifier modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
                modifierValue = modifier;
            } else {
                size = sizeDefault != 0 ? 14.0F : size;
                int colorDefault = defaults & 4;
                androidx.compose.ui.Modifier base = NoOpModifier.instance;
                if (colorDefault != 0) {
                    color = PaletteKt._access$pair(6447714L, 11250603L, composer);
                    dirty &= ~0x380;
                }
                modifierValue = base;
            }
            composer.endDefaults();
            // The angle animates from 0 to 360 as an infinite repeat in Restart mode with a linear
            // tween, so each cycle jumps back to 0, which matches 360 visually. Reading it below
            // makes each frame recompose the rotate modifier.
            State turn = AnimationSpecs.animateFloat(AnimationSpecs.rememberTransition("Spinner", composer), 0.0F, 360.0F, AutofillHints.infiniteRepeatable(AutofillHints.tween(800, 2, EasingCurves.Linear), RepeatMode.Restart, 4), "Turn", composer);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            // Stroke width: a ninth of the size, but never thinner than 1.5.
            DpValue minStroke = new DpValue(1.5F);
            DpValue scaledStroke = new DpValue(size / 9.0F);
            // Example: size 14 gives 14 / 9 ≈ 1.56, which beats 1.5, so at density 2 the stroke is
            // about 3.11 px. Size 9 gives 1.0, so the 1.5 floor applies and the stroke is 3.0 px
            // at density 2.
            float strokeWidth = density.getDensity() * (minStroke.compareTo(scaledStroke) < 0 ? scaledStroke : minStroke).value;
            Modifier sized = PaddingHelper.size(size, modifierValue);
            Modifier rotated = NodeTree.rotate(((Number) turn.getValue()).floatValue(), sized);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker2.Empty;
            if (remembered == empty) {
                remembered = new SimpleCallback((byte) 19);
                composer.updateRememberedValue(remembered);
            }
            Modifier canvasModifier = ButtonHelper.semantics(rotated, false, (SingleArgFunction) remembered);
            // colorChanged is true when the colour slot already reads changed (bits equal 256), or
            // when the slot is uncertain and a fresh comparison says the colour differs. A
            // defaulted colour had its slot cleared to 0 above, so the comparison decides in that
            // case.
            boolean colorChanged = ((dirty & 0x380 ^ 0x180) <= 256 || !composer.changed(color)) && (dirty & 0x180) != 256 ? false : colorInvalid;
            boolean invalid = composer.changed(strokeWidth) | colorChanged;
            Object onDraw = composer.rememberedValue();
            if (invalid || onDraw == empty) {
                onDraw = new SpinnerDrawer(color, strokeWidth);
                composer.updateRememberedValue(onDraw);
            }
            // The drawer is rebuilt when the stroke width or the colour changes, so the Canvas
            // picks up a new density or colour without recreating it on every animation frame.
            DataSource.Canvas(canvasModifier, (SingleArgFunction) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerUpdater(size, modifierValue, color, changed, defaults);
        }
    }

    /**
     * Stepper row: a minus icon button, the current value in monospaced digits with a minimum
     * width of 24, and a plus icon button. Each button's enabled state comes from the range, and
     * both actions are StepperAction objects built from onValueChange and the current value, one
     * with byte 0 and one with byte 1.
     */
    public static final void Stepper(int value, kotlin.ranges.IntRange range, SingleArgFunction onValueChange, Modifier modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(115317978);
        // value, range and onValueChange are compared on every call; 0x6c00 marks the modifier and
        // enabled slots static, so they play no part in the skip decision.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(range) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128) | 0x6c00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.VerticalAlignmentDefault;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowPolicy(ArrangeSpec.Plain, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            Modifier materialized = ComposeUtils.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetPolicy, composer, rowPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetModifier, composer, materialized);
            // Example: range 1..5 with value 1 disables minus and enables plus, and value 5 does
            // the reverse. A value outside the range, such as 7, enables minus and disables plus.
            boolean canDecrease = value > range.getFirst();
            int onChangeBits = dirty & 0x380;
            int valueBits = dirty & 0xe;
            // The decrease action is rebuilt when onValueChange's slot or value's slot reads
            // changed, so it always captures the value currently shown.
            int decreaseInvalid = (onChangeBits == 256 ? 1 : 0) | (valueBits == 4 ? 1 : 0);
            Object onDecrease = composer.rememberedValue();
            Object empty = EmptyMarker2.Empty;
            if (decreaseInvalid != 0 || onDecrease == empty) {
                onDecrease = new StepperAction(onValueChange, value, (byte) 0);
                composer.updateRememberedValue(onDecrease);
            }
            // 54 marks the label and symbol constants static, and defaults 20 lets the modifier
            // and tint take their defaults while enabled comes from canDecrease.
            IconButton_FHprtrg("Decrease", "minus", null, canDecrease, 0L, (ThunkAction) onDecrease, composer, 54, 20);
            String valueText = String.valueOf(value);
            Modifier valueModifier = PaddingHelper.widthIn(base, 24.0F, 0.0F, 2);
            TextStyle monospacedDigit = TypeKt.getMonospacedDigit(Type.getBody());
            long textColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
            androidx.compose.ui.text.style.TextAlign textAlign = unnamed.TextFieldsKt.textAlignOf(3);
            modifier = base;
            BasicText.BasicText(valueText, valueModifier, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, monospacedDigit, composer, 48, 0, 130040);
            // The upper bound is inclusive: plus stays enabled only while value is below
            // range.getLast().
            boolean canIncrease = value < range.getLast();
            int increaseInvalid = (onChangeBits == 256 ? 1 : 0) | (valueBits == 4 ? 1 : 0);
            Object onIncrease = composer.rememberedValue();
            if (increaseInvalid != 0 || onIncrease == empty) {
                onIncrease = new StepperAction(onValueChange, value, (byte) 1);
                composer.updateRememberedValue(onIncrease);
            }
            IconButton_FHprtrg("Increase", "plus", null, canIncrease, 0L, (ThunkAction) onIncrease, composer, 54, 20);
            composer.end(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepperUpdater(value, range, onValueChange, restartModifier, enabled, changed);
        }
    }

    /**
     * Shared body of the filled buttons: a press-scaled, boxed background in fill, made clickable
     * with role 0 and padded by 18 and 11. The content runs under the medium body style and
     * contentColor locals. The flag slots follow fill, contentColor, modifier, enabled, onClick,
     * content, which differs from the argument order.
     */
    public static final void StyledButton_vc5YOHI(int changed, long fill, long contentColor, ComposableLambda content, ThunkAction onClick, Composer composer, Modifier modifier, boolean enabled) {
        composer.startRestartGroup(1386619415);
        int dirty;
        // Slot positions: fill in bits 1-3, contentColor in 4-6, modifier in 7-9, enabled in
        // 10-12, onClick in 13-15 and content in 16-18. Callers must shift their bits into these
        // positions.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(fill) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AnnotatedValue press = GlassKt.rememberPress(composer);
            MutableInteractionSource interactionSource = (MutableInteractionSource) press.value;
            boolean pressed = (Boolean) press.label;
            // pressScale is applied first, so the background and padding added after it scale
            // together with the content.
            Modifier scaled = pressScale(modifier, pressed, composer);
            // The GraphicsBlock layer is rebuilt when the enabled slot reads changed or when the
            // pressed flag differs from the last composition.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.changed(pressed);
            Object layer = composer.rememberedValue();
            if (invalid || layer == EmptyMarker2.Empty) {
                layer = new GraphicsBlock(enabled, pressed, (byte) 1);
                composer.updateRememberedValue(layer);
            }
            // The clickable sits outside the background but inside the 18 by 11 padding, so the
            // tap area includes the padded edge.
            Modifier buttonModifier = Objects2.paddingSymmetric(ModifierOps.clickableWithRole(Layout.background(BoxLayout.boxed(Layout.graphicsLayer(scaled, (SingleArgFunction) layer)), fill, Arrangement.Rectangle), interactionSource, enabled, new RoleSpec(0), onClick, 8), 18.0F, 11.0F);
            MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.ButtonAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, buttonModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetPolicy, composer, boxPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetModifier, composer, materialized);
            // The content inherits the medium weight of the body style and contentColor, so a
            // plain text lambda matches the button colours.
            StateRequest[] provided = new StateRequest[2];
            ResultWrapper textStyleLocal = BasicText.TextStyleLocal;
            provided[0] = textStyleLocal.provides(TypeKt.getMedium(Type.getBody()));
            provided[1] = DefaultHolder2.defaultValue.provides(ColorBox.of(contentColor));
            Layout.CompositionLocalProvider(provided, Objects2.renderComposable(-436785775, new ThemedStage(content, (byte) 2), composer), composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledButtonUpdater(fill, contentColor, modifier, enabled, onClick, content, changed);
        }
    }

    /**
     * Horizontally scrolling row of tabs spaced 2 apart, one per AnnotatedValue option. The
     * selected tab gets an animated palette background and the primary text colour; the others get
     * a transparent background and a secondary colour. Tapping a tab runs an ActionThunk built
     * from onSelect and the tab's key.
     */
    public static final void TabChoice(Object selected, ArrayList options, SingleArgFunction onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2083975868);
        // selected and onSelect are compared; options takes no comparison here, and 0xc00 marks
        // the modifier slot static.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        Modifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.foundation.ScrollState scrollState = SheetKt2.rememberScrollState(composer);
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            // The scroll state is remembered here, so the scroll offset survives recomposition
            // while the selection changes.
            Modifier rowModifier = SheetKt2.scroll(base, scrollState, false);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(2.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.DefaultRowAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetPolicy, composer, rowPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetModifier, composer, materialized);
            composer.startReplaceGroup(-1533752075);
            int count = options.size();
            int index = 0;
            while (index < count) {
                Object item = options.get(index);
                index++;
                AnnotatedValue option = (AnnotatedValue) item;
                Object key = option.value;
                String label = (String) option.label;
                boolean isSelected = Objects2.equal(key, selected);
                long background;
                // Both branches open their own replace group, so switching a tab between selected
                // and unselected keeps the following slots aligned.
                if (isSelected) {
                    composer.startReplaceGroup(-1533748445);
                    background = PaletteKt._access$pair(15790320L, 2368548L, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1533747709);
                    composer.end(false);
                    background = Color2.Transparent;
                }
                // animateColor labelled "Tab" and timed by Motion.morph() eases the background, so
                // a newly selected tab fades in while the old one fades to transparent.
                State tabFill = ColorAnimator.animateColor(background, Motion.morph(), "Tab", composer);
                String text = L10nKt.tr(label, composer);
                Modifier tabBackground = Layout.background(NodeTree.clip(base, new CircleShape()), ColorValuesKt.packedColor(tabFill.getValue()), Arrangement.Rectangle);
                RoleSpec role = new RoleSpec(4);
                // The tab action is rebuilt when onSelect's slot reads changed or a different key
                // object occupies this position.
                boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(key);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == EmptyMarker2.Empty) {
                    onClick = new ActionThunk((byte) 2, onSelect, key);
                    composer.updateRememberedValue(onClick);
                }
                Modifier tabModifier = Objects2.paddingSymmetric(ComposeUtils.selectable(tabBackground, isSelected, role, (ThunkAction) onClick), 12.0F, 6.0F);
                TextStyle subheadline = Type.getSubheadline();
                long textColor;
                // Selected tabs use the primary colour and others a secondary one; one end after
                // the branch closes whichever group was opened.
                if (isSelected) {
                    composer.startReplaceGroup(-1533738948);
                    textColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
                } else {
                    composer.startReplaceGroup(-1533738367);
                    textColor = PaletteKt._access$pair(6447714L, 11250603L, composer);
                }
                composer.end(false);
                BasicText.BasicText(text, tabModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subheadline, composer, 0, 24576,
                        114680);
            }
            restartModifier = base;
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda3((byte) 12, changed, selected, options, onSelect, restartModifier);
        }
    }

    /**
     * Full-width row built from a title column and trailing content. The column holds the title in
     * body style and an optional subtitle in an adjusted caption style. The trailing lambda runs
     * under a secondary colour and a body style copied with that colour. Row measuring uses the
     * remembered policy ControlsKt$ValueRow$2$1.
     */
    public static final void ValueRow(String title, Modifier modifier, String subtitle, ComposableLambda trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1511270529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int subtitleDefault = defaults & 4;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitleValue = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            if (modifierDefault != 0) {
                modifierValue = base;
            }
            // A defaulted subtitle becomes null and draws nothing; the updater receives that
            // resolved null.
            subtitleValue = subtitleDefault != 0 ? null : subtitleValue;
            Modifier rowModifier = PaddingHelper.fillMaxWidth(1.0F, modifierValue);
            // The measure policy is a singleton stored in the remembered slot on the first
            // composition, so the node receives the same policy object on every pass and
            // updateIfChanged does not reapply it.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker2.Empty) {
                remembered = ControlsKt$ValueRow$2$1.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy rowPolicy = (MeasurePolicy) remembered;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SetPolicy;
            ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SetLocals;
            ComposeHelpers.updateIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.SetHash;
            ComposeHelpers.updateIfChanged(setHash, composer, keyHashValue);
            ComposeHelpers.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
            // Title column with 3 between the title and the subtitle.
            MeasurePolicy textPolicy = CardsKt.columnPolicy(new SpacedArrangement(3.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.DefaultAlignment, composer, 6);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textLocalMap = composer.currentCompositionLocalScope();
            Modifier textMaterialized = ComposeUtils.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, textPolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, textLocalMap);
            Helpers.renderWith(textKeyHash, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, textMaterialized);
            String titleText = L10nKt.tr(title, composer);
            TextStyle body = Type.getBody();
            BasicText.BasicText(titleText, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body, composer, 0, 0, 131066);
            // The subtitle uses the same 1.12 scaled caption copy as the CardSection footnote. A
            // null subtitle records an empty group under its own key.
            if (subtitleValue != null) {
                composer.startReplaceGroup(1747936186);
                String subtitleText = L10nKt.tr(subtitleValue, composer);
                TextStyle caption = Type.getCaption();
                long captionSize = DensityCalls.fontSizeOf(Type.getCaption());
                ColorOps.requireSpecified(captionSize);
                TextStyle subtitleStyle = TextStyles.copy(caption, 0L, 0L, null, null, 0L, null, ColorOps.withAlpha(0xff00000000L & captionSize, ColorValue.channelOf(captionSize) * 1.12F),
                        null, 16646143);
                BasicText.BasicText(subtitleText, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(1748047662);
            }
            composer.end(false);
            composer.end(true);
            // The trailing content gets the secondary palette colour both as the content colour
            // local and inside the provided text style, so text drawn there through either path
            // shows in that colour.
            StateRequest[] provided = new StateRequest[2];
            ResultWrapper contentColorLocal = DefaultHolder2.defaultValue;
            long secondaryColor = PaletteKt._access$pair(6447714L, 11250603L, composer);
            provided[0] = contentColorLocal.provides(ColorBox.of(secondaryColor));
            provided[1] = BasicText.TextStyleLocal.provides(TextStyles.copy(Type.getBody(), PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                    null, 0L, null, 16777214));
            Layout.CompositionLocalProvider(provided, Objects2.renderComposable(773989226, new ThemedStage(trailing, (byte) 3), composer), composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdaterBlock(title, modifierValue, subtitleValue, trailing, changed, defaults, (byte) 3);
        }
    }

    /**
     * Forwards to StyledButton_vc5YOHI after BorderSpec.markChanged is applied to the flags with
     * bit 0 set. Bit 0 is the flag shouldExecute reads as a forced run.
     */
    public static void StyledButton(int changed, long fill, long contentColor, ComposableLambda content, ThunkAction onClick, Composer composer, Modifier modifier, boolean enabled) {
        StyledButton_vc5YOHI(BorderSpec.markChanged(changed | 1), fill, contentColor, content, onClick, composer, modifier, enabled);
    }

    /**
     * Card styling for a modifier. When LocalCardStyle is CardStyle.Outlined, the card gets only a
     * 1 border with radius 14. Otherwise it is clipped to radius 16 and filled from a palette
     * pair. Each branch has its own replace group key.
     */
    public static final Modifier cardGroup(Composer composer, Modifier modifier) {
        if (composer.consume(LocalCardStyle) == CardStyle.Outlined) {
            composer.startReplaceGroup(2038928408);
            Modifier outlined = CameraLog.border(modifier, 1.0F, PaletteKt._access$pair(15132390L, 3684408L, composer), new CornerRadius(14.0F));
            composer.end(false);
            return outlined;
        }
        // Filled branch. Its group closes only after the nested dark-mode group, so the two end
        // calls below must stay in this order.
        composer.startReplaceGroup(2038968274);
        CornerRadius cornerRadius = new CornerRadius(16.0F);
        Modifier filled = Layout.background(NodeTree.clip(modifier, cornerRadius), PaletteKt._access$pair(16777215L, 2105376L, composer), Arrangement.Rectangle);
        // In dark mode the filled card also gets a border.
        if ((Boolean) composer.consume(PaletteKt.getLocalDark())) {
            // The dark border reuses the fill's radius of 16, so border and background share one
            // outline.
            composer.startReplaceGroup(2143987536);
            filled = CameraLog.border(filled, 1.0F, PaletteKt._access$pair(15132390L, 3684408L, composer), cornerRadius);
        } else {
            composer.startReplaceGroup(2143988819);
        }
        composer.end(false);
        composer.end(false);
        return filled;
    }

    /**
     * Returns the one static instance, so code providing a style and cardGroup reading it use the
     * same key.
     */
    public static final ResultWrapper getLocalCardStyle() {
        return LocalCardStyle;
    }

    /**
     * Plain outline: a 1 border in a palette colour with radius 10, drawn by CameraLog.border; no
     * fill or padding is added.
     */
    public static final Modifier outline(Composer composer, Modifier modifier) {
        return CameraLog.border(modifier, 1.0F, PaletteKt._access$pair(15132390L, 3684408L, composer), new CornerRadius(10.0F));
    }

    /**
     * Full-width card outline with symmetric padding of 14 and verticalPadding. It is dashed
     * unless bit 2 of defaults is set; in that case it is a solid 1 border with radius 14.
     */
    public static final Modifier outlinedCard_uFdPcIQ(float verticalPadding, Composer composer, int defaults) {
        int dashed = (defaults & 2) != 0 ? 0 : 1;
        androidx.compose.ui.Modifier base = NoOpModifier.instance;
        Modifier fill = PaddingHelper.fillMaxWidth(1.0F, base);
        Modifier outlineModifier;
        if (dashed != 0) {
            composer.startReplaceGroup(887753965);
            long borderColor = PaletteKt._access$pair(15132390L, 3684408L, composer);
            CornerRadius cornerRadius = new CornerRadius(14.0F);
            // The dashed drawer is rebuilt only when the border colour changes, for example when
            // the palette switches; the radius of 14 is constant.
            boolean colorChanged = composer.changed(borderColor);
            Object onDraw = composer.rememberedValue();
            if (colorChanged || onDraw == EmptyMarker2.Empty) {
                onDraw = new DashedPathDrawer(cornerRadius, borderColor, (byte) 0);
                composer.updateRememberedValue(onDraw);
            }
            outlineModifier = ModifierOps.drawBehind(base, (SingleArgFunction) onDraw);
        } else {
            composer.startReplaceGroup(887755047);
            outlineModifier = CameraLog.border(base, 1.0F, PaletteKt._access$pair(15132390L, 3684408L, composer), new CornerRadius(14.0F));
        }
        composer.end(false);
        // The outline is added after fill, then padding wraps both, so the padding lies inside the
        // drawn outline.
        return Objects2.paddingSymmetric(fill.then(outlineModifier), 14.0F, verticalPadding);
    }

    /**
     * Pill background. Bit 1 of defaults replaces color with a palette pair. The caller's modifier
     * is clipped to a rounded 10 shape, filled, and padded by 12 and 7.
     */
    public static final Modifier pill_iJQMabo(int defaults, long color, Composer composer, Modifier modifier) {
        long fill = (defaults & 1) != 0 ? PaletteKt._access$pair(16579836L, 1315860L, composer) : color;
        return Objects2.paddingSymmetric(Layout.background(BoxLayout.clipRounded(10.0F, modifier), fill, Arrangement.Rectangle), 12.0F, 7.0F);
    }

    /**
     * Scales the modifier to 0.98 while pressed and back to 1 on release, animated with
     * Motion.press(). The ScaleBlock graphics layer reads the animated State, and it is rebuilt
     * only when a different State object arrives.
     */
    public static final Modifier pressScale(Modifier modifier, boolean pressed, Composer composer) {
        float scale = pressed ? 0.98F : 1.0F;
        State animatedScale = FloatAnimator.animateFloat(scale, Motion.press(), "Press", composer);
        boolean scaleChanged = composer.changed(animatedScale);
        Object layer = composer.rememberedValue();
        if (scaleChanged || layer == EmptyMarker2.Empty) {
            layer = new ScaleBlock(animatedScale, (byte) 0);
            composer.updateRememberedValue(layer);
        }
        return Layout.graphicsLayer(modifier, (SingleArgFunction) layer);
    }

    /**
     * String overload of PrimaryButton. It wraps text in an ErrorBanner-based composable and
     * passes it as the content lambda, so styling and interaction come from the content-based
     * PrimaryButton.
     */
    public static final void PrimaryButton(int changed, int defaults, ThunkAction onClick, Composer composer, Modifier modifier, String text, boolean enabled) {
        composer.startRestartGroup(-1662364444);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifierValue = NoOpModifier.instance;
            } else {
                modifierValue = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // dirty >> 9 & 0xe moves onClick from bits 10-12 into the callee's first slot; the
            // modifier and enabled bits keep their positions, and 0xc00 marks the new content
            // lambda static.
            PrimaryButton(onClick, modifierValue, enabled, Objects2.renderComposable(1984224990, new ErrorBanner(text, (byte) 13), composer), composer,
                    dirty >> 9 & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonSpecUpdater(text, modifierValue, enabled, onClick, changed, defaults, (byte) 0);
        }
    }

    /**
     * String overload of SecondaryButton, mirroring the PrimaryButton overload with its own
     * content key.
     */
    public static final void SecondaryButton(int changed, int defaults, ThunkAction onClick, Composer composer, Modifier modifier, String text, boolean enabled) {
        composer.startRestartGroup(250714930);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifierValue = NoOpModifier.instance;
            } else {
                modifierValue = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Same remap as the PrimaryButton overload: onClick moves into the first slot and the
            // content slot is marked static.
            SecondaryButton(onClick, modifierValue, enabled, Objects2.renderComposable(-1024067142, new ErrorBanner(text, (byte) 14), composer), composer,
                    0xe & dirty >> 9 | 0xc00 | dirty & 0x70 | dirty & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonSpecUpdater(text, modifierValue, enabled, onClick, changed, defaults, (byte) 1);
        }
    }

    /**
     * Value overload of ValueRow. It wraps value in an ErrorBanner-based composable and passes it
     * as the trailing content, with no subtitle.
     */
    public static final void ValueRow(String title, String value, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(808682215);
        int dirtyValue;
        if ((changed & 0x30) == 0) {
            dirtyValue = (composer.changed(value) ? 32 : 16) | changed;
        } else {
            dirtyValue = changed;
        }
        int modifierDefault = defaults & 4;
        // The modifier is compared unless defaulted, and 0xc00 marks the fourth slot static.
        int dirty = (modifierDefault != 0 ? dirtyValue | 0x180 : dirtyValue | (composer.changed(modifier) ? 256 : 128)) | 0xc00;
        Modifier modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            modifierValue = modifierDefault != 0 ? NoOpModifier.instance : modifier;
            // dirty >> 3 & 0x70 moves the modifier slot from bits 7-9 into bits 4-6, the
            // modifier's position in the fuller ValueRow; 0xd86 supplies static bits for the
            // callee's other slots.
            ValueRow(title, modifierValue, null, Objects2.renderComposable(-1555316768, new ErrorBanner(value, (byte) 15), composer), composer, dirty >> 3 & 0x70 | 0xd86, 0);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueRowUpdater(title, value, modifierValue, changed, defaults);
        }
    }
}
