/*
 * An almost transparent EditText that collects keyboard input and forwards it to three replaceable
 * handlers: onText for committed text, onKey for named keys, and onComposingChanged for changes in
 * IME composition. After each edit, committed text is removed from the field, so the field only
 * holds text while an input method is composing. While composing, the field is drawn fully opaque.
 * A backspace on the empty field reaches the wrapped InputConnection and is reported as a "delete"
 * key. Hardware keys pass through handleKeyEvent, which maps them with ScreenKeys.map unless
 * composition is active.
 */
package com.bralafen.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.ComposeKey;
import unnamed.ComposableFunction2;
import unnamed.EmptyList;
import unnamed.KeyListenerAdapter;
import unnamed.SingleArgFunction;
import unnamed.StringUtils;
import unnamed.SwitchLambda2;

public final class KeyProxyField extends EditText {
    /** Read by the merged lambdas to have this class initialised; its value is not used. */
    public static final int defaultValue = 0;
    private SingleArgFunction onText = new SwitchLambda2((byte) 15);
    private ComposableFunction2 onKey = new ComposeKey((byte) 12);
    private SingleArgFunction onComposingChanged = new SwitchLambda2((byte) 16);
    private boolean composing;
    private boolean showsSoftKeyboard;

    public KeyProxyField(final Context context) {
        super(context);
        // The multi-line class lets the Enter key insert a newline, which afterTextChanged turns
        // into a "return" key; NO_SUGGESTIONS keeps suggestion text out of the stream.
        this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Disabling extract and fullscreen modes keeps the input method from replacing this view
        // with its own editor.
        this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
        // The soft keyboard never opens just because the field gains focus; only
        // setShowsSoftKeyboard opens it.
        this.setShowSoftInputOnFocus(false);
        this.setFocusableInTouchMode(true);
        // Nearly invisible until an input method starts composing.
        this.setAlpha(0.02f);
        this.setTextColor(Color.WHITE);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        float density = this.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.rgb(31, 31, 31));
        drawable.setCornerRadius(12 * density);
        this.setBackground(drawable);
        // Sizes are in dp and converted with density, then truncated: at density 2.75, 14 dp
        // becomes (int) 38.5 = 38 px.
        int horizontal = (int) (14 * density);
        int vertical = (int) (8 * density);
        this.setPadding(horizontal, vertical, horizontal, vertical);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
                // getClass() on a null argument throws NullPointerException, so these calls reject
                // null text at once.
                text.getClass();
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                text.getClass();
            }

            @Override
            public final void afterTextChanged(Editable text) {
                text.getClass();
                // A start of -1 means the Editable has no composing span.
                boolean composingNow = BaseInputConnection.getComposingSpanStart(text) != -1;
                // Acting only when the state flips means the alpha change and the handler call
                // happen once per transition, not on every keystroke.
                if (composingNow != KeyProxyField.this.composing) {
                    KeyProxyField.this.composing = composingNow;
                    KeyProxyField.this.setAlpha(composingNow ? 1 : 0.02f);
                    KeyProxyField.this.onComposingChanged.invoke(composingNow);
                }
                // Composing text stays in the field so the input method can still edit it. The
                // empty-length case also ends the second callback that text.clear() below fires
                // with empty text.
                if (composingNow || text.length() == 0) {
                    return;
                }
                // Committed text is forwarded line by line; each line break becomes a return key.
                String value = text.toString();
                // The field is cleared before the handlers run, so that later edits start from an
                // empty buffer.
                text.clear();
                int n = 0;
                for (Object part : StringUtils.split(value, new char[]{'\n'}, 6)) {
                    int i = n + 1;
                    if (n < 0) {
                        AnimationUtils.throwIndexOverflow();
                        throw null;
                    }
                    String line = (String) part;
                    // Every part after the first follows a newline, so "ab\ncd" produces
                    // onText("ab"), then onKey("return"), then onText("cd").
                    if (n > 0) {
                        KeyProxyField.this.onKey.invoke("return", EmptyList.INSTANCE);
                    }
                    // Empty parts send no text; only their return keys go out.
                    if (line.length() > 0) {
                        KeyProxyField.this.onText.invoke(line);
                    }
                    n = i;
                }
            }
        });
        this.setOnKeyListener(new KeyListenerAdapter(this));
    }

    public final boolean getShowsSoftKeyboard() {
        return this.showsSoftKeyboard;
    }

    public final void setShowsSoftKeyboard(boolean show) {
        // Repeating the current value returns early, so focus is not requested again and the input
        // method is not called twice.
        if (this.showsSoftKeyboard == show) {
            return;
        }
        this.showsSoftKeyboard = show;
        // Focus is requested first because showSoftInput acts on the focused view.
        this.requestFocus();
        InputMethodManager inputMethodManager = this.getContext().getSystemService(InputMethodManager.class);
        if (show) {
            inputMethodManager.showSoftInput(this, 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
    }

    public final SingleArgFunction getOnText() {
        return this.onText;
    }

    public final void setOnText(final SingleArgFunction handler) {
        // Handlers cannot be null: getClass() throws on null before the field is assigned.
        handler.getClass();
        this.onText = handler;
    }

    public final ComposableFunction2 getOnKey() {
        return this.onKey;
    }

    public final void setOnKey(final ComposableFunction2 handler) {
        handler.getClass();
        this.onKey = handler;
    }

    public final SingleArgFunction getOnComposingChanged() {
        return this.onComposingChanged;
    }

    public final void setOnComposingChanged(final SingleArgFunction handler) {
        handler.getClass();
        this.onComposingChanged = handler;
    }

    @Override
    public final InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        editorInfo.getClass();
        // When the superclass offers no connection, none is returned and no wrapping is done.
        InputConnection base = super.onCreateInputConnection(editorInfo);
        if (base == null) {
            return null;
        }
        return new InputConnectionWrapper(base, true) {
            @Override
            public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
                KeyProxyField proxyField = KeyProxyField.this;

                // With nothing left in the field, a backspace is forwarded as a delete key.
                CharSequence text = proxyField.getText();
                // Ordinary deletes still reach the field while it holds composing text. A
                // forward-only delete (beforeLength 0) on an empty field is passed on unchanged.
                if ((text == null || text.length() == 0) && beforeLength > 0) {
                    proxyField.getOnKey().invoke("delete", EmptyList.INSTANCE);
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    /**
     * Returns false while composing, so the input method and EditText keep handling keys, and also
     * when ScreenKeys.map finds no mapping. For mapped keys it returns true on both the down and
     * the up event, so neither reaches the EditText, but onKey fires only on ACTION_DOWN.
     */
    public static boolean handleKeyEvent(final KeyProxyField proxyField, final KeyEvent event) {
        event.getClass();
        if (proxyField.composing) {
            return false;
        }
        // getUnicodeChar(0) reads the key's character with no meta state applied; the real meta
        // state is passed separately.
        AnnotatedValue result = ScreenKeys.map(event.getKeyCode(), event.getMetaState(), event.getUnicodeChar(0));
        if (result == null) {
            return false;
        }
        String key = (String) result.first;
        List<String> modifiers = (List<String>) result.second;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            proxyField.onKey.invoke(key, modifiers);
        }
        return true;
    }

    public static final int NONE = 0;
}
