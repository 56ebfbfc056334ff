package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SendStatus
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.appLocale
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import unnamed.ComposerAdapter
import unnamed.SettingsLanguageLambda
import unnamed.SingleArgFunction
import unnamed.EntryActionRunner
import unnamed.ThunkAction
import androidx.compose.ui.platform.LocalContext
import com.bralafen.android.design.MenuItem
import com.bralafen.android.design.contextActions

/** The string field [key] of this object, or null when it is missing or not a string. */
fun JsonObject.text(key: String): String? = Pcm.text(this, key)

/** The string field [key] of [json], or null when it is missing or not a string. */
@JvmName("textOf")
fun text(json: JsonObject, key: String): String? = json.text(key)

/** The reactions on this message, one emoji per reaction. */
val Entry.reactions: List<String>
    get() = (data["reactions"] as? JsonArray).orEmpty().mapNotNull { reaction ->
        (reaction as? JsonPrimitive)?.contentOrNull ?: (reaction as? JsonObject)?.text("emoji")
    }

/** A duration as a timer shows it: "0:42", "12:05", "1:02:03". */
fun timerText(millis: Long): String {
    val seconds = (millis / 1000L).coerceAtLeast(0L)
    val hours = seconds / 3600L
    val minutes = seconds / 60L % 60L
    val rest = seconds % 60L
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, rest) else "%d:%02d".format(minutes, rest)
}

/** The time since [start], ticking once a second. */
@Composable
fun Elapsed(start: Long) = Elapsed(start, pair(0x717171, 0x909090))

/** [Elapsed] in [color], as the status bar's chip draws it on its tint. */
@Composable
fun Elapsed(start: Long, color: Color) {
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(Unit) { tickElapsed(now) }
    Text(
        timerText(now.longValue - start),
        color = color,
        style = Type.footnote.copy(fontFeatureSettings = "tnum"),
    )
}

/**
 * A notice in the transcript: its text centred under an icon, with its action ([onAction]) when
 * it has one and a way to dismiss it ([onDismiss]).
 */
@Composable
fun NoticeRow(entry: Entry, highlighted: Boolean, onAction: (() -> Unit)?, onDismiss: () -> Unit) {
    val text = entry.text.ifBlank { entry.data.text("receipt").orEmpty() }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(entry.data.text("icon") ?: "info.circle", size = 14.dp, color = pair(0x717171, 0x909090))
        Text(
            tr(text),
            Modifier.weight(1f, fill = false),
            color = if (highlighted) pair(0x141414, 0xF2F2F2) else pair(0x626262, 0xABABAB),
            style = Type.footnote,
        )
        val label = entry.data.text("action")
        if (onAction != null && label != null) {
            Text(tr(label), Modifier.plainButton(onClick = onAction), color = pair(0x1F6FEB, 0x58A6FF), style = Type.footnote)
        }
        if (entry.data.text("dismissible") != null) {
            Box(Modifier.plainButton(onClick = onDismiss)) {
                Symbol("xmark", size = 12.dp, color = pair(0x717171, 0x909090))
            }
        }
    }
}

/** NoticeRow as the decompiled rows call it. */
@Suppress("UNCHECKED_CAST")
fun NoticeRow(changed: Int, onAction: ThunkAction?, onDismiss: ThunkAction, composer: Any, entry: Entry, highlighted: Boolean) {
    composeFor(composer) { noticeRow(entry, highlighted, onAction?.let { action -> { action.invoke(); Unit } }, { onDismiss.invoke(); Unit }) }
}

private val noticeRow: @Composable (Entry, Boolean, (() -> Unit)?, () -> Unit) -> Unit =
    { entry, highlighted, onAction, onDismiss -> NoticeRow(entry, highlighted, onAction, onDismiss) }

/**
 * A message the phone has not handed to the computer yet, drawn as the user's bubble, with its upload's
 * percent while its files go. A failed one offers to try again ([onRetry]) or to remove it ([onCancel]).
 */
@Composable
fun PendingBubble(
    send: PendingSend,
    groupStart: Boolean,
    state: AppState,
    store: AppStore,
    onRetry: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {
    val failed = send.status == SendStatus.Failed
    Column(
        Modifier.fillMaxWidth().padding(start = 48.dp, end = 16.dp, top = if (groupStart) 12.dp else 2.dp),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (send.text.isNotBlank() || send.files.isNotEmpty()) {
            Box(
                Modifier.widthIn(max = 320.dp).clip(RoundedCornerShape(18.dp)).background(pair(0xEDEDED, 0x262626))
                    .alpha(if (failed) 1f else 0.6f).padding(horizontal = 14.dp, vertical = 9.dp),
            ) {
                Text(
                    send.text.ifBlank { send.files.joinToString(", ") { it.name } },
                    color = pair(0x141414, 0xF2F2F2),
                    style = Type.body,
                )
            }
        }
        // A send uploading its files shows how far (deliver keeps uploadProgress by its nonce, which the rows' key carries).
        val uploaded = state.uploadProgress[send.nonce]
        if (send.status == SendStatus.Sending && uploaded != null) Text("$uploaded%", color = pair(0x717171, 0x909090), style = Type.footnote)
        if (failed) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(tr(send.error ?: "Not sent"), color = pair(0xC2392B, 0xF0A8A7), style = Type.footnote)
                Text(
                    tr("Try again"),
                    Modifier.plainButton { onRetry?.invoke() ?: PendingSendAction(store, send, 1).invoke() },
                    color = pair(0x1F6FEB, 0x58A6FF),
                    style = Type.footnote,
                )
                Text(
                    tr("Remove"),
                    Modifier.plainButton { onCancel?.invoke() ?: PendingSendAction(store, send, 2).invoke() },
                    color = pair(0x626262, 0xABABAB),
                    style = Type.footnote,
                )
            }
        } else if (send.status == SendStatus.Held || send.status == SendStatus.Waiting) {
            // A queued send is taken back by Cancel (PendingSendAction kind 0), busy while "cancel:<nonce>" runs.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                if (send.status == SendStatus.Held) {
                    Text(tr("Sends when the computer is back"), color = pair(0x717171, 0x909090), style = Type.footnote)
                }
                if ("cancel:${send.nonce}" in state.busy) {
                    com.bralafen.android.design.Spinner(12.dp)
                } else {
                    Text(
                        tr("Cancel"),
                        Modifier.plainButton { PendingSendAction(store, send, 0).invoke() },
                        color = pair(0x1F6FEB, 0x58A6FF),
                        style = Type.footnote,
                    )
                }
            }
        }
    }
}

/** A message row as plain selectable text, without a bubble. */
@Composable
fun PlainMessageRow(entry: Entry) {
    Text(
        entry.text,
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        color = pair(0x141414, 0xF2F2F2),
        style = Type.body,
    )
}

/** The time between rows that were far apart: the date and time of [at] in the app's language ([appLocale]), centred. */
@Composable
fun TimeSeparator(at: Long) {
    val text = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT, appLocale())
        .format(java.util.Date(at))
    Text(
        text,
        Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 4.dp),
        color = pair(0x717171, 0x909090),
        style = Type.caption,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

/**
 * A routine's notice: its text under a clock, the routine opened by a tap ([onOpen]); a failed
 * run offers to try again ([onRetry]), with a spinner while the retry is [busy].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RoutineNotice(changed: Int, entry: Entry, busy: Boolean, onRetry: () -> Any?, onOpen: () -> Any?) {
    Row(
        Modifier.fillMaxWidth().plainButton { onOpen.invoke() }.padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol("clock", size = 14.dp, color = pair(0x717171, 0x909090))
        Text(tr(entry.text), Modifier.weight(1f, fill = false), color = pair(0x626262, 0xABABAB), style = Type.footnote)
        if (entry.status == "failed") {
            if (busy) {
                com.bralafen.android.design.Spinner(12.dp)
            } else {
                Text(tr("Try again"), Modifier.plainButton { onRetry.invoke() }, color = pair(0x1F6FEB, 0x58A6FF), style = Type.footnote)
            }
        }
    }
}

/** An exam sitting's notice: its text under a mortarboard; a tap opens the sitting ([onOpen]). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ExamNotice(changed: Int, entry: Entry, onOpen: () -> Any?) {
    Row(
        Modifier.fillMaxWidth().plainButton { onOpen.invoke() }.padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol("graduationcap", size = 14.dp, color = pair(0x717171, 0x909090))
        Text(tr(entry.text), Modifier.weight(1f, fill = false), color = pair(0x626262, 0xABABAB), style = Type.footnote)
    }
}

/**
 * One entry of the chat: the user's messages in a bubble at the end (its quote above it opens the
 * quoted entry), notices, completion receipts and permission requests as a notice row, the bot's messages as text. A
 * tap opens the text to select from ([onSelectText]), a long press opens the message's menu.
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ChatRow(
    entry: Entry,
    groupStart: Boolean,
    bot: Bot,
    state: AppState,
    store: AppStore,
    onDismiss: SingleArgFunction,
    onReply: (() -> Any?)?,
    onSelectText: (() -> Any?)?,
    connect: ConnectionRequestActions,
    onDetails: SingleArgFunction,
    onOpenArtifact: SingleArgFunction,
    onOpenQuote: SingleArgFunction,
) {
    // A long press opens the first commit's message menu (MessageMenu): the quick reactions
    // (MessageMenuKt.reactionPick: a pick sends "react"), Copy, Select Text, Reply and, on the bot's
    // messages, "Show what it did" (ShowTraceAction: the trace sheet).
    val context = LocalContext.current
    val trace = showTraceAction(store)
    val menu = MessageMenu(
        MessageMenuKt.`_access$reactionPick`(store, entry),
        onReply?.let { reply -> ThunkAction { reply.invoke() } },
        if (entry.kind == "user") null else ThunkAction { trace() },
        onSelectText?.let { select -> ThunkAction { select.invoke() } },
    )
    @Suppress("UNCHECKED_CAST")
    val press = Modifier.contextActions(menu.reactions, onClick = { onSelectText?.invoke() }) {
        menu.textItems(MessageMenuKt.textCopyItem(context, entry.text), emptyList<MenuItem>()) as List<MenuItem>
    }
    when {
        // A task's completion receipt is a notice, as the first commit's WorkThreadView draws it in the thread.
        entry.isCompletionReceipt -> NoticeRow(entry, false, null) {}
        entry.kind == "user" -> Column(horizontalAlignment = Alignment.End) {
            // Who on the team wrote it (the entry's authorUser, which nothing else reads), over the message.
            entry.authorUser?.let { Box(Modifier.padding(start = 48.dp, end = 16.dp, top = 8.dp)) { TeamAuthorLabel(it) } }
            // The files the user sent, above the text, as the first commit's AttachmentList.
            val attachments = sentAttachments(entry)
            if (attachments.isNotEmpty()) Box(Modifier.fillMaxWidth().padding(start = 48.dp, end = 16.dp, top = 4.dp), Alignment.CenterEnd) {
                AttachmentList(attachments, entry.botId, menu, state, store)
            }
            UserBubble(entry, groupStart, press, onOpenQuote)
        }
        // A permission request is answered (EntryResponseAction kind 0) while "permission:<id>" is not busy.
        entry.kind == "permission" -> Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            PermissionCardKt.PermissionCard(
                entry, bot.name, "permission:${entry.id}" in state.busy, EntryResponseAction(store, entry, 0),
                ComposerAdapter.of(currentComposer), 0,
            )
        }
        // A decision takes a choice or the user's own answer (EntryResponseAction kind 1), locked while busy.
        entry.isDecision -> Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            val decide = EntryResponseAction(store, entry, 1)
            DecisionCardKt.DecisionCard(
                entry, "decision:${entry.id}" in state.busy, decide, decide, ComposerAdapter.of(currentComposer), 0,
            )
        }
        // A request to connect an app, a connector or an agent: its card, acting through the chat's actions.
        entry.data["connectionRequest"] is JsonObject -> Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            ConnectionRequestCard(
                entry, state, store,
                { requestId, app -> connect.openApp.invoke(requestId, app) },
                { requestId, connector -> connect.install.invoke(requestId, connector) },
            )
        }
        // A notice carrying a handoff (its data's `handoff`: text, status; TranscriptRowDependencies gives it
        // the busy key "handoff:<id>") is the first commit's handoff card: Keep this conversation, Edit what it carries.
        entry.kind == "notice" && entry.data["handoff"] is JsonObject -> Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            PricesKt.HandoffCardRow(entry, entry.data["handoff"] as JsonObject, state, store, ComposerAdapter.of(currentComposer) as unnamed.UiComposer, 0)
        }
        // A notice's action ("Continue") continues the entry's chain (EntryActionRunner kind 0: the host's
        // continueChain), offered while "continue:<id>" is not busy.
        entry.kind == "notice" -> {
            val continueChain = EntryActionRunner(store, entry, 0)
            NoticeRow(entry, false, if ("continue:${entry.id}" in state.busy) null else { { continueChain.invoke(); Unit } }) { onDismiss.invoke(entry) }
        }
        else -> Column(Modifier.fillMaxWidth().padding(top = if (groupStart) 12.dp else 2.dp)) {
            Box(Modifier.fillMaxWidth().then(press)) { PlainMessageRow(entry) }
            // The files the bot shared, each as the first commit's card (download, play and seek a voice note).
            for (file in entry.files) {
                Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) { FileDownloadCard(entry, file, menu, state, store) }
            }
            // A message that made an artifact shows the first commit's artifact card; a tap opens it.
            entry.artifact?.let { card ->
                CrashReports.ArtifactCardView(
                    card, entry.botId, state, store,
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp).plainButton {
                        onOpenArtifact.invoke(OpenArtifact(entry.botId, card.id, state.artifacts.title(card), entry.id))
                    },
                )
            }
            // A product the bot found shows the first commit's product card; products it compared, their comparison.
            entry.product?.let { CrashReports.ProductCardView(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
            entry.productComparison?.let { ProductComparisonView(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
            // A message that offers a share card shows the first commit's offer (SettingsLanguageLambda kind 14): Make card, Not now;
            // an offer turned down is no longer open (ShareCardOffer.open). It reads the share cards, which the row's
            // state (TranscriptRowKey.project) leaves out, so it is handed the store's whole state.
            if (entry.shareCard?.open == true) Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                SettingsLanguageLambda(entry, store.state.collectAsState().value, store, 14.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
            }
        }
    }
}

/**
 * The bot at work below the last row: its avatar and the first commit's thinking orb and "Thinking"
 * (ComposableContent kind 22), or a spinner and the running turn's latest step when [showDetails] is on;
 * then a tap on it unfolds the turn's steps ([workingStepsOf]), as the setting "Show thinking details"
 * says ("unfold a working bot's thinking and steps from its status in the chat").
 */
@Composable
fun WorkingIndicator(bot: Bot, bots: List<Bot>, steps: List<Entry>, showDetails: Boolean) {
    val unfolded = remember { mutableStateOf(false) }
    val step = steps.lastOrNull()
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            Modifier.fillMaxWidth().then(if (showDetails && step != null) Modifier.plainButton { unfolded.value = !unfolded.value } else Modifier),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BotAvatar(bot, bots, 22.dp)
            if (showDetails && step != null) {
                com.bralafen.android.design.Spinner(12.dp)
                Text(step.text, color = pair(0x717171, 0x909090), style = Type.footnote, maxLines = 1)
            } else Row(verticalAlignment = Alignment.CenterVertically) {
                unnamed.ComposableContent(22.toByte()).invoke(this, ComposerAdapter.of(currentComposer), 0)
            }
        }
        if (showDetails && step != null && unfolded.value) {
            Box(Modifier.padding(start = 30.dp)) { workingStepsOf(0, ComposerAdapter.of(currentComposer), steps) }
        }
    }
}

/** CallLineRow as the transcript builds it, with its tap as an action. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CallLineRow(changed: Int, entry: Entry, onClick: () -> Any?) = CallLineRow(entry) { onClick.invoke() }

/**
 * The line the transcript shows where the agent changed: the two names, centred (written from its
 * restart's call alone, ActionInvoker kind 0).
 */
@Composable
fun AgentSwitchLine(from: String, to: String) {
    Text(
        "$from \u2192 $to",
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        color = pair(0x717171, 0x909090),
        style = Type.footnote,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

/** [AgentSwitchLine] as its restart calls it: its flags, the composer, then the two names. */
@Suppress("UNUSED_PARAMETER")
fun agentSwitchLineAt(changed: Int, composer: Any, from: String, to: String) = composeFor(composer) { AgentSwitchLine(from, to) }

/** The user's message in a bubble at the end, its quote above it opening the quoted entry. */
@Composable
private fun UserBubble(entry: Entry, groupStart: Boolean, press: Modifier, onOpenQuote: SingleArgFunction) {
    Column(
        Modifier.fillMaxWidth().padding(start = 48.dp, end = 16.dp, top = if (groupStart) 12.dp else 2.dp),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        entry.replyTo?.let { quote ->
            Text(
                quote.text,
                Modifier.plainButton { onOpenQuote.invoke(quote.id) },
                color = pair(0x717171, 0x909090),
                style = Type.footnote,
                maxLines = 2,
            )
        }
        // A message of files alone (its text empty, as Entry.replyQuote reads it) draws no empty bubble under its files.
        if (entry.text.isNotEmpty()) Box(
            Modifier.widthIn(max = 320.dp).clip(RoundedCornerShape(18.dp)).background(pair(0xEDEDED, 0x262626))
                .then(press).padding(horizontal = 14.dp, vertical = 9.dp),
        ) {
            Text(entry.text, color = pair(0x141414, 0xF2F2F2), style = Type.body)
        }
    }
}

// The user's bubble under the name and argument order of the decompiled lambda that draws it
// (ContentLambda type 1, which nothing builds): the "user" entry as ChatRow draws it, a long press
// replying ([onReply]) and a tap opening the text to select from ([onSelectText]); the state and store
// the Java passes are not read. The bubble's top spacing is the group start's (guessed).
@Suppress("UNUSED_PARAMETER")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun userBubbleAt(
    changed: Int, onReply: ThunkAction?, onSelectText: ThunkAction?, onOpenQuote: SingleArgFunction,
    composer: androidx.compose.runtime.Composer, state: AppState, store: AppStore, entry: Entry,
) = composeFor(composer) {
    UserBubble(
        entry, true,
        Modifier.combinedClickable(
            enabled = onReply != null || onSelectText != null,
            onLongClick = onReply?.let { reply -> { reply.invoke(); Unit } },
            onClick = { onSelectText?.invoke() },
        ),
        onOpenQuote,
    )
}

/**
 * The running turn's steps, one line each in the working indicator's style, as ComposeLambda5 kind 4
 * restarts it: a list of at most five lines that keeps to the latest step while the user stays at its
 * bottom (`scrollToBottomWhenFollowing` as a step comes, `updateFollow` as a scroll ends). The height
 * is guessed.
 */
fun workingStepsOf(changed: Int, composer: Any, steps: List<Entry>) {
    val real = ComposerAdapter.unwrap(composer)
    real.startRestartGroup(-1_218_604_113)
    val body: @Composable () -> Unit = {
        val scroll = rememberScrollState()
        val follow = remember { mutableStateOf(true) }
        LaunchedEffect(steps.size) { scrollToBottomWhenFollowing(scroll, follow) }
        LaunchedEffect(scroll.isScrollInProgress) { updateFollow(scroll, follow) }
        Column(Modifier.fillMaxWidth().heightIn(max = 90.dp).verticalScroll(scroll), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            for (step in steps) {
                Text(step.text, color = pair(0x717171, 0x909090), style = Type.footnote, maxLines = 1)
            }
        }
    }
    ComposerAdapter.invoke(body, real, changed)
    real.endRestartGroup()?.updateScope { next, _ ->
        unnamed.ComposeLambda5(steps, changed, 4.toByte()).invoke(ComposerAdapter.of(next), 0)
    }
}

/**
 * Who on the team wrote a message: the author's email, or the role when there is none (ComposeLambda5
 * kind 5 restarts it; written from its call, which passes only the author), over a user's message. Guessed.
 */
@Composable
fun TeamAuthorLabel(author: com.bralafen.android.core.TeamAuthor) {
    Text(author.email ?: author.role.name.lowercase(), color = pair(0x717171, 0x909090), style = Type.caption, maxLines = 1)
}

@Suppress("UNUSED_PARAMETER")
fun teamAuthorLabelAt(changed: Int, composer: Any, author: com.bralafen.android.core.TeamAuthor) = composeFor(composer) { TeamAuthorLabel(author) }

/**
 * A voice note's row in the transcript as ComposeLambda2 kind 3 draws it (which nothing builds):
 * the file row with its play control, the caption as the file card gives it, [download] on its
 * trailing button. Written from its call; [entry] is passed but not read. Guessed.
 */
@Suppress("UNUSED_PARAMETER")
fun voiceNoteOfEntry(
    entry: Entry, file: com.bralafen.android.core.SharedFile, audio: SharedAudio, state: FileDownloadState?,
    download: unnamed.ThunkAction, composer: Any, changed: Int,
) = composeFor(composer) {
    val scope = rememberCoroutineScope()
    val caption = detail(file, state, audio, com.bralafen.android.design.translator())
    FileRow(file, state, audio, caption, { download.invoke() }, { scope.launch { audio.toggle() } })
}

/**
 * The bot's card at the top of its chat (a lazy list item, ComposeContent2 kind 4). Written from its
 * call, which passes only the bot and the app state: the bot's avatar, name and description.
 */
@Composable
fun IntroCard(bot: Bot, state: AppState) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        BotAvatar(bot, state.bots, 56.dp)
        Text(bot.name, color = pair(0x141414, 0xF2F2F2), style = Type.body)
        if (bot.description.isNotBlank()) {
            Text(bot.description, color = pair(0x717171, 0x909090), style = Type.footnote)
        }
    }
}

fun IntroCard(changed: Int, composer: Any, state: AppState, bot: Bot) = composeFor(composer) { IntroCard(bot, state) }

/** The files a user's message carries: its data's attachments ({id, name, size}). */
private fun sentAttachments(entry: Entry): List<Attachment> =
    (entry.data["attachments"] as? JsonArray)?.mapNotNull {
        runCatching { wireJson.decodeFromJsonElement(Attachment.serializer(), it) }.getOrNull()
    }.orEmpty()
