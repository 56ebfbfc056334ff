package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

/**
 * A text field's classification state: the classifier [provider] and [context] it classifies with,
 * the last classification ([cachedResult]) and the mark that a classification waits to be shown.
 */
public final class TextClassificationState {
    public final TextClassifierProvider provider;
    public final Context context;
    public final TextSelectionState selectionState;
    public final TextLayoutState layoutState;
    /** The state whose menu items are built; passed to each classification item. */
    public final Object source;
    public final PendingFlag pending = new PendingFlag();
    public final MutableState cachedResult = ComposeHelpers.createMutableState(null);

    public TextClassificationState(TextClassifierProvider provider, Context context, TextSelectionState selectionState, TextLayoutState layoutState) {
        this.provider = provider;
        this.context = context;
        this.selectionState = selectionState;
        this.layoutState = layoutState;
        this.source = this;
    }
}
