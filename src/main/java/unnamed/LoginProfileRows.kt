package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import com.bralafen.android.AppStore
import com.bralafen.android.LoginProfileLine
import com.bralafen.android.OwnLogin
import com.bralafen.android.OwnLoginButton
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.core.DefaultLoginProfile
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.core.LoginProfileKind
import kotlinx.coroutines.CoroutineScope

/*
 * The login profiles card's rows that MarketplaceContent (state 0) builds, written from its calls:
 * the default login profile's row (SearchBar) and a saved profile's row (BuildersBridge).
 */

private fun compose(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as Composer), 0)
}

/** The default login profile's row: its name, subtitle, rename and the computer's own login check. */
class SearchBar(
    private val title: String, private val subtitle: java.util.ArrayList<*>, private val scope: CoroutineScope,
    private val store: AppStore, private val backend: AgentBackend, private val profile: DefaultLoginProfile?,
    private val busy: MutableState<*>, private val error: MutableState<*>, private val naming: MutableState<*>,
    private val login: OwnLogin,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        compose(composer) {
            LoginProfileLine(
                title,
                subtitle as List<String>,
                onRename = { MenuBuilder2(profile, store, backend, scope, busy, error, naming, 2).invoke() },
            ) {
                OwnLoginButton(login)
            }
        }
        return kotlin.Unit
    }
}

/** A saved login profile's row: its key variables or its account and sign-in state, rename, sign in or edit keys, remove. */
class BuildersBridge(
    private val profile: LoginProfile, private val newProfile: String, private val inBrowser: Boolean,
    private val signedIn: String, private val notSignedIn: String, private val finishInBrowser: String,
    private val apiKey: String, private val scope: CoroutineScope, private val store: AppStore,
    private val backend: AgentBackend, private val noKey: String, private val busy: MutableState<*>,
    private val error: MutableState<*>, private val naming: MutableState<*>, private val editKeys: SingleArgFunction,
    private val signIn: SingleArgFunction,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val busyState = busy as MutableState<String?>
        compose(composer) {
            val subtitle = if (profile.kind == LoginProfileKind.ApiKey) {
                val vars = profile.vars.joinToString(", ")
                // For example, vars A and B give "API key · A, B", and no vars give "API key ·
                // No key yet".
                listOf(apiKey, if (vars.isEmpty()) noKey else vars)
            } else {
                listOfNotNull(
                    profile.email?.takeIf { profile.label != null },
                    if (busyState.value == profile.id && !profile.signedIn && inBrowser) finishInBrowser
                    else if (profile.signedIn) signedIn
                    else notSignedIn,
                )
            }
            // An API key profile's name is the first commit's text (SwitchedLambda's name kind: "API key" when
            // unnamed); an account profile's falls back to "New login profile".
            LoginProfileLine(
                profile.name ?: newProfile,
                subtitle,
                onRename = { MenuBuilder2(profile, store, backend, scope, busy, error, naming, 3).invoke() },
                name = if (profile.kind != LoginProfileKind.ApiKey) null
                else { { SwitchedLambda(profile, 29.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) } },
            ) {
                // The first commit's actions (ScreenContentLambda8 kind 2): Edit keys, or Sign in while signed
                // out, then Remove login profile (a spinner while this profile changes).
                Column(horizontalAlignment = Alignment.End) {
                    ScreenContentLambda8(
                        profile, al1 { editKeys.invoke(it) }, scope, inBrowser, store, backend, al1 { signIn.invoke(it) },
                        busy, error,
                    ).invoke(this, ComposerAdapter.of(currentComposer), 0)
                }
            }
        }
        return kotlin.Unit
    }
}
