/*
 * Compose building blocks for an editor screen: an apps card, an avatar picker made of two choice
 * grids, a wrapping choice grid, a labeled field with an optional hint, a rounded text-field box,
 * a switch row and a clickable choice modifier. The six composable functions follow one pattern.
 * Each opens a restart group and builds a dirty mask from the caller's changed bits and composer
 * comparisons, three bits per parameter. It skips when nothing changed, otherwise emits nodes, and
 * then stores a lambda holding its arguments so the runtime can re-run that function alone.
 * choice_07aZr4s instead returns a Modifier with remembered semantics.
 */
package com.bralafen.android;
import unnamed.TextStyles;

import com.bralafen.android.design.CardStyle;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.SingleArgFunction;
import unnamed.Callback;
import unnamed.CameraLog;
import unnamed.PaddingHelper;
import unnamed.SpacedArrangement;
import unnamed.ComposeNodeKeys;
import unnamed.StringCallbackLambda;
import unnamed.ScreenLambda;
import unnamed.ComposableDefaults;
import unnamed.CardsKt;
import unnamed.Layout;
import unnamed.NodeDrawer;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.SwitchRowFunction;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import unnamed.TextUnits;
import unnamed.ComposableLambda;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposableBlock;
import unnamed.DefaultSettings;
import unnamed.ShapeSpec;
import unnamed.BasicText;
import unnamed.ComposeHelpers;
import unnamed.FieldBoxRestart;
import unnamed.StringPairLambda;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.PersistentMap;
import unnamed.TeamRowsBuilder;
import unnamed.EmptyMarker2;
import unnamed.AlignmentLambda;
import unnamed.TextUnitValues;
import unnamed.Composer;
import unnamed.DensityCalls;
import unnamed.BoxLayout;
import unnamed.Arrangement;
import unnamed.ChoiceGridLambda;
import unnamed.ComposeUtils;
import unnamed.Helpers;
import unnamed.ButtonHelper;
import androidx.compose.foundation.text.KeyboardActions;
import unnamed.Objects2;
import unnamed.NoOpModifier;
import unnamed.StringFlagLambda;
import unnamed.FieldOptionsCalls;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ThunkAction;
import androidx.compose.ui.Modifier;
import unnamed.ComposeContent2;
import unnamed.LabeledContentLambda;

/**
 * Stateless holder of static functions; every method takes the Composer and the changed bits
 * passed by its caller.
 */
public abstract class EditorControlsKt {
    /**
     * Shows a card titled Apps whose body is a TeamRowsBuilder over both app lists, the icons, the
     * other apps and the three callbacks; the builder is remembered and rebuilt only when some
     * argument reads as changed.
     */
    public static final void AppToggles(ArrayList apps, ArrayList installed, List appIcons, List otherApps,
            SingleArgFunction onAddApp, SingleArgFunction onRemoveApp, SingleArgFunction onToggleApp,
            Composer composer, int changed) {
        // getClass() only forces a NullPointerException for a null callback before any group is
        // opened.
        onAddApp.getClass();
        onRemoveApp.getClass();
        composer.startRestartGroup(1052920256);
        // Per-parameter change bits, three bits per argument.
        int dirty = changed | (composer.changed(apps) ? 4 : 2) | (composer.changed(installed) ? 32 : 16)
                | (composer.changed(appIcons) ? 256 : 128) | (composer.changed(otherApps) ? 2048 : 1024)
                | (composer.changedInstance(onAddApp) ? 16384 : 8192)
                | (composer.changedInstance(onRemoveApp) ? 131072 : 65536)
                | (composer.changedInstance(onToggleApp) ? 1048576 : 524288);
        int zero = 0;
        // The mask 0x92493 keeps bit 0 and the low "same" bit of each of the seven slots; the
        // second argument is false only when the result is 599186, which is
        // 2+16+128+1024+8192+65536+524288, meaning every argument compared as unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // invalid is 1 when any slot holds exactly its "changed" value; for example, a changed
            // apps list puts 4 into dirty & 0xe.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) != 32 ? 0 : 1)
                    | ((dirty & 0x380) != 256 ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x1c00) != 2048 ? 0 : 1) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : zero);
            Object content = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet, so the first composition always
            // builds the content; later ones reuse it until invalid is set.
            if (invalid != 0 || content == EmptyMarker2.EMPTY) {
                TeamRowsBuilder builder = new TeamRowsBuilder(apps, installed, appIcons, onAddApp, onToggleApp,
                        otherApps, onRemoveApp, (byte) 0);
                composer.updateRememberedValue(builder);
                content = builder;
            }
            // The remembered builder becomes the card section's content lambda.
            ControlsKt.CardSection("Apps", null, null, null, (SingleArgFunction) content, composer, 6, 14);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when no recomposition scope was recorded; otherwise the
        // scope gets a lambda that calls AppToggles again with the same arguments and the caller's
        // original changed bits, not the dirty mask.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new ScreenLambda(apps, installed, appIcons, otherApps, onAddApp, onRemoveApp,
                    onToggleApp, changed);
        }
    }

    /**
     * Lays out a full-width column spaced 16 units with two choice grids: the first built from
     * current, fallbackLabel and onPick, the second from fallbackLabel and onClear.
     */
    public static final void AvatarPicker(String current, String fallbackLabel, SingleArgFunction onPick,
            SingleArgFunction onClear, Composer composer, int changed) {
        current.getClass();
        fallbackLabel.getClass();
        onPick.getClass();
        onClear.getClass();
        composer.startRestartGroup(-783061028);
        // current and fallbackLabel are always compared; the callbacks are compared only when the
        // caller left their slot bits at zero.
        int dirty = (composer.changed(current) ? 4 : 2) | changed | (composer.changed(fallbackLabel) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClear) ? 2048 : 1024;
        }
        // 0x493 against 1170 (2+16+128+1024) is the same all-unchanged test for the four
        // parameters.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier modifier = PaddingHelper.fillWidth(1.0F, NoOpModifier.INSTANCE);
            MeasurePolicy policy = CardsKt.columnPolicy(new SpacedArrangement(16.0F, true, new ShapeSpec((byte) 13)),
                    ComposeNodeKeys.COLUMN_ALIGNMENT, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, modifier);
            ComposeNodeCompanion.Companion.getClass();
            // Node emission keeps a fixed order: start the reusable node, create it on first
            // insertion or reuse it otherwise, set measure policy, local map, key hash and
            // modifier, emit children, then close with endGroup(true).
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer boxedHash = hashCode;
            ComposeHelpers.set(ComposeNodeKeys.SET_KEY_HASH, composer, boxedHash);
            ComposeHelpers.applyKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
            // Passing defaults 1 sets bit 0, so ChoiceGrid replaces the 0.0F spacing with 10.0F.
            ChoiceGrid__orJrPs(0.0F,
                    Objects2.composableLambda(820214331, new ComposableBlock(onPick::invoke, current, fallbackLabel), composer),
                    composer, 48, 1);
            ChoiceGrid__orJrPs(0.0F,
                    Objects2.composableLambda(-319125724, new ComposeContent2(fallbackLabel, onClear, (byte) 9),
                            composer),
                    composer, 48, 1);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new StringCallbackLambda(current, fallbackLabel, onPick, onClear, changed, (byte) 4);
        }
    }

    /**
     * Places content in a full-width flow row that wraps its items, with the same spacing between
     * items and between rows; spacing becomes 10.0F when bit 0 of defaults is set.
     */
    public static final void ChoiceGrid__orJrPs(float spacing, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1811988248);
        int spacingDefault = defaults & 1;
        int dirty;
        if (spacingDefault != 0) {
            // A defaulted spacing gets slot bits 6, whose "same" bit 2 makes it count as unchanged
            // in the skip test.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(spacing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 against 18 (2+16) requires both spacing and content to read as unchanged; content
        // is never compared here, so its bits come only from the caller's changed value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (spacingDefault != 0) {
                spacing = 10.0F;
            }
            Modifier modifier = PaddingHelper.fillWidth(1.0F, NoOpModifier.INSTANCE);
            androidx.compose.ui.Alignment.Horizontal rowAlignment = ComposeNodeKeys.GRID_ROW_ALIGNMENT;
            // The first arrangement spaces items along a row using GRID_ROW_ALIGNMENT; the second
            // spaces the wrapped rows.
            CameraLog.flowRow(modifier, new SpacedArrangement(spacing, true, new AlignmentLambda(rowAlignment, (byte) 2)),
                    new SpacedArrangement(spacing, true, new ShapeSpec((byte) 13)), null, 0, 0, content, composer,
                    1572870);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // spacing is stored after defaulting, but defaults is passed unchanged, so a restart
            // with bit 0 set applies 10.0F again.
            scope.onRecompose = new ChoiceGridLambda(spacing, content, changed, defaults);
        }
    }

    /**
     * Stacks a label, an optional hint and then content in a full-width column spaced 8 units;
     * label and hint sit in an inner column spaced 3 units, and both strings pass through
     * L10nKt.tr before display.
     */
    public static final void Field(String label, String hint, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        label.getClass();
        composer.startRestartGroup(790069848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means hint was omitted; it then counts as unchanged and is treated as
        // null once the body runs.
        int hintDefault = defaults & 2;
        String hintValue;
        if (hintDefault != 0) {
            dirty |= 0x30;
            hintValue = hint;
        } else if ((changed & 0x30) == 0) {
            hintValue = hint;
            dirty |= composer.changed(hint) ? 32 : 16;
        } else {
            hintValue = hint;
        }
        // 0x93 against 146 (2+16+128) covers label, hint and content; content's bits come only
        // from the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            hintValue = hintDefault != 0 ? null : hintValue;
            androidx.compose.ui.Modifier base = NoOpModifier.INSTANCE;
            Modifier modifier = PaddingHelper.fillWidth(1.0F, base);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13));
            androidx.compose.ui.Alignment.Horizontal alignment = ComposeNodeKeys.COLUMN_ALIGNMENT;
            MeasurePolicy policy = CardsKt.columnPolicy(arrangement, alignment, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, modifier);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposableDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposeHelpers.set(setPolicy, composer, policy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            Integer boxedHash = hashCode;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposeHelpers.set(setKeyHash, composer, boxedHash);
            ComposeHelpers.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposeHelpers.set(setModifier, composer, materialized);
            // The inner column uses the outer alignment and the same node sequence; its key hash
            // is set through Helpers.setKeyHash instead of separate set and applyKeyHash calls.
            MeasurePolicy innerPolicy = CardsKt.columnPolicy(
                    new SpacedArrangement(3.0F, true, new ShapeSpec((byte) 13)), alignment, composer, 6);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.currentLocalMap();
            Modifier innerModifier = ComposeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setPolicy, composer, innerPolicy);
            ComposeHelpers.set(setLocalMap, composer, innerLocalMap);
            Helpers.setKeyHash(innerHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, innerModifier);
            String labelText = L10nKt.tr(label, composer);
            int stability = Type.$stable;
            TextStyle body = Type.getBody();
            BasicText.text(labelText, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
            if (hintValue != null) {
                // Separate replace-group keys for the two branches let the composer tell a hinted
                // field from an unhinted one, so toggling the hint replaces that slot.
                composer.startReplaceGroup(-895999638);
                String hintText = L10nKt.tr(hintValue, composer);
                TextStyle caption = Type.getCaption();
                // The caption size passes TextUnits.checkArithmetic before it is scaled; a caption
                // size of 10 yields a line height of 11.2.
                long fontSize = DensityCalls.fontSizeOf(Type.getCaption());
                TextUnits.checkArithmetic(fontSize);
                // Caption style with a line height of 1.12 times its font size.
                TextStyle hintStyle = TextStyles.copy(caption, 0L, 0L, null, null, 0L, null,
                        TextUnits.pack(0xff00000000L & fontSize, TextUnitValues.value(fontSize) * 1.12F), null,
                        16646143);
                BasicText.text(hintText, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-895888162);
            }
            // Closes whichever replace group was opened; the following endGroup(true) closes the
            // inner column node.
            composer.endGroup(false);
            composer.endGroup(true);
            // content runs inside the outer column, below the label block, so the 8-unit gap
            // separates them.
            content.invoke(composer, Integer.valueOf(6));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // hintValue is null here when the hint was defaulted and the body ran.
            scope.onRecompose = new LabeledContentLambda(label, hintValue, content, changed, defaults, (byte) 2);
        }
    }

    /**
     * Wraps PlainTextField in a full-width box clipped to 12-unit rounded corners, filled with
     * fillColor and padded 16 and 12. Omitted arguments, flagged by defaults bits 8 through 0x200,
     * become one line minimum and maximum, the body style, a fill chosen by the local card style,
     * autocorrect on, imeAction 1 and the default keyboard actions.
     */
    public static final void FieldBox_LiL9KrQ(String value, SingleArgFunction onChange, String placeholder,
            int minLines, int maxLines, TextStyle textStyle, long fillColor, boolean autoCorrect, int imeAction,
            KeyboardActions actions, Composer composer, int changed, int defaults) {
        value.getClass();
        onChange.getClass();
        composer.startRestartGroup(1931980933);
        int dirty = (composer.changed(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        // Each defaulted parameter gets both of its slot bits set, which the skip test reads as
        // unchanged.
        int minLinesDefault = defaults & 8;
        if (minLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(minLines) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 16384 : 8192;
        }
        int styleBits;
        TextStyle style;
        if ((defaults & 0x20) == 0) {
            style = textStyle;
            if (composer.changed(textStyle)) {
                styleBits = 131072;
            } else {
                styleBits = 65536;
            }
        } else {
            style = textStyle;
            styleBits = 65536;
        }
        int dirty1 = dirty | styleBits
                | ((defaults & 0x40) == 0 && composer.changedLong(fillColor) ? 1048576 : 524288);
        int autoCorrectDefault = defaults & 0x80;
        if (autoCorrectDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty1 |= composer.changedBoolean(autoCorrect) ? 8388608 : 4194304;
        }
        int imeActionDefault = defaults & 0x100;
        if (imeActionDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty1 |= composer.changedInt(imeAction) ? 67108864 : 33554432;
        }
        int actionsDefault = defaults & 0x200;
        int dirty2;
        if (actionsDefault != 0) {
            dirty2 = dirty1 | 0x30000000;
        } else {
            dirty2 = dirty1 | (composer.changed(actions) ? 536870912 : 268435456);
        }
        KeyboardActions resolvedActions;
        // 0x12492493 against 306783378, the sum of 2·8^i over the ten slots, is the all-unchanged
        // test for every parameter.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // On a restart with valid defaults the defaults group is skipped and the passed values
            // are kept as already resolved; only the style and fill slot bits are cleared when
            // those were defaulted.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty2 &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty2 &= ~0x380000;
                }
                resolvedActions = actions;
            } else {
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if ((defaults & 0x20) != 0) {
                    int stability = Type.$stable;
                    style = Type.getBody();
                    dirty2 &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    // The default fill depends on whether the surrounding card style is Outlined,
                    // and each branch has its own replace-group key.
                    if (composer.currentValue(ControlsKt.getLocalCardStyle()) == CardStyle.Outlined) {
                        composer.startReplaceGroup(1207811628);
                        fillColor = PaletteKt._access$pair(16053492L, 2105376L, composer);
                    } else {
                        composer.startReplaceGroup(1207812303);
                        fillColor = PaletteKt._access$pair(16579836L, 1315860L, composer);
                    }
                    composer.endGroup(false);
                    dirty2 = ~0x380000 & dirty2;
                }
                if (autoCorrectDefault != 0) {
                    autoCorrect = true;
                }
                imeAction = imeActionDefault != 0 ? 1 : imeAction;
                if (actionsDefault != 0) {
                    resolvedActions = KeyboardActions.Companion.getDefault();
                } else {
                    resolvedActions = actions;
                }
            }
            composer.endDefaults();
            androidx.compose.ui.Modifier base = NoOpModifier.INSTANCE;
            // Modifier order is fill width, clip to radius 12, paint fillColor, then pad, so the
            // padding lies inside the painted rounded area.
            Modifier modifier = Objects2.padding(
                    Layout.background(BoxLayout.clipRounded(12.0F, PaddingHelper.fillWidth(1.0F, base)), fillColor,
                            Arrangement.RECTANGLE),
                    16.0F, 12.0F);
            MeasurePolicy policy = NodeDrawer.boxPolicy(ComposeNodeKeys.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, modifier);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer boxedHash = hashCode;
            ComposeHelpers.set(ComposeNodeKeys.SET_KEY_HASH, composer, boxedHash);
            ComposeHelpers.applyKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
            Modifier fieldModifier = PaddingHelper.fillWidth(1.0F, base);
            // With the default line counts, maxLines is 1 and the field is single-line.
            boolean singleLine = maxLines == 1;
            KeyboardOptions options;
            // autoCorrect sets both the first option value (3 or 0) and the autocorrect flag.
            options = FieldOptionsCalls.options(autoCorrect ? 3 : 0, autoCorrect, 0, imeAction, 116);
            // The dirty mask is remapped to PlainTextField's parameter order. Value and onChange
            // keep slots 0 and 1, and 0x180 fills the modifier slot. Placeholder shifts 3 from
            // 0x380 to 0x1c00, and style stays at 0x70000. minLines and maxLines shift 9 into
            // 0x380000 and 0x1c00000, and actions shift 24 into slot 1 of the second mask. A
            // changed placeholder, 256, thus becomes 2048.
            int shifted = dirty2 << 9;
            ControlsKt.PlainTextField_J5mU35w(value, onChange, fieldModifier, placeholder, singleLine, style, minLines,
                    maxLines, 0, false, options, resolvedActions, composer,
                    dirty2 & 0xe | 0x180 | dirty2 & 0x70 | dirty2 << 3 & 0x1c00 | dirty2 & 0x70000
                    | 0x380000 & shifted | shifted & 0x1c00000, dirty2 >> 24 & 0x70, 768);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, resolvedActions falls back to the passed actions so the restart lambda
            // has a value.
            resolvedActions = actions;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved values together with the original defaults
            // bits, so defaulted parameters are resolved again on restart.
            scope.onRecompose = new FieldBoxRestart(value, onChange, placeholder, minLines, maxLines, style, fillColor,
                    autoCorrect, imeAction, resolvedActions, changed, defaults);
        }
    }

    /**
     * Full-width BralafenSwitch whose label slot shows label and subtitle. subtitle defaults to
     * null and enabled to true.
     */
    public static final void SwitchRow(String label, String subtitle, boolean checked,
            SingleArgFunction onCheckedChange, boolean enabled, Composer composer, int changed, int defaults) {
        label.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(-687217238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        // 0x2493 against 9362 (2+16+128+1024+8192) is the all-unchanged test for the five
        // parameters.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier modifier = PaddingHelper.fillWidth(1.0F, NoOpModifier.INSTANCE);
            // Label and the resolved subtitle reach BralafenSwitch's label slot through a
            // StringPairLambda.
            ComposableLambda labelContent = Objects2.composableLambda(-476466113,
                    new StringPairLambda(label, subtitle, (byte) 1), composer);
            // dirty is remapped to BralafenSwitch's order. checked (0x380) and onCheckedChange
            // (0x1c00) shift right 6 into slots 0 and 1, enabled (0xe000) shifts right 3 into
            // 0x1c00, and 0x6180 sets both bits of the modifier and label slots.
            int shifted = dirty >> 6;
            ControlsKt.BralafenSwitch(checked, onCheckedChange, modifier, enabled, labelContent, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x6180) | dirty >> 3 & 0x1c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Read after defaulting, so when the body ran a restart sees null for an omitted subtitle.
        String subtitleValue = subtitle;
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new SwitchRowFunction(label, subtitleValue, checked, onCheckedChange, enabled, changed,
                    defaults);
        }
    }

    /**
     * Turns modifier into a plain button running onClick and adds semantics built from label and
     * selected; flags & 4 selects 3 instead of 1 as plainButton's third argument.
     */
    public static final Modifier choice_07aZr4s(int changed, int flags, ThunkAction onClick, Composer composer,
            Modifier modifier, String label, boolean selected) {
        modifier.getClass();
        label.getClass();
        onClick.getClass();
        Modifier button = ChromeKt.plainButton_3wwSlUY(modifier, false, (flags & 4) != 0 ? 3 : 1, onClick, composer, 1);
        // The XOR test decides when to compare. Label bits 0 give 384, which is above 256, so
        // composer.changed is called. 0x100 means the caller already saw a change, and 0x80 or
        // 0x180 skip the comparison as unchanged. The selected test on 0x70 works the same way
        // with 0x30 and 32.
        int labelChanged = (changed & 0x380 ^ 0x180) > 256 && composer.changed(label) || (changed & 0x180) == 256 ? 1
                : 0;
        int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changedBoolean(selected) || (changed & 0x30) == 32 ? 1
                : 0) | labelChanged;
        // The semantics lambda is remembered and replaced only when label or selected changed, or
        // when nothing is stored yet.
        Object semantics = composer.rememberedValue();
        if (invalid != 0 || semantics == EmptyMarker2.EMPTY) {
            semantics = new StringFlagLambda(label, selected, (byte) 1);
            composer.updateRememberedValue(semantics);
        }
        return ButtonHelper.semantics(button, false, (SingleArgFunction) semantics);
    }
}
