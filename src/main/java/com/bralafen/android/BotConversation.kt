package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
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
    Row(
        Modifier.fillMaxWidth().plainButton(onClick = onOpen).padding(horizontal = 16.dp, vertical = 6.dp),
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
