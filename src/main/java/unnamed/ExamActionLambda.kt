package unnamed

import com.bralafen.android.AccountStore
import com.bralafen.android.Naming
import com.bralafen.android.TeamStore
import com.bralafen.android.core.TeamMembership
import com.bralafen.android.moveThenClose
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The move sheet's "New team…" row: asks for a name ([naming] shows the name dialog), then creates
 * the team, moves the computer into it and closes the sheet, as the Kotlin move sheet does. While
 * the team is made, [pending] reads "new" (the row's spinner); a failure is shown by the account.
 */
class ExamActionLambda(
    private val scope: CoroutineScope,
    private val close: ThunkAction,
    private val move: ComposableFunction2,
    private val pending: androidx.compose.runtime.MutableState<Any?>,
    private val alive: androidx.compose.runtime.MutableState<Any?>,
    private val naming: androidx.compose.runtime.MutableState<Any?>,
    private val accounts: AccountStore?,
    private val store: TeamStore,
) : ThunkAction {
    override fun invoke(): Any? {
        naming.value = Naming("New team", "", null, al1 { name ->
            scope.launch {
                pending.value = "new"
                try {
                    val team = store.create(name as String)
                    @Suppress("UNCHECKED_CAST")
                    if (team != null) moveThenClose(move as suspend (TeamMembership) -> kotlin.Unit, team,
                        alive as androidx.compose.runtime.MutableState<Boolean>, { close.invoke() })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    accounts?.showError(e, null)
                    if (alive.value == true) close.invoke()
                } finally {
                    pending.value = null
                }
            }
            kotlin.Unit
        })
        return kotlin.Unit
    }
}
