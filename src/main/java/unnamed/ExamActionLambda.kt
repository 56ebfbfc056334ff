package unnamed

import com.bralafen.android.AccountStore
import com.bralafen.android.AppStore
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.setLoginProfileKeys
import com.bralafen.android.Naming
import com.bralafen.android.TeamStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The move sheet's "New team…" row: asks for a name ([naming] shows the name dialog), then the first
 * commit's TeamRowsAction kind 0 creates the team, moves the computer into it and closes the sheet.
 * While the team is made, [pending] reads "new" (the row's spinner); a failure is shown by the account.
 * The second constructor is the agent setup's import step (HomeSectionsContent kind 2).
 */
class ExamActionLambda(
    private val scope: CoroutineScope,
    private val close: ThunkAction,
    private val move: ComposableFunction2?,
    private val pending: androidx.compose.runtime.MutableState<Any?>,
    private val alive: androidx.compose.runtime.MutableState<Any?>,
    private val naming: androidx.compose.runtime.MutableState<Any?>,
    private val accounts: AccountStore?,
    private val store: TeamStore?,
) : ThunkAction {
    private var importStep: ImportStep? = null

    /**
     * The import step (HomeSectionsContent kind 2), written from its caller: the login profile takes
     * the selected shell variables ([selected]) with the keys already typed ([vars]); while it runs
     * [importing] is true, a failure shows in [status], success runs [onDone].
     */
    constructor(
        scope: CoroutineScope, onDone: ThunkAction, selected: androidx.compose.runtime.MutableState<Any?>,
        importing: androidx.compose.runtime.MutableState<Any?>, status: androidx.compose.runtime.MutableState<Any?>,
        store: AppStore, profile: LoginProfile, vars: LinkedHashMap<*, *>,
    ) : this(scope, onDone, null, importing, importing, status, null, null) {
        importStep = ImportStep(selected, store, profile, vars)
    }

    private class ImportStep(
        val selected: androidx.compose.runtime.MutableState<Any?>, val store: AppStore, val profile: LoginProfile, val vars: LinkedHashMap<*, *>,
    )

    override fun invoke(): Any? {
        importStep?.let { step ->
            pending.value = true
            naming.value = null
            scope.launch {
                try {
                    val vars = step.vars.entries.associate { it.key.toString() to it.value.toString() }
                    setLoginProfileKeys(step.store, step.profile.id, vars, (step.selected.value as Set<*>).map { it.toString() })
                    close.invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    naming.value = e.message ?: "Couldn't import these variables."
                } finally {
                    pending.value = false
                }
            }
            return kotlin.Unit
        }
        // The name goes to the first commit's TeamRowsAction kind 0: "new" marks the row, then the move
        // sheet's own coroutine makes the team, moves the computer in and closes (a failure is shown).
        naming.value = Naming("New team", "", null, al1 { name ->
            com.bralafen.android.TeamRowsAction(scope, pending, store, move, alive, close, accounts).invoke(name)
        })
        return kotlin.Unit
    }
}
