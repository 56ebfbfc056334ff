/*
 * Passes typed text through unchanged in edit mode. Otherwise it runs the text through the shared
 * TextFilter when the filter's load state is 1, and in other states either returns the text
 * unchanged or registers a refresher.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class ValidatingInputFilter implements InputFilter {
    public final FilteredTextView view;
    public InputFilterRefresher viewRef;

    public ValidatingInputFilter(FilteredTextView view) {
        this.view = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        FilteredTextView view = this.view;
        if (!view.isInEditMode()) {
            int loadState = TextFilter.get().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // && binds tighter than ||, so the text passes untouched when source is null,
                    // or when it is the view's own text being set into an empty field.
                    if (dend == 0 && dstart == 0 && dest.length() == 0 && source == view.getText() || source == null) {
                        return source;
                    }
                    // Only the inserted range is processed: start 2 and end 5 of "abcdef" leave
                    // "cde".
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return TextFilter.get().process(0, source.length(), 0, source);
                }
                // Load states 0 and 3 fall through to registration; any state other than 0, 1 or 3
                // returns the text unchanged.
                if (loadState != 3) {
                    return source;
                }
            }
            // Otherwise register a refresher with the filter and keep the text as is.
            TextFilter textFilter = TextFilter.get();
            // The refresher is created on first need and reused, so later calls register the same
            // object again.
            InputFilterRefresher refresher = this.viewRef;
            if (refresher == null) {
                refresher = new InputFilterRefresher(view, this);
                this.viewRef = refresher;
            }
            textFilter.registerCallback(refresher);
            return source;
        }
        return source;
    }
}
