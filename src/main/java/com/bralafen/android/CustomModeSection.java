/*
 * Draws the custom-connector form section for the current CustomMode. It picks a help text by the
 * mode's ordinal and substitutes the computer name for {name}, then shows a card holding the
 * mode's input fields. For URL or Command mode only, a second card edits the shared lines state as
 * headers or as environment. An error card follows whenever the error state holds text.
 */
package com.bralafen.android;

import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;

import unnamed.BoxScope;
import unnamed.CardSectionSource;
import unnamed.Color3;
import unnamed.ComposeErrors;
import unnamed.Composer;
import unnamed.CredentialChangeHandler;
import unnamed.EmptyMarker2;
import androidx.compose.runtime.MutableState;
import unnamed.NumberParser;
import unnamed.SingleArgFunction;
import unnamed.Unit;
import unnamed.ValueText;

public final class CustomModeSection implements CardSectionSource {
    public final String $computerName;
    public final MutableState $customMode;
    public final MutableState $customCommand;
    public final MutableState $customUrl;
    public final MutableState $customConfig;
    public final MutableState $customLines;
    public final MutableState $customError;

    public CustomModeSection(String str, MutableState mutableState2, MutableState mutableState22,
            MutableState mutableState23, MutableState mutableState24, MutableState mutableState25,
            MutableState mutableState26) {
        this.$computerName = str;
        this.$customMode = mutableState2;
        this.$customCommand = mutableState22;
        this.$customUrl = mutableState23;
        this.$customConfig = mutableState24;
        this.$customLines = mutableState25;
        this.$customError = mutableState26;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object num) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) num;
        boxScope2.getClass();
        // The composer decides from the change flags whether the body must run. Otherwise
        // skipToGroupEnd reuses the last output.
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            MutableState mode = this.$customMode;
            int i2 = ((CustomMode) mode.getValue()).ordinal();
            String kvt = this.$computerName;
            String obj;

            // Ordinals 0 and 2 pass their text through L10nKt.tr before substitution. Ordinal 1
            // uses a fixed English string but still opens and closes an empty group like the other
            // branches.
            if (i2 == 0) {
                composer2.startReplaceGroup(-1047631972);
                // After translation every {name} becomes the computer name. For example, "Studio"
                // yields "Runs on Studio in the bot's project folder…" when tr returns the text as
                // written.
                obj = NumberParser.replace(L10nKt.tr(
                        "Runs on {name} in the bot's project folder. Quotes work like in a shell.", composer2),
                        "{name}", kvt);
                composer2.endGroup(false);
            } else if (i2 == 1) {
                composer2.startReplaceGroup(-682250679);
                composer2.endGroup(false);
                obj = "A remote MCP server, streamable HTTP or SSE.";
            } else if (i2 == 2) {
                composer2.startReplaceGroup(-1047623972);
                obj = NumberParser.replace(L10nKt.tr(
                        "Paste the MCP config from a README or another app. Every server in it is added. Saved on {name} only.",
                        composer2), "{name}", kvt);
                composer2.endGroup(false);
            } else {
                // Any other ordinal throws, so a new CustomMode constant without a branch here
                // fails during composition.
                throw ComposeErrors.unexpectedBranch(-1047635769, composer2, false);
            }

            // Remembered without a key, so the fields handler is built once and not rebuilt on
            // recomposition. It reaches mode, command, URL and config through their MutableState
            // objects, so it always sees current values.
            Object rec$iv = composer2.rememberedValue();
            Object empty = EmptyMarker2.EMPTY;
            if (rec$iv == empty) {
                rec$iv = new CustomModeFields(mode, this.$customCommand, this.$customUrl, this.$customConfig);
                composer2.updateRememberedValue(rec$iv);
            }
            ControlsKt.CardSection(null, obj, null, null, (SingleArgFunction) rec$iv, composer2, 24576, 13);

            CustomMode customMode3 = (CustomMode) mode.getValue();
            // Headers (URL mode) and environment (command mode) share one text field.
            MutableState lines = this.$customLines;
            if (customMode3 == CustomMode.Url) {
                composer2.startReplaceGroup(-1047599866);
                String it2 = NumberParser.replace(L10nKt.tr(
                        "Optional, one Name: value per line. Leave empty if the service has you sign in. Saved on {name} only.",
                        composer2), "{name}", kvt);
                Object str2$iv = composer2.rememberedValue();
                if (str2$iv == empty) {
                    // Tag 27 here and tag 28 below select different handler variants, but both
                    // write to the same lines state. Switching mode therefore keeps whatever text
                    // was typed.
                    str2$iv = new CredentialChangeHandler(lines, (byte) 27);
                    composer2.updateRememberedValue(str2$iv);
                }
                ControlsKt.CardSection("Headers", it2, null, null, (SingleArgFunction) str2$iv, composer2, 24582, 12);
                composer2.endGroup(false);
            } else if ((CustomMode) mode.getValue() == CustomMode.Command) {
                composer2.startReplaceGroup(-1047588444);
                String it3 = NumberParser.replace(
                        L10nKt.tr("One KEY=value per line. Saved on {name} only.", composer2), "{name}", kvt);
                Object abstract$iv = composer2.rememberedValue();
                if (abstract$iv == empty) {
                    abstract$iv = new CredentialChangeHandler(lines, (byte) 28);
                    composer2.updateRememberedValue(abstract$iv);
                }
                ControlsKt.CardSection("Environment", it3, null, null, (SingleArgFunction) abstract$iv, composer2,
                        24582, 12);
                composer2.endGroup(false);
            } else {
                // Any other mode shows no extra card and only opens and closes an empty group.
                composer2.startReplaceGroup(1884741661);
                composer2.endGroup(false);
            }

            String err = (String) this.$customError.getValue();

            // Both outcomes open a group, with different keys, and share the endGroup below. That
            // endGroup must stay outside the if.
            if (err == null) {
                composer2.startReplaceGroup(1884762864);
            } else {
                composer2.startReplaceGroup(1884762865);
                // The error card's content is keyed on the message. A new message builds a new
                // ValueText, while the same text reuses the stored one.
                boolean had = composer2.changed(err);
                Object arm = composer2.rememberedValue();
                if (had || arm == empty) {
                    arm = new ValueText(err, (byte) 2);
                    composer2.updateRememberedValue(arm);
                }
                ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) arm, composer2, 0, 15);
            }
            composer2.endGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
