package unnamed

/** Hands its captured [value] to [select] when run. */
class ForwardingAction(val select: (Any?) -> Any?, val value: Any?) : () -> kotlin.Unit {
    override fun invoke() {
        select(value)
    }
}
