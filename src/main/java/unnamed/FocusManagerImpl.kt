package unnamed

import androidx.compose.ui.focus.FocusDirection

/** A focus manager as the keyboard action runner moves focus: direction 1 is the next field, 2 the previous. */
abstract class FocusManagerImpl : FocusManager {
    fun moveFocus(direction: Int, wrap: Boolean): Boolean =
        moveFocus(if (direction == 1) FocusDirection.Next else FocusDirection.Previous)
}
