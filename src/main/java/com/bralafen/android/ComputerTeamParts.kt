package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.TeamMembership
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.tr
import unnamed.ComposableFunction2
import unnamed.ComposerAdapter
import unnamed.TeamEditorLambda
import unnamed.ThunkAction
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.SectionHeading
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The parts the move-to-team sheet (ComputerTeamRowsKt) draws with, from its calls, and the picker that
 * draws through the first commit's TeamEditorLambda kind 0.
 */

/** Where a team store's list stands: the teams once loaded, or the load failed. */
internal sealed interface TeamLoad {
    data class Signedin(val teams: List<TeamMembership>) : TeamLoad
    data object Failed : TeamLoad
}

/** The store's list as a [TeamLoad]; null while it has not loaded yet. */
internal val TeamStore.snapshot: TeamLoad?
    get() = when {
        !loaded -> null
        loadFailed -> TeamLoad.Failed
        else -> TeamLoad.Signedin(teams)
    }

/** What a [Label] says: an error shows in red. */
enum class LabelRole { ERROR }

/** A line of secondary text in a form; an [LabelRole.ERROR] role shows it as an error. */
@Composable
fun Label(text: String, role: LabelRole? = null) {
    Text(
        text,
        color = if (role == LabelRole.ERROR) pair(0xC2392B, 0xF0A8A7) else pair(0x626262, 0xABABAB),
        style = Type.footnote,
    )
}

/** A titled group of a form's rows. */
@Composable
fun FormSection(header: String, content: @Composable ColumnScope.() -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeading(header)
        content()
    }
}

/** The look of a [Button]. */
enum class ButtonVariant { SECONDARY }

/** A form button with its [content] and optional [trailing] symbol; [disabled] turns it off. */
@Composable
fun Button(
    onClick: () -> Unit,
    disabled: Boolean = false,
    variant: ButtonVariant = ButtonVariant.SECONDARY,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    SecondaryButton(onClick, enabled = !disabled) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            content()
            trailing?.invoke()
        }
    }
}

/** Moves the controller's computer into [team] through its suspending move action. */
internal suspend fun ComputerTeamController.moveToTeam(team: TeamMembership) {
    suspendCoroutineUninterceptedOrReturn<Any?> { moveToTeam.invoke(team, it) }
}

/** Moves the controller's computer out of its team into the account, through its move action. */
internal suspend fun ComputerTeamController.moveToAccount() {
    suspendCoroutineUninterceptedOrReturn<Any?> { moveToAccount.invoke(it) }
}

/**
 * The move-to-team picker as the first commit's TeamEditorLambda kind 0 draws it (the "Teams you manage"
 * card: the teams the user owns or runs, each moving the computer in, and "New team…"), in the sheet's
 * frame MoveToTeamSheet draws: the header, the team store loaded as it opens, the name dialog. The three
 * states are the ones kind 0 hands on: the team being moved to (its id, or "new" while one is made),
 * whether the sheet is still shown (a finished move closes only a shown sheet) and the name asked for.
 */
@Composable
internal fun MoveToTeamPicker(
    cloud: CloudClient,
    computerName: String,
    close: () -> Unit,
    move: suspend (TeamMembership) -> Unit,
) {
    val store = remember(cloud) { TeamStore(cloud) }
    val scope = rememberCoroutineScope()
    val accounts = LocalAccounts.current
    val naming = remember { mutableStateOf<Any?>(null) }
    val moving = remember { mutableStateOf<Any?>(null) }
    val alive = remember { mutableStateOf<Any?>(true) }
    DisposableEffect(Unit) { onDispose { alive.value = false } }
    LaunchedEffect(store) { store.load() }
    @Suppress("UNCHECKED_CAST")
    val onTeam = ComposableFunction2 { team, continuation -> (move as (Any?, Any?) -> Any?)(team, continuation) }
    val onClose = ThunkAction { close() }

    Column(modifier = Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        ModalHeader({ Text(tr("Move to team")) })
        CardForm(Modifier.weight(1f)) {
            TeamEditorLambda(computerName, store, scope, onTeam, onClose, accounts, moving, alive, naming)
                .invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
    NameDialog(naming.value as Naming?, "Team name", { naming.value = null }, { it.isNotBlank() })
}
