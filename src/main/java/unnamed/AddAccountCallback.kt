package unnamed

import androidx.compose.runtime.MutableState
import com.bralafen.android.AppStore
import com.bralafen.android.addLoginProfile
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.core.LoginProfileKind
import com.bralafen.android.runProfileChange
import com.bralafen.android.startSignIn
import kotlinx.coroutines.CoroutineScope

/**
 * The "Add account" option row's action (AddAccountLambda kind 1), written from that call: adds an account login
 * profile to [backend] and starts its sign-in at once (in the computer's browser when [inBrowser], else through
 * [signIn] with the new profile's id); [busy] holds "add" meanwhile and [error] a failure.
 */
class AddAccountCallback(
    private val store: AppStore,
    private val backend: AgentBackend,
    private val inBrowser: Boolean,
    private val signIn: SingleArgFunction,
    private val scope: CoroutineScope,
    private val busy: MutableState<String?>,
    private val error: MutableState<String?>,
) : ThunkAction {
    override fun invoke(): Any? {
        runProfileChange("add", scope, busy, error) {
            val id = addLoginProfile(store, backend.id, LoginProfileKind.Account).id
            startSignIn(id, inBrowser, store, backend) { signIn.invoke(it) }
        }
        return kotlin.Unit
    }
}
