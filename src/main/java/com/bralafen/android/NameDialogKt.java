/*
 * Drives a name-entry dialog from a Naming request. Four values are built only when composer.R
 * yields pi0.a and are then handed to composer.n0: a MutableState with the last non-null Naming, a
 * MutableState with the text value, a save ActionTask and a FocusRequester. A new Naming instance
 * refills the text. The save task is also rebuilt when the naming or saved bit group signals it.
 * DialogKt.BralafenDialog is visible only while naming is non-null, and its confirm action
 * forwards to the save task. A NameDialogRestart carrying the arguments goes to the scope
 * composer.v returns.
 */
package com.bralafen.android;

import com.bralafen.android.design.DialogKt;

import unnamed.ActionTask;
import unnamed.ForwardingLambda;
import unnamed.NameDialogRestart;
import unnamed.StatelessLambda;
import unnamed.al1;
import unnamed.TextFieldValues;
import unnamed.hn3;
import unnamed.jh0;
import unnamed.nl3;
import unnamed.oe3;
import unnamed.pi0;
import androidx.compose.runtime.MutableState;
import unnamed.qm1;
import unnamed.v12;
import unnamed.yk1;

public abstract class NameDialogKt {
    public static final void NameDialog(Naming naming, String placeholder, yk1 onCancel, al1 onTextChange, al1 onSaved, qm1 composer, int changed, int defaults) {
        // A null onCancel throws NullPointerException here. Naming may be null, and placeholder
        // and both al1 callbacks are not checked.
        onCancel.getClass();
        composer.e0(-1317337459);
        int dirty = (composer.h(naming) ? 4 : 2) | changed;
        int textChangeDefault = defaults & 8;
        al1 textChange;
        // Defaults bit 8 selects the default text-change callback: dirty gets 0xc00, and
        // onTextChange is later replaced by a StatelessLambda. If changed already has bits in
        // 0xc00, composer.j is not consulted. onSaved follows the same scheme with bit 0x10, the
        // 0x6000 group, and 16384 or 8192.
        if (textChangeDefault != 0) {
            dirty |= 0xc00;
            textChange = onTextChange;
        } else if ((changed & 0xc00) == 0) {
            textChange = onTextChange;
            dirty |= composer.j(onTextChange) ? 2048 : 1024;
        } else {
            textChange = onTextChange;
        }
        int savedDefault = defaults & 0x10;
        al1 saved;
        if (savedDefault != 0) {
            dirty |= 0x6000;
            saved = onSaved;
        } else if ((changed & 0x6000) == 0) {
            saved = onSaved;
            dirty |= composer.j(onSaved) ? 16384 : 8192;
        } else {
            saved = onSaved;
        }
        // The second argument is false only when dirty & 0x2493 equals 0x2492. Example: changed
        // 0x90, h false (2) and j false for both callbacks (1024, 8192) give 0x2492, so false.
        // With 4 for naming, dirty is 0x2494, masked 0x2490, so true.
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object empty = pi0.a;
            if (textChangeDefault != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new StatelessLambda((byte) 1);
                    composer.n0(remembered);
                }
                textChange = (al1) remembered;
            }
            if (savedDefault != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new StatelessLambda((byte) 2);
                    composer.n0(remembered);
                }
                saved = (al1) remembered;
            }
            Object namingState = composer.R();
            String message = null;
            if (namingState == empty) {
                // The state starts as null and only ever receives non-null Naming values, so it
                // keeps the last request after naming turns null.
                namingState = nl3.i(null);
                composer.n0(namingState);
            }
            MutableState current = (MutableState) namingState;
            Object textState = composer.R();
            if (textState == empty) {
                textState = nl3.i(TextFieldValues.of("", 0, 0));
                composer.n0(textState);
            }
            MutableState text = (MutableState) textState;
            // A new naming request resets the text to its name with the cursor at the end.
            if (naming != null && naming != (Naming) current.getValue()) {
                // The test compares references, so a new Naming with the same fields still resets
                // the text. Passing the same instance again leaves the user's edits alone.
                current.setValue(naming);
                String name = naming.getName();
                int length = naming.getName().length();
                // For a name of length 6, hn3.a receives (6, 6).
                long selection = hn3.a(length, length);
                text.setValue(TextFieldValues.of(name, selection));
            }
            // This is 1 when the saved group is exactly 16384 or the naming group is exactly 4. A
            // default saved leaves 0x6000 there, which does not count by itself.
            int inputsChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object saveAction = composer.R();
            if (inputsChanged != 0 || saveAction == empty) {
                saveAction = new ActionTask(naming, saved, text, (byte) 8);
                composer.n0(saveAction);
            }
            yk1 save = (yk1) saveAction;
            Object focusValue = composer.R();
            if (focusValue == empty) {
                focusValue = new androidx.compose.ui.focus.FocusRequester();
                composer.n0(focusValue);
            }
            androidx.compose.ui.focus.FocusRequester focus = (androidx.compose.ui.focus.FocusRequester) focusValue;
            // Title and message come from the stored Naming, not the argument, so after naming
            // becomes null the dialog still gets the last title and message while visible is
            // false. A null title becomes "".
            Naming value = (Naming) current.getValue();
            String title;
            if (value != null) {
                title = value.getTitle();
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            boolean visible = naming != null;
            Naming currentValue = (Naming) current.getValue();
            if (currentValue != null) {
                message = currentValue.getMessage();
            }
            jh0 content = v12.T(447895197, new FormContentLambda(textChange, focus, placeholder, onCancel, save, text), composer);
            boolean saveChanged = composer.h(save);
            Object confirm = composer.R();
            if (saveChanged || confirm == empty) {
                confirm = new ForwardingLambda(save, (byte) 14);
                composer.n0(confirm);
            }
            DialogKt.BralafenDialog(title, visible, onCancel, message, null, content, (yk1) confirm, composer, 196992, 16);
        } else {
            composer.X();
        }
        oe3 scope = composer.v();
        if (scope != null) {
            // The restart gets textChange and saved after default substitution, with the original
            // changed and defaults.
            scope.d = new NameDialogRestart(naming, placeholder, onCancel, textChange, saved, changed, defaults);
        }
    }
}
