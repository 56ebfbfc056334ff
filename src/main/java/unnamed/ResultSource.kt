package unnamed

/** A finished task whose result a completion handler reads. */
interface ResultSource {
    fun result(): Any?
}
