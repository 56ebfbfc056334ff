/*
 * Shows one helper's work thread as a header over a scrolling list, with a composer below it.
 * WorkThreadView looks up the task on the bot's board and keeps the last copy it saw. It loads the
 * thread's transcript through the store and closes it again on dispose. It pulls out the first
 * "told" entry and slots the bot's own chat entries about the thread into the rest by creation
 * time. It then adds sends not yet delivered, and finally a retryable failure or a spinner.
 * ThreadHeader, WherePath, SharedRow and ThreadRow draw the parts, and the small adapter functions
 * at the end call ThreadHeader and LoadFailure through composeFor.
 */
package com.bralafen.android

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.ThreadTranscript
import com.bralafen.android.core.WhereLine
import com.bralafen.android.core.WorkTask
import com.bralafen.android.core.isToldToThread
import com.bralafen.android.core.sharedLine
import com.bralafen.android.core.whereLine
import com.bralafen.android.design.CircleButton
import com.bralafen.android.design.Disclosure
import com.bralafen.android.design.GlassStage
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.LinkButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import com.bralafen.android.design.translator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * A helper's work thread: a header (back, title, status, where, Stop while it
 * runs) over the thread's transcript, merged with the bot's own chat entries that
 * point at the thread, plus the sends still waiting for the thread.
 */
@Composable
fun WorkThreadView(
    bot: Bot,
    taskId: String,
    state: AppState,
    store: AppStore,
    openInChat: ((Entry) -> Unit)?,
    back: () -> Unit,
) {
    // Reports the thread screen as viewed when the view appears.
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.Thread))
    // The last board row seen for this task, so the view survives its removal.
    var snapshot by remember(taskId) { mutableStateOf<WorkTask?>(null) }
    // Runs on every recomposition and replaces the snapshot only when the board row differs, so
    // the task keeps rendering after its row leaves `bot.work`.
    bot.work.firstOrNull { it.id == taskId }?.let { if (it != snapshot) snapshot = it }
    val task = snapshot
    // Keyed on `task == null`, so `back()` runs once when no row was ever found for this id, not
    // on every recomposition.
    LaunchedEffect(task == null) { if (task == null) back() }
    if (task == null) return

    val thread = task.thread
    val live = task.status.live
    // A task without a thread has nothing to load, so it counts as loaded from the start and no
    // spinner shows.
    var loaded by remember(thread) { mutableStateOf(thread == null) }
    // A read failure of the persisted transcript must not collapse into "empty".
    var error by remember(thread) { mutableStateOf<String?>(null) }
    var retry by remember(thread) { mutableIntStateOf(0) }
    // Reloads on retry, reconnection, a new server version and the end of the run.
    LaunchedEffect(thread, retry, state.actualConnection is LinkState.Ready, state.hello?.text("version"), live) {
        if (thread == null) return@LaunchedEffect
        try {
            store.loadThread(bot.id, thread)
            loaded = true
            error = null
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (failure: Exception) {
            // Keeps `loaded` as it was and stores only the message, which LoadFailure passes
            // through `tr`.
            error = failure.message ?: "Couldn't complete the action."
        }
    }
    // On leaving the view, or when `thread` changes, the store is told to close the thread this
    // effect was keyed on.
    DisposableEffect(thread) {
        onDispose { store.closeThread(thread) }
    }
    // The thread's own rows, as the store keeps them in `threadEntries`; none yet gives an empty
    // list.
    val own = state.threadEntries[thread] ?: emptyList()
    val liveRows = own.filter { !it.isRemoved }
    // Only the first told entry is lifted out to be pinned at the top. Any later one stays in
    // `rest`, and ThreadRow renders it as Told in place.
    val told = liveRows.firstOrNull { isToldToThread(it) }
    val transcript = ThreadTranscript(told, liveRows.filter { it !== told })
    var rest: List<Entry> = transcript.rest
    if (thread != null) {
        // Keeps the bot's entries that are not removed and whose `data["thread"]` object has an
        // `id` equal to this thread.
        val persisted = state.entries.filter { it.botId == bot.id && !it.isRemoved }
            .filter { entry -> (entry.data["thread"] as? JsonObject)?.let { Pcm.text(it, "id") } == thread }
        // The bot's chat entries about this thread, slotted in by creation time.
        val shared = ArrayDeque(persisted)
        // Two-way merge that expects both lists in creation order. Each thread row is placed
        // before every shared entry that is not older than it, and any shared entries left over go
        // at the end. Example: rows at 10 and 20 with shared entries at 5, 15 and 25 give 5, 10,
        // 15, 20, 25. On a tie at 10, the thread row comes first.
        val merged = ArrayList<Entry>()
        for (entry in rest) {
            while (true) {
                val head = shared.firstOrNull()
                if (head == null || head.createdAt >= entry.createdAt) {
                    merged.add(entry)
                    break
                }
                merged.add(shared.removeFirst())
            }
        }
        rest = merged + shared
    }
    // The sends still awaiting their turn; one the thread has delivered drops out.
    val pending = (state.threadSends[taskId] ?: emptyList())
        .filter { send -> own.none { it.clientNonce == send.nonce } }
    val running = runningTurn(own, live)
    val lazy = rememberLazyListState()
    // Set by the header's Stop button; the dialog at the end reads it and resets it.
    var confirmStop by remember { mutableStateOf(false) }
    // The composer's measured height in pixels, used as the list's bottom padding.
    var barHeight by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    // Grouping for traversal keeps the header and the list in reading order for accessibility
    // services.
    Column(
        modifier = Modifier.fillMaxSize().background(pair(0xFCFCFCL, 0x141414L)).semantics { isTraversalGroup = true },
    ) {
        // Stop is disabled while the store marks `work:<bot id>` busy.
        ThreadHeader(
            task = task, home = state.home,
            stopping = "work:${bot.id}" in state.busy,
            onBack = back,
            onStop = { confirmStop = true },
        )
        // The composer goes in as the stage's second argument and reports its height on every
        // resize.
        GlassStage(Modifier.weight(1f).fillMaxWidth(), {
            ThreadComposer(bot, task, taskId, state, store, Modifier.onSizeChanged { barHeight = it.height })
        }) {
            LazyColumn(
                state = lazy,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = with(density) { barHeight.toDp() }),
            ) {
                // The told entry is the first list item, ahead of all other rows.
                told?.let { entry -> item { Told(entry.text) } }
                items(rest, key = { it.id }) { entry ->
                    if (entry.botId == bot.id) {
                        SharedRow(entry, openInChat?.let { open -> { open(entry) } })
                    } else {
                        Box(Modifier.padding(top = 12.dp)) {
                            // Only rows in the turn that `runningTurn` reports are flagged as
                            // running. With no running turn, none are.
                            ThreadRow(entry, running != null && entry.turn == running)
                        }
                    }
                }
                items(pending, key = { it.nonce }) { send ->
                    PendingBubble(send, true, state, store, { store.deliverToThread(taskId, send) }, {
                        val nonce = send.nonce
                        store.mutableState.update { it.withoutThreadSend(taskId, nonce) }
                    })
                }
                // Copied into a local so it can be smart-cast; an error item takes the place of
                // the spinner.
                val failure = error
                if (failure != null) {
                    item { LoadFailure(failure) { retry++ } }
                } else if (!loaded) {
                    item { Loading() }
                }
            }
        }
    }
    // Confirming asks the store to stop this task for the bot.
    StopWorkDialog(confirmStop, { confirmStop = false }, { store.stopWork(bot, taskId) })
}

/** The [WorkThreadView] header — back, title, status + where, and Stop while the helper runs. */
@Composable
private fun ThreadHeader(task: WorkTask, home: String, stopping: Boolean, onBack: () -> Unit, onStop: () -> Unit) {
    // The title and status column takes the spare width, and Stop appears only while the status is
    // live.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp).heightIn(min = 44.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleButton(symbol = "chevron.left", background = pair(0xF4F4F4L, 0x202020L), title = "Back to details", onClick = onBack)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                task.title,
                modifier = Modifier.semantics { heading() },
                color = pair(0x141414L, 0xF2F2F2L),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Type.body.semibold,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Merges the mark, status title and elapsed time into one node for accessibility
                // services.
                Row(
                    modifier = Modifier.testTag("thread-status").semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The mark's own semantics are cleared, so only the status text is read.
                    Box(Modifier.clearAndSetSemantics {}) { WorkMark(task.status) }
                    Text(tr(task.status.title), color = pair(0x626262L, 0xABABABL), maxLines = 1, style = Type.footnote)
                    WorkElapsed(task)
                }
                // The where line is optional. Without `fill`, it shrinks into the space left after
                // the status row instead of claiming it all.
                whereLine(task, home)?.let { where -> WherePath(where, Modifier.weight(1f, fill = false)) }
            }
        }
        if (task.status.live) IconButton(symbol = "stop.fill", label = "Stop", enabled = !stopping, onClick = onStop)
    }
}

/**
 * The "where" line's file reference: with a path, a tap copies it and the line
 * flips to a confirmation for a beat.
 */
@Composable
private fun WherePath(where: WhereLine, modifier: Modifier) {
    // Without a path the line is plain text with no click action.
    val path = where.path
    if (path == null) {
        WhereLabel(where, modifier)
        return
    }
    val board = LocalClipboard.current
    val actions = rememberCoroutineScope()
    var copied by remember { mutableStateOf(false) }
    val label = tr("Copy path")
    WhereLabel(
        where,
        modifier.testTag("thread-where")
            .clickable(onClickLabel = label, role = Role.Button) {
                // Copies the path as plain text labelled "Path" and shows "Path copied" for 1.5
                // seconds before the line returns to its text.
                actions.launch {
                    board.setClipEntry(ClipEntry(ClipData.newPlainText("Path", path)))
                    copied = true
                    delay(1_500)
                    copied = false
                }
            }
            .semantics { liveRegion = LiveRegionMode.Polite },
        if (copied) tr("Path copied") else where.text,
    )
}

/** A bot chat entry that points at this thread, optionally opening it in the chat. */
@Composable
private fun SharedRow(entry: Entry, onOpen: (() -> Unit)?) {
    // Renders nothing when `sharedLine` gives no line for the entry.
    val line = sharedLine(translator(), entry) ?: return
    val label = tr("Show in the chat")
    // Clipping comes before the click modifier, so the touch feedback takes the rounded shape. The
    // row is clickable only when an open action is given.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp).clip(RoundedCornerShape(8.dp))
            .then(if (onOpen != null) Modifier.clickable(onClickLabel = label, role = Role.Button, onClick = onOpen) else Modifier)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(line.symbol, Modifier, 12.dp, pair(0x626262L, 0xABABABL))
        Text(line.text, color = pair(0x626262L, 0xABABABL), overflow = TextOverflow.Ellipsis, maxLines = 1, style = Type.footnote)
    }
}

/** One transcript row, handed to the chat's or the trace's row for its kind. */
@Composable
private fun ThreadRow(entry: Entry, running: Boolean) {
    // Checks run in order: told entries, completion receipts, then anything that is not a user
    // message or a chat-flagged agent message goes to the trace row. For example, an agent entry
    // with `isChat` false becomes a trace, while a user entry becomes a plain message.
    if (isToldToThread(entry)) {
        SelectionContainer { Told(entry.text) }
    } else if (entry.isCompletionReceipt) {
        Box(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            NoticeRow(entry, false, null, {})
        }
    } else if (entry.kind != "user" && (entry.kind != "agent" || !entry.isChat)) {
        Box(Modifier.padding(horizontal = 4.dp)) {
            TraceRow(entry, running)
        }
    } else {
        PlainMessageRow(entry)
    }
}

/** What the bot told the thread, collapsed behind a disclosure. */
@Composable
private fun Told(text: String) {
    // Starts collapsed, and its open state is saved, so it survives recreation.
    var open by rememberSaveable { mutableStateOf(false) }
    Disclosure(open, { open = !open }, Modifier.fillMaxWidth(), { Text(tr("Told"), style = Type.footnote) }) {
        Text(text, style = Type.footnote)
    }
}

/**
 * A load error with a retry link. The message goes through `tr`, so it covers both the fallback
 * text and whatever message the exception carried.
 */
@Composable
private fun LoadFailure(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(tr(message), color = pair(0xC23A2BL, 0xF0A7A7L), textAlign = TextAlign.Center, style = Type.footnote)
        LinkButton("Try again", onClick = onRetry)
    }
}

@Composable
fun Loading() {
    // Semantics are replaced with the "Loading" label, so the spinner is announced as that one
    // word.
    val label = tr("Loading")
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp).clearAndSetSemantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        Spinner(14.dp)
    }
}

/** [ThreadHeader] as its Java restart block calls it, with the composer and the caller's flags. */
fun threadHeader(
    changed: Int,
    onBack: unnamed.ThunkAction,
    onStop: unnamed.ThunkAction,
    composer: Any,
    task: WorkTask,
    home: String,
    stopping: Boolean,
) {
    // Wraps the two ThunkActions in lambdas that call `invoke()` and renders through
    // `threadHeaderOf` inside `composeFor`.
    @Suppress("UNCHECKED_CAST")
    composeFor(composer) { threadHeaderOf(task, home, stopping, { onBack.invoke() }, { onStop.invoke() }) }
}

/**
 * Accepts callbacks that return `Any?` so the `invoke()` results fit, and narrows them to the `()
 * -> Unit` callbacks ThreadHeader takes.
 */
private val threadHeaderOf: @Composable (WorkTask, String, Boolean, () -> Any?, () -> Any?) -> Unit =
    { task, home, stopping, onBack, onStop -> ThreadHeader(task, home, stopping, { onBack() }, { onStop() }) }

/** The thread's load failure item in the form the decompiled Java calls it: a retry bumps [retry]. */
@Suppress("UNUSED_PARAMETER")
fun loadFailureFor(
    message: String, retry: androidx.compose.runtime.MutableIntState, scope: androidx.compose.foundation.lazy.LazyItemScope,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { LoadFailure(message) { retry.intValue++ } }

/** [LoadFailure] as its Java restart block calls it (ComposeDispatchLambda's last kind): flags, retry, composer, message. */
@Suppress("UNUSED_PARAMETER")
@JvmName("ThreadActionRow")
fun loadFailureRestart(changed: Int, onRetry: unnamed.ThunkAction, composer: Any?, message: String) =
    composeFor(composer) { LoadFailure(message) { onRetry.invoke() } }
