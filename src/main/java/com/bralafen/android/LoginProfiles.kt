package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.core.LoginProfileKind
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.CardScope
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.Type
import com.bralafen.android.design.medium
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import unnamed.AddAccountLambda
import unnamed.MarketplaceContent
import unnamed.ComposeContentLambda
import unnamed.ComposerAdapter
import unnamed.MenuBuilder2
import unnamed.SingleArgFunction
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement
import kotlin.coroutines.cancellation.CancellationException

/**
 * The login profiles card: the agent's default login profile, one row per saved
 * profile (its key variables, or its account and sign-in state) and rows to add
 * an account or an API key profile.
 */
@Composable
fun LoginProfiles(
	backend: AgentBackend,
	thisDevice: String,
	store: AppStore,
	login: OwnLogin,
	signIn: (String) -> Unit,
	editKeys: (LoginProfile) -> Unit,
	signInNow: String?,
	signInStarted: () -> Unit,
	extraRows: CardScope.() -> Unit,
) {
	val scope = rememberCoroutineScope()
	val busyState = remember { mutableStateOf<String?>(null) }
	val busy by busyState
	val errorState = remember { mutableStateOf<String?>(null) }
	val namingState = remember { mutableStateOf<Naming?>(null) }
	var naming by namingState
	val inBrowser = backend.signsInBrowser

	// A profile asked to sign in right away starts its sign-in if it exists and is still signed out.
	LaunchedEffect(Unit) {
		val id = signInNow
		if (id != null && inBrowser) {
			// The request is marked as started before the lookup, so it is used up even when the
			// profile is missing or already signed in.
			signInStarted()
			// This stops when there are no profiles or no profile has that id.
			val profile = backend.loginProfiles?.firstOrNull { it.id == id } ?: return@LaunchedEffect
			if (!profile.signedIn) {
				signInProfile(profile, inBrowser, store, backend, signIn, scope, busyState, errorState)
			}
		}
	}

	val defaultLoginProfile = backend.defaultLoginProfile
	val defaultName = defaultLoginProfile?.name ?: tr("Default login profile")
	val defaultSubtitle = listOfNotNull(
		tr("Default"),
		defaultLoginProfile?.email?.takeIf { defaultLoginProfile.label != null },
		tr(login.status),
	)
	val newProfile = tr("New login profile")
	val signedIn = tr("Signed in")
	val notSignedIn = tr("Not signed in")
	val finishInBrowser = tr("Finish signing in in the browser on $thisDevice\u2026")
	val apiKey = tr("API key")
	val noKey = tr("No key yet")

	CardSection(
		"Login profiles",
		"A bot picks its login profile under Agent in its settings. Bots that pick none use the default one.",
	) {
		// The first commit's rows (MarketplaceContent state 0): the default profile (SearchBar), a row per
		// saved profile (BuildersBridge, with ScreenContentLambda8 kind 2 its actions), Add account (AddAccountLambda kind 1, for an installed agent that
		// signs in), Add API key (ComposeContentLambda kind 4) and the error banner.
		MarketplaceContent(
			SingleArgFunction { extraRows(); kotlin.Unit }, backend, defaultName, ArrayList(defaultSubtitle), scope, store,
			defaultLoginProfile, busyState, errorState, namingState, login, newProfile, inBrowser, signedIn, notSignedIn,
			finishInBrowser, apiKey, noKey, SingleArgFunction { editKeys(it as LoginProfile) }, SingleArgFunction { signIn(it as String) },
			thisDevice,
		).invoke(rows)
	}
	// A name is only accepted when it isn't blank, and it is saved trimmed.
	NameDialog(naming, "Login profile name", { naming = null }, { it.isNotBlank() }, { it.trim() })
}

// Only one id is tracked as busy at a time, and it is cleared when the change ends. A change
// that succeeds also clears any earlier error.
internal fun runProfileChange(
	id: String,
	scope: CoroutineScope,
	busy: MutableState<String?>,
	error: MutableState<String?>,
	change: suspend () -> Unit,
) {
	busy.value = id
	scope.launch {
		try {
			change()
			error.value = null
		} catch (cause: CancellationException) {
			throw cause
		} catch (cause: Exception) {
			error.value = cause.message ?: "Couldn't check this agent."
		} finally {
			busy.value = null
		}
	}
}

// Agents that sign in through the browser start it from the store; the others hand the profile to signIn.
internal suspend fun startSignIn(id: String, inBrowser: Boolean, store: AppStore, backend: AgentBackend, signIn: (String) -> Unit) {
	if (inBrowser) {
		signInLoginProfile(store, backend.id, id)
	} else {
		signIn(id)
	}
}

/** Signs [profile] in: in the browser on the computer when [inBrowser], else through [signIn]. */
fun signInProfile(
	profile: LoginProfile,
	inBrowser: Boolean,
	store: AppStore,
	backend: AgentBackend,
	signIn: (String) -> Unit,
	scope: CoroutineScope,
	busy: MutableState<String?>,
	error: MutableState<String?>,
) = runProfileChange(profile.id, scope, busy, error) { startSignIn(profile.id, inBrowser, store, backend, signIn) }

/** Adds an API key login profile to [backend] and opens its keys in [editKeys]. */
fun addApiKeyProfile(
	editKeys: (LoginProfile) -> Unit,
	store: AppStore,
	backend: AgentBackend,
	scope: CoroutineScope,
	busy: MutableState<String?>,
	error: MutableState<String?>,
) = runProfileChange("addKey", scope, busy, error) {
	editKeys(addLoginProfile(store, backend.id, LoginProfileKind.ApiKey))
}

/** Names login profile [profile] of [backend] [name]; a null profile renames the default one. */
fun renameProfile(
	profile: String?,
	store: AppStore,
	backend: AgentBackend,
	scope: CoroutineScope,
	busy: MutableState<String?>,
	error: MutableState<String?>,
	name: String,
) = runProfileChange(profile ?: "own", scope, busy, error) { renameLoginProfile(store, backend.id, profile, name) }

/** One profile row: its name, the parts of its subtitle, a rename button and the row's own actions. */
@Composable
internal fun LoginProfileLine(
	title: String,
	subtitle: List<String>,
	onRename: () -> Unit,
	name: (@Composable () -> Unit)? = null,
	actions: @Composable RowScope.() -> Unit,
) {
	Row(
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The text column takes the remaining width, so the buttons stay at the end of the row.
		Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
			// A row handed its name as a first-commit text (an API key profile's) draws that.
			if (name != null) name()
			else Text(title, color = pair(0x141414, 0xF2F2F2), maxLines = 1, style = Type.body.medium)
			SelectionContainer {
				Text(subtitle.joinToString(" \u00b7 "))
			}
		}
		IconButton("Rename login profile", "pencil", onClick = onRename)
		actions()
	}
}

/** The computer's own login's check button. */
@Composable
internal fun OwnLoginButton(login: OwnLogin) = CheckAgain(login.checking) { login.check() }

// The login profile calls of the host that no file held; the computer's method names are read from the callers.
// Each change is followed by the host's refreshed backends (refreshBackends), since the sheet reads the
// login profiles from the backends its hello listed.

/** Starts the sign-in of login profile [profile] of agent [backend] in the computer's browser; answers once it ends. */
internal suspend fun signInLoginProfile(store: AppStore, backend: String, profile: String) {
	store.hostQuery("signInLoginProfile", body("backend" to backend, "profile" to profile), 300_000L)
	store.refreshBackends()
}

/** Names login profile [profile] of agent [backend] [name]; a null profile names the default one. */
internal suspend fun renameLoginProfile(store: AppStore, backend: String, profile: String?, name: String) {
	store.hostQuery("renameLoginProfile", body("backend" to backend, "profile" to profile, "name" to name))
	store.refreshBackends()
}

/** Adds a login profile of [kind] to agent [backend]; the host answers with the new profile. */
internal suspend fun addLoginProfile(store: AppStore, backend: String, kind: LoginProfileKind): LoginProfile =
	wireJson.decodeFromJsonElement<LoginProfile>(
		store.hostQuery("addLoginProfile", body("backend" to backend, "kind" to kind.wire)),
	).also { store.refreshBackends() }
