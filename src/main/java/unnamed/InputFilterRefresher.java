/*
 * Deferred task that re-runs text processing over a text view's whole content once the view's own
 * handler picks it up. schedule posts this runnable to that handler, and run then checks that the
 * view still carries the same filter instance and is attached before replacing the text and
 * restoring the selection. The view and the filter are both held through weak references, so a
 * pending task keeps neither alive and does nothing once either is collected.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterRefresher extends Task implements Runnable {
    public final WeakReference textViewRef;
    public final WeakReference filterRef;

    public InputFilterRefresher(FilteredTextView textView, ProcessingInputFilter inputFilter) {
        this.textViewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(inputFilter);
    }

    @Override
    public void schedule() {
        // Nothing is posted if the view is gone or has no handler, as when it is not attached to a
        // window.
        TextView textView = (TextView) this.textViewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public void run() {
        InputFilter filter = (InputFilter) this.filterRef.get();
        TextView textView = (TextView) this.textViewRef.get();
        if (filter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                for (int i = 0; i < filters.length; i++) {
                    // Compares by identity, so an equal but different filter object does not
                    // count; only the first match is acted on.
                    if (filters[i] == filter) {
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();

                            TextProcessor processor = TextProcessor.getInstance();
                            CharSequence filtered = processor.process(0, text == null ? 0 : text.length(), 0, text);


                            // Processing that returns the same object means nothing changed, so
                            // setText is skipped.
                            if (text != filtered) {
                                // Selection is read from the processed text before setText; a
                                // missing bound reads as -1, which the checks below skip.
                                int selectionStart = Selection.getSelectionStart(filtered);
                                int selectionEnd = Selection.getSelectionEnd(filtered);
                                textView.setText(filtered);
                                if (filtered instanceof Spannable) {
                                    Spannable sp = (Spannable) filtered;
                                    if (selectionStart >= 0 && selectionEnd >= 0) {
                                        Selection.setSelection(sp, selectionStart, selectionEnd);
                                    } else if (selectionStart >= 0) {
                                        Selection.setSelection(sp, selectionStart);
                                    } else if (selectionEnd >= 0) {
                                        Selection.setSelection(sp, selectionEnd);
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }
}
