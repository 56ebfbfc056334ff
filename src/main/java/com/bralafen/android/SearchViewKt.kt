/*
 * Builds a search screen over the bots of every app state and opens a chosen bot through onOpen.
 * The trimmed query keys a LaunchedEffect, so each edit cancels the running search and starts a
 * new one. With no terms, the screen lists all bots that are not deleted, newest activity first.
 * With terms, it lists bots whose names match, then chat messages found after a pause in typing.
 * Each row is drawn by ResultRow.
 */
@file:JvmName("SearchViewKt")

package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDestination
import com.bralafen.android.core.LinkState
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Palette
import com.bralafen.android.design.SearchField
import com.bralafen.android.design.Type
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.semibold
import java.text.Collator
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Deferred

@Composable
fun SearchView(states: ArrayList<AppState>, accounts: AccountStore, onOpen: (BotDestination) -> Unit) {
    var query by remember { mutableStateOf("") }
    var hits by remember { mutableStateOf(emptyList<Hit>()) }
    var searching by remember { mutableStateOf(false) }
    // A query of only spaces trims to empty and so shows the recent list; "  ab " searches for
    // "ab".
    val terms = query.trim()

    // Each bot is paired with its owning state so a row can build its BotDestination; a larger
    // lastAt sorts earlier.
    val recent = states.flatMap { state ->
        state.bots.filter { !it.deleted }.map { it to state }
    }.sortedByDescending { it.first.lastAt }

    // Collation sorts names only within one state, because flatMap joins the per-state lists in
    // the order of states.
    val matches = if (terms.isEmpty()) emptyList() else states.flatMap { state ->
        val collator = Collator.getInstance()
        state.bots.filter { bot ->
            !bot.deleted && bot.name.contains(terms, ignoreCase = true)
        }.sortedWith(compareBy(collator) { it.name })
            .map { it to state }
    }

    // Debounce typing, then search the messages of every bot on connected computers.
    LaunchedEffect(terms) {
        // The effect has no delay on this path, so clearing the query removes hits and the
        // searching flag at once.
        if (terms.isEmpty()) {
            hits = emptyList()
            searching = false
            return@LaunchedEffect
        }
        searching = true
        // A keystroke within 350 ms changes terms and cancels this delay, so only a pause in
        // typing starts a search.
        delay(350L)
        // coroutineScope returns only after every async child finishes, and only computers whose
        // connection is Ready are searched.
        hits = coroutineScope {
            states.filter { it.actualConnection is LinkState.Ready }
                .flatMap { state ->
                    val store = accounts.store(state.computer.id)
                    // A computer with no account store adds no hits.
                    if (store == null) {
                        emptyList<Deferred<List<Hit>>>()
                    } else {
                        state.bots.filter { !it.deleted }.map { bot ->
                            async {
                                // A search that throws gives an empty list for that bot instead of
                                // failing the whole search; only chat entries become hits.
                                runCatching { store.searchMessages(bot.id, terms, 10) }.getOrNull()
                                    ?.filter { it.isChat }
                                    ?.map { entry ->
                                        Hit(
                                            BotDestination(state.contextId, state.computer.id, bot.id),
                                            bot,
                                            state,
                                            entry
                                        )
                                    }
                                    ?: emptyList()
                            }
                        }
                    }
                }
                .awaitAll()
                .flatten()
                .sortedByDescending { it.entry.createdAt }
        }
        // This is reached only when the search completes; a cancelled run leaves searching true
        // until the next run sets it.
        searching = false
    }

    Column(Modifier.fillMaxSize().background(Palette.backgroundAlt)) {
        ModalHeader(title = "Search")

        SearchField(
            query,
            { query = it },
            Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            autoFocus = true,
            fill = Palette.fieldBackground
        )

        // Weight 1 gives the card the height left below the header and the field.
        CardForm(Modifier.weight(1f)) {
            if (terms.isEmpty()) {
                recent.forEach { (bot, state) ->
                    ResultRow(bot, state.bots, bot.lastAt, bot.lastMessage) {
                        onOpen(BotDestination(state.contextId, state.computer.id, bot.id))
                    }
                }
            } else {
                // Name matches pass no time or preview, so their rows show only the avatar and the
                // name.
                matches.forEach { (bot, state) ->
                    ResultRow(bot, state.bots) {
                        onOpen(BotDestination(state.contextId, state.computer.id, bot.id))
                    }
                }
                // Hits are not cleared when a new search starts, so earlier results stay visible
                // under the "Searching…" footnote until replaced.
                hits.forEach { hit ->
                    ResultRow(hit.bot, hit.state.bots, hit.entry.createdAt, hit.entry.text) {
                        onOpen(hit.ref)
                    }
                }
                if (searching) {
                    Text("Searching…", color = Palette.textTertiary, style = Type.footnote)
                }
            }
        }
    }
}

/**
 * Draws one tappable row: a 36 dp avatar, the name, the day when time is above 0, and up to two
 * lines of preview. The default time of 0 and null preview hide those parts.
 */
@Composable
internal fun ResultRow(
    bot: Bot,
    bots: List<Bot>,
    time: Long = 0L,
    preview: String? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().plainButton(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarWithStatus(bot, bots, 36.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // With fill set to false the name takes only the width it needs, so a short name
                // leaves the day text beside it, and a long name is cut to one line.
                Text(
                    bot.name,
                    Modifier.weight(1f, fill = false),
                    color = Palette.textPrimary,
                    maxLines = 1,
                    style = Type.subheadline.semibold
                )
                if (time > 0L) {
                    Text(AppTouches.day(time), color = Palette.textTertiary, maxLines = 1, style = Type.caption)
                }
            }
            if (!preview.isNullOrEmpty()) {
                Text(messagePreview(preview), color = Palette.textSecondary, maxLines = 2, style = Type.footnote)
            }
        }
    }
}

/** One message found by the search; choosing it opens the bot at the message's place. */
@Composable
internal fun hitRow(hit: Hit, onOpen: (BotDestination) -> Unit) =
    ResultRow(hit.bot, hit.state.bots, hit.entry.createdAt, hit.entry.text) { onOpen(hit.ref) }
