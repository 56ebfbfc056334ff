package com.bralafen.android

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotExchange
import com.bralafen.android.core.BotExchangeGroup
import com.bralafen.android.core.Entry
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.of
import unnamed.ComposableFunction2
import unnamed.ComposerAdapter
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
 * separator before the first row and after each long pause. Messages the bot traded with one other
 * bot in a row fold into one exchanges row. A row starts a group when the one before it is not a
 * message of the same author.
 */
internal fun chatItems(chatEntries: List<Entry>, pending: List<PendingSend>): List<ChatItem> {
    val timed = chatEntries.map { TimedRow(it.createdAt, it) } + pending.map { TimedRow(it.createdAt, it) }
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
    for (row in timed.sortedWith(ChatItemComparator<TimedRow>())) {
        val at = row.createdAt
        val value = row.value
        if (lastAt == null || at - lastAt > SEPARATOR_GAP) {
            flushExchanges()
            items.add(`ChatItem$Separator`(at, "separator:$at"))
            lastAuthor = null
        }
        lastAt = at
        if (value is Entry) {
            val exchange = of(value)
            if (exchange != null) {
                // A group is one other bot's (BotExchangeGroup takes its peer from its first message).
                if (exchanges.isNotEmpty() && exchanges.first().peerId != exchange.peerId) flushExchanges()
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

/** An entry or a pending send placed by its time, as chatItems orders them (ChatItemComparator). */
private class TimedRow(override val createdAt: Long, val value: Any) : unnamed.ChatItem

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
            TranscriptLoadingContent(inputs, count, earliest, paging, store, listState, loadingEarlier)
                .invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
    // A chat with no rows yet shows the first commit's intro card (ComposeContent2 kind 4: the bot's card);
    // with rows, nothing comes before them (the chat's reveal counts only the earlier row before them).
    if (items.isEmpty()) {
        item("intro") { unnamed.ComposeContent2(bot, rowState, 4).invoke(this, ComposerAdapter.of(currentComposer), 0) }
        // Under it the first commit's empty line (BotScreenLambda kind 0): "No messages yet.", or in red
        // the failure of the store's last load (the chat's own load sets it).
        item("empty") {
            val error = store.state.collectAsState().value.error
            unnamed.BotScreenLambda(remember(error) { mutableStateOf(error) }, 0).invoke(this, ComposerAdapter.of(currentComposer), 0)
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
    // The rows are keyed by their ids and carry no content type (the first commit's key and type lambdas).
    @Suppress("UNCHECKED_CAST")
    items(
        items.size,
        TranscriptItemKeyLambda({ (it as ChatItem).id }, items) as (Int) -> Any,
        TranscriptItemTypeLambda(items) as (Int) -> Any?,
    ) { index ->
        content(this, index)
    }
    if (working) {
        // The first commit's row (ComposeContent kind 2): the bot and the running turn's working steps.
        item("working") { unnamed.ComposeContent(inputs, bot, rowState, thinkingDetails, 2).invoke(this, ComposerAdapter.of(currentComposer), 0) }
    }
}

/**
 * The loading row's effect (TranscriptLoadingContent's LaunchedEffect block): while the row is in
 * view and the list has settled, it asks [paging] for the page before [earliest].
 */
internal class EarlierPageEffect(
    private val paging: EarlierPaging,
    private val loading: Boolean,
    private val count: Int,
    private val earliest: Long,
    private val store: AppStore,
    private val loadingEarlier: MutableState<Boolean>,
    private val visible: State<Boolean>,
) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        loadEarlierIfNeeded(paging, loading, count, earliest, store, loadingEarlier, visible)
        return Unit
    }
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
