package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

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
}
