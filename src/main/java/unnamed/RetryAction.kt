package unnamed

import androidx.compose.runtime.MutableState
import com.bralafen.android.AccountStore
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.requestAccess

/**
 * The access request panel's buttons (ApprovalPanel; in no file, written from its two calls). Kind 0,
 * "Try again" after a failed request: clears the failure ([label]) and asks again, renewing when the
 * request being retried was a renewal ([renewal]). Kind 1, "Request new approval" for a computer this
 * phone already has approval for: marks the request a renewal, leaves the confirmation ([label]) and
 * asks for a new approval.
 */
class RetryAction(
    private val store: AccountStore,
    private val computer: CloudComputer,
    private val label: MutableState<*>,
    private val renewal: MutableState<*>,
    private val kind: Byte,
) : ThunkAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 0.toByte()) {
            (label as MutableState<Any?>).value = null
            store.requestAccess(computer, renewal.value as Boolean?)
        } else {
            (renewal as MutableState<Any?>).value = true
            (label as MutableState<Any?>).value = false
            store.requestAccess(computer, true)
        }
        return kotlin.Unit
    }
}
