package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.SpokenText
import unnamed.ComposerAdapter

// The search screen's parts: the avatar with its status, the one-line preview of a message, and the
// host's message search in the receiver form the screen calls.

/** A bot's avatar with its status dot (the body stands in the decompiled BotAvatarKt). */
@Composable
fun AvatarWithStatus(bot: Bot, bots: List<Bot>, size: Dp) =
    BotAvatarKt.AvatarWithStatus_6a0pyJM(bot, bots, size.value, ComposerAdapter.of(currentComposer), 0)

/** A message as one line of plain text: its markdown dropped and its lines joined. */
internal fun messagePreview(text: String): String = SpokenText.from(text).replace('\n', ' ')

/** Up to [limit] of a bot's messages that match [query], searched on the host. */
internal suspend fun AppStore.searchMessages(bot: String, query: String, limit: Int) = searchMessages(this, bot, query, limit)
