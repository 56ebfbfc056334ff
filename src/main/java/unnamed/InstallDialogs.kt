package unnamed

import androidx.compose.runtime.MutableState
import com.bralafen.android.AppStore
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.setLoginProfileKeys
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The save button of a login profile's keys (DialogContentLambda variant 1): marks the form busy,
 * clears the last error and saves [values] as the profile's keys in [scope]; [onDone] runs only
 * when the save returns, and a failure's message goes to [error].
 */
class InstallDialogs(
    private val store: AppStore,
    private val profile: LoginProfile,
    private val values: Map<String, String>,
    private val onDone: ThunkAction,
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : ThunkAction {
    override fun invoke(): Any {
        saving.value = true
        error.value = null
        scope.launch {
            try {
                setLoginProfileKeys(store, profile.id, values, emptyList())
                onDone.invoke()
            } catch (caught: CancellationException) {
                throw caught
            } catch (caught: Exception) {
                error.value = caught.message ?: "Couldn't update these keys."
            } finally {
                saving.value = false
            }
        }
        return kotlin.Unit
    }
}
