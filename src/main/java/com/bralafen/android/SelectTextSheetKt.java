/*
 * Composable sheet with a centered box that holds a "Select Text" header and a scrolling, padded
 * column containing the selectable text. Compose bookkeeping is written out by hand: each
 * parameter gets a two-bit change flag, and the body is skipped when no flag reports a change.
 * Each layout node is created on first composition and reused afterwards, and each remembered
 * value is read back from the composer's slots. When a restart group ends, it registers a block
 * that reruns the function with the same arguments.
 */
package com.bralafen.android;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import unnamed.Alignments;
import unnamed.BorderSpec;
import unnamed.ByteFunction;
import unnamed.CardsKt;
import unnamed.ColorKt;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.Helpers;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LambdaDispatcher;
import androidx.compose.runtime.MutableState;
import unnamed.NodeDrawer;
import unnamed.NoOpModifier;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import unnamed.ResultKt;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.SheetKt2;
import unnamed.SingleArgFunction;
import unnamed.SizeFlagModifierElement;
import unnamed.ButtonHelper;
import unnamed.SelectTextScopeBlock;
import unnamed.SelectableTextUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

public abstract class SelectTextSheetKt {
    public static final void SelectTextSheet(final String str, SingleArgFunction singleArgFunction, Composer composer, final int i) {
        singleArgFunction.getClass();
        composer.startRestartGroup(-738114386);
        // Each parameter takes two bits of i2: str uses 4 for changed and 2 for same, and the
        // function uses 32 and 16. With both unchanged and i = 0, i2 = 18.
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(singleArgFunction) ? 32 : 16);
        // Mask 19 keeps both "same" bits plus the force bit 1, so the value equals 18 only when
        // nothing changed and the call is not forced. Only then may the composer skip.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            MeasurePolicy elevationState = CardsKt.box(Alignments.center, ComposeNodeKeys.boxMeasurePolicy, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            androidx.compose.ui.Modifier noOpModifier = NoOpModifier.instance;
            Modifier materialize = ComposeUtils.materialize(composer, noOpModifier);
            ComposeNodeCompanion.companion.getClass();
            // On first composition the node is created, and on recomposition the existing one is
            // reused. Its measure policy, locals, hash and modifier are then written only when
            // they differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 withDensity = ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.updateIfChanged(withDensity, composer, elevationState);
            kotlin.jvm.functions.Function2 setterFunction = ComposeNodeKeys.setLocals;
            ComposeHelpers.updateIfChanged(setterFunction, composer, currentCompositionLocalScope);
            Integer num = hashCode;
            kotlin.jvm.functions.Function2 setterFunction2 = ComposeNodeKeys.setCompositionHash;
            ComposeHelpers.updateIfChanged(setterFunction2, composer, num);
            ComposeHelpers.runEffect(composer);
            kotlin.jvm.functions.Function2 screenComposables = ComposeNodeKeys.setModifier;
            ComposeHelpers.updateIfChanged(screenComposables, composer, materialize);
            ChromeKt.ModalHeader("Select Text", null, composer, 6, 2);
            Modifier withDensity2 = Objects2.paddingEdges(Objects2.padding(SheetKt2.verticalScroll(new SizeFlagModifierElement(1.0f, true), SheetKt2.currentDensity(composer), true), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            MeasurePolicy columnPolicy = NodeDrawer.columnPolicy(ComposeNodeKeys.verticalAlignment, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier materialize2 = ComposeUtils.materialize(composer, withDensity2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(withDensity, composer, columnPolicy);
            ComposeHelpers.updateIfChanged(setterFunction, composer, currentCompositionLocalScope2);
            Helpers.renderWith(hashCode2, composer, setterFunction2, composer);
            ComposeHelpers.updateIfChanged(screenComposables, composer, materialize2);
            Modifier modifierWeight = PaddingHelper.weight(1.0f, noOpModifier);
            // First composition finds the Empty marker, so one ByteFunction is created and stored.
            // Later compositions get that same instance, and clickable sees no change.
            Object rememberedValue = composer.rememberedValue();
            Object color3 = EmptyMarker2.Empty;
            if (rememberedValue == color3) {
                rememberedValue = new ByteFunction((byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            SingleArgFunction singleArgFunction2 = (SingleArgFunction) rememberedValue;
            // i2 & 14 keeps str's bits in the first slot. i2 << 3 & 896 moves the function's bits
            // from 16/32 to 128/256, the onSelect slot. Example: i2 = 36 gives 4 | 256 = 260.
            SelectableText(i2 << 3 & 896 | i2 & 14, singleArgFunction, composer, ResultKt.testTag(ButtonHelper.clickable(modifierWeight, false, singleArgFunction2), "select-text"), str);
            // Nodes close in reverse order of opening: column first, then the outer box.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            // Skipping keeps the previously emitted nodes as they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // Recomposition later calls this block, which reruns the sheet with the same str,
            // function and flags.
            scopeUpdateRecordEndRestartGroup.updateBlock = new SelectTextScopeBlock(str, singleArgFunction, i, (byte) 0);
        }
    }

    /**
     * Draws source inside a selection surface with reply text and colours, and recomposes only
     * when one of its inputs changes.
     */
    private static final void SelectableText(final int changed, final SingleArgFunction onSelect, Composer composer, final Modifier modifier, final String source) {
        int cachedChanged;
        composer.startRestartGroup(1656158948);
        // source uses 4/2 and modifier 32/16. onSelect's 256/128 bits are computed here only when
        // the caller left them unset, which SelectTextSheet never does.
        cachedChanged = (composer.changed(source) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if ((changed & 384) == 0) {
            cachedChanged |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // 146 is the "same" bits of all three parameters with the force bit clear; any other
        // masked value runs the body.
        if (composer.shouldExecute(cachedChanged & 1, (cachedChanged & 147) != 146)) {
            MutableState mutableState = ComposeHelpers.rememberMutableState(onSelect, composer);
            String rTr = L10nKt.tr("Reply", composer);
            // The colours are turned into ARGB ints so they can act as cheap remember keys for the
            // content below.
            int argb = ColorKt.toArgb(PaletteKt._access$pair(1315860L, 15921906L, composer));
            int argb2 = ColorKt.toArgb(PaletteKt._access$pair(14277081L, 3355443L, composer));
            int defaultIndex = Type.defaultIndex;
            TextStyle body = Type.getBody();
            boolean bodyChanged = composer.changed(body);
            Object rememberedValue = composer.rememberedValue();
            Object color3 = EmptyMarker2.Empty;
            // The dispatcher is rebuilt only when the body style changes or on first composition.
            if (bodyChanged || rememberedValue == color3) {
                rememberedValue = new LambdaDispatcher(body, (byte) 24);
                composer.updateRememberedValue(rememberedValue);
            }
            SingleArgFunction singleArgFunction = (SingleArgFunction) rememberedValue;
            // True exactly when the caller reported source as changed (bits equal 4).
            boolean z = (cachedChanged & 14) == 4;
            // Non-short-circuit | makes every composer.changed call run, and each one reads and
            // stores a slot. Stopping early would shift the slots read afterwards.
            boolean contentChanged = composer.changed(argb) | z | composer.changed(argb2) | composer.changed(rTr) | composer.changed(mutableState);
            Object rememberedValue2 = composer.rememberedValue();
            if (contentChanged || rememberedValue2 == color3) {
                SelectableTextContent contentb = new SelectableTextContent(source, argb, argb2, rTr, mutableState);
                composer.updateRememberedValue(contentb);
                rememberedValue2 = contentb;
            }
            // Only the modifier's bits (mask 112) are forwarded to the surface.
            ResultKt.selectionSurface(singleArgFunction, modifier, (SingleArgFunction) rememberedValue2, composer, cachedChanged & 112, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateBlock = new SelectableTextUpdater(source, modifier, onSelect, changed, (byte) 8);
        }
    }

    public static void SelectableTextChanged(int i, SingleArgFunction singleArgFunction, Composer composer, Modifier modifier, String str) {
        // ORing in 1 sets the force bit, so the body runs even if every parameter looks unchanged.
        SelectableText(BorderSpec.updateChangedFlags(i | 1), singleArgFunction, composer, modifier, str);
    }
}
