package unnamed

/**
 * Kind 17: the Settings card's Appearance row (the first commit's ScreenContentLambda3 kind 5: the current mode as
 * its value; a tap runs [onChange], which opens the appearance screen), as the Language row beside it does.
 */
class ActionStateLambda(
    private val onChange: kotlin.jvm.functions.Function0<*>,
    private val mode: androidx.compose.runtime.State<*>,
    @JvmField val kind: Byte,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val onClick = onChange as? ThunkAction ?: ThunkAction { onChange.invoke() }
        (input as com.bralafen.android.design.CardRows).row(KeyedComposable(-2034429399, true, ScreenContentLambda3(onClick, mode, 5.toByte())))
        return kotlin.Unit
    }
}
