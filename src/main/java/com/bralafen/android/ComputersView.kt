package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.bralafen.android.core.TeamMembership
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.DropdownMenu
import com.bralafen.android.design.MenuItem
import unnamed.ComposerAdapter
import unnamed.ComputerScreenRows
import unnamed.ScreenContentLambda3
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.design.BackHeader
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/** The symbol of a computer by the device its hello names: a laptop, a cloud machine, a desktop. */
fun computerSymbol(device: String?): String = when (device?.lowercase()) {
    "laptop" -> "laptopcomputer"
    "cloud" -> "cloud"
    "server" -> "server.rack"
    else -> "desktopcomputer"
}

/**
 * The account's computers: those on this phone, each as the first commit's card (ComputerRowsBuilder:
 * summary with its menu, visibility, Vault, Network, notifications and auto-order switches, join
 * account, team rows, host version, remove), then those of the account this phone can't use yet,
 * which ask for access. [onPair] pairs another computer, [onClose] goes back (a modal header shows
 * without it) and [onOpen] opens another account page. The sheets and prompts the cards' actions open
 * are held here, one state each, in the order ComputerRowsBuilder takes them.
 */
@Composable
internal fun ComputersView(
    context: AccountContext,
    states: ArrayList<AppState>,
    accounts: AccountStore,
    onPair: (String?) -> Unit,
    onClose: (() -> Unit)?,
    onOpen: (AccountScreen) -> Unit = {},
) {
    val others = context.cloudComputers.filter { cloud -> states.none { it.computer.id == cloud.computerId } }
    val stores by accounts.stores.collectAsState()
    val revoking = remember { mutableStateOf<Any?>(null) }
    val updating = remember { mutableStateOf<Any?>(null) }
    val restarting = remember { mutableStateOf<Any?>(null) }
    val networkFor = remember { mutableStateOf<Any?>(null) }
    val colorFor = remember { mutableStateOf<Any?>(null) }
    val naming = remember { mutableStateOf<Any?>(null) }
    val vaultFor = remember { mutableStateOf<Any?>(null) }
    val removing = remember { mutableStateOf<Any?>(null) }
    val cloudClient = context.cloudClient
    val teams = remember(cloudClient) { cloudClient?.let { TeamStore(it) } }
    // The account's team groups: one a team that holds a computer, in the order of the account's teams
    // (DispatchAction kind 5); the teams load again while there is any and when they change (TeamGroupsLoader).
    val teamOrder = ArrayList(teams?.teams.orEmpty().map { it.id })
    val groups = context.cloudComputers.mapNotNull { it.teamId }.distinct().map(::TeamGroup)
        .sortedBy { DispatchAction(teamOrder, 5).invoke(it) as Int }
    LaunchedEffect(teams, groups) { TeamGroupsLoader(groups, teams).invoke(this) }
    val teamOf = { state: AppState -> context.cloudComputers.firstOrNull { it.computerId == state.computer.id }?.teamId }
    // A team's computers come after the others, under its name, keyed by the group (ScreenTransitionMapper kind 1).
    val grouped = states.filter { teamOf(it) == null }.map { null to it } +
        groups.flatMap { group -> states.filter { teamOf(it) == group.id }.map { group to it } }
    // The account's computers and cloud machines, refreshed as the screen opens.
    LaunchedEffect(accounts, block = ComputersRefreshTask(accounts))
    val controllers = ArrayList<ComputerTeamController>()
    // An account computer's access action: Cancel while access is asked, else Ask for access.
    val access = unnamed.SingleArgFunction { item ->
        val computer = item as CloudComputer
        val asking = computer.computerId in context.asking || computer.computerId in context.access
        if (asking) cancelAccess(accounts, computer.computerId) else accounts.requestAccess(computer)
        kotlin.Unit
    }
    val accessing = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        if (onClose != null) BackHeader("Computers", onClose) else ModalHeader("Computers")
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            for ((index, entry) in grouped.withIndex()) {
                val (group, state) = entry
                val store = stores.firstOrNull { it.id == state.computer.id } ?: continue
                val heading = group?.takeIf { index == 0 || grouped[index - 1].first != it }?.let { g -> teams?.teams?.firstOrNull { it.id == g.id }?.name }
                key(group?.let { ScreenTransitionMapper(1).invoke(it) }) {
                    val cloud = context.cloudComputers.firstOrNull { it.computerId == state.computer.id }
                    val controller = teamController(context, cloud, state, store, accounts, teams)
                    controller?.let { controllers.add(it) }
                    // The account's cloud machine this computer runs on, if any: its rename, update and data on the card.
                    val machine = context.cloudOffer?.machines.orEmpty().firstOrNull { it.computerId == state.computer.id }
                    CardSection(
                        heading,
                        rows = ComputerRowsBuilder(
                            state, store, cloud, context, states, state.computer.id, emptyList<Any?>(), controller, machine, null,
                            unnamed.SingleArgFunction { computer -> accounts.askCloudComputers(listOf(computer as CloudComputer)); kotlin.Unit },
                            revoking, updating, restarting, networkFor, colorFor, accounts, naming, vaultFor, removing,
                        ),
                    )
                }
            }
            // The account's computers this phone can't use yet, each as the first commit's card (ComputerScreenRows
            // kind 3: its line with the access action, and "Show on home").
            for ((index, computer) in others.withIndex()) {
                CardSection(
                    if (index == 0) "In your account" else null,
                    rows = ComputerScreenRows(`ComputerRow$AccountOnly`(computer), context, access, accessing, teams, emptyList<Any?>()),
                )
            }
            CardSection {
                item {
                    Row(
                        Modifier.fillMaxWidth().plainButton { onPair(null) },
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Symbol("plus", size = 18.dp, color = pair(0x1F6FEB, 0x58A6FF))
                        Text(tr("Add a computer"), color = pair(0x1F6FEB, 0x58A6FF), style = Type.body)
                    }
                }
                if (context.account.userId != null) {
                    item {
                        Text(
                            tr("Teams"),
                            Modifier.fillMaxWidth().plainButton { onOpen(`AccountScreen$Teams`.INSTANCE) },
                            color = pair(0x141414, 0xF2F2F2),
                            style = Type.body,
                        )
                    }
                }
            }
        }
    }
    for (controller in controllers) ComputerTeamOverlays(controller)
    ComputerPrompts(states, stores, accounts, revoking, updating, restarting, networkFor, colorFor, naming, vaultFor, removing)
    // While a computer is asked to join the account (the join row's AddToAccountRun keeps its check code), the first
    // commit's PairingCheckOverlay shows the code in the phrase its translations hold (LabelContentFactory kind 0's, left out).
    val checkCode = states.firstNotNullOfOrNull { context.addingToAccount[it.computer.id] }
    PairingCheckOverlay(checkCode?.let { tr("If the computer asks, check it shows {code}.").replace("{code}", it.take(3) + "\u00a0" + it.takeLast(3)) }, true)
}

/**
 * A paired computer's team rows (ComputerTeamLambda through ComputerRowsBuilder): only with an account
 * and the computer in its cloud list. The team's name and whether it may leave (the user owns the team)
 * come from the account's teams; moves hand off through the claim (ReviewPromptKt's entries, then
 * AccountStoreTeams' moveComputerToTeam and moveComputerToAccount).
 */
@Composable
private fun teamController(
    context: AccountContext, cloud: CloudComputer?, state: AppState, store: AppStore, accounts: AccountStore, teams: TeamStore?,
): ComputerTeamController? {
    val picking = remember(state.computer.id) { mutableStateOf<Any?>(false) }
    val confirmMoveOut = remember(state.computer.id) { mutableStateOf<Any?>(false) }
    val movingOut = remember(state.computer.id) { mutableStateOf<Any?>(false) }
    if (context.account.userId == null || cloud == null) return null
    val team = teams?.teams?.firstOrNull { it.id == cloud.teamId }
    // Both moves hand off through AccountStoreTeams for this card's computer (the claim, the move out's wake and
    // ready wait, TeamComputerMoved, the refresh after).
    val moveToTeam: suspend (TeamMembership) -> Unit = { moveComputerToTeam(accounts, store, it) }
    val moveToAccount: suspend () -> Unit = {
        movingOut.value = true
        try { moveComputerToAccount(accounts, store) } finally { movingOut.value = false }
    }
    @Suppress("UNCHECKED_CAST")
    return ComputerTeamController(
        context.cloudClient, cloud.teamId, team?.name, team?.role == com.bralafen.android.core.TeamRole.Owner,
        CrashReports.getHostName(state), picking, confirmMoveOut, movingOut,
        unnamed.ComposableFunction2 { member, continuation -> (moveToTeam as (Any?, Any?) -> Any?)(member, continuation) },
        unnamed.SingleArgFunction { continuation -> (moveToAccount as (Any?) -> Any?)(continuation) },
    )
}

/**
 * What a card's actions open: the network sheet, the vault, the colour picker, the rename prompt and
 * the confirmations of revoke, a cloud machine's update, restart and remove (ComputerActions' targets, by the states they set);
 * a confirmation runs the first commit's action (MultiActionHandler kinds 3 and 1, ComputerHostAction 0 and 1).
 */
@Composable
private fun ComputerPrompts(
    states: ArrayList<AppState>, stores: List<AppStore>, accounts: AccountStore,
    revoking: MutableState<Any?>, updating: MutableState<Any?>, restarting: MutableState<Any?>, networkFor: MutableState<Any?>,
    colorFor: MutableState<Any?>, naming: MutableState<Any?>, vaultFor: MutableState<Any?>, removing: MutableState<Any?>,
) {
    // The network sheet as the first commit's sheet lambda draws it (ThreeArgLambda kind 0: the view,
    // refreshed from the computer when it opens).
    val network = states.firstOrNull { it.computer.id == networkFor.value }?.let { state -> state.network?.let { state to it } }
    BralafenSheet(network, { networkFor.value = null }) { shown ->
        ThreeArgLambda(accounts, 0).invoke(shown, ComposerAdapter.of(currentComposer), 0)
    }
    val vault = states.firstOrNull { it.computer.id == vaultFor.value }
    BralafenSheet(vault, { vaultFor.value = null }) { shown ->
        ScreenContentLambda3(shown, accounts, 25.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
    }
    // The colour picker (the menu's Color): the first commit's colour chips (ComposeContent2 kind 9) in a
    // remembered lambda, as EditorControlsKt's grids hand them (the grid takes it as unchanging); a chip
    // sets the computer's colour through MultiActionLambda2 kind 1.
    val colored = states.firstOrNull { it.computer.id == colorFor.value }
    BralafenSheet(colored, { colorFor.value = null }) { shown ->
        val choose = MultiActionLambda2(accounts, shown.computer.id, 1.toByte())
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(tr("Color"), color = pair(0x141414, 0xF2F2F2), style = Type.body)
            EditorControlsKt.ChoiceGrid__orJrPs(
                0f, unnamed.ComposableLambdas.composableLambda(-319125724, unnamed.ComposeContent2(shown.computer.color ?: "blue", choose, 9.toByte()), currentComposer),
                ComposerAdapter.of(currentComposer), 48, 1,
            )
        }
    }
    NameDialog(naming.value as Naming?, "Computer name", { naming.value = null })
    // A cloud machine's update (the menu's Update…, DispatchLambda3 kind 12): MultiActionHandler kind 1 asks the cloud.
    val updated = updating.value as com.bralafen.android.core.CloudMachine?
    BralafenDialog(
        tr("Update {name}?").replace("{name}", updated?.name ?: ""), updated != null, { updating.value = null },
        null, confirmTitle = tr("Update"), destructive = false,
    ) {
        updated?.let { MultiActionHandler(it, accounts, 1.toByte()).invoke() }
        updating.value = null
    }
    val revoked = revoking.value as CloudComputer?
    BralafenDialog(
        tr("Revoke this phone's access?"), revoked != null, { revoking.value = null },
        tr("{name} stops answering this phone until access is asked again.").replace("{name}", revoked?.name ?: ""),
        confirmTitle = tr("Revoke"),
    ) {
        revoked?.let { MultiActionHandler(accounts, it, 3.toByte()).invoke() }
        revoking.value = null
    }
    val restart = restarting.value as AppState?
    BralafenDialog(
        tr("Restart {name}?").replace("{name}", restart?.let { CrashReports.getHostName(it) } ?: ""), restart != null,
        { restarting.value = null }, null, confirmTitle = tr("Restart"), destructive = false,
    ) {
        restart?.let { ComputerHostAction(0.toByte(), accounts, it).invoke() }
        restarting.value = null
    }
    val removed = removing.value as AppState?
    BralafenDialog(
        tr("Remove {name}?").replace("{name}", removed?.let { CrashReports.getHostName(it) } ?: ""), removed != null,
        { removing.value = null }, tr("This phone forgets the computer. Pair it again to use it."), confirmTitle = tr("Remove"),
    ) {
        removed?.let { ComputerHostAction(1.toByte(), accounts, it).invoke() }
        removing.value = null
    }
}

/**
 * A paired computer's summary row as the card's first row draws it (ComputersViewContent2): its badge,
 * name and state (the access code while access is asked; a cloud machine's name, region and quota), and the
 * computer's menu (ComputerMenuItems).
 * Written from the Java's call; [stale] marks an older copy.
 */
@JvmName("ComputerSummaryFor")
internal fun computerSummaryFor(
    state: AppState, cloud: CloudComputer?, stale: Boolean, code: String?, actions: ComputerActions,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComputerBadge(state.hello?.text("device") ?: cloud?.device, state.computer.color, 32.dp)
        Column(Modifier.weight(1f)) {
            // A cloud machine goes by the name the account gives it, and shows its region (as CloudStartView) and quota.
            val machine = actions.machine
            Text(machine?.name ?: CrashReports.getHostName(state), color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val status = code ?: tr(computerStatusText(state, stale))
            Text(listOfNotNull(status, machine?.region).joinToString(" \u00b7 "), color = pair(0x626262, 0xABABAB), style = Type.footnote)
            actions.quota?.let { Text(it, color = pair(0x626262, 0xABABAB), style = Type.footnote) }
        }
        val items = ComputerMenuItems(actions, state, true, false)
        @Suppress("UNCHECKED_CAST")
        DropdownMenu({ items.invoke() as List<MenuItem> }, contentDescription = "Computer menu") {
            Symbol("ellipsis", size = 18.dp, color = pair(0x626262, 0xABABAB))
        }
    }
}

/**
 * The summary row under the name and argument order ComputersViewContent calls (nothing builds that
 * lambda: the card's first row draws through ComputersViewContent2). Written from the call, matched to
 * ComputerSummaryFor's by position: the row without a cloud entry, [code] and [stale] as there; [flag]
 * stands where ComputersViewContent2 passes the cloud entry and [mode] is the lambda's narrowed int:
 * neither is read (guessed).
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("ComputerSummaryDefault")
internal fun computerSummaryDefault(
    mode: Byte, composer: androidx.compose.runtime.Composer, state: AppState, actions: ComputerActions,
    code: String?, flag: Boolean, stale: Boolean,
) = computerSummaryFor(state, null, stale, code, actions, composer, 0)

/** An account computer's line: badge, name and [status], and its access action (Cancel while [asking], else Ask for access). */
@Composable
private fun AccountComputerLine(computer: CloudComputer, status: String, asking: Boolean, onAccess: () -> Unit) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComputerBadge(computer.device, null, 32.dp)
        Column(Modifier.weight(1f)) {
            Text(computer.name, color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(status, color = pair(0x626262, 0xABABAB), style = Type.footnote)
        }
        Text(
            tr(if (asking) "Cancel" else "Ask for access"),
            Modifier.plainButton { onAccess() },
            color = if (asking) pair(0x626262, 0xABABAB) else pair(0x1F6FEB, 0x58A6FF),
            style = Type.footnote,
        )
    }
}

// An account computer's row under the name and argument order of the decompiled lambda that draws it
// (ComposeLambda2 kind 4, built by ComputerScreenRows kind 3, the account computer's card). Written from
// its arguments: the account line above, its access action handed to [onAccess]; [state] and [teams]
// are captured by the Java row but not read here.
@Suppress("UNUSED_PARAMETER")
@JvmName("AccountComputerEntry")
fun accountComputerEntry(
    context: AccountContext, computer: CloudComputer, onAccess: (CloudComputer) -> Unit,
    state: androidx.compose.runtime.MutableState<*>, teams: TeamStore, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    val asking = computer.computerId in context.asking || computer.computerId in context.access
    AccountComputerLine(computer, tr(if (computer.online == true) "Online" else "Offline"), asking) { onAccess(computer) }
}

// An account computer's row as ComposeBlock2 kind 13 draws it (which nothing builds yet): written from its
// arguments as the account line above; [code] is the access ticket's code, shown while access is asked,
// and [onClick] asks or cancels. The two trailing arguments are always left at their defaults.
@Suppress("UNUSED_PARAMETER")
fun AccountComputerRow(
    computer: CloudComputer, code: String?, asking: Boolean, onClick: unnamed.ThunkAction, fifth: Any?, sixth: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = composeFor(composer) {
    AccountComputerLine(computer, code ?: tr(if (computer.online == true) "Online" else "Offline"), asking || code != null) { onClick.invoke() }
}

// The home-roster visibility of one computer, under the names the decompiled lambdas call
// (ScreenContentLambda3 kinds 23 and 24, built by rows nothing builds yet). Written from the names and
// rememberComputerVisibility: a switch that shows the computer on the home screen, off while it is one
// of the hidden ones. The roster list the Java passes along is not read (guessed).
@Suppress("UNUSED_PARAMETER")
fun VisibilityRowForComputer(computer: CloudComputer, roster: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { VisibilityRow(computer.computerId) }

@Suppress("UNUSED_PARAMETER")
fun VisibilityRowForState(state: AppState, roster: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { VisibilityRow(state.computer.id) }

/** The same row by the computer's id (ComposeDispatchLambda kind 1, which nothing builds); the list is not read. */
@Suppress("UNUSED_PARAMETER")
fun VisibilityRowDefault(changed: Int, composer: Any, computerId: String, roster: List<*>) =
    composeFor(composer) { VisibilityRow(computerId) }

@androidx.compose.runtime.Composable
private fun VisibilityRow(computerId: String) {
    val visibility = rememberComputerVisibility()
    val selection = com.bralafen.android.core.ComputerSelection.of(emptyList(), visibility.hidden)
    com.bralafen.android.design.BralafenSwitch(
        computerId !in selection.hidden,
        // The first commit's toggle (DispatchLambda kind 15): the computer hidden or shown, and the setting's analytics.
        { unnamed.DispatchLambda(selection, computerId, visibility, 15.toByte()).invoke(it) },
        Modifier.fillMaxWidth(),
    ) {
        // The first commit's label (SectionLambda2 kind 19).
        unnamed.SectionLambda2(19).invoke(this, unnamed.ComposerAdapter.of(currentComposer), 0)
    }
}

/**
 * An account computer that is an older copy of another (see isOlderCopy), as ComposeLambda5 kind 6
 * draws it (which nothing builds). Written from its call, which passes only the computer: the account
 * line's badge and name over the older-copy note of computerStatusText. Guessed.
 */
@Composable
fun OlderCopyRow(computer: CloudComputer) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComputerBadge(computer.device, null, 32.dp)
        Column(Modifier.weight(1f)) {
            Text(computer.name, color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(tr("Older copy of this computer"), color = pair(0x626262, 0xABABAB), style = Type.footnote)
        }
    }
}

@Suppress("UNUSED_PARAMETER")
fun OlderCopyRowDefault(changed: Int, composer: Any, computer: CloudComputer) = composeFor(composer) { OlderCopyRow(computer) }
