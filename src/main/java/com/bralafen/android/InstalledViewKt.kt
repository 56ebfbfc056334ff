@file:JvmName("InstalledViewKt")

package com.bralafen.android

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.BralafenAvatar
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ComposerAdapter
import unnamed.HomeSectionsContent

// Lists the installed connectors and skills, with sign-in and removal for each.
@Composable
fun InstalledView(
    state: AppState,
    store: AppStore,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val removal = remember { mutableStateOf<Removal?>(null) }
    val signingIn = remember { mutableStateOf<InstalledConnector?>(null) }
    val skillRef = remember { mutableStateOf<SkillRef?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // With no plugins loaded, both lists are empty and the form says nothing is installed.
    val connectors = state.plugins?.connectors ?: emptyList()
    val skills = state.plugins?.skills ?: emptyList()

    // Run one of the work functions for the screen, clearing the last error and
    // showing whatever goes wrong instead of crashing.
    fun run(work: suspend () -> Unit) = runReported(scope, error, work)

    BackHandler(onBack = onBack)

    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4L, 0x141414L))) {
        ScreenHeader(
            { IconButton("Back", "chevron_left", onClick = onBack) },
            { Text("Installed") },
        )

        CardForm(Modifier.weight(1f)) {
            // The first commit's cards (HomeSectionsContent kind 1): "Nothing installed", or the Apps card's
            // rows (ComputerScreenRows kind 4) and the Skills card's (DispatchLambda kind 27), then what went
            // wrong last.
            HomeSectionsContent(connectors, skills, scope, store, signingIn, error, removal, skillRef)
                .invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }

    // Read once so the title, message and confirm action all refer to the same removal.
    val pending = removal.value
    // The template is translated before the name is put in, so translations keep the {name}
    // placeholder. The dialog is always composed and its visibility follows pending, so the
    // empty-name title exists only while it is hidden.
    BralafenDialog("Remove {name}?".tr().replace("{name}", pending?.name ?: ""),
                pending != null,
                { removal.value = null },
                message = if (pending?.skill == true)
                    "Bots stop using this skill."
                else
                    "Bots lose this app, and the keys saved for it are deleted.",
                onConfirm = {
                    pending?.let { r ->
                        run {
                            CrashReports.removePlugin(store, if (r.skill) "removeSkill" else "removeConnector", r.id)
                        }
                    }
                })

    val sheetEntry = skillRef.value
    // The sheet stays open while skillRef holds a value, and dismissing it clears the value.
    BralafenSheet(sheetEntry, { skillRef.value = null }) { ref ->
        SkillSheet(ref, state, store)
    }
}

@Composable
private fun ConnectorRow(
    connector: InstalledConnector,
    store: AppStore,
    signingIn: MutableState<InstalledConnector?>,
    removal: MutableState<Removal?>,
    run: (suspend () -> Unit) -> Unit,
) {
        // Under the name: a sign-in hint, or where the connector runs.
        val subtitle = when {
            // This is checked before canSignIn, so a connector that needs sign-in always
            // shows this hint.
            connector.needsSignIn -> "Sign in so bots can use it"
            connector.canSignIn -> "Sign in instead of using a saved token"
            else -> connector.command ?: connector.url ?: connector.description
        }
        InstalledRow(
            name = connector.name,
            description = subtitle,
            leading = { BralafenAvatar(glyph = if (connector.url != null) "globe" else "terminal") },
            actionIcon = {
                if (connector.canSignIn) {
                    IconButton("Sign in to ${connector.name}", "key",
                        onClick = {
                            signingIn.value = connector
                            run {
                                try {
                                    if (!CrashReports.signInConnector(store, connector.id, null)) {
                                        // A false result becomes an exception so run reports
                                        // it like any other failure.
                                        throw IOException("Sign-in to ${connector.name} wasn't confirmed.")
                                    }
                                } finally {
                                    // This runs in finally so the sign-in marker is
                                    // cleared after a failure or cancellation too, not
                                    // only after a confirmed sign-in.
                                    signingIn.value = null
                                }
                            }
                        })
                }
            },
            onRemove = { removal.value = Removal(connector) })
}

/** InstalledView's run, for the rows drawn outside it as well. */
private fun runReported(scope: CoroutineScope, error: MutableState<String?>, work: suspend () -> Unit) {
    scope.launch(block = reportedRun(work, error))
}

/** The body of InstalledView's run: [work], its failure's message shown in [error]. */
internal fun reportedRun(work: suspend () -> Unit, error: MutableState<in String?>): suspend CoroutineScope.() -> Unit = {
        error.value = null
        try {
            work()
        } catch (e: CancellationException) {
            // Cancellation has to propagate. Catching it as an Exception would show a false
            // error when the screen leaves composition and its scope is cancelled.
            throw e
        } catch (e: Exception) {
            // An exception without a message still shows this generic text.
            error.value = e.message ?: "That didn't go through."
        }
}

@Composable
private fun InstalledRow(
    name: String,
    description: String,
    onTap: (() -> Unit)? = null,
    leading: @Composable () -> Unit,
    actionIcon: @Composable () -> Unit = {},
    onRemove: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted inner row takes the spare width, so the action and remove buttons keep
        // their size and the tap area never covers them.
        Row(
            modifier = Modifier.weight(1f).then(
                if (onTap != null) Modifier.plainButton(onClick = onTap) else Modifier
            ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading()
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    name,
                    color = pair(0x141414L, 0xF2F2F2L),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.body,
                )
                // Every subtitle goes through tr(), including a connector's command, URL or
                // description.
                Text(
                    description.tr(),
                    color = pair(0x626262L, 0xABABABL),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.caption,
                )
            }
        }
        actionIcon()
        IconButton("Remove $name", "trash", onClick = onRemove)
    }
}

/** InstalledView as the decompiled blocks call it. */
@Suppress("UNCHECKED_CAST")
fun InstalledView(changed: Int, onBack: () -> Unit, composer: Any, state: AppState, store: AppStore) {
    composeFor(composer) { installedView(state, store, onBack) }
}

private val installedView: @Composable (AppState, AppStore, () -> Unit) -> Unit =
    { state, store, onBack -> InstalledView(state, store, onBack) }

/** A skill's row under the name of the decompiled lambda that draws it: tap opens its sheet, the bin asks to remove it. */
@Suppress("UNUSED_PARAMETER")
fun skillRow(
    skill: com.bralafen.android.core.InstalledSkill, removal: androidx.compose.runtime.MutableState<Removal?>, skillRef: androidx.compose.runtime.MutableState<SkillRef?>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    InstalledRow(
        name = skill.name,
        description = skill.description,
        onTap = { skillRef.value = SkillRef(skill) },
        leading = { BralafenAvatar(glyph = "apps") },
        onRemove = { removal.value = Removal(skill) })
}

/**
 * An installed connector's row under the name of the decompiled lambda that draws it, its states in the
 * order HomeSectionsContent kind 1 hands them on (the error is the one it shows, the removal the one the
 * skill rows share).
 */
@Suppress("UNUSED_PARAMETER")
fun connectorRow(
    connector: InstalledConnector, scope: CoroutineScope, store: AppStore, signingIn: MutableState<InstalledConnector?>,
    error: MutableState<String?>, removal: MutableState<Removal?>, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { ConnectorRow(connector, store, signingIn, removal) { runReported(scope, error, it) } }
