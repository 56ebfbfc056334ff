package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.progressBarRangeInfo

/**
 * The design controls' remembered one-argument lambdas (R8 merged them; kind picks one): 17 marks a
 * section heading, 18 labels a category by itself, 19 marks the spinner as an indeterminate
 * progress indicator.
 */
class SimpleCallback(@JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        17 -> (input as SemanticsPropertyReceiver).heading()
        18 -> input
        else -> (input as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    }
}
