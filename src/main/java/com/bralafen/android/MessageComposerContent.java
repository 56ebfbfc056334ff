/*
 * Fills the message composer's input area: invoke passes every captured value, plus the composer,
 * to MessageComposerKt.updateComposerInput.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.Modifier;
import unnamed.ThunkAction;
import unnamed.UiComposer;
import unnamed.UnitValue;

public final class MessageComposerContent implements ComposableFunction2 {
    public final TextFieldState modifier;
    public final String text;
    public final Trailing trailing;
    public final boolean enabled;
    public final boolean flag;
    public final Modifier style;
    public final ComposableFunction2 leading;
    public final ThunkAction onClick;
    public final int flags;
    /**
     * The int given to the constructor is narrowed to a byte, so only its low 8 bits are kept; for
     * example 0x1FF is stored as 0xFF, which reads back as -1.
     */
    public final byte mask;

    public MessageComposerContent(final TextFieldState modifier, final String text, final Trailing trailing, final boolean enabled, final boolean flag, final Modifier style, final ComposableFunction2 leading, final ThunkAction onClick, final int flags, final int mask) {
        this.modifier = modifier;
        this.text = text;
        this.trailing = trailing;
        this.enabled = enabled;
        this.flag = flag;
        this.style = style;
        this.leading = leading;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer $composer = (UiComposer)o;
        ((Integer)o2).getClass();
        // The arguments follow the callee's order, not the field order, and the composer goes in
        // the middle; the Integer second argument is dropped after the cast.
        MessageComposerKt.updateComposerInput(flags, mask, onClick, leading, $composer, style, modifier, trailing, text, enabled, flag);
        return UnitValue.INSTANCE;
    }
}
