package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.bralafen.android.RosterLine
import com.bralafen.android.core.Computer

/**
 * One of several blocks over a text [value], chosen by [kind]: 7 sets a paired computer's color;
 * 12 keys a home roster line within the computer [value] (ItemKeyLambda), as "<computer>/<line key>";
 * 4 and 5 are a control's semantics, [value] its spoken label (the all-work sheet's "{name}, view
 * details", an announcement's "Dismiss").
 */
class InputChangeHandler(private val value: String, private val kind: Int) : SingleArgFunction {
    override fun invoke(input: Any?): Any = when (kind) {
        7 -> (input as Computer).copy(color = value)
        12 -> value + "/" + (input as RosterLine).key
        4, 5 -> {
            (input as SemanticsPropertyReceiver).contentDescription = value
            Unit
        }
        else -> error("No block of kind $kind")
    }
}
