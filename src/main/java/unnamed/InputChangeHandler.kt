package unnamed

import com.bralafen.android.core.Computer

/** A change to a paired computer's record from a text input, chosen by [kind]: 7 sets its color. */
class InputChangeHandler(private val value: String, private val kind: Int) : (Computer) -> Computer {
    override fun invoke(computer: Computer): Computer = when (kind) {
        7 -> computer.copy(color = value)
        else -> error("No computer change of kind $kind")
    }
}
