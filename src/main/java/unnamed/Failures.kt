package unnamed

/** The failures Kotlin's compiled code throws. */
object Failures {
    /** A `when` over a sealed type met a value none of its branches takes. */
    @JvmStatic
    fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** The same failure under the name the settings' appearance switch calls. */
    @JvmStatic
    fun fail(): Nothing = unexpectedBranch()
}
