package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Compose's FocusRequester.requestFocus(), which Java can't call by name (hidden overload, mangled default). */
object FocusRequests {
    @JvmStatic fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
