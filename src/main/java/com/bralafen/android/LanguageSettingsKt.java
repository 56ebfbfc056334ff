/*
 * Compose UI for choosing the app language. LanguageSettingsScreen reads the current language, the
 * system-Chinese flag, the phrase map and the language setter from composition locals, then builds
 * a full-size column holding a back header and a card form filled by LanguageListContent.
 * LanguageChoiceRow works out a row title and a remembered click action, then calls LanguageRow.
 * LanguageRow draws that title beside a checkmark whose alpha animates toward 1 when selected and
 * toward 0 otherwise. LanguageSettings instead places a remembered content lambda in a CardSection
 * with a fixed description. Each function opens a restart group, skips when its inputs are
 * unchanged, and stores a block that replays the call with the same arguments.
 */
package com.bralafen.android;

import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.Map;

import unnamed.FloatAnimator;
import unnamed.Arrangements;
import unnamed.BasicText;
import unnamed.BoxLayout;
import unnamed.ButtonHelper;
import unnamed.CardsKt;
import unnamed.ChangedFlags;
import unnamed.CheckmarkLambda;
import unnamed.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.DispatchLambda3;
import unnamed.EmptyMarker2;
import unnamed.LanguageListContent;
import unnamed.Layout;
import androidx.compose.ui.Modifier;
import unnamed.NoOpModifier;
import unnamed.NodeFactory;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowUpdate;
import unnamed.ScopeBlock;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenContentLambda6;
import unnamed.ShapeSpec;
import unnamed.Shapes;
import unnamed.SingleArgFunction;
import unnamed.SpacedArrangement;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.ToggleAction;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.WeightModifier;

public abstract class LanguageSettingsKt {
    /**
     * The caller's changed flags are merged with flags computed here for selected (4/2), title
     * (32/16) and onClick (256/128). In each pair, the first value means changed and the second
     * means unchanged.
     */
    private static final void LanguageRow(int changed, ThunkAction onClick, Composer composer, String title, boolean selected) {
        composer.startRestartGroup(498416358);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 masks bit 0 and the three "unchanged" bits. With changed = 0 and all three
        // arguments unchanged, dirty is 2|16|128 = 146, so the second argument is false; if any
        // argument changed, or the caller set bit 0, it is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The checkmark alpha eases between 0 and 1 with the Motion.hover spec instead of
            // jumping when the selection changes.
            State checkAlpha = FloatAnimator.animateFloat(selected ? 1.0f : 0.0f, Motion.hover(), "Language check", composer);
            androidx.compose.ui.Modifier base = NoOpModifier.instance;
            Modifier button = ChromeKt.plainButton_3wwSlUY(PaddingHelper.fillMaxWidth(1.0f, base), false, 3, onClick, composer, 1);
            // Bits 1 to 3 equal 4 only when selected was flagged as changed, so the toggle is
            // rebuilt for a new selected value.
            boolean selectedChanged = (dirty & 0xe) == 4;
            Object empty = EmptyMarker2.EMPTY;
            // rememberedValue returns the object cached in this slot by the previous composition,
            // or the EMPTY marker on the first one; updateRememberedValue stores the new object
            // for later passes.
            Object toggle = composer.rememberedValue();
            if (selectedChanged || toggle == empty) {
                toggle = new ToggleAction((byte) 10, selected);
                composer.updateRememberedValue(toggle);
            }
            // The semantics block carries the selected state, so the row is described as selected
            // apart from the visual checkmark.
            Modifier selectable = ButtonHelper.semantics(button, false, (SingleArgFunction) toggle);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
            // The title and checkmark are spaced 12 apart and centred vertically.
            MeasurePolicy measurePolicy = CardsKt.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, selectable);
            composer.startReusableNode();
            // A new layout node is created only on first insertion; recompositions reuse the
            // existing node, and the set calls below update its measure policy, locals and key
            // hash.
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.set(ComposeNodeKeys.setCompositionLocals, composer, locals);
            ComposeHelpers.set(ComposeNodeKeys.setCompositeKeyHash, composer, hashCode);
            ComposeHelpers.prepareNode(composer);
            Modifier weighted = BoxLayout.weightedModifier(composer, materialized, ComposeNodeKeys.setModifier, 1.0f, true);
            TextStyle body = Type.getBody();
            BasicText.text(title, weighted, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, body, composer, dirty >> 3 & 0xe, 24576, 114680);
            // The tint comes from the same call and arguments as the title colour, so the
            // checkmark always matches the text.
            long tint = PaletteKt._access$pair(1315860L, 15921906L, composer);
            boolean alphaChanged = composer.changed(checkAlpha);
            Object alphaBlock = composer.rememberedValue();
            // The graphics-layer block reads checkAlpha, so it is rebuilt only when a different
            // state object arrives.
            if (alphaChanged || alphaBlock == empty) {
                alphaBlock = new CheckmarkLambda(checkAlpha, (byte) 4);
                composer.updateRememberedValue(alphaBlock);
            }
            TypeKt.Symbol_Ag78vT8("checkmark", Layout.graphicsLayer(base, (SingleArgFunction) alphaBlock), 15.0f, tint, null, 0.0f,
                    composer, 390, 48);
            // This closes the row node opened by startReusableNode above.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores the original arguments, so the row can be re-run on its own without
            // its caller.
            scope.block = new RowUpdate(selected, title, onClick, changed, (byte) 2);
        }
    }

    public static final void LanguageSettings(int changed, ThunkAction onBack, Composer composer) {
        onBack.getClass();
        composer.startRestartGroup(593612714);
        // onBack contributes 4 if changed and 2 if unchanged. With changed = 0 and the same
        // onBack, dirty is 2 and the body is skipped.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppLanguage appLanguage = (AppLanguage) composer.consume(L10nKt.getLocalAppLanguage());
            boolean systemChinese = (Boolean) composer.consume(L10nKt.getLocalSystemChinese());
            Map phrases = (Map) composer.consume(L10nKt.getLocalPhrases());
            // The non-short-circuit | calls every changed() each time, so each check always uses
            // its own slot in the composer. Comparing the ordinal lets the language be checked as
            // an int.
            boolean inputsChanged = composer.changed(appLanguage.ordinal()) | composer.changed(systemChinese)
                    | composer.changedInstance(phrases) | ((dirty & 0xe) == 4);
            Object content = composer.rememberedValue();
            if (inputsChanged || content == EmptyMarker2.EMPTY) {
                ScreenContentLambda6 created = new ScreenContentLambda6(appLanguage, systemChinese, phrases, onBack, (byte) 8);
                composer.updateRememberedValue(created);
                content = created;
            }
            ControlsKt.CardSection(null, "Choose the language for this device. Unsupported system languages use English.", null,
                    null, (SingleArgFunction) content, composer, 48, 13);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(onBack, changed, (byte) 6);
        }
    }

    public static final void LanguageSettingsScreen(int changed, ThunkAction onBack, Composer composer) {
        onBack.getClass();
        composer.startRestartGroup(1182433654);
        // This screen computes no flag for onBack and tests the caller's flags directly, so
        // changed = 2 skips the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A screen-view analytics event is sent when the screen appears.
            PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.LanguageSettings), composer, 0);
            AppLanguage appLanguage = (AppLanguage) composer.consume(L10nKt.getLocalAppLanguage());
            SingleArgFunction onLanguageChange = ((kotlin.jvm.functions.Function1) composer.consume(L10nKt.getLocalSetAppLanguage()))::invoke;
            boolean systemChinese = (Boolean) composer.consume(L10nKt.getLocalSystemChinese());
            Map phrases = (Map) composer.consume(L10nKt.getLocalPhrases());
            Modifier background = Layout.background(PaddingHelper.fillMaxSize, PaletteKt._access$pair(16053492L, 1315860L, composer),
                    Shapes.rectangle);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.set(ComposeNodeKeys.setCompositionLocals, composer, locals);
            ComposeHelpers.set(ComposeNodeKeys.setCompositeKeyHash, composer, hashCode);
            ComposeHelpers.prepareNode(composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, materialized);
            ChromeKt.BackHeader("Language", onBack, null, composer, 54, 4);
            ControlsKt.CardForm(null, null,
                    Objects2.composableLambda(1056782029, new LanguageListContent(appLanguage, systemChinese, phrases, onLanguageChange), composer),
                    composer, 384, 3);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(onBack, changed, (byte) 5);
        }
    }

    public static void recomposeLanguageRow(int changed, ThunkAction onClick, Composer composer, String title, boolean selected) {
        // The incoming changed value is ignored, and a fixed ChangedFlags.update(1) is passed in
        // its place when the row is replayed.
        LanguageRow(ChangedFlags.update(1), onClick, composer, title, selected);
    }

    public static void LanguageChoiceRow(AppLanguage language, AppLanguage selected, Map<String, String> phrases,
            SingleArgFunction onSelect, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean isSelected = language == selected;
            language.getClass();
            selected.getClass();
            phrases.getClass();
            String title;
            // The System choice shows "Follow system", translated through phrases when an entry
            // exists and left in English otherwise; other languages use their own title.
            if (language == AppLanguage.System) {
                title = "Follow system";
                String translated = phrases.get("Follow system");
                if (translated != null) {
                    title = translated;
                }
            } else {
                title = language.getTitle();
            }
            // onSelect and the language ordinal decide when the remembered click action is
            // rebuilt; | again runs both checks on every pass.
            boolean inputsChanged = composer.changed(onSelect) | composer.changed(language.ordinal());
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == EmptyMarker2.EMPTY) {
                onClick = new DispatchLambda3(onSelect, language, (byte) 29);
                composer.updateRememberedValue(onClick);
            }
            // Passing 0 leaves LanguageRow to compute every change flag itself.
            LanguageRow(0, (ThunkAction) onClick, composer, title, isSelected);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
