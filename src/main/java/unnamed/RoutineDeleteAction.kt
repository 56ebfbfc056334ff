/*
 * Splits deleting a routine into two steps. Kind 0 returns a one-entry menu whose action is a new
 * RoutineDeleteAction with kind 1 and the same routine, store, bot id and callback. Invoking that
 * entry sends a "deleteRoutine" routineAction to the store.
 */
package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.core.Routine
import com.bralafen.android.design.DialogAction
import com.bralafen.android.routineAction

/** Builds the "Delete routine" menu entry (kind 0) or deletes the routine (other kinds). */
class RoutineDeleteAction(
    private val routine: Routine?,
    private val store: AppStore,
    private val botId: String?,
    private val onDone: Callback,
    private val kind: Byte,
) : Callback3 {
    override operator fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                return MenuUtils.listOfOne(
                    // Mask 14: enabled, not destructive, the title translated (DialogAction's defaults).
                    DialogAction("Delete routine", true, RoutineDeleteAction(routine, store, botId, onDone, 1), 14),
                )
            }

            else -> {
                // The local copy allows a smart cast. With a null routine no request is made and
                // onDone never runs.
                val r = routine
                if (r != null) {
                    // A null botId is sent as an empty string, and onDone is called only from
                    // onSuccess, always with a null argument.
                    store.routineAction(
                        bot = botId.orEmpty(),
                        id = r.id,
                        action = "deleteRoutine",
                        onSuccess = { onDone.invoke(null) },
                    )
                }
                return Unit
            }
        }
    }
}
