/*
 * Renders the setting for summarizing long chats. CompactionSetting draws a ValueRow whose content
 * is a SettingContentLambda. CompactionPickerForBot takes the bot's CompactionTokens and calls
 * CompactionPicker, which shows a dropdown of the current choice and, only when tokens are
 * present, the CustomSizeDialog. The picker keeps a shown flag that starts false. The dialog keeps
 * a text state that CustomSizeTextSync refills from the current size, and the text, parsed as
 * thousands of tokens, becomes the size captured by the confirm actions. Each function packs
 * per-argument change bits into one int and passes composer.U a false second argument when every
 * slot reads as unchanged.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Compaction;
import com.bralafen.android.core.Compaction$Companion;
import com.bralafen.android.core.Compaction$Tokens;
import androidx.compose.ui.text.input.TextFieldValue;
import com.bralafen.android.core.CompactionTokens;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.DialogKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenusKt;

import unnamed.ActionLambda;
import unnamed.ActionRunner2;
import unnamed.CallbackLambda;
import unnamed.DispatchLambda3;
import unnamed.IconLabelContent;
import unnamed.ScreenContent2;
import unnamed.ScreenContentLambda5;
import unnamed.SettingContentLambda;
import unnamed.StateUpdateAction;
import unnamed.al1;
import unnamed.au0;
import unnamed.TextFieldValues;
import unnamed.h34;
import unnamed.jh0;
import unnamed.mi3;
import unnamed.n34;
import unnamed.nl3;
import unnamed.oe3;
import unnamed.ol1;
import unnamed.pi0;
import androidx.compose.runtime.MutableState;
import unnamed.qm1;
import unnamed.s50;
import unnamed.v12;
import unnamed.yk1;

public abstract class CompactionPickerKt {
    private static final void CompactionPicker(int changed, al1 callback, qm1 composer, Compaction compaction, CompactionTokens tokens) {
        composer.e0(554637701);
        // Each argument gets a 3-bit slot: compaction at bits 1-3 (4 changed, 2 same), tokens at
        // 4-6 (32/16) and callback at 7-9 (256/128). Mask 147 reads bit 0 plus the low bit of each
        // slot. With changed 0 and nothing changed, flags is 2|16|128 = 146, so the test is false.
        // A changed compaction gives 4|16|128 = 148, and 148 & 147 = 144, which is not 146.
        int flags = changed | (composer.h(compaction) ? 4 : 2) | (composer.j(tokens) ? 32 : 16) | (composer.j(callback) ? 256 : 128);
        if (composer.U(flags & 1, (flags & 147) != 146)) {
            Object nextSlot = composer.R();
            Object empty = pi0.a;
            // The shown flag is made as a false MutableState only when the slot reads back as the
            // empty marker; later passes take the object read back instead.
            if (nextSlot == empty) {
                nextSlot = nl3.i(Boolean.FALSE);
                composer.n0(nextSlot);
            }
            MutableState shown = (MutableState) nextSlot;
            boolean isTokens = compaction instanceof Compaction$Tokens;
            String tr;
            // A Compaction$Tokens label is shown as is; every other variant's label goes through
            // L10nKt.tr.
            if (isTokens) {
                composer.d0(430892714);
                composer.r(false);
                tr = compaction.getLabel();
            } else {
                composer.d0(430893077);
                tr = L10nKt.tr(compaction.getLabel(), composer);
                composer.r(false);
            }
            // The dropdown action is rebuilt when compaction's slot reads 4, when tokens compares
            // as changed, or when callback's slot reads 256; otherwise the stored ActionLambda is
            // reused.
            boolean changed2 = (flags & 14) == 4 | composer.j(tokens);
            boolean callbackChanged = (flags & 896) == 256;
            Object nextSlot2 = composer.R();
            if (changed2 || callbackChanged || nextSlot2 == empty) {
                ActionLambda actionLambda = new ActionLambda(compaction, tokens, callback, shown, (byte) 6);
                composer.n0(actionLambda);
                nextSlot2 = actionLambda;
            }
            String label = L10nKt.tr("Summarize long chats", composer);
            // The button text joins the translated heading and the choice label, so a heading H
            // and a label L become "H: L".
            MenusKt.DropdownMenu((yk1) nextSlot2, null, false, s50.l(label, ": ", tr), v12.T(1413021005, new IconLabelContent(tr, (byte) 4), composer), composer, 24576, 6);
            // With no tokens the dialog is never composed, so CompactionPickerForBot with a null
            // bot shows only the dropdown.
            if (tokens != null) {
                composer.d0(430911683);
                boolean shown3 = (Boolean) shown.getValue();
                // current2 holds a token count only when the selected compaction is
                // Compaction$Tokens. Any other choice passes null, which leaves the dialog's text
                // field empty when it is shown.
                Compaction$Tokens current = isTokens ? (Compaction$Tokens) compaction : null;
                Long current2 = current != null ? Long.valueOf(current.getTokens()) : null;
                Object nextSlot3 = composer.R();
                if (nextSlot3 == empty) {
                    // The dismiss action is made once because its only input, shown, is itself
                    // made once; the select callback is rebuilt whenever callback's slot reads
                    // 256.
                    nextSlot3 = new StateUpdateAction(shown, (byte) 13);
                    composer.n0(nextSlot3);
                }
                Object nextSlot4 = composer.R();
                if (callbackChanged || nextSlot4 == empty) {
                    nextSlot4 = new CallbackLambda(callback, (byte) 6);
                    composer.n0(nextSlot4);
                }
                // (flags << 3) & 896 moves tokens' 16/32 bits into the dialog's 128/256 slot, so
                // 32 becomes 256. The constant 3072 fills the onDismiss slot, so the dialog does
                // not compare onDismiss again.
                CustomSizeDialog(((flags << 3) & 896) | 3072, (yk1) nextSlot3, (al1) nextSlot4, composer, tokens, current2, shown3);
            } else {
                composer.d0(473481373);
            }
            composer.r(false);
        } else {
            composer.X();
        }
        oe3 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ScreenContentLambda5(compaction, tokens, callback, changed, (byte) 6);
        }
    }

    public static final void CompactionSetting(int changed, al1 callback, qm1 composer, Bot bot, Compaction compaction) {
        // A null callback throws NullPointerException here, before anything is drawn.
        callback.getClass();
        composer.e0(-454115333);
        int flags = (composer.j(bot) ? 4 : 2) | changed | (composer.h(compaction) ? 32 : 16) | (composer.j(callback) ? 256 : 128);
        if (composer.U(flags & 1, (flags & 147) != 146)) {
            ControlsKt.ValueRow("Summarize long chats", null, "Auto summarizes the chat once it fills up. The others have Bralafen do it sooner.", v12.T(-1400719710, new SettingContentLambda(compaction, bot, callback), composer), composer, 3462, 2);
        } else {
            composer.X();
        }
        oe3 updateScope = composer.v();
        if (updateScope != null) {
            // The same bot, compaction and callback are captured again; note that this constructor
            // takes bot before compaction, unlike the content lambda above.
            updateScope.d = new SettingContentLambda(bot, compaction, callback, changed);
        }
    }

    private static final void CustomSizeDialog(int changed, yk1 onDismiss, al1 onSelect, qm1 composer, CompactionTokens tokens, Long current, boolean shown) {
        composer.e0(850367901);
        int flags = changed;
        // Each slot is compared only when the caller left its bits in changed at zero. Mask 9363 =
        // 8192+1024+128+16+2+1 checks bit 0 plus the low bit of all five slots against 9362.
        int i = (changed & 6) == 0 ? flags | (composer.i(shown) ? 4 : 2) : flags;
        if ((changed & 48) == 0) {
            i |= composer.h(current) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.j(tokens) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.j(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.j(onSelect) ? 16384 : 8192;
        }
        if (composer.U(i & 1, (i & 9363) != 9362)) {
            Object nextSlot = composer.R();
            Long size = null;
            Object empty = pi0.a;
            if (nextSlot == empty) {
                // The text starts as an empty TextFieldValue with selection 0..0 and is made only
                // once.
                nextSlot = nl3.i(TextFieldValues.of("", 0, 0));
                composer.n0(nextSlot);
            }
            MutableState textState = (MutableState) nextSlot;
            Boolean bool = shown;
            // The sync is rebuilt when shown's slot reads 4 or current's slot reads 32. A change
            // of visibility or of the current size therefore hands a new CustomSizeTextSync to
            // au0.f together with shown.
            boolean inputsChanged = (i & 14) == 4 | (i & 112) == 32;
            Object nextSlot2 = composer.R();
            if (inputsChanged || nextSlot2 == empty) {
                nextSlot2 = new CustomSizeTextSync(shown, current, textState, null);
                composer.n0(nextSlot2);
            }
            au0.f((ol1) nextSlot2, composer, bool);
            Compaction$Companion companion = Compaction.Companion;
            String raw = ((TextFieldValue) textState.getValue()).getText();
            companion.getClass();
            // The field holds thousands of tokens, optionally followed by "k" or "K".
            Double thousands = n34.A(h34.u0(h34.g0(h34.g0(h34.u0(raw).toString(), "k"), "K")).toString());
            if (thousands != null) {
                double value = thousands;
                // size stays null unless the parsed number lies strictly between 0 and 1e9. NaN
                // fails both comparisons and also leaves it null. A parsed 12.5 becomes
                // Math.round(12500.0) = 12500 tokens, and 0 or anything below gives null.
                if (value > 0.0d && value < 1.0E9d) {
                    size = Math.round(value * 1000.0d);
                }
            }
            // The confirm action captures size, onSelect (rebuilt when its slot reads 16384) and
            // tokens, and is rebuilt when any of them changes.
            boolean changed2 = composer.h(size) | (57344 & i) == 16384 | composer.j(tokens);
            Object nextSlot3 = composer.R();
            if (changed2 || nextSlot3 == empty) {
                nextSlot3 = new ActionRunner2(size, onSelect, tokens, (byte) 13);
                composer.n0(nextSlot3);
            }
            yk1 confirm = (yk1) nextSlot3;
            jh0 content = v12.T(1968767405, new ExamSuiteContent(tokens, size, onDismiss, confirm, textState, (byte) 1), composer);
            boolean changed3 = composer.h(size) | composer.h(confirm);
            Object nextSlot4 = composer.R();
            // The dialog's last action wraps size and confirm in a DispatchLambda3 and is rebuilt
            // when either of them changes.
            if (changed3 || nextSlot4 == empty) {
                nextSlot4 = new DispatchLambda3(size, confirm, (byte) 2);
                composer.n0(nextSlot4);
            }
            // ((i << 3) & 112) moves shown's 2/4 bits into the 16/32 slot, and ((i >> 3) & 896)
            // moves onDismiss's 1024/2048 bits into 128/256, matching where shown and onDismiss
            // sit in BralafenDialog's arguments.
            DialogKt.BralafenDialog("Custom size", shown, onDismiss, "Thousands of tokens, rounded to 10K, up to what the model holds.", null, content, (yk1) nextSlot4, composer, ((i << 3) & 112) | 199686 | ((i >> 3) & 896), 16);
        } else {
            composer.X();
        }
        oe3 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ScreenContent2(shown, current, tokens, onDismiss, onSelect, changed);
        }
    }

    public static void CompactionPickerDefaults(int i, al1 callback, qm1 composer, Compaction compaction, CompactionTokens tokens) {
        // The incoming int is not used: CompactionPicker always receives mi3.P(1), whereas
        // CustomSizeDialogDefaults keeps the caller's bits and adds bit 0.
        CompactionPicker(mi3.P(1), callback, composer, compaction, tokens);
    }

    public static void CustomSizeDialogDefaults(int i, yk1 onDismiss, al1 onSelect, qm1 composer, CompactionTokens tokens, Long l, boolean z) {
        CustomSizeDialog(mi3.P(i | 1), onDismiss, onSelect, composer, tokens, l, z);
    }

    public static void CompactionPickerForBot(int changed, al1 callback, qm1 composer, Bot bot, Compaction compaction) {
        // Mask 3 reads bit 0 and the low bit of the first slot. Passing 0 as changed below makes
        // CompactionPicker compare every argument itself.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            CompactionTokens compactionTokens = bot != null ? bot.getCompactionTokens() : null;
            CompactionPicker(0, callback, composer, compaction, compactionTokens);
        } else {
            composer.X();
        }
    }
}
