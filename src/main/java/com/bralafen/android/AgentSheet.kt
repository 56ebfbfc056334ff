/*
 * Builds the setup sheet for one agent backend in Compose: an overview of install, Node.js and
 * sign-in steps, plus key forms and setup steps reached through a SetupRoute held in state.
 * AgentSheet owns the route, the latest AgentAuth and the checking, authenticating and error
 * flags, and hands them to Overview as plain values plus callbacks. saveAgentKeys and
 * authenticateAgent are suspend blocks launched in the sheet's coroutine scope; they write their
 * results back into those same MutableState holders. Leaving a step through back clears the route
 * and re-checks either the login profile that step was opened for or the whole agent.
 * agentBackends decodes the host's hello so the sheet reads the freshest entry for its backend.
 */
package com.bralafen.android

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import unnamed.Callback3
import unnamed.ComposerAdapter
import unnamed.LoginProfilesScreen
import unnamed.SingleArgFunction
import unnamed.ThunkAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.AgentAuth
import com.bralafen.android.core.AgentAuthMethod
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.core.LoginProfileKind
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.Capsule
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.ThinkingOrb
import com.bralafen.android.design.ThinkingOrbState
import com.bralafen.android.design.Type
import com.bralafen.android.design.accentFill
import com.bralafen.android.design.medium
import com.bralafen.android.design.onAccent
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.secondary
import com.bralafen.android.design.semibold
import com.bralafen.android.design.text
import com.bralafen.android.design.tr
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

/** Saving an agent's keys as the keys form launches it: the host's answer handed to [done], then [back]. */
fun saveAgentKeys(
    done: (AgentAuth) -> Unit, store: AppStore, backend: AgentBackend, vars: Map<String, String>, back: () -> Unit,
    error: MutableState<String?>, saving: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        // The auth returned by setAgentEnv reaches done before back runs, so the caller holds the
        // new auth before the form closes; in AgentSheet, back then starts a fresh check.
        done(store.setAgentEnv(backend.id, vars))
        back()
    } catch (err: CancellationException) {
        // Cancellation is rethrown so that a scope torn down with the composition is not shown as
        // a save error.
        throw err
    } catch (err: Exception) {
        error.value = err.message ?: "Couldn't update these keys."
    } finally {
        // Runs after success, failure and cancellation alike, so the Save action never stays
        // replaced by the orb.
        saving.value = false
    }
}

/** Signing in with one auth method as the overview launches it: the host's answer in [auth], or the error. */
fun authenticateAgent(
    store: AppStore, backend: AgentBackend, method: AgentAuthMethod, auth: MutableState<AgentAuth?>,
    error: MutableState<String?>, authenticating: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    try {
        auth.value = store.agentAuthenticate(backend.id, method.id)
        // A successful sign-in also clears the error left by any earlier failed attempt.
        error.value = null
    } catch (err: CancellationException) {
        throw err
    } catch (err: Exception) {
        error.value = err.message ?: "Sign-in didn't finish."
    } finally {
        // authenticating holds the id of the method being signed in; resetting it to null
        // re-enables every method row, since each is enabled only while it is null.
        authenticating.value = null
    }
}

/** The key form of one auth method: a field per variable, saved to the host in one go. */
@Composable
private fun AgentKeysForm(
    backend: AgentBackend,
    method: AgentAuthMethod,
    savedEnv: List<String>,
    state: AppState,
    store: AppStore,
    back: () -> Unit,
    done: (AgentAuth) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Typed values are keyed by variable name; a name with no entry is an untouched field and
    // reads as an empty string through orEmpty.
    var values by remember { mutableStateOf(emptyMap<String, String>()) }
    // The MutableState objects are kept as well as the delegated vars so that saveAgentKeys can
    // write them from its coroutine; both views share one state.
    val savingState = remember { mutableStateOf(false) }
    var saving by savingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // Some of this method's keys are already saved on the host.
    val already = method.vars.any { savedEnv.contains(it.name) }

    fun save() {
        // Only the fields that were filled in; an empty one keeps what the host already has.
        val vars = LinkedHashMap<String, String>()
        // LinkedHashMap keeps the order of method.vars. For example, with vars A and B, A typed as
        // "  k  " and B left empty, the map sent is {A=k}.
        for (variable in method.vars) {
            val value = values[variable.name].orEmpty().trim()
            if (value.isNotEmpty()) vars[variable.name] = value
        }
        // saving is set before the launch, so the header swaps Save for an orb at once and a
        // second tap cannot start another save.
        saving = true
        scope.launch(block = saveAgentKeys(done, store, backend, vars, back, errorState, savingState))
    }

    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        ScreenHeader(
            leading = { IconButton("Back", "chevron.left", onClick = back) },
            content = { Text(method.name, style = Type.body.semibold) },
            trailing = {
                val ready = method.vars.all { values[it.name].orEmpty().isNotBlank() || savedEnv.contains(it.name) }
                if (saving) {
                    ThinkingOrb(size = 16.dp, color = secondary)
                } else {
                    // ready requires every variable to be either typed (non-blank) or already
                    // saved on the host. With A saved and B empty and unsaved, Save stays disabled
                    // until B is filled.
                    StepAction("Save", enabled = ready) { save() }
                }
            },
        )
        // weight(1f) gives the form all the height left under the header.
        CardForm(Modifier.weight(1f)) {
            // Each field is masked with PasswordVisualTransformation. Edits build a new map
            // instead of mutating the old one, so the state sees a changed value and recomposes.
            method.vars.forEach { variable ->
                OutlinedTextField(
                    value = values[variable.name].orEmpty(),
                    onValueChange = { values = values + (variable.name to it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(variable.name) },
                    placeholder = { if (savedEnv.contains(variable.name)) Text(tr("Saved")) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
            if (already) {
                Text(tr("Leave a field empty to keep its saved key."), color = secondary, style = Type.subheadline)
            }
            // Shows the message that saveAgentKeys wrote into errorState when the save failed.
            error?.let { Text(it, color = secondary, style = Type.subheadline) }
        }
    }
}

/** One agent's setup sheet. [recheck] checks the agent again when the sheet opens; [loginProfile] names the
 *  login profile the sheet was opened for. */
@Composable
fun AgentSheet(
    backend: AgentBackend,
    state: AppState,
    store: AppStore,
    recheck: Boolean,
    loginProfile: String?,
) {
    val scope = rememberCoroutineScope()
    // The host's latest reading of this backend, or the one the sheet was opened with.
    val live = agentBackends(state).firstOrNull { it.id == backend.id } ?: backend
    // The profile is looked up in the backend the sheet was opened with, not in live; it is null
    // when loginProfile is null or matches no id.
    val profile = backend.loginProfiles?.firstOrNull { it.id == loginProfile }
    // An API-key profile stores a key instead of opening a sign-in.
    val isApiKey = profile?.kind == LoginProfileKind.ApiKey
    // remember computes the first route only once, so later changes to loginProfile do not move
    // the sheet. No profile opens the overview, an API-key profile opens its keys form, and a
    // profile of a backend that doesn't sign in through the browser opens the login step. A
    // browser sign-in stays on the overview and is started there through startLogin.
    var route by remember {
        mutableStateOf(
            when {
                profile == null -> null
                isApiKey -> SetupRoute(step = "profileKeys", keysOf = profile)
                !backend.signsInBrowser -> SetupRoute(step = "login", loginProfile = profile.id)
                else -> null
            },
        )
    }
    // A browser sign-in named by the opener starts from the overview.
    var startLogin by remember { mutableStateOf(profile?.id?.takeIf { backend.signsInBrowser && !isApiKey }) }
    // The raw holders are kept so authenticateAgent can set auth, error and authenticating from
    // its coroutine.
    val authState = remember { mutableStateOf<AgentAuth?>(null) }
    var auth by authState
    var checking by remember { mutableStateOf(false) }
    val authenticatingState = remember { mutableStateOf<String?>(null) }
    var authenticating by authenticatingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState

    fun check() {
        // A check already in flight makes further calls no-ops, so repeated taps on Check again
        // start only one request.
        if (checking) return
        checking = true
        scope.launch {
            try {
                // live is matched to backend by id, so live.id is always the id the sheet was
                // opened for.
                auth = store.agentAuth(live.id)
                error = null
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                error = err.message ?: "Couldn't check this agent."
            } finally {
                checking = false
            }
        }
    }

    // Unlike check, this does not set checking or store any result here; only a failure shows up,
    // through error.
    fun checkLoginProfile(profileId: String) {
        scope.launch {
            try {
                store.checkLoginProfile(live.id, profileId)
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                error = err.message ?: "Couldn't check this agent."
            }
        }
    }

    // Without a recheck, an agent the host hasn't seen yet or one already signed in is left as it was read.
    LaunchedEffect(Unit) {
        // && binds tighter than ||, so without a recheck the check is skipped when the agent is
        // uninstalled, has no sign-in answer and no auth yet, or when it already reads as signed
        // in.
        if (!recheck && (!live.installed && live.signedIn == null && auth == null || live.signedIn == true)) {
            return@LaunchedEffect
        }
        // While Node.js is still needed, no check runs on open.
        if (!live.needsNode) check()
    }

    // The route is cleared first so the overview returns. A route carrying a loginProfile
    // re-checks only that profile; any other route re-checks the whole agent.
    val back: () -> Unit = {
        val closed = route
        route = null
        val closedProfile = closed?.loginProfile
        if (closedProfile != null) checkLoginProfile(closedProfile) else check()
    }

    // The content lambda reads target rather than route, so the outgoing screen keeps drawing its
    // own route while it fades out.
    AnimatedContent(
        targetState = route,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Agent setup",
    ) { target ->
        val keysOf = target?.keysOf
        // keysOf is tested before step, so a profileKeys route always reaches
        // LoginProfileKeysForm. Any step other than keys falls through to SetupTerminal, which
        // gets no backend for the node step.
        when {
            target == null -> Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
                ModalHeader(live.name)
                Overview(
                    backend = live,
                    auth = auth,
                    checking = checking,
                    authenticating = authenticating,
                    error = error,
                    state = state,
                    store = store,
                    open = { route = it },
                    check = ::check,
                    startLogin = startLogin,
                    clearStartLogin = { startLogin = null },
                    authenticate = { method ->
                        authenticating = method.id
                        scope.launch(block = authenticateAgent(store, live, method, authState, errorState, authenticatingState))
                    },
                )
            }

            // This form closes by clearing the route directly, so unlike back it starts no
            // re-check.
            keysOf != null -> LoginProfileKeysForm(live, keysOf, state, store) { route = null }

            target.step == "keys" -> {
                // A keys route must carry its method; Overview builds that route only together
                // with the method row that was tapped.
                val method = requireNotNull(target.method)
                // savedEnv comes from the latest auth. Before any auth arrives it is empty, so
                // every field must be filled before Save is enabled.
                AgentKeysForm(live, method, auth?.savedEnv ?: emptyList(), state, store, back) { auth = it }
            }

            else -> SetupTerminal(
                if (target.step != "node") live else null,
                target.step,
                target.method,
                state,
                store,
                target.loginProfile,
                back,
            )
        }
    }
}

/**
 * Shows an orb in a 36dp box while a check runs; otherwise shows the refresh icon button that
 * calls onClick.
 */
@Composable
fun CheckAgain(checking: Boolean, onClick: () -> Unit) {
    if (checking) {
        // The button turns into a thinking orb for the duration of the re-check.
        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) {
            ThinkingOrb(ThinkingOrbState.Connecting, 16.dp, pair(0x626262, 0xABABAB))
        }
    } else {
        IconButton("Check again", "arrow.clockwise", onClick = onClick)
    }
}

/**
 * A full-width tappable row: symbol, title, and a subtitle cut to three lines with an ellipsis,
 * ending in an orb while busy or a chevron otherwise. Title and subtitle both pass through tr.
 */
@Composable
fun OptionRow(
    title: String,
    subtitle: String,
    symbol: String,
    busy: Boolean = false,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().plainButton(enabled, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(26.dp), contentAlignment = Alignment.Center) {
            Symbol(symbol, size = 20.dp, tint = pair(0x626262, 0xABABAB))
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(tr(title), color = pair(0x141414, 0xF2F2F2), style = Type.body.medium)
            Text(
                tr(subtitle),
                color = pair(0x626262, 0xABABAB),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Type.subheadline,
            )
        }
        if (busy) {
            ThinkingOrb(size = 16.dp, color = pair(0x626262, 0xABABAB))
        } else {
            Symbol("chevron.right", size = 13.dp, tint = pair(0x717171, 0x909090))
        }
    }
}

/** The agent's own page while no setup step is open: its install, Node.js and sign-in steps. */
@Composable
private fun Overview(
    backend: AgentBackend,
    auth: AgentAuth?,
    checking: Boolean,
    authenticating: String?,
    error: String?,
    state: AppState,
    store: AppStore,
    open: (SetupRoute?) -> Unit,
    check: () -> Unit,
    startLogin: String?,
    clearStartLogin: () -> Unit,
    authenticate: (AgentAuthMethod) -> Unit,
) {
    // The host's name fills the install and Node.js subtitles.
    val host = CrashReports.getHostName(state)
    // A non-null signedIn from a fresh auth wins over the backend's reading. For example, auth
    // reporting false shows the agent as signed out even when the backend says true.
    val signedIn = auth?.signedIn ?: backend.signedIn
    val curated = backend.curated
    // The host has seen this agent: installed, answered a sign-in check, or reported its auth.
    val known = backend.installed || backend.signedIn != null || auth != null
    // The sign-in the sheet was opened for starts once its method is known.
    LaunchedEffect(startLogin, auth) {
        // The effect waits until both a pending id and an auth listing that method id exist. It
        // clears the pending id before authenticating, so a later change of auth cannot start the
        // same sign-in again.
        val pending = startLogin ?: return@LaunchedEffect
        val method = auth?.methods?.firstOrNull { it.id == pending } ?: return@LaunchedEffect
        clearStartLogin()
        authenticate(method)
    }
    CardForm {
        if (curated) {
            // A backend that can't be installed shows its installHint in place of the installer
            // text.
            val installSubtitle = when {
                backend.installed -> "Installed on $host."
                !backend.canInstall -> backend.installHint
                else -> "Runs the official installer on $host."
            }
            // The install action is offered only when the agent is not yet installed and can be
            // installed; otherwise the row has no button.
            val install = "Install" to { open(SetupRoute("install")) }
            SetupStepRow(
                1,
                "Install",
                installSubtitle,
                backend.installed,
                if (backend.installed || !backend.canInstall) null else install,
            )
        }
        if (backend.node != null) {
            val nodeSubtitle = if (backend.needsNode) {
                "${backend.name} runs on Node.js. Quillmere adds its own copy."
            } else {
                "Added on $host."
            }
            val addNode = "Add" to { open(SetupRoute("node")) }
            // Node.js is step 2 when the install row is shown and step 1 when it is not.
            SetupStepRow(
                if (curated) 2 else 1,
                "Node.js",
                nodeSubtitle,
                !backend.needsNode,
                if (!backend.needsNode) null else addNode,
            )
        }
        if (known) {
            // A check or sign-in error takes the place of the sign-in subtitle until a later
            // success clears it.
            val signInSubtitle = error
                ?: if (signedIn == true) "Signed in on the host." else "Uses the host's browser to sign in."
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    // The sign-in step number counts the rows shown above it: install and Node.js
                    // give 3, Node.js alone or install alone give 2, and neither gives 1.
                    SetupStepRow(
                        (if (backend.node != null) 1 else 0) + ((if (curated) 1 else 0) + 1),
                        "Sign in",
                        signInSubtitle,
                        signedIn == true,
                        null,
                    )
                }
                CheckAgain(checking, check)
            }
            if (signedIn != true) {
                // Methods are listed only while not signed in. During a sign-in, every row is
                // disabled and only the method whose id matches authenticating shows as busy.
                auth?.methods.orEmpty().forEach { method ->
                    OptionRow(
                        method.name,
                        if (method.vars.isEmpty()) "Opens a sign-in in the host's browser." else "Asks for the keys it needs.",
                        "key",
                        busy = authenticating == method.id,
                        enabled = authenticating == null,
                    ) {
                        // A method needing no variables signs in straight away; one with variables
                        // opens the keys form for that method.
                        if (method.vars.isEmpty()) authenticate(method) else open(SetupRoute("keys", method = method))
                    }
                }
            }
        }
        // The agent's login profiles (the first commit's LoginProfilesScreen), in the form's scroll: a profile that
        // signs in outside the browser opens the login step, an API key profile its keys form.
        LoginProfilesScreen(
            backend, host, store,
            OwnLogin(if (signedIn == true) "Signed in" else "Not signed in", checking, ThunkAction { check(); Unit }),
            SingleArgFunction { open(SetupRoute(step = "login", loginProfile = it as String)); Unit },
            SingleArgFunction { open(SetupRoute(step = "profileKeys", keysOf = it as LoginProfile)); Unit },
            null, Callback3 { Unit }, SingleArgFunction { Unit }, 0,
        ).invoke(ComposerAdapter.of(currentComposer), 0)
    }
}

/**
 * clip comes before background so the fill follows the capsule, and padding comes after
 * plainButton so the padded area is part of the tap target.
 */
@Composable
fun StepAction(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(
        tr(label),
        modifier = Modifier
            .clip(Capsule())
            .background(pair(0xF0F0F0, 0x242424))
            .plainButton(enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = pair(0x141414, 0xF2F2F2),
        style = Type.subheadline.semibold,
    )
}

/** The agent backends the host listed in its hello; empty when it listed none or the list doesn't decode. */
fun agentBackends(state: AppState): List<AgentBackend> =
    state.hello?.get("backends")?.let {
        // The whole list is decoded at once, so one malformed entry drops every backend rather
        // than just that one.
        runCatching {
            wireJson.decodeFromJsonElement(
                ListSerializer(AgentBackend.serializer()),
                it,
            )
        }.getOrNull()
    }.orEmpty()

/**
 * The circle holds the step number, or a checkmark on the accent fill once ok. mergeDescendants
 * makes accessibility read the row as one node, described as done when ok.
 */
@Composable
private fun SetupStepRow(
    step: Int,
    title: String,
    subtitle: String,
    ok: Boolean,
    action: Pair<String, () -> Unit>?,
) {
    // The label is resolved during composition, and the semantics block captures it.
    val doneLabel = tr("Done")
    Row(
        modifier = Modifier.padding(vertical = 4.dp).semantics(mergeDescendants = true) {
            if (ok) stateDescription = doneLabel
        },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(26.dp).clip(CircleShape).background(if (ok) accentFill else pair(0xF0F0F0, 0x242424)),
            contentAlignment = Alignment.Center,
        ) {
            if (ok) {
                Symbol("checkmark", size = 13.dp, tint = onAccent)
            } else {
                Text(step.toString(), color = secondary, style = Type.caption.semibold)
            }
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(tr(title), color = text, style = Type.body.medium)
            Text(tr(subtitle), color = secondary, style = Type.subheadline)
        }
        // Rows with no action, such as finished steps or the sign-in row, show no button.
        if (action != null) {
            StepAction(action.first, onClick = action.second)
        }
    }
}

/** [SetupRoute] as this sheet builds it: a [step] and whichever of the rest it names. */
private fun SetupRoute(step: String, method: AgentAuthMethod? = null, loginProfile: String? = null, keysOf: LoginProfile? = null) =
    SetupRoute(step, method, loginProfile, keysOf, 0)

// An agent backend's row under the name and argument order of the decompiled lambda that draws it
// (ScreenContentLambda5 kind 1, which nothing builds): the backend's option row, titled by its name
// with [label] under it, busy while [busy]; a tap hands the backend to [onPick].
fun BackendRow(
    busy: Boolean, backend: AgentBackend, label: String, onPick: unnamed.SingleArgFunction,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    // enabled is the inverse of busy, so a row showing its orb cannot be tapped again.
    OptionRow(backend.name, label, "terminal", busy, enabled = !busy) { onPick.invoke(backend) }
}

// An install step under the name and argument order of the decompiled lambda that draws it
// (ComposeBlock2 kind 3, which nothing builds). Written from its arguments: the backend's install
// command as text, with a step action that hands the command to [onRun] (the label is guessed).
@Suppress("UNUSED_PARAMETER")
fun InstallStep(
    backend: AgentBackend, command: String, onRun: unnamed.SingleArgFunction,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    // The command text takes the width left of the action; tapping Install passes the command
    // string to onRun.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(command, Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.footnote)
        StepAction("Install") { onRun.invoke(command) }
    }
}
