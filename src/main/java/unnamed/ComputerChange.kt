package unnamed

import com.bralafen.android.core.Computer

/** A change to a paired computer's record, chosen by [kind]: 2 turns its push alerts on or off. */
class ComputerChange(private val kind: Int, private val enabled: Boolean) : (Computer) -> Computer {
    override fun invoke(computer: Computer): Computer = when (kind) {
        2 -> computer.copy(pushEnabled = enabled)
        else -> error("No computer change of kind $kind")
    }
}
