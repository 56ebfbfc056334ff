/*
 * Compose UI for moving a computer between a team and the user's own account, driven by the
 * mutable state flags of a ComputerTeamController. The menu rows only set those flags (picking,
 * confirmMoveOut), and ComputerTeamOverlays watches them to show the team picker sheet or the
 * move-out confirmation dialog. The picker loads the user's teams through a TeamStore and offers
 * two paths: it can move the computer into a team the user owns, or create a new team and move the
 * computer into it. Failures go to the accounts' error display.
 */
@file:JvmName("ComputerTeamRowsKt")

package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.TeamMembership
import com.bralafen.android.core.TeamRole
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Both overlays are composed on every pass and shown or hidden by the controller's flags, so the
 * menu rows never have to show anything themselves.
 */
@Composable
fun ComputerTeamOverlays(controller: ComputerTeamController) {
    val cloud = controller.cloud
    val scope = rememberCoroutineScope()

    // Only the sheet needs a cloud client, so without one the sheet is not placed at all, while
    // the dialog is always placed.
    if (cloud != null) {
        BralafenSheet(
            controller.picking.value,
            onDismiss = { controller.picking.value = false }
        ) {
            MoveToTeamPicker(
                cloud = cloud,
                computerName = controller.computerName,
                close = { controller.picking.value = false },
                move = { controller.moveToTeam(it) },
            )
        }
    }

    // The {name} and {team} placeholders are replaced after tr runs, so translations must keep
    // them verbatim. A null teamName falls back to "the team". Confirming launches moveToAccount
    // in this composable's scope, so the move is cancelled if the overlays leave composition.
    BralafenDialog(
        title = tr("Move {name} to your account?").replace("{name}", controller.computerName),
        isPresented = controller.confirmMoveOut.value,
        onDismiss = { controller.confirmMoveOut.value = false },
        message = tr("{name} leaves {team} and is yours alone; its members lose access to it.")
            .replace("{name}", controller.computerName).replace("{team}", controller.teamName ?: "the team"),
        onConfirm = {
            scope.launch { controller.moveToAccount() }
        },
    )
}

/** The move-to-team picker of [controller]'s computer, as its sheet holds it. */
@Composable
fun MoveToTeamSheetRow(cloud: CloudClient, controller: ComputerTeamController) = MoveToTeamPicker(
    cloud = cloud,
    computerName = controller.computerName,
    close = { controller.picking.value = false },
    move = { controller.moveToTeam(it) },
)

// ── Menu rows ────────────────────────────────────────────────────────────────

/** The row of a team's computer that may leave the team: the move back to the account. */
@Composable
fun ComputerTeamDetails(controller: ComputerTeamController) = moveToAccountRow(controller)()

/** The row of a computer in no team: the move into a team. */
@Composable
fun ComputerTeamActions(controller: ComputerTeamController) = moveToTeamRow(controller)()

/**
 * Returns a composable lambda instead of being composable itself. ComputerTeamActions invokes it
 * at once. Tapping only sets picking, which opens the sheet in ComputerTeamOverlays.
 */
internal fun moveToTeamRow(controller: ComputerTeamController): @Composable () -> Unit = {
    rowButton(
        symbol = "person.2", title = "Move to team\u2026",
        subtitle = "The team owns it; its members reach it with their own accounts.",
        onClick = { controller.picking.value = true },
    )
}

/**
 * Tapping only asks for confirmation; the move itself starts from the dialog. While movingOut is
 * true, the row shows a spinner and ignores taps.
 */
internal fun moveToAccountRow(controller: ComputerTeamController): @Composable () -> Unit = {
    rowButton(
        symbol = "person.crop.circle.badge.plus", title = "Move to account",
        subtitle = "It leaves the team and is yours alone.",
        loading = controller.movingOut.value,
        onClick = { controller.confirmMoveOut.value = true },
    )
}

/** Title and subtitle are localized here. */
@Composable
private fun rowButton(
    symbol: String,
    title: String,
    subtitle: String,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // The whole row is the tap target, and it is disabled while loading so a second tap can't
    // start another move.
    Row(
        modifier = Modifier.fillMaxWidth().plainButton(enabled = !loading, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 26dp box keeps the text column in the same place whether the spinner or the
        // 20dp symbol is shown.
        Box(Modifier.size(26.dp), contentAlignment = Alignment.Center) {
            if (loading) Spinner() else Symbol(symbol, size = 20.dp, color = pair(0x141414, 0xF2F2F2))
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Callers pass untranslated English for title and subtitle, and tr is applied here.
            Text(tr(title), color = pair(0x141414, 0xF2F2F2), style = Type.body)
            Text(tr(subtitle), color = pair(0x626262, 0xABABAB), style = Type.footnote)
        }
    }
}

// ── Move to a team ───────────────────────────────────────────────────────────

/**
 * The picker. Two ways in: move it into an existing team, set the team beside it
 * up and move it inside.
 */
@Composable
private fun MoveToTeamSheet(
    cloud: CloudClient,
    computerName: String,
    close: () -> Unit,
    move: suspend (TeamMembership) -> Unit,
) {
    // The store is keyed on cloud, so a new client gives a new store, and the LaunchedEffect below
    // then loads it again.
    val store = remember(cloud) { TeamStore(cloud) }
    val scope = rememberCoroutineScope()
    val accounts = LocalAccounts.current
    // A non-null Naming opens NameDialog, and its callback receives the entered name.
    val naming = remember { mutableStateOf<Naming?>(null) }
    // Holds the team being moved into. While it is non-null, every button in both sections is
    // disabled.
    val moving = remember { mutableStateOf<TeamMembership?>(null) }
    // Turns false once the sheet leaves composition, so finished moves don't close it again.
    val alive = remember { mutableStateOf(true) }
    // With a Unit key this registers once, and the flag drops only when the sheet leaves
    // composition.
    DisposableEffect(Unit) { onDispose { alive.value = false } }
    // Loads on first composition and again whenever the store is replaced.
    LaunchedEffect(store) { store.load() }

    Column(modifier = Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        ModalHeader({ Text(tr("Move to team")) })
        CardForm(Modifier.weight(1f)) {
            Label(computerName)
            // The Signedin and Failed snapshots draw content. Any other state draws only the
            // computer's name label.
            when (val snapshot = store.snapshot) {
                is TeamLoad.Signedin -> {
                    // Only teams the user owns are offered. If there are none, the TEAMS section
                    // is left out and only NEW TEAM appears.
                    val owned = snapshot.teams.filter { it.role == TeamRole.Owner }
                    if (owned.isNotEmpty()) {
                        FormSection(header = tr("TEAMS")) {
                            for (team in owned) {
                                Button(
                                    onClick = {
                                        moving.value = team
                                        scope.launch {
                                            // The CancellationException is rethrown so
                                            // cancellation is not shown as an error. Any other
                                            // failure is shown and moving is cleared, which
                                            // re-enables the buttons so the user can pick again,
                                            // and the sheet stays open.
                                            try {
                                                move(team)
                                                if (alive.value) close()
                                            } catch (e: CancellationException) {
                                                throw e
                                            } catch (e: Exception) {
                                                accounts?.showError(e, null)
                                                moving.value = null
                                            }
                                        }
                                    },
                                    disabled = moving.value != null,
                                    variant = ButtonVariant.SECONDARY,
                                ) { Text(team.name) }
                            }
                            Label(tr("The computer joins that team, and you join it beside the workspaces you are in."))
                        }
                    }

                    FormSection(header = tr("NEW TEAM")) {
                        Label(tr("This computer is with you. Set up a team for it here and it moves inside, and you belong to that team with the same login."))
                        // The button only opens the naming dialog. Creating the team and moving
                        // the computer run later, in the callback, once a name is entered.
                        Button(
                            onClick = {
                                naming.value = Naming { name ->
                                    scope.launch {
                                        try {
                                            // create returns a nullable team. When it returns
                                            // null, no move happens, but the sheet still closes
                                            // below.
                                            val team = store.create(name)
                                            team?.let { move(it) }
                                            if (alive.value) close()
                                        } catch (e: CancellationException) {
                                            throw e
                                        } catch (e: Exception) {
                                            // Unlike the existing-team path, a failure here shows
                                            // the error and also closes the sheet.
                                            accounts?.showError(e, null)
                                            if (alive.value) close()
                                        }
                                    }
                                }
                            },
                            disabled = moving.value != null,
                            variant = ButtonVariant.SECONDARY,
                        ) { Text(tr("Create team and move it in\u2026")) }
                    }
                }
                is TeamLoad.Failed -> {
                    Label(text = tr("Check the connection and change this here."), role = LabelRole.ERROR)
                    // The retry reloads in the sheet's scope. If the reload succeeds, the snapshot
                    // turns to Signedin and the team sections replace this message.
                    Button(trailing = { Symbol("arrow.clockwise") }, onClick = { scope.launch { store.load() } }, variant = ButtonVariant.SECONDARY) { Text(tr("Try again")) }
                }
                else -> Unit
            }
        }
    }

    // Dismissing sets naming back to null, which hides the dialog. The last lambda returns true
    // only for text that is not blank.
    NameDialog(
        naming.value,
        "Team name",
        { naming.value = null },
        { it.isNotBlank() },
    )
}
