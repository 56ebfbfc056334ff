package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotExchangeGroup
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/**
 * Messages the bot traded with another bot, as one line of the transcript: "Messaged Ada",
 * "3 messages with Ada", marked when one failed. [onOpen] opens the other bot.
 */
@Composable
fun BotMessageRow(group: BotExchangeGroup, state: AppState, onOpen: () -> Unit) {
    val peer = group.peerName ?: state.bots.firstOrNull { it.id == group.peerId }?.name ?: tr("another bot")
    // Read as one line by the first commit's DispatchLambda kind 6: "Messaged Ada", ", failed" after it when
    // one failed (that suffix is a guess).
    val suffix = if (group.failed) ", " + tr("failed") else ""
    Row(
        Modifier.fillMaxWidth().plainButton(onClick = onOpen)
            .semantics(mergeDescendants = true) { unnamed.DispatchLambda(group, peer, suffix, 6.toByte()).invoke(this) }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol("arrow.left.arrow.right", size = 13.dp, color = pair(0x717171, 0x909090))
        Text(
            tr(group.title) + " " + peer,
            color = pair(0x626262, 0xABABAB),
            style = Type.footnote,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (group.failed) Symbol("exclamationmark.triangle.fill", size = 13.dp, color = pair(0xC2392B, 0xF0A8A7))
    }
}

/**
 * The messages [bot] traded with the bot [peerId], oldest first, under the other bot's name: what
 * [bot] sent at the end, what came back at the start, each reply under its message.
 */
@Composable
fun BotConversationView(state: AppState, store: AppStore, bot: Bot, peerId: String) {
    val exchanges = androidx.compose.runtime.remember(state.entries, bot.id, peerId) {
        state.entries.filter { it.botId == bot.id }
            .mapNotNull { com.bralafen.android.core.of(it) }
            .filter { it.peerId == peerId }
            .sortedBy { it.seq }
    }
    val peer = exchanges.firstNotNullOfOrNull { it.peerName } ?: state.bots.firstOrNull { it.id == peerId }?.name ?: tr("another bot")
    // A message's author by id (the first commit's DispatchLambda kind 5): a bot of this computer by its name, the
    // other bot by the name its exchange gives.
    val author = androidx.compose.runtime.remember(state, exchanges, peerId) {
        unnamed.DispatchLambda(state, exchanges.firstNotNullOfOrNull { it.peerName }, peerId, 5.toByte())
    }
    androidx.compose.foundation.layout.Column(
        Modifier.fillMaxWidth().background(pair(0xFCFCFC, 0x141414)),
    ) {
        com.bralafen.android.design.ModalHeader(peer)
        androidx.compose.foundation.lazy.LazyColumn(
            Modifier.fillMaxWidth(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(exchanges.size, key = { exchanges[it].id }) { index ->
                val exchange = exchanges[index]
                androidx.compose.foundation.layout.Column(
                    Modifier.fillMaxWidth(),
                    horizontalAlignment = if (exchange.isOutgoing) Alignment.End else Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // The author heads each run of messages from one side.
                    if (index == 0 || exchanges[index - 1].isOutgoing != exchange.isOutgoing) {
                        Text(author.invoke(if (exchange.isOutgoing) bot.id else peerId) as String, color = pair(0x717171, 0x909090), style = Type.caption)
                    }
                    Text(exchange.text, color = pair(0x141414, 0xF2F2F2), style = Type.body)
                    exchange.reply?.let { Text(it, color = pair(0x626262, 0xABABAB), style = Type.footnote) }
                }
            }
        }
    }
}

/**
 * A title for [bot] in a row (ComposeContent kind 1, a Row's content). Written from its call, which
 * passes the bot, a title, the app state and a one-argument callback: the title, whose click hands
 * the bot to [onSelect].
 */
@Suppress("UNUSED_PARAMETER")
fun pairTitleForBot(bot: Bot, title: String, state: AppState, onSelect: unnamed.SingleArgFunction, scope: androidx.compose.foundation.layout.RowScope, composer: Any, changed: Int) =
    composeFor(composer) {
        Text(title, Modifier.plainButton { onSelect.invoke(bot) }, color = pair(0x141414, 0xF2F2F2), style = Type.body)
    }

