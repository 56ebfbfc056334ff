/*
 * Draws a voice call's conversation screen and the compact row that opens it. CallConversationView
 * looks up the call's entry among the bot's entries and asks the store for the call's entries
 * while callId and call stay the same. It merges the fetched entries with the ones already in
 * state and builds one time-sorted message list from the saved transcript plus the live user and
 * final agent entries. The fetched and error states are shared with the top list item, which shows
 * the header, then a notice or a spinner. callLength supplies the duration suffix for both the
 * header and the row.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.CallMessage
import com.bralafen.android.core.Entry
import com.bralafen.android.core.Pcm
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.monospacedDigit
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import com.bralafen.android.core.`CallMessage$Speaker`

// Voice call rows and the call conversation.

@Composable
internal fun CallConversationView(botId: String, callId: String, state: AppState, store: AppStore) {
    // Only this bot's entries take part; if no entry has callId, entry is null, so the header is
    // skipped and messages stays empty.
    val entries = state.entries.filter { it.botId == botId }
    val entry = entries.firstOrNull { it.id == callId }
    // With no entry, or no call read from it, call is null, so the effect below returns at once
    // and the spinner never shows.
    val call = entry?.let { Pcm.getCall(it) }
    // The call's entries are fetched from the store once per call; a failure
    // leaves an empty list and an error message.
    val fetchedState = remember(callId) { mutableStateOf<List<Entry>?>(null) }
    // The delegates read and write the same MutableState objects that are handed to CallTop, so
    // its notice colour and spinner follow this screen's fetch.
    var fetched by fetchedState
    val errorState = remember(callId) { mutableStateOf<String?>(null) }
    var error by errorState
    // The states are keyed on callId alone, while the effect restarts on botId or call, so a
    // restart overwrites the previous result rather than starting from null.
    LaunchedEffect(botId, call) {
        if (call == null) return@LaunchedEffect
        try {
            fetched = store.callEntries(botId, call)
        } catch (e: Exception) {
            // Cancellation is rethrown so that leaving the screen or a key change ends the effect
            // instead of being shown as a load error.
            if (e is CancellationException) throw e
            // A non-null list marks loading as finished, which removes the spinner even on
            // failure.
            fetched = emptyList()
            error = e.message ?: "Couldn't load the call."
        }
    }
    val loadingLabel = tr("Loading the call")

    val messages = entry?.let {
        val known = fetched.orEmpty()
        val ids = entries.mapTo(HashSet()) { e -> e.id }
        // Entries already in state come first, and fetched ones are added only for new ids. For
        // example, state ids a,b and fetched ids b,c give a,b,c, and b keeps its state version.
        val merged = entries + known.filter { fetchedEntry -> fetchedEntry.id !in ids }
        Pcm.getCall(it)?.let { call ->
            (
                // The saved transcript, then the live lines of the same call, in time order.
                ((it.data["transcript"] as? JsonArray).orEmpty()).mapNotNull { raw ->
                    (raw as? JsonObject)?.let { turn ->
                        val speaker = if (Pcm.text(turn, "from") == "user") {
                            // Any turn whose from field is not exactly user, including a missing
                            // one, becomes a Voice turn.
                            `CallMessage$Speaker`.User
                        } else {
                            `CallMessage$Speaker`.Voice
                        }
                        ((turn["at"] as? JsonPrimitive)?.longOrNull ?: it.createdAt) to
                            CallMessage(speaker, Pcm.text(turn, "text").orEmpty())
                    }
                } +
                    // Live lines: user turns and final agent answers.
                    merged
                        .filter { it2 -> Pcm.getCall(it2) == call }
                        .filter { it2 ->
                            it2.kind == "user" ||
                                (it2.kind == "agent" && it2.data["final"]?.jsonPrimitive?.booleanOrNull == true)
                        }
                        .map { item ->
                            val speaker = when {
                                // Agent entries are Bot whatever their from field. Only the
                                // remaining user entries are split by from, with voice giving
                                // VoiceToBot.
                                item.kind == "agent" -> `CallMessage$Speaker`.Bot
                                Pcm.text(item.data, "from") == "voice" -> `CallMessage$Speaker`.VoiceToBot
                                else -> `CallMessage$Speaker`.User
                            }
                            item.createdAt to CallMessage(speaker, item.text)
                        }
                ).sortedBy { it.first }.map { it.second }
        } ?: emptyList()
    }.orEmpty()

    // An error always wins. The empty-call notice appears only once fetching has finished, so it
    // never replaces the spinner.
    val notice = error ?: if (fetched != null && messages.isEmpty()) "Nothing was said on this call." else null
    val listState = rememberLazyListState()
    // Keyed on the message count, so it scrolls again only when the count changes, not when a
    // message's text changes.
    LaunchedEffect(messages.size) {
        // The header is item 0, so the last message sits at index messages.size.
        if (messages.isNotEmpty()) listState.scrollToItem(messages.size)
    }

    // A missing entry and an entry with empty text both give the default title.
    val title = entry?.text?.ifEmpty { "Voice chat" } ?: "Voice chat"
    Column(Modifier.fillMaxSize().background(pair(0xFCFCFCL, 0x141414L))) {
        ModalHeader(tr(title))
        LazyColumn(
            Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
        ) {
            // The header is always the list's first item, which is why the message indices sit one
            // above their list positions.
            item { CallTop(entry, state, notice, call, loadingLabel, errorState, fetchedState) }
            itemsIndexed(messages) { i, item -> CallMessageItem(messages, i, item) }
        }
    }
}

/** The conversation's top item: the call header, then the notice or, while the call loads, a spinner. */
@Composable
private fun CallTop(
    entry: Entry?, state: AppState, notice: String?, call: String?, loadingLabel: String,
    error: MutableState<String?>, fetched: MutableState<List<Entry>?>,
) {
    Column {
        entry?.let { CallHeader(state, it) }
        // A notice replaces the spinner. The spinner needs both a pending fetch and a known call.
        if (notice != null) {
            // The error colour is picked from the error state itself, so the empty-call notice
            // keeps the muted colour.
            Text(
                tr(notice),
                Modifier.fillMaxWidth().padding(bottom = 16.dp),
                color = if (error.value != null) pair(0xC23A2BL, 0xF0A7A7L) else pair(0x717171L, 0x909090L),
                textAlign = TextAlign.Center,
                style = Type.footnote,
            )
        } else if (fetched.value == null && call != null) {
            Box(
                Modifier.fillMaxWidth().padding(bottom = 16.dp).semantics { contentDescription = loadingLabel },
                contentAlignment = Alignment.Center,
            ) {
                Spinner(14.dp)
            }
        }
    }
}

/**
 * Draws the centred, merged heading. The avatar and name appear only when the entry's bot is found
 * in state.bots, and the date and duration line is always shown.
 */
@Composable
private fun CallHeader(state: AppState, entry: Entry) {
    val bot = state.bots.firstOrNull { it.id == entry.botId }
    Column(
        Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 32.dp).semantics(mergeDescendants = true) { heading() },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        bot?.let {
            Box(Modifier.padding(bottom = 8.dp)) {
                BotAvatar(it, state.bots, 52.dp, false)
            }
            Text(it.name, color = pair(0x141414L, 0xF2F2F2L), style = Type.headline)
        }
        // callLength returns either an empty string or a suffix that starts with its own
        // separator, so no extra spacing is added here.
        Text(
            AppTouches.separator(entry.createdAt, tr("Today"), tr("Yesterday")) + callLength(entry),
            color = pair(0x717171L, 0x909090L),
            style = Type.footnote.monospacedDigit,
        )
    }
}

@Composable
fun CallLineRow(entry: Entry, onClick: () -> Unit) {
    val text = entry.text
    // The title is built once and reused in the merged content description, so a screen reader
    // reads the title and the duration as one label.
    val title = tr(if (text.isEmpty()) "Voice chat" else text)
    val length = callLength(entry)
    // The whole row is a single button whose children are merged for accessibility.
    Row(
        Modifier.fillMaxWidth()
            .plainButton(onClick = onClick)
            .semantics(mergeDescendants = true) { contentDescription = title + length }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol("waveform", size = 13.dp, color = pair(0x626262L, 0xABABABL))
        Text(
            title,
            color = pair(0x141414L, 0xF2F2F2L),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Type.footnote,
        )
        Text(length, color = pair(0x626262L, 0xABABABL), style = Type.footnote.monospacedDigit)
        Symbol("chevron.right", size = 10.dp, color = pair(0x717171L, 0x909090L))
    }
}

/**
 * Picks a layout by speaker: user turns are end-aligned plain text, bot turns are start-aligned
 * markdown bubbles, and both voice kinds are footnote text that differs only in colour.
 */
@Composable
private fun CallMessageRow(item: CallMessage) {
    when (item.speaker) {
        `CallMessage$Speaker`.User ->
            // Inset from the start and aligned to the end.
            Box(Modifier.fillMaxWidth().padding(start = 56.dp), contentAlignment = Alignment.CenterEnd) {
                SelectionContainer {
                    Text(item.text, color = pair(0x141414L, 0xF2F2F2L))
                }
            }

        `CallMessage$Speaker`.Bot ->
            // A rounded markdown bubble, inset from the end.
            Box(Modifier.fillMaxWidth().padding(end = 40.dp), contentAlignment = Alignment.CenterStart) {
                Box(
                    Modifier.clip(RoundedCornerShape(22.dp))
                        .background(pair(0xF0F0F0L, 0x242424L))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    MarkdownText(item.text)
                }
            }

        `CallMessage$Speaker`.Voice ->
            // The voice's own turns, smaller, in the caption style.
            SelectionContainer {
                Text(item.text, color = pair(0x717171L, 0x909090L), style = Type.footnote)
            }

        `CallMessage$Speaker`.VoiceToBot ->
            SelectionContainer {
                Text(item.text, color = pair(0x626262L, 0xABABABL), style = Type.footnote)
            }
    }
}

/**
 * Gives an empty string when callSeconds is missing or not a whole number. Minutes are not capped,
 * so 125 gives " · 02:05" and 3700 gives " · 61:40".
 */
fun callLength(entry: Entry): String {
    val seconds = entry.data["callSeconds"]?.jsonPrimitive?.longOrNull ?: return ""
    // A fixed mm:ss.
    return " · %02d:%02d".format(seconds / 60, seconds % 60)
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("CallMessageRowAt")
fun callMessageRowFor(changed: Int, composer: androidx.compose.runtime.Composer, item: CallMessage) = composeFor(composer) { CallMessageRow(item) }

/** The top item under the name and argument order of the decompiled lambda that draws it (DialogContentLambda kind 0). */
@Suppress("UNUSED_PARAMETER")
fun CallDetailBody(
    entry: Entry?, state: AppState, notice: String?, call: String?, loadingLabel: String, error: MutableState<String?>,
    fetched: MutableState<List<Entry>?>, scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Any?, changed: Int?,
) = composeFor(composer) { CallTop(entry, state, notice, call, loadingLabel, error, fetched) }

/** One message of the call view's list, with the gap above it. */
@Composable
private fun CallMessageItem(messages: List<CallMessage>, i: Int, item: CallMessage) {
    // A user turn after another speaker's turn opens a wider gap;
    // runs of the same side stay tight.
    val model = messages.getOrNull(i - 1)
    // For example, the first message gets 0dp, a User turn after a Bot turn gets 24dp, and a Bot
    // turn after a User turn or a User turn after a User turn gets 8dp.
    val topPad = if (model == null) 0.dp
    else if (item.speaker == `CallMessage$Speaker`.User && model.speaker != `CallMessage$Speaker`.User) 24.dp
    else 8.dp
    // The gap is applied as top padding on a wrapper, so CallMessageRow itself carries no spacing.
    Box(Modifier.padding(top = topPad)) { CallMessageRow(item) }
}

// The list item under the name the decompiled list content calls (TeamListContent kind 1's item content).
@JvmName("CallMessageItem")
fun callMessageItemFor(messages: List<CallMessage>, index: Int, composer: androidx.compose.runtime.Composer) =
    composeFor(composer) { CallMessageItem(messages, index, messages[index]) }
