/*
 * Applies text, colours and a selection action callback to a TextView each time it is invoked,
 * changing the text only when it differs from what the view already shows.
 */
package com.bralafen.android;

import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.SingleArgFunction;
import unnamed.StateCallback;
import unnamed.Unit;

public final class SelectableTextContent implements SingleArgFunction {
    public final String text;
    public final int textColor;
    public final int highlightColor;
    public final String selectionTag;
    public final MutableState state;

    public SelectableTextContent(String str, int i, int i2, String str2, MutableState mutableState2) {
        this.text = str;
        this.textColor = i;
        this.highlightColor = i2;
        this.selectionTag = str2;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // getClass() throws NullPointerException when no TextView is passed.
        textView.getClass();
        // Only reset the text when it differs, so an active selection is kept
        if (!Objects2.areEqual(textView.getText().toString(), this.text)) {
            textView.setText(this.text);
        }
        // The colours and the callback are set on every call, even when the text was left alone.
        textView.setTextColor(this.textColor);
        textView.setHighlightColor(this.highlightColor);
        // A new ReplyToSelection is attached on each call, built from the view, the selection tag
        // and a StateCallback over the shared state.
        textView.setCustomSelectionActionModeCallback(new ReplyToSelection(textView, this.selectionTag, new StateCallback(this.state, (byte) 28)));
        return Unit.INSTANCE;
    }
}
