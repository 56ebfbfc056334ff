/*
 * Forwards the context menu's text classification step to TextClassificationUtils, converting this
 * code's scope, selection and state types into the library's.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

/** The text context menu's classification step under this holder's name: TextClassificationUtils.handleTextClassification. */
public final class f53 {
    private f53() {
    }

    public static void a(aa4 scope, Context context, boolean enabled, AnnotatedString text, af4 selection, Object state, SingleArgFunction addItems) {
        // A null selection stays null; otherwise its packed value a is rewrapped as a PackedRange.
        TextClassificationUtils.handleTextClassification((ContextMenuScope) scope, context, enabled, text,
                selection == null ? null : new PackedRange(selection.a), (TextClassificationState) state, addItems);
    }
}
