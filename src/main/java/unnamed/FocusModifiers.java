/*
 * Wraps focusRequester as a static call: the returned modifier ties the requester to this element,
 * so requesting focus through it targets this element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

/** Compose's Modifier.focusRequester under this holder's name. */
public final class FocusModifiers {
    public static Modifier withFocus(Modifier modifier, FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    private FocusModifiers() {
    }
}
