package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.selected

/** Compose's semantics property setters (SemanticsPropertiesKt) under the merged lambdas' names. */
object SemanticsProps {
    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    @JvmStatic
    fun setStateDescription(receiver: SemanticsPropertyReceiver, text: String?) {
        if (text != null) receiver.stateDescription = text
    }

    /** A menu row's checked state as the merged lambdas set it under the state description's name: Compose's selected. */
    @JvmStatic
    fun setStateDescription(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
