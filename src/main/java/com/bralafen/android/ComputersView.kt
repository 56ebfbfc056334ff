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
 * The account's computers: those on this phone with their state, then those of the account this
 * phone can't use yet, which ask for access. [onPair] pairs another computer, [onClose] goes back
 * (a modal header shows without it) and [onOpen] opens another account page.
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
    // The computer whose vault shows (ScreenContentLambda3 kind 25), opened from its Vault row.
    val vault = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<AppState?>(null) }
    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        if (onClose != null) BackHeader("Computers", onClose) else ModalHeader("Computers")
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (states.isNotEmpty()) {
                CardSection("On this phone") {
                    for (state in states) {
                        item { ComputerLine(state) }
                        item {
                            Row(
                                Modifier.fillMaxWidth().plainButton { vault.value = state },
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Symbol("lock.shield", size = 18.dp, color = pair(0x626262, 0xABABAB))
                                Text(tr("Vault"), color = pair(0x141414, 0xF2F2F2), style = Type.body)
                            }
                        }
                    }
                }
            }
            if (others.isNotEmpty()) {
                CardSection("In your account") {
                    for (computer in others) {
                        item { AccountComputerLine(context, computer, accounts) }
                    }
                }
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
    com.bralafen.android.design.BralafenSheet(vault.value, { vault.value = null }) {
        unnamed.ScreenContentLambda3(it, accounts, 25.toByte()).invoke(unnamed.ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0)
    }
}

@Composable
private fun ComputerLine(state: AppState) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComputerBadge(state.hello?.text("device"), state.computer.color, 32.dp)
        Column(Modifier.weight(1f)) {
            Text(CrashReports.getHostName(state), color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(tr(connectionLabel(state)), color = pair(0x626262, 0xABABAB), style = Type.footnote)
        }
    }
}

@Composable
private fun AccountComputerLine(context: AccountContext, computer: CloudComputer, accounts: AccountStore) {
    val asking = computer.computerId in context.asking || computer.computerId in context.access
    AccountComputerLine(computer, tr(if (computer.online == true) "Online" else "Offline"), asking) {
        if (asking) cancelAccess(accounts, computer.computerId) else accounts.askCloudComputers(listOf(computer))
    }
}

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
// (ComposeLambda2 kind 4, built by ComputerScreenRows kind 3, which nothing builds yet). Written from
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
// rememberComputerVisibility: a switch that shows the computer on the home screen, off while it is the
// hidden one. The roster list the Java passes along is not read (guessed).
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
    com.bralafen.android.design.BralafenSwitch(
        visibility.hidden != computerId,
        { shown -> visibility.setHidden.invoke(if (shown) null else computerId) },
        Modifier.fillMaxWidth(),
    ) {
        Text(tr("Show on home"), Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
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
