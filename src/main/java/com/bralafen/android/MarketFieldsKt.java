/*
 * Builds form-field composables: a translated error line, a captioned wrapper for caller content,
 * and a text input that can carry a note underneath. NotedInput lays out a full-width column,
 * calls PlainInput with most optional arguments left to their defaults, and then adds a
 * caption-styled note when one is given. FieldRow places a caption above the caller's content in
 * the same way. Each function opens a restart group and packs per-argument change bits into an int
 * so it can skip its body. On exit it stores its arguments in the group's update block.
 */
package com.bralafen.android;
import unnamed.TextStyles;

import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import unnamed.BasicText;
import unnamed.ButtonHelper;
import unnamed.CardStyle2;
import unnamed.ColumnLayout;
import unnamed.ComposableLambda;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda3;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.EmptyMarker2;
import unnamed.ErrorBanner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.ModifierTools;
import unnamed.NoOpModifier;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PlainInputLambda;
import unnamed.ScopeUpdateRecord;
import unnamed.ShapeSpec;
import unnamed.SingleArgFunction;
import unnamed.SpacedArrangement;
import unnamed.StatefulContentLambda;
import unnamed.TextFieldContentLambda;
import unnamed.TextFieldCore;
import unnamed.TextFieldOptions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import unnamed.ValueSection;

public abstract class MarketFieldsKt {
    public static final void ErrorRow(int changed, Composer $composer, String message) {
        // getClass() acts as a null check: a null message throws NullPointerException before any
        // group is opened.
        message.getClass();
        $composer.startRestartGroup(-103685680);
        // message gets a two-bit slot: 4 when the composer reports it changed, 2 when not, ORed
        // with the caller's bits. Example: an unchanged message with changed = 0 gives dirty = 2,
        // so (dirty & 3) != 2 is false and the text is not redrawn unless shouldExecute decides
        // otherwise from bit 0.
        int dirty = ($composer.changed(message) ? 4 : 2) | changed;
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text = L10nKt.tr(message, $composer);
            TextStyle body = Type.getBody();
            BasicText.text(text, null, PaletteKt._access$pair(12728875L, 15771559L, $composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, body, $composer, 0, 0, 131066);
        } else {
            // The skip path still has to close the group, so the group structure stays matched.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps message and the caller's original changed bits, not dirty.
            endRestartGroup.updateBlock = new ErrorBanner(message, changed, (byte) 26);
        }
    }

    public static final void FieldRow(int changed, ComposableLambda content, Composer $composer, String label) {
        $composer.startRestartGroup(-2099464831);
        // No comparison happens here, because the test uses the caller's bits as they are. The
        // mask 0x13 keeps bit 0 and the low bit of two slots. The second argument is false only
        // when they read 18 (2 + 16), which means both slots are flagged unchanged and bit 0 is
        // clear.
        if ($composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Full-width column, 8 apart: the caption above the content
            Modifier modifier = PaddingHelper.fillMaxWidth(1.0F, NoOpModifier.INSTANCE);
            MeasurePolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                    ComposeNodeKeys.startAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.currentLocals();
            Modifier materialized = ModifierTools.materialize($composer, modifier);
            // The column node is created on first composition and reused after that. Its measure
            // policy, locals, key hash and modifier are set before any child is emitted.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodeCompanion.Constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, $composer, policy);
            ComposeHelpers.set(ComposeNodeKeys.setLocals, $composer, locals);
            Integer integer = hashCode;
            ComposeHelpers.set(ComposeNodeKeys.setKeyHash, $composer, integer);
            ComposeHelpers.syncKeyHash($composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, $composer, materialized);
            String text = L10nKt.tr(label, $composer);
            TextStyle caption = Type.getCaption();
            BasicText.text(text, null, PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, caption, $composer, 0, 0, 131066);
            // content runs after the caption inside the same column, so it is laid out 8 below the
            // caption.
            content.invoke($composer, Integer.valueOf(6));
            // Closes the column node, whose children are the caption and then the content, in that
            // order.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the raw changed bits together with label and content.
            endRestartGroup.updateBlock = new ComposeLambda3((byte) 11, changed, label, content);
        }
    }

    public static final void NotedInput(String value, SingleArgFunction onChange, String label, String note, boolean secure, Composer $composer, int changed) {
        value.getClass();
        onChange.getClass();
        label.getClass();
        $composer.startRestartGroup(217653971);
        // Each argument has a two-bit slot: value 4/2, onChange 32/16 (compared as an instance),
        // label 256/128, note 2048/1024. The caller's bits are ORed in.
        int dirty = ($composer.changed(value) ? 4 : 2) | changed | ($composer.changedInstance(onChange) ? 32 : 16)
                | ($composer.changed(label) ? 256 : 128) | ($composer.changed(note) ? 2048 : 1024);
        // secure is compared only when the caller left its slot (0x6000) empty; otherwise the
        // caller's bits stand.
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(secure) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots. The second argument is false only
        // when they equal 9362 (2 + 16 + 128 + 1024 + 8192), meaning every argument reads
        // unchanged.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Full-width column, 4 apart: the input with its optional note below
            Modifier modifier = PaddingHelper.fillMaxWidth(1.0F, NoOpModifier.INSTANCE);
            MeasurePolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new ShapeSpec((byte) 13)),
                    ComposeNodeKeys.startAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.currentLocals();
            Modifier materialized = ModifierTools.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodeCompanion.Constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, $composer, policy);
            ComposeHelpers.set(ComposeNodeKeys.setLocals, $composer, locals);
            Integer integer = hashCode;
            ComposeHelpers.set(ComposeNodeKeys.setKeyHash, $composer, integer);
            ComposeHelpers.syncKeyHash($composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, $composer, materialized);
            // $default 1000 (0x3E8) sets 0x8, 0x20, 0x40, 0x80, 0x100 and 0x200. So modifier,
            // font, lineLimit, lines, enabled and markupHint take PlainInput's defaults
            // (NoOpModifier, body style, 1, 1, true, null), while secure is passed through. The
            // mask 0xe3fe keeps the value, onChange, label and secure slots, and drops bit 0 along
            // with note's bits 10–12, which PlainInput uses for its modifier slot.
            PlainInput(value, onChange, label, null, secure, null, 0, 0, false, null, $composer, dirty & 0xe3fe, 1000);
            // Each branch opens a replace group with its own key, so the layouts with and without
            // a note are kept as separate groups. The end(false) below closes whichever group was
            // opened.
            if (note != null) {
                $composer.startReplaceGroup(842053178);
                String text = L10nKt.tr(note, $composer);
                TextStyle caption = Type.getCaption();
                BasicText.text(text, null, PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, caption, $composer, 0, 0, 131066);
            } else {
                $composer.startReplaceGroup(842113721);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original changed bits, not dirty.
            endRestartGroup.updateBlock = new StatefulContentLambda(value, onChange, label, note, secure, changed);
        }
    }

    /**
     * $default marks the trailing arguments the caller left out: 0x8 modifier, 0x10 secure, 0x20
     * font, 0x40 lineLimit, 0x80 lines, 0x100 enabled, 0x200 markupHint.
     */
    public static final void PlainInput(String value, SingleArgFunction onChange, String label, Modifier modifier, boolean secure, TextStyle font, int lineLimit, int lines, boolean enabled, String markupHint, Composer $composer, int changed, int $default) {
        value.getClass();
        onChange.getClass();
        label.getClass();
        $composer.startRestartGroup(848393856);
        int partial;
        // Each argument owns a two-bit slot in dirty, and it is compared only when the caller's
        // slot is empty.
        if ((changed & 6) == 0) {
            partial = ($composer.changed(value) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
            partial |= $composer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partial |= $composer.changed(label) ? 256 : 128;
        }
        // modifier is never compared. Its slot 0xc00 is always filled, so it never forces the body
        // to run.
        int dirty = partial | 0xc00;
        int secureDefault = $default & 0x10;
        if (secureDefault != 0) {
            // A defaulted secure fills its own slot too, and together with modifier's slot that
            // gives 0x6c00.
            dirty = partial | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(secure) ? 16384 : 8192;
        }
        TextStyle style;
        // font's slot is 0x30000. A defaulted font counts as unchanged (65536); otherwise it is
        // compared. style begins as the passed font on every path and is replaced further down
        // when font is defaulted.
        if ((changed & 0x30000) == 0) {
            int fontBits;
            if (($default & 0x20) == 0) {
                style = font;
                if ($composer.changed(font)) {
                    fontBits = 131072;
                } else {
                    fontBits = 65536;
                }
            } else {
                style = font;
                fontBits = 65536;
            }
            dirty |= fontBits;
        } else {
            style = font;
        }
        // Defaulted lineLimit, lines, enabled and markupHint fill both bits of their slot, which
        // the skip test reads as unchanged.
        int lineLimitDefault = $default & 0x40;
        if (lineLimitDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= $composer.changed(lineLimit) ? 1048576 : 524288;
        }
        int linesDefault = $default & 0x80;
        if (linesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= $composer.changed(lines) ? 8388608 : 4194304;
        }
        int enabledDefault = $default & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= $composer.changed(enabled) ? 67108864 : 33554432;
        }
        int hintDefault = $default & 0x200;
        if (hintDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= $composer.changed(markupHint) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        TextStyle font2;
        String markupHint2;
        // 0x12492493 picks bit 0 plus the low bit of all ten slots. The body can be skipped only
        // when they equal 0x12492492 (306783378). Example: a changed font sets 131072 instead of
        // 65536, which leaves bit 16 clear, so the test fails and the body runs.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            $composer.startDefaults();
            // When bit 0 of changed is set and the composer reports defaults still valid, default
            // evaluation is skipped and the passed values are used as they are. The font slot is
            // still cleared when font was defaulted.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                modifier2 = modifier;
                markupHint2 = markupHint;
            } else {
                if (secureDefault != 0) {
                    secure = false;
                }
                if (($default & 0x20) != 0) {
                    style = Type.getBody();
                    dirty &= ~0x70000;
                }
                if (lineLimitDefault != 0) {
                    lineLimit = 1;
                }
                if (linesDefault != 0) {
                    lines = 1;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                modifier2 = ($default & 0x8) != 0 ? NoOpModifier.INSTANCE : modifier;
                if (hintDefault != 0) {
                    markupHint2 = null;
                } else {
                    markupHint2 = markupHint;
                }
            }
            $composer.endDefaults();
            // placeholder is the translated label. description is markupHint when one is given,
            // and placeholder otherwise.
            String placeholder = L10nKt.tr(label, $composer);
            String description;
            if (markupHint2 == null) {
                description = placeholder;
            } else {
                description = markupHint2;
            }
            Modifier weight = PaddingHelper.fillMaxWidth(1.0F, modifier2);
            // The click handler is remembered. A new ValueSection is built only on the first run
            // (Empty marker) or when description changed, so recomposing with the same text reuses
            // the same instance.
            boolean descriptionChanged = $composer.changed(description);
            Object value$iv = $composer.rememberedValue();
            if (descriptionChanged || value$iv == EmptyMarker2.Empty) {
                value$iv = new ValueSection(description, (byte) 4);
                $composer.updateRememberedValue(value$iv);
            }
            Modifier clickable = ButtonHelper.clickable(weight, false, (SingleArgFunction) value$iv);
            // With lines at its default of 1 the field is single-line; any other value turns
            // singleLine off.
            boolean singleLine = lines == 1;
            TextStyle merged = TextStyles.copy(style, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null,
                    null, 0L, null, 0L, null, 16777214);
            CardStyle2 cursor = new CardStyle2(PaletteKt._access$pair(0L, 16777215L, $composer));
            // secure masks the text with PasswordVisualTransformation and also switches the third
            // TextFieldOptions value from 1 to 7.
            VisualTransformation transformation = secure ? new PasswordVisualTransformation() : ComposeNodeKeys.EmptyProvider;
            // font2 records the resolved style so the restart block receives it.
            font2 = style;
            TextFieldCore.textField(value, onChange, clickable, enabled, merged,
                    new TextFieldOptions(0, Boolean.FALSE, secure ? 7 : 1, 0, 120), null, singleLine, lines, lineLimit,
                    transformation, null, cursor,
                    Objects2.composableLambda(920142499,
                            new TextFieldContentLambda(lineLimit, value, placeholder, lines, style), $composer),
                    $composer, dirty & 0x7e | dirty >> 15 & 0x1c00 | 0x70000000 & dirty << 6,
                    dirty >> 18 & 0xe | 0x30000, 12432);
        } else {
            // Nothing was resolved, so the restart block gets the arguments as they were passed.
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            markupHint2 = markupHint;
            font2 = style;
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved values (modifier2, font2, secure, lineLimit, lines, enabled,
            // markupHint2) together with the original changed and $default bits.
            endRestartGroup.updateBlock = new PlainInputLambda(value, onChange, label, modifier2, secure, font2, lineLimit,
                    lines, enabled, markupHint2, changed, $default);
        }
    }
}
