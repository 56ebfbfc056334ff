package unnamed

/** Hands its captured [value] to [select] when run (a Function0: the usage sheet's onUsage takes it as one). */
class ForwardingAction(val select: (Any?) -> Any?, val value: Any?) : yk1 {
    override fun invoke(): Any? {
        select(value)
        return kotlin.Unit
    }
}
