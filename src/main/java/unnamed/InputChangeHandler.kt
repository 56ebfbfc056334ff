package unnamed

import com.bralafen.android.RosterLine
import com.bralafen.android.core.Computer

/**
 * A change to a paired computer's record from a text input, chosen by [kind]: 7 sets its color.
 * Kind 12 keys a home roster line within the computer [value] (ItemKeyLambda).
 */
class InputChangeHandler(private val value: String, private val kind: Int) : (Computer) -> Computer {
    override fun invoke(computer: Computer): Computer = when (kind) {
        7 -> computer.copy(color = value)
        else -> error("No computer change of kind $kind")
    }

    /** Kind 12: the lazy list key of roster line [line] under computer [value], as "<computer>/<line key>". */
    @JvmName("lineKey")
    operator fun invoke(line: Any?): Any = when (kind) {
        12 -> value + "/" + (line as RosterLine).key
        else -> error("No line key of kind $kind")
    }
}
