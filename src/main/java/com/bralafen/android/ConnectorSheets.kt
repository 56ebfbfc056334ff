/*
 * Compose sheets for adding connectors, either from a market listing or from a custom command,
 * remote target or pasted config, plus a loading sheet and sheets for creating and adding skills.
 * Each sheet keeps its inputs and its busy and error flags in remembered state and runs its
 * AppStore call in a coroutine from rememberCoroutineScope. On success it calls the dismiss action
 * from LocalDismissModal; on failure it shows the exception's message or a fixed fallback.
 * Cancellation is always rethrown, and a finally block clears the busy flag. ScreenLambda,
 * ComposeContent and SettingsFieldsContent are handed the MutableState holders themselves, not
 * their values, so they can read and change the same state the sheet uses.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.InstallOption
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.CardStyle
import com.bralafen.android.design.FormPage
import com.bralafen.android.design.LocalCardStyle
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CancellationException
import unnamed.ComposeContent
import unnamed.ComposerAdapter
import unnamed.ScreenLambda
import unnamed.SettingsFieldsContent

/**
 * Shows a market connector and adds it with the chosen option, signing in when needed. If
 * requestId is set, the connection is handed back to that request instead of being verified here.
 * done runs before the modal is dismissed.
 */
@Composable
internal fun InstallConnectorSheet(
    item: MarketConnector,
    state: AppState,
    store: AppStore,
    requestId: String? = null,
    addsAtOnce: Boolean = true,
    done: () -> Unit = {},
) {
    val dismiss = LocalDismissModal.current
    val scope = rememberCoroutineScope()
    // Keyed to item.name, so a different item starts again on its first option. With no options
    // the id is "", which matches nothing, so option below ends up null and install does nothing.
    val selectedState = remember(item.name) { mutableStateOf(item.options.firstOrNull()?.id ?: "") }
    var selectedOptionID by selectedState
    val valuesState = remember(item.name) { mutableStateOf<Map<String, String>>(emptyMap()) }
    var values by valuesState
    // Stays set after a failed sign-in, so the next Add reuses this connector instead of
    // installing it a second time.
    var installed by remember(item.name) { mutableStateOf<InstalledConnector?>(null) }
    var saving by remember { mutableStateOf(false) }
    val signingInState = remember { mutableStateOf(false) }
    var signingIn by signingInState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // Falls back to the first option whenever the stored id matches none of the current options.
    val option = item.options.firstOrNull { it.id == selectedOptionID }
        ?: item.options.firstOrNull()

    fun install(choice: InstallOption?) {
        // Drops a second tap while a save is running, and does nothing when there is no option to
        // install with.
        if (choice == null || saving) return
        saving = true
        error = null
        scope.launch {
            try {
                // installed is non-null only on a retry after the connector was already added.
                val added = installed ?: store.installConnector(item, choice, values)
                installed = added
                // Clearing the inputs makes the second half of isComplete true, so Add stays
                // enabled for a sign-in retry even when the option's own complete check would fail
                // on an empty map.
                values = emptyMap()
                if (added.needsSignIn) {
                    signingIn = true
                    // A false result is turned into an exception so it reaches the same catch
                    // block and message as other failures, while installed keeps the added
                    // connector.
                    if (!store.signInConnector(added.id, requestId)) {
                        throw IOException("Sign-in wasn't confirmed. Try Add again to sign in.")
                    }
                } else if (requestId != null) {
                    // When sign-in is needed, requestId goes to signInConnector instead, so the
                    // request is finished through only one of the two paths.
                    store.finishConnectionRequest(requestId, added.id)
                }
                // Connection requests are finished by the requester, so only direct adds are verified here.
                if (requestId == null) {
                    store.verifyConnector(added.id)
                }
                // Reached only if every step above succeeded; any exception skips both done and
                // dismiss.
                done()
                dismiss()
            } catch (cause: CancellationException) {
                // Rethrown so that cancelling the coroutine, for example when the sheet leaves
                // composition, is not shown as an error.
                throw cause
            } catch (cause: Exception) {
                error = cause.message ?: "Couldn't add this connector."
            } finally {
                // Runs on success, failure and cancellation, so the button never stays in its
                // "Adding…" state.
                saving = false
                signingIn = false
            }
        }
    }

    // A connector with a single option and no inputs can be added without showing the form.
    LaunchedEffect(item.name) {
        // Example: one option with an empty inputs list installs as soon as the sheet opens; two
        // options, or one option with inputs, waits for the user to press Add. Keyed to item.name,
        // so this runs once per item.
        if (addsAtOnce && item.options.size == 1 && item.options[0].inputs.isEmpty()) {
            install(option)
        }
    }

    // && binds tighter than ||. The button is ready when the option accepts the values, or when a
    // connector is already installed and every entered value is empty, for example {} or {"key" to
    // ""}.
    val isComplete = option?.complete(values) == true ||
        installed != null && values.values.all { it.isEmpty() }

    Column(modifier = Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        ModalHeader(title = "Add app")
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ServiceLogo(item.website, item.title, item.name, 56.dp)
                Text(
                    text = item.title,
                    color = pair(0x141414, 0xF2F2F2),
                    textAlign = TextAlign.Center,
                    style = Type.title3.semibold,
                )
                item.description?.let { description ->
                    Text(
                        text = description,
                        color = pair(0x626262, 0xABABAB),
                        textAlign = TextAlign.Center,
                        style = Type.body,
                    )
                }
                item.website?.let { website ->
                    WebLink(website, website, Type.footnote, null)
                }
            }
            // The sections below use the outlined card style. ScreenLambda receives the selection,
            // values, signing-in and error holders, so a choice made there changes option and
            // values here.
            CompositionLocalProvider(LocalCardStyle provides CardStyle.Outlined) {
                // The first commit's sections (ScreenLambda kind 1): Runs (the options to pick from,
                // when more than one), Setup (the chosen option's inputs, or what it needs), the
                // wait for the browser's sign-in, and the error.
                ScreenLambda(item, selectedState, state, valuesState, option, signingInState, errorState)
                    .invoke(ComposerAdapter.of(currentComposer), 0)
            }
        }
        // Disabled until the form is complete, and again while a save is running.
        PrimaryButton(
            title = if (saving) "Adding…" else "Add",
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            enabled = isComplete && !saving,
            onClick = { install(option) },
        )
    }
}

/**
 * Adds a server the user describes: a command, a remote target in the other modes, or a pasted
 * config that may hold several connectors.
 */
@Composable
internal fun CustomConnectorSheet(state: AppState, store: AppStore) {
    val dismiss = LocalDismissModal.current
    val scope = rememberCoroutineScope()
    var mode by remember { mutableStateOf(CustomMode.Command) }
    var name by remember { mutableStateOf("") }
    var target by remember { mutableStateOf("") }
    var pairsText by remember { mutableStateOf("") }
    var config by remember { mutableStateOf("") }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    fun save() {
        // Every mode except Command counts as remote. In the pairs, only the first '=' splits a
        // line, so "A = b=c" gives "A" to "b=c". Lines without '=' or with a blank key are
        // dropped, and a repeated key keeps its last value.
        val remote = mode != CustomMode.Command
        // One KEY=VALUE pair per line.
        val pairs = pairsText.lines()
            .map { it.split('=', limit = 2) }
            .filter { it.size == 2 && it[0].isNotBlank() }
            .associate { it[0].trim() to it[1].trim() }
        saving = true
        error = null
        scope.launch {
            try {
                // A config import can add several connectors. Otherwise exactly one is added, with
                // the trimmed target in the first target slot for Command and in the second for
                // the other modes, and the pairs placed the same way.
                val added = if (mode == CustomMode.Config) {
                    store.importConnectors(config)
                } else {
                    listOf(
                        store.addConnector(
                            name.trim(),
                            target.trim().takeUnless { remote },
                            target.trim().takeIf { remote },
                            if (remote) emptyMap() else pairs,
                            if (remote) pairs else emptyMap(),
                        ),
                    )
                }
                // Sign-ins run one at a time. The first one that isn't confirmed throws, so any
                // later connectors are left unsigned, while the connectors already added stay
                // added.
                for (connector in added.filter { it.needsSignIn }) {
                    if (!store.signInConnector(connector.id, null)) {
                        throw IOException(
                            "${connector.name} was added, but its sign-in wasn't confirmed. Sign in from Your apps.",
                        )
                    }
                }
                // The sheet closes only after every required sign-in is confirmed.
                dismiss()
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                error = cause.message ?: "Couldn't add this connector."
            } finally {
                saving = false
            }
        }
    }

    // Config mode needs non-blank config text. The other modes need both a name and a target that
    // are non-blank.
    val canSave = (if (mode == CustomMode.Config) config.isBlank() else name.isBlank() || target.isBlank()).not()
    val hostName = state.hostName

    Column(modifier = Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        ModalHeader(title = "Custom server", actions = {
            PrimaryButton(
                title = if (saving) "Adding…" else "Add",
                enabled = canSave && !saving,
                onClick = { save() },
            )
        })
        CardForm(Modifier.weight(1f)) {
            Text(text = hostName, color = pair(0x626262, 0xABABAB), style = Type.footnote)
            // One button for each mode, labelled with the enum name. Switching modes keeps
            // whatever was typed in the other fields.
            CustomMode.values().forEach { option ->
                SecondaryButton(title = option.name, onClick = { mode = option })
            }
            if (mode == CustomMode.Config) {
                OutlinedTextField(config, { config = it })
            } else {
                OutlinedTextField(name, { name = it })
                OutlinedTextField(target, { target = it })
                OutlinedTextField(pairsText, { pairsText = it })
            }
            error?.let { message ->
                Text(text = message, color = pair(0xC23A2B, 0xF0A7A7), style = Type.body)
            }
        }
    }
}

/**
 * Placeholder while a connector loads: an error message with a retry button when error is set,
 * otherwise a spinner with the connector's title.
 */
@Composable
internal fun ConnectorLoadingSheet(title: String, error: String?, onRetry: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        ModalHeader(title = "Add app")
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (error != null) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = error,
                        color = pair(0xC23A2B, 0xF0A7A7),
                        textAlign = TextAlign.Center,
                        style = Type.body,
                    )
                    SecondaryButton(title = "Try again", onClick = onRetry)
                }
            } else {
                // The template is translated before the name is substituted. Waiting then passes
                // the finished text through tr once more.
                Waiting(message = tr("Loading {name}…").replace("{name}", title))
            }
        }
    }
}

/**
 * A spinner beside a translated message, used as the loading row.
 */
@Composable
internal fun Waiting(message: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spinner()
        val resolved = tr(message)
        Text(
            text = resolved,
            color = pair(0x626262, 0xABABAB),
            style = Type.body,
        )
    }
}

/** Saving a new skill as the new-skill sheet launches it: the sheet closes, or the error shows. */
fun saveSkill(
    store: AppStore, dismiss: () -> Unit, name: MutableState<String>, summary: MutableState<String>, instructions: MutableState<String>,
    error: MutableState<String?>, saving: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Reads the holders when the coroutine runs, so it saves the text as it stands at that
        // moment, not as it stood when the lambda was built.
        store.addSkill(name.value, summary.value, instructions.value)
        dismiss()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        error.value = cause.message ?: "Couldn't save the skill."
    } finally {
        // The caller sets saving to true before launching; this resets it on every outcome.
        saving.value = false
    }
}

/**
 * Form for writing a new skill. Saving goes through saveSkill, which closes the sheet on success
 * or shows the error.
 */
@Composable
internal fun NewSkillSheet(store: AppStore) {
    val dismiss = LocalDismissModal.current
    val scope = rememberCoroutineScope()
    val nameState = remember { mutableStateOf("") }
    var name by nameState
    val summaryState = remember { mutableStateOf("") }
    var summary by summaryState
    val instructionsState = remember { mutableStateOf("") }
    var instructions by instructionsState
    val savingState = remember { mutableStateOf(false) }
    var saving by savingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // The summary is optional. A name and instructions are both required, and no second save can
    // start while one is running.
    val valid = !saving && name.isNotBlank() && instructions.isNotBlank()

    fun save() {
        saving = true
        error = null
        // Passes the holders, not their values, so saveSkill can write the error and the saving
        // flag back into this sheet's state.
        scope.launch(block = saveSkill(store, dismiss, nameState, summaryState, instructionsState, errorState, savingState))
    }

    Column(modifier = Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        ModalHeader(title = "New skill")
        FormPage(
            Modifier.weight(1f),
            {
                // The Add button goes in FormPage's second argument, apart from the form content
                // below.
                PrimaryButton(title = "Add", enabled = valid, onClick = { save() })
            },
        ) {
            // The first commit's form (ComposeContent kind 3): the name and when to use it, the
            // Instructions card, and the error.
            ComposeContent(nameState, summaryState, instructionsState, errorState)
                .invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/**
 * Shows a skill's details, loaded from the store, with an Add button when the skill is not yet in
 * the library.
 */
@Composable
internal fun SkillSheet(skill: SkillRef, state: AppState, store: AppStore) {
    val scope = rememberCoroutineScope()
    val markdownState = remember(skill.id) { mutableStateOf<String?>(null) }
    var markdown by markdownState
    val errorState = remember(skill.id) { mutableStateOf<String?>(null) }
    var error by errorState
    var adding by remember { mutableStateOf(false) }
    // Only a skill that has a source and is not installed is looked up. Example: source "Foo"
    // counts as in the library if the available skills include the id "foo". A skill without a
    // source, or one already installed, always counts as added.
    val inLibrary = if (skill.source != null && !skill.installed) {
        state.plugins?.availableSkills?.any { it.id == skill.source.lowercase() } == true
    } else {
        true
    }

    // Loads the markdown again when skill.id changes. A failure leaves markdown null and stores
    // the message in the error holder that the card below reads.
    LaunchedEffect(skill.id) {
        try {
            markdown = store.skillDetails(skill.id, skill.source)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            error = cause.message ?: "Couldn't load this skill."
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        ModalHeader(title = skill.name, actions = {
            if (inLibrary) Text(text = "Added", style = Type.footnote)
        })
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(modifier = Modifier.size(56.dp)) { SkillGlyph() }
                if (skill.description.isNotEmpty()) {
                    Text(
                        text = skill.description,
                        color = pair(0x626262, 0xABABAB),
                        textAlign = TextAlign.Center,
                        style = Type.body,
                    )
                }
            }
            // The Instructions card receives inLibrary and the markdown and error holders, and is
            // drawn in the outlined style.
            CompositionLocalProvider(LocalCardStyle provides CardStyle.Outlined) {
                // The first commit's Instructions card and the error under it (SettingsFieldsContent kind 0).
                SettingsFieldsContent(inLibrary, markdownState, errorState, 0.toByte())
                    .invoke(ComposerAdapter.of(currentComposer), 0)
            }
        }
        // Shown only when inLibrary is false, which requires a source. Pressing it installs the
        // skill but leaves the sheet open.
        if (!inLibrary) {
            PrimaryButton(
                title = if (adding) "Adding…" else "Add",
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                enabled = !adding,
                onClick = {
                    adding = true
                    error = null
                    scope.launch {
                        try {
                            // requireNotNull holds here, because the button exists only when
                            // skill.source is non-null.
                            store.installSkill(requireNotNull(skill.source))
                        } catch (cause: CancellationException) {
                            throw cause
                        } catch (cause: Exception) {
                            error = cause.message ?: "Couldn't add this skill."
                        } finally {
                            adding = false
                        }
                    }
                },
            )
        }
    }
}

/** The waiting row under the name and argument order of the decompiled lambdas that draw it (ConnectorContent kind 0). */
@Suppress("UNUSED_PARAMETER")
@JvmName("Waiting")
fun waitingFor(changed: Int, composer: Any?, message: String) = composeFor(composer) { Waiting(message) }
