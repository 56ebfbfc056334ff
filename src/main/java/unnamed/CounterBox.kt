package unnamed

/** Holds the tagged counter of in-flight permits. */
interface CounterBox {
    val counter: Any?
}
