package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotExchange
import com.bralafen.android.core.BotExchangeGroup
import com.bralafen.android.core.Entry
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.of
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import unnamed.SingleArgFunction

/** Where the chat's history stands: the bot at work, the end of its history, a page loading. */
class TranscriptActivity(val working: Boolean, val historyEnd: HistoryEnd?, val loadingEarlier: Boolean)

/**
 * What the transcript of [bot] is drawn from: its [entries], the ones shown in the chat
 * ([chatEntries]), their rows ([items]), the part of the state the rows read ([rowState]) and
 * [activity].
 */
class TranscriptInputs(
    val bot: Bot,
    val entries: List<Entry>,
    val chatEntries: List<Entry>,
    val items: List<ChatItem>,
    val rowState: AppState,
    val activity: TranscriptActivity,
)

/** A new time separator starts when two rows are more than this far apart (one hour). */
private const val SEPARATOR_GAP = 3_600_000L

/**
 * The rows of a chat: the shown entries and the bot's pending sends in time order, with a time
 * separator before the first row and after each long pause. Messages the bot traded with another
 * bot in a row fold into one exchanges row. A row starts a group when the one before it is not a
 * message of the same author.
 */
internal fun chatItems(chatEntries: List<Entry>, pending: List<PendingSend>): List<ChatItem> {
    val timed = chatEntries.map { it.createdAt to (it as Any) } + pending.map { it.createdAt to (it as Any) }
    val items = ArrayList<ChatItem>()
    var lastAt: Long? = null
    var lastAuthor: String? = null
    var exchanges = ArrayList<BotExchange>()
    fun flushExchanges() {
        if (exchanges.isNotEmpty()) {
            items.add(`ChatItem$Exchanges`("exchanges:" + exchanges.first().id, BotExchangeGroup(exchanges)))
            exchanges = ArrayList()
        }
    }
    for ((at, value) in timed.sortedBy { it.first }) {
        if (lastAt == null || at - lastAt > SEPARATOR_GAP) {
            flushExchanges()
            items.add(`ChatItem$Separator`(at, "separator:$at"))
            lastAuthor = null
        }
        lastAt = at
        if (value is Entry) {
            val exchange = of(value)
            if (exchange != null) {
                exchanges.add(exchange)
                lastAuthor = null
                continue
            }
            flushExchanges()
            val author = if (value.kind == "user") "user" else value.kind + ":" + value.botId
            items.add(`ChatItem$Message`(value.id, value, author != lastAuthor))
            lastAuthor = author
        } else {
            flushExchanges()
            val send = value as PendingSend
            items.add(`ChatItem$Pending`("pending:" + send.nonce, send, lastAuthor != "user"))
            lastAuthor = "user"
        }
    }
    flushExchanges()
    return items
}

/** The transcript inputs of [bot], rebuilt when the entries, sends or the rows' part of [state] change. */
@Composable
internal fun rememberTranscriptInputs(bot: Bot, state: AppState): TranscriptInputs {
    val entries = remember(state.entries, bot.id) { state.entries.filter { it.botId == bot.id } }
    val chatEntries = remember(entries) { entries.filter { it.isChat && !it.isRemoved } }
    val pending = state.pending
    val items = remember(chatEntries, pending, bot.id) {
        chatItems(chatEntries, pending.filter { it.botId == bot.id })
    }
    // The rows read only the state their key holds, so other changes leave them alone.
    val dependencies = remember(bot.id, items) { TranscriptRowDependencies(bot.id, items) }
    val key = dependencies.key(state)
    val rowState = remember(key) { key.project(state) }
    val activity = TranscriptActivity(bot.isWorking(bot.id), state.historyEnd[bot.id], "history:${bot.id}" in state.busy)
    return remember(entries, chatEntries, items, rowState, activity.working, activity.historyEnd, activity.loadingEarlier) {
        TranscriptInputs(bot, entries, chatEntries, items, rowState, activity)
    }
}

/**
 * The transcript's lazy rows: the earlier-history row while more can be paged in, one row per
 * item, and the working indicator while the bot works.
 */
internal fun LazyListScope.transcriptRows(
    showEarlier: Boolean,
    items: List<ChatItem>,
    working: Boolean,
    inputs: TranscriptInputs,
    count: Int,
    earliest: Long,
    paging: EarlierPaging,
    store: AppStore,
    listState: LazyListState,
    loadingEarlier: MutableState<Boolean>,
    bot: Bot,
    rowState: AppState,
    matchId: String?,
    onDetails: (DetailsRequest) -> Unit,
    onItemDetails: (DetailsRequest) -> Unit,
    onReply: (Entry) -> Unit,
    onShowEntry: (Entry) -> Unit,
    actions: ConnectionRequestActions,
    onRequestDetails: (DetailsRequest) -> Unit,
    onOpenArtifact: (OpenArtifact) -> Unit,
    onRevealed: (String) -> Unit,
    onShowPrimaryText: (String) -> Unit,
    onShowSecondaryText: (String) -> Unit,
    thinkingDetails: State<Boolean>,
) {
    if (showEarlier) {
        item("earlier") {
            EarlierRow(inputs, count, earliest, paging, store, listState, loadingEarlier)
        }
    }
    val content = TranscriptItemContent(
        items,
        matchId,
        rowState,
        store,
        SingleArgFunction { id -> onDetails(DetailsRequest(DetailsPage.Routines, id as String, null, null, null, 28)) },
        SingleArgFunction { id -> onItemDetails(DetailsRequest(DetailsPage.Exams, null, null, null, id as String, 14)) },
        bot,
        SingleArgFunction { entry -> onReply(entry as Entry) },
        SingleArgFunction { entry -> onShowEntry(entry as Entry) },
        actions,
        SingleArgFunction { request -> onRequestDetails(request as DetailsRequest) },
        SingleArgFunction { artifact -> onOpenArtifact(artifact as OpenArtifact) },
        items,
        SingleArgFunction { id -> onRevealed(id as String) },
        SingleArgFunction { peer -> onShowPrimaryText(peer as String) },
        SingleArgFunction { call -> onShowSecondaryText(call as String) },
    )
    itemsIndexed(items, key = { _, item -> item.id }) { index, _ ->
        content(this, index)
    }
    if (working) {
        item("working") {
            val steps = remember(inputs.entries) {
                val turn = runningTurn(inputs.entries, true)
                inputs.entries.filter { turn != null && it.turn == turn && it.isWorkingStep }
            }
            WorkingIndicator(bot, rowState.bots, steps, thinkingDetails.value)
        }
    }
}

/**
 * The "Loading earlier messages" row. While it is in view and the list has settled, it asks
 * [paging] for the page before [earliest]; leaving the list lets a failed page be asked again.
 */
@Composable
private fun EarlierRow(
    inputs: TranscriptInputs,
    count: Int,
    earliest: Long,
    paging: EarlierPaging,
    store: AppStore,
    listState: LazyListState,
    loadingEarlier: MutableState<Boolean>,
) {
    val label = tr("Loading earlier messages")
    Row(
        Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spinner(14.dp)
        Text(label, color = pair(0x717171, 0x909090), style = Type.footnote)
    }
    val loading = inputs.activity.loadingEarlier
    val visible = remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.any { it.key == "earlier" } }
    }
    LaunchedEffect(count, earliest, loading, loadingEarlier.value, visible.value) {
        loadEarlierIfNeeded(paging, loading, count, earliest, store, loadingEarlier, visible)
    }
    DisposableEffect(paging) { onDispose { paging.left() } }
}

/**
 * The earlier-history load as a store action: the page of [botId]'s history before the oldest
 * loaded entry. A failure is told to [failed] and rethrown, so the action sees it too.
 */
internal fun loadHistory(store: AppStore, botId: String, failed: () -> Unit): suspend () -> Unit = {
    try {
        pageHistory(store, botId)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        failed()
        throw e
    }
}

/** Whether the computer takes a reply to part of a message (MessageMenuKt's version check). */
internal val AppState.supportsReplyPart: Boolean get() = MessageMenuKt.getSupportsReplyPart(this)
