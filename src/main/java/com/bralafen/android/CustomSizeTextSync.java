/*
 * Refills the custom-size text field from the current token count. A run with shown true replaces
 * the text state with current divided by 1000 and puts the cursor at the end; a run with shown
 * false leaves the text as it was. create copies shown, current and the shared text state into a
 * new instance, and invoke runs that copy at once.
 */
package com.bralafen.android;

import unnamed.ol1;
import androidx.compose.runtime.MutableState;
import unnamed.q64;
import unnamed.TextFieldValues;
import unnamed.u12;
import unnamed.zl4;
import unnamed.zt0;

@zt0(c = "com.bralafen.android.CompactionPickerKt$CustomSizeDialog$1$1", f = "CompactionPicker.kt", l = {}, m = "invokeSuspend", v = 2)
final class CustomSizeTextSync extends q64 implements ol1 {
    final boolean $shown;
    final Long $current;
    final MutableState $textState;

    public CustomSizeTextSync(boolean z, Long l, MutableState textState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$shown = z;
        this.$current = l;
        this.$textState = textState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        Long l = this.$current;
        MutableState textState = this.$textState;
        return new CustomSizeTextSync(this.$shown, l, textState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CustomSizeTextSync) create((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(zl4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u12.L(obj);
        if (this.$shown) {
            // Prefill the field with the current size in thousands.
            Long l = this.$current;
            // Integer division drops the remainder, so 128000 and 128999 both show 128. A null
            // current gives an empty field with the cursor at 0.
            String valueOf = l != null ? String.valueOf(l.longValue() / 1000) : null;
            if (valueOf == null) {
                valueOf = "";
            }
            this.$textState.setValue(TextFieldValues.of(valueOf, valueOf.length(), valueOf.length()));
        }
        return zl4.a;
    }
}
