package unnamed

/** A waiting request's continuation (null once resumed). */
interface ResumeHolder {
    var continuation: Resumable?
}

/** A continuation resumed with a value. */
interface Resumable {
    fun resume(value: Any?)
}
