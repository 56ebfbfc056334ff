package unnamed

/**
 * R8's merged zero-argument lambdas that hand something to [select] (a Function0: the usage sheet's
 * billing action takes it as one). Kind 4 is the account sheet's usage page's billing action: it
 * pushes the billing page (ScreenContentLambda8, where nothing else pushes it); the other kinds hand
 * their [value] on (the vault menu's sections 0 and 1).
 */
class ForwardingAction(val select: (Any?) -> Any?, val value: Any?) : yk1 {
    override fun invoke(): Any? {
        select(if (value == 4.toByte()) com.bralafen.android.`AccountScreen$Billing`.INSTANCE else value)
        return kotlin.Unit
    }
}
