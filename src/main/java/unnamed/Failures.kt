package unnamed

/** The failures Kotlin's compiled code throws. */
object Failures {
    /** A `when` over a sealed type met a value none of its branches takes. */
    @JvmStatic
    fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** The same failure under the name the settings' appearance switch calls. */
    @JvmStatic
    fun fail(): Nothing = unexpectedBranch()

    /** The copied QR reader takes no result point callback: a decode that asks for one fails. */
    @JvmStatic
    fun raise(): Nothing = throw UnsupportedOperationException("result point callbacks are not supported")
}

/** A user-facing failure of the voice features: thrown, so the caller shows [message]. */
fun Failures.report(message: String): Nothing =
    throw com.bralafen.android.core.VoiceUnavailable(message, com.bralafen.android.core.VoiceFailureKind.Recognition)
