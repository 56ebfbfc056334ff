/*
 * Builds the appearance settings in two forms: a card section whose content reacts to the selected
 * mode, and a full screen with a back header and a row of tiles, one per Appearance entry. Both
 * observe AppearancePreferences.getMode, so a change to the mode redraws the highlight. Each tile
 * gets an action built from its own appearance. ThemeChoice animates the fill and ink colors
 * between the selected and unselected looks. The screen's nodes nest as column, scrolling column
 * and row, then per tile a column holding a box and a label, each closed by composer.end(true) in
 * reverse order.
 */
package com.bralafen.android;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.GlassKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import unnamed.ActionRestart;
import unnamed.ActionStateLambda;
import unnamed.AlignmentFunction;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BooleanSemantics;
import unnamed.Boxes;
import unnamed.Branches;
import unnamed.Checks;
import unnamed.Clickables;
import unnamed.ColorAnimator;
import unnamed.ColorValuesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Columns;
import unnamed.ComposeFlags;
import unnamed.Composer;
import unnamed.EmptyModifier;
import unnamed.EntryIterator;
import unnamed.EntryList;
import unnamed.Function1;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.LayoutDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.Modifiers;
import androidx.compose.runtime.MutableState;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeHelpers;
import kotlin.jvm.functions.Function2;
import unnamed.Paddings;
import unnamed.Primitives;
import unnamed.RecomposeScope;
import unnamed.Remembered;
import unnamed.Rows;
import unnamed.SheetKt2;
import unnamed.RoleSpec;
import unnamed.Semantics;
import unnamed.Shortcuts;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import androidx.compose.runtime.State;
import unnamed.StateFlows;
import unnamed.StateUpdater;
import androidx.compose.ui.text.TextStyle;
import unnamed.Texts;
import unnamed.ThemeChoiceRestart;
import unnamed.ValueAction;
import unnamed.WeightModifier;

public abstract class AppearanceSettingsKt {
    /**
     * Emits only a CardSection with a fixed footnote; its content lambda is built from onChange
     * and the observed mode.
     */
    public static final void AppearanceSettings(int changed, kotlin.jvm.functions.Function0 onChange, Composer composer) {
        composer.startRestartGroup(-2034429398);
        // changedInstance contributes 4 when onChange is a new instance and 2 when it is the same,
        // in bits 1 to 3.
        int dirty = (composer.changedInstance(onChange) ? 4 : 2) | changed;
        // Runs unless shouldExecute declines; the second argument is false only when the low two
        // bits equal 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableState mode = StateFlows.observe(AppearancePreferences.getMode(), composer);
            // The content is rebuilt when the mode holder changes or when bits 1 to 3 are exactly
            // 4. For example, a new onChange with caller flags 0 gives dirty 4, so (dirty & 0xe)
            // == 4 holds.
            boolean invalid = composer.changedValue(mode) | ((dirty & 0xe) == 4);
            Object content = composer.rememberedValue();
            if (invalid || content == Remembered.EMPTY) {
                content = new ActionStateLambda(onChange, mode, (byte) 17);
                composer.updateRememberedValue(content);
            }
            ControlsKt.CardSection(null, "Only changes appearance on this device.", null, null, (unnamed.SingleArgFunction) content, composer, 48, 13);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRestart(onChange, changed, (byte) 2);
        }
    }

    /**
     * Logs a screen view on appear, then lays out the back header above a padded scrolling area
     * that holds the tile row.
     */
    public static final void AppearanceSettingsScreen(int changed, kotlin.jvm.functions.Function0 onBack, Composer composer) {
        composer.startRestartGroup(-27236362);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.AppearanceSettings), composer, 0);
            State mode = StateFlows.observe(AppearancePreferences.getMode(), composer);
            Modifier screenModifier = BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, PaletteKt._access$pair(16053492L, 1315860L, composer), Primitives.RECTANGLE_SHAPE);
            androidx.compose.ui.Alignment.Horizontal start = LayoutDefaults.START;
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy screenPolicy = Columns.columnPolicy(top, start, composer, 0);
            int screenHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap screenLocals = composer.currentLocalMap();
            Modifier screenMaterialized = Modifiers.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            StateUpdater.set(setMeasurePolicy, composer, screenPolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutDefaults.SET_LOCALS;
            StateUpdater.set(setLocals, composer, screenLocals);
            Integer screenKey = screenHash;
            kotlin.jvm.functions.Function2 setKeyHash = LayoutDefaults.SET_KEY_HASH;
            StateUpdater.set(setKeyHash, composer, screenKey);
            StateUpdater.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = LayoutDefaults.SET_MODIFIER;
            StateUpdater.set(setModifier, composer, screenMaterialized);
            ChromeKt.BackHeader("Appearance", onBack, null, composer, 54, 4);
            androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
            // Padding comes after verticalScroll, so the 20 of padding scrolls with the content
            // instead of staying fixed.
            Modifier scrollModifier = Paddings.padding(20.0F, SheetKt2.verticalScroll(SizeModifiers.fillMaxWidth(1.0F, base), SheetKt2.rememberScrollState(composer), true));
            MeasurePolicy scrollPolicy = Columns.columnPolicy(top, start, composer, 0);
            int scrollHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap scrollLocals = composer.currentLocalMap();
            Modifier scrollMaterialized = Modifiers.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUpdater.set(setMeasurePolicy, composer, scrollPolicy);
            StateUpdater.set(setLocals, composer, scrollLocals);
            NodeHelpers.setKeyHash(scrollHash, composer, setKeyHash, composer);
            StateUpdater.set(setModifier, composer, scrollMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
            // Tiles sit 12 apart and are centered vertically; each tile carries weight 1, so they
            // share the row width equally.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 13)), LayoutDefaults.CENTER_VERTICALLY, composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUpdater.set(setMeasurePolicy, composer, rowPolicy);
            StateUpdater.set(setLocals, composer, rowLocals);
            NodeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
            StateUpdater.set(setModifier, composer, rowMaterialized);
            // Wraps the loop, whose remembered actions are read one per entry in entry order.
            composer.startReplaceGroup(354759381);
            EntryList entries = Appearance.getEntries();
            EntryIterator iterator = new EntryIterator(entries, (byte) 0);
            while (iterator.hasNext()) {
                Appearance appearance = (Appearance) iterator.next();
                // A tile is selected when its entry is the same object as the observed mode; enum
                // entries compare by identity.
                boolean selected = appearance == (Appearance) mode.getValue();
                // Each tile's action is keyed on the entry's ordinal, so it is created once per
                // position and reused while that position holds the same entry.
                boolean appearanceChanged = composer.changedInt(appearance.ordinal());
                Object onSelect = composer.rememberedValue();
                if (appearanceChanged || onSelect == Remembered.EMPTY) {
                    onSelect = new ValueAction(appearance, (byte) 8);
                    composer.updateRememberedValue(onSelect);
                }
                ThemeChoice(6, (kotlin.jvm.functions.Function0) onSelect, composer, appearance, selected);
            }
            // Closes the replace group, then the row, the scrolling column and the screen column,
            // in that order.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRestart(onBack, changed, (byte) 1);
        }
    }

    /**
     * Draws one selectable tile: a rounded colored box with the mode's symbol above its translated
     * label. In dirty, bits 4 to 6 (32 or 16), 7 to 9 (256 or 128) and 10 to 12 (2048 or 1024)
     * record whether appearance, selected and onClick changed.
     */
    private static final void ThemeChoice(int changed, kotlin.jvm.functions.Function0 onClick, Composer composer, Appearance appearance, boolean selected) {
        composer.startRestartGroup(-1566323563);
        int dirty = changed | (composer.changedInt(appearance.ordinal()) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the lowest bit of each of the four argument slots, and 1170 is
        // that same set without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // rememberPress yields the interaction source used by the click and a flag that is
            // true while pressed; the flag drives pressScale.
            unnamed.AnnotatedValue press = GlassKt.rememberPress(composer);
            androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) press.first;
            boolean pressed = (Boolean) press.second;
            long fill;
            // Each color branch has its own replace group key, so the two palette reads keep
            // separate slots.
            if (selected) {
                composer.startReplaceGroup(-1998384416);
                fill = PaletteKt._access$pair(15790320L, 2368548L, composer);
            } else {
                composer.startReplaceGroup(-1998383623);
                fill = PaletteKt._access$pair(16777215L, 2105376L, composer);
            }
            composer.end(false);
            // The target colors animate with Motion.hover, so a change of selection fades the fill
            // and ink instead of jumping; the strings label the animations.
            State fillColor = ColorAnimator.animateColor(fill, Motion.hover(), "Theme fill", composer);
            long ink;
            if (selected) {
                composer.startReplaceGroup(-1998380391);
                ink = TypeKt.getText(composer);
            } else {
                composer.startReplaceGroup(-1998379810);
                ink = TypeKt.getSecondary(composer);
            }
            composer.end(false);
            State inkColor = ColorAnimator.animateColor(ink, Motion.hover(), "Theme ink", composer);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 comes before the press scale and the click handler, so the whole tile,
            // label included, is the tap target and scales while pressed. RoleSpec(3) is passed as
            // the click role.
            Modifier clickModifier = Clickables.clickable(ControlsKt.pressScale(new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                    pressed, composer), interactions, false, new RoleSpec(3), onClick, 12);
            // Traced: a new selected value makes composer.changed return true and dirty gains 256.
            // Then (dirty & 0x380) == 256, which rebuilds the semantics block carrying selected.
            int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (selectedChanged != 0 || semanticsBlock == Remembered.EMPTY) {
                semanticsBlock = new BooleanSemantics((byte) 3, selected);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier choiceModifier = Semantics.semantics(clickModifier, false, (Function1) semanticsBlock);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = LayoutDefaults.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 13)), centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, choiceModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            StateUpdater.set(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutDefaults.SET_LOCALS;
            StateUpdater.set(setLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            kotlin.jvm.functions.Function2 setKeyHash = LayoutDefaults.SET_KEY_HASH;
            StateUpdater.set(setKeyHash, composer, columnKey);
            StateUpdater.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = LayoutDefaults.SET_MODIFIER;
            StateUpdater.set(setModifier, composer, columnMaterialized);
            // The box is full width, 94 high, clipped to radius 18 and filled with the animated
            // color read here, so it recomposes as that color animates.
            Modifier tileModifier = BackgroundModifiers.background(Shortcuts.clipRounded(18.0F, SizeModifiers.height(94.0F, SizeModifiers.fillMaxWidth(1.0F, EmptyModifier.INSTANCE))), ColorValuesKt.packedColor(fillColor.getValue()), Primitives.RECTANGLE_SHAPE);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(LayoutDefaults.BOX_ALIGNMENT, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composer, tileModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUpdater.set(setMeasurePolicy, composer, boxPolicy);
            StateUpdater.set(setLocals, composer, boxLocals);
            NodeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer);
            StateUpdater.set(setModifier, composer, boxMaterialized);
            // Ordinals 0, 1 and 2 map to their symbol names. Any other ordinal goes to
            // noWhenBranch and returns before the symbol, the label and the end calls.
            int ordinal = appearance.ordinal();
            String symbol;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.noWhenBranch();
                        return;
                    }
                    symbol = "moon";
                } else {
                    symbol = "sun.max";
                }
            } else {
                symbol = "circle.lefthalf.filled";
            }
            // Symbol and label both use the animated ink color, so they change together with the
            // fill.
            TypeKt.Symbol_Ag78vT8(symbol, null, 28.0F, ColorValuesKt.packedColor(inkColor.getValue()), null, 0.0F, composer, 384, 50);
            // Closes the box; the label that follows is its sibling inside the column.
            composer.end(true);
            String label = L10nKt.tr(appearance.getLabel(), composer);
            TextStyle body = Type.getBody();
            Texts.Text(label, null, ColorValuesKt.packedColor(inkColor.getValue()), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, body, composer,
                    0, 24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the original changed flags together with the appearance,
        // selected and onClick values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemeChoiceRestart(appearance, selected, onClick, changed);
        }
    }

    // Recomposition entry point for ThemeChoice.
    public static void ThemeChoiceDefault(int changed, kotlin.jvm.functions.Function0 onClick, Composer composer, Appearance appearance, boolean selected) {
        ThemeChoice(ComposeFlags.updateChangedFlags(7), onClick, composer, appearance, selected);
    }
}
