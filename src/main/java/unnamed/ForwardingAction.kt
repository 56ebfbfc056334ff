package unnamed

/** Hands its captured [value] to [select] when run. */
class ForwardingAction(val select: (Any?) -> Unit, val value: Any?) : () -> Unit {
    override fun invoke() = select(value)
}
