package com.bralafen.android

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDestination
import com.bralafen.android.core.LinkState
import com.bralafen.android.design.CircleButton
import com.bralafen.android.design.EmptyState
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import unnamed.ComposerAdapter

/**
 * The bots shown on the home roster: not deleted, not hidden, and official bots only while
 * [officialBots] shows them. Leads come first, then pinned bots, then the rest by section and
 * position.
 */
fun roster(bots: List<Bot>, officialBots: Boolean): List<Bot> =
    bots.filter { !it.deleted && !it.hidden && (officialBots || it.official == null) }
        .sortedWith(compareBy({ !it.lead }, { !it.pinned }, { it.section.orEmpty() }, { it.position }))

/**
 * The ids of [shown] after moving the bot [key] one place down ([direction] 1) or up (-1), or null
 * when it cannot move there: at either end, or past a bot of another section or pin state.
 */
fun moved(direction: Int, key: String, shown: List<Bot>): ArrayList<String>? {
    val from = shown.indexOfFirst { it.id == key }
    val to = from + direction
    if (from < 0 || to !in shown.indices) return null
    val bot = shown[from]
    val neighbour = shown[to]
    if (bot.section != neighbour.section || bot.pinned != neighbour.pinned || bot.lead != neighbour.lead) return null
    val ids = ArrayList(shown.map { it.id })
    ids[from] = neighbour.id
    ids[to] = bot.id
    return ids
}

/** The count of unread messages, or a dot when a bot waits for the user without any. */
@Composable
fun UnreadBadge(unread: Int, waiting: Boolean) {
    when {
        unread > 0 -> Box(
            Modifier.widthIn(min = 20.dp).clip(CircleShape).background(pair(0x1F6FEB, 0x58A6FF))
                .padding(horizontal = 6.dp, vertical = 1.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(if (unread > 99) "99+" else unread.toString(), color = pair(0xFFFFFF, 0x0D1117), style = Type.caption)
        }
        waiting -> Box(Modifier.size(10.dp).clip(CircleShape).background(pair(0xE5A00D, 0xF2C14E)))
    }
}

/** UnreadBadge as the decompiled rows call it. */
@Suppress("UNCHECKED_CAST")
fun UnreadBadge(unread: Int, changed: Int, composer: Any, waiting: Boolean) {
    composeFor(composer) { unreadBadge(unread, waiting) }
}

private val unreadBadge: @Composable (Int, Boolean) -> Unit = { unread, waiting -> UnreadBadge(unread, waiting) }

/** The account's avatar as a button; [onClick] opens the account sheet. */
@Composable
internal fun AccountSwitcherButton(context: AccountContext, onClick: () -> Unit) {
    val label = tr("Account")
    Box(
        Modifier.size(36.dp).clip(CircleShape).plainButton(onClick = onClick).semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        AccountSwitcherViewKt.AccountAvatar_ziNgDLE(context, 32f, ComposerAdapter.of(currentComposer), 0)
    }
}

/**
 * The home roster: every computer with its bots, then the hidden bots. A bot opens on tap and shows
 * its details ([onDetails]) on a long press. Each computer offers a new bot ([onNewBot]), a new group
 * ([onNewGroup]) and its marketplace ([onMarketplace]). A computer out of usage offers the plans
 * ([onUpgrade]) and the account's usage ([onPaywall]). [contentPadding] keeps the rows clear of the
 * bars above and below.
 */
@JvmName("BotListView_pFndNuU")
@Composable
internal fun BotListView(
    context: AccountContext,
    states: ArrayList<AppState>,
    accounts: AccountStore,
    onPaywall: () -> Unit,
    onUpgrade: () -> Unit,
    onNewBot: (String) -> Unit,
    onNewGroup: (String) -> Unit,
    onDetails: (AppState, Bot) -> Unit,
    onMarketplace: (String) -> Unit,
    contentPadding: Dp,
) {
    var showHidden by remember { mutableStateOf(false) }
    val hidden = states.flatMap { state -> state.bots.filter { it.hidden && !it.deleted }.map { state to it } }
    val empty = states.all { roster(it.bots, true).isEmpty() }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = contentPadding + 8.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The account's avatar opens the account sheet (onPaywall shows it).
        item(key = "account") { Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { AccountSwitcherButton(context, onPaywall) } }
        item(key = "usageWarning") { UsageWarningCard(Modifier.padding(bottom = 8.dp)) }
        if (empty) {
            item(key = "empty") {
                Column(Modifier.fillMaxWidth().padding(vertical = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    EmptyState("bubble.left.and.bubble.right", "No bots yet", subtitle = "Make a bot on one of your computers.")
                }
            }
        }
        for (state in states) {
            val computerId = state.computer.id
            item(key = "computer:$computerId") {
                ComputerHeading(state, { onNewBot(computerId) }, { onNewGroup(computerId) }, { onMarketplace(computerId) })
            }
            if (context.cloudComputers.any { it.computerId == computerId && it.quotaExhausted == true }) {
                item(key = "quota:$computerId") { QuotaRow(onUpgrade, onPaywall) }
            }
            items(roster(state.bots, true), key = { "bot:$computerId/${it.id}" }) { bot ->
                BotRow(bot, state, { accounts.openBot(BotDestination(state.contextId, computerId, bot.id)) }, { onDetails(state, bot) })
            }
        }
        if (hidden.isNotEmpty()) {
            item(key = "hiddenBots") {
                Text(
                    tr(if (showHidden) "Hide hidden bots" else "Show hidden bots ({count})").replace("{count}", hidden.size.toString()),
                    Modifier.padding(top = 16.dp, bottom = 4.dp).plainButton { showHidden = !showHidden },
                    color = pair(0x626262, 0xABABAB),
                    style = Type.footnote,
                )
            }
            if (showHidden) {
                items(hidden, key = { (state, bot) -> "hidden:${state.computer.id}/${bot.id}" }) { (state, bot) ->
                    BotRow(bot, state, { accounts.openBot(BotDestination(state.contextId, state.computer.id, bot.id)) }, { onDetails(state, bot) })
                }
            }
        }
    }
}

@Composable
private fun ComputerHeading(state: AppState, onNewBot: () -> Unit, onNewGroup: () -> Unit, onMarketplace: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComputerBadge(state.hello?.text("device"), state.computer.color, 24.dp)
        Column(Modifier.weight(1f)) {
            Text(CrashReports.getHostName(state), color = pair(0x141414, 0xF2F2F2), style = Type.headline, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (state.connection !is LinkState.Ready) {
                Text(tr("Offline"), color = pair(0x717171, 0x909090), style = Type.caption)
            }
        }
        CircleButton("Marketplace", "square.grid.2x2", size = 32.dp, onClick = onMarketplace)
        CircleButton("New group", "person.3", size = 32.dp, onClick = onNewGroup)
        CircleButton("New bot", "plus", size = 32.dp, onClick = onNewBot)
    }
}

@Composable
private fun QuotaRow(onUpgrade: () -> Unit, onPaywall: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(pair(0xFFF4E5, 0x2B2213))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(tr("This computer is out of usage."), Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.footnote)
        Text(tr("Usage"), Modifier.plainButton(onClick = onPaywall), color = pair(0x626262, 0xABABAB), style = Type.footnote)
        Text(tr("Upgrade"), Modifier.plainButton(onClick = onUpgrade), color = pair(0x1F6FEB, 0x58A6FF), style = Type.footnote)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BotRow(bot: Bot, state: AppState, onOpen: () -> Unit, onDetails: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).combinedClickable(onLongClick = onDetails, onClick = onOpen)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BotAvatar(bot, state.bots, 40.dp)
        Column(Modifier.weight(1f)) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(bot.name, color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (bot.pinned) Symbol("pin.fill", size = 12.dp, color = pair(0x717171, 0x909090))
            }
            val line = bot.activity.ifBlank { bot.lastMessage.orEmpty() }
            if (line.isNotBlank()) {
                Text(line, color = pair(0x626262, 0xABABAB), style = Type.footnote, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        UnreadBadge(bot.unread, bot.waiting > 0)
    }
}

/**
 * The hidden bots' section under the name and argument order of the decompiled lambda that draws it:
 * the show/hide line, then the (app, bot) pairs while shown. That form carries no details callback.
 */
@Suppress("UNUSED_PARAMETER")
fun BotListSection(
    hidden: ArrayList<unnamed.AnnotatedValue>, accounts: AccountStore, showHidden: androidx.compose.runtime.MutableState<Boolean>,
    scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    Column {
        Text(
            tr(if (showHidden.value) "Hide hidden bots" else "Show hidden bots ({count})").replace("{count}", hidden.size.toString()),
            Modifier.padding(top = 16.dp, bottom = 4.dp).plainButton { showHidden.value = !showHidden.value },
            color = pair(0x626262, 0xABABAB),
            style = Type.footnote,
        )
        if (showHidden.value) {
            for (entry in hidden) {
                val state = entry.first as AppState
                val bot = entry.second as Bot
                BotRow(bot, state, { accounts.openBot(BotDestination(state.contextId, state.computer.id, bot.id)) }, {})
            }
        }
    }
}
