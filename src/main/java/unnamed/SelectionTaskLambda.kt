package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A text field node's launches ([kind]): 0 copies, 1 cuts and 2 pastes the selection; 4 runs the
 * toolbar and handles observer while the field is focused. [continuation] is the launch's
 * completion slot, unused here.
 */
class SelectionTaskLambda(
    @JvmField val editor: SelectionOwner,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val selection = editor.selection
        when (kind.toInt()) {
            0 -> selection.copy()
            1 -> selection.cut()
            2 -> selection.paste()
            else -> selection.observeToolbarAndHandles()
        }
    }
}
