/*
 * Draws the chat screen for the selected bot: a header with back, details, find and computer
 * buttons, a scrolling transcript, and a bottom stack holding the work capsule and either an
 * update card or the message composer, plus the sheets and dialog these can open. ChatView keeps
 * the screen's local state in remembered holders, such as open sheets, the reply quote, find,
 * reveal requests and a pending call, and passes setters down as lambdas; actions that change
 * shared state go to the store. Find scans message text into a match list, while a step counter
 * decides whether the current find match or the latest reveal request steers the transcript's
 * scroll. Microphone permission is asked for only when a call starts without it, and the waiting
 * bot id is held until the answer arrives.
 */
@file:JvmName("ChatScreenKt")

package com.bralafen.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.bralafen.android.core.Bot
import com.bralafen.android.core.ComposioApp
import com.bralafen.android.core.ConversationFind
import com.bralafen.android.core.DevServer
import com.bralafen.android.core.DevServerStatus
import com.bralafen.android.core.DevServerSummary
import com.bralafen.android.core.Entry
import com.bralafen.android.core.HostRoute
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.VersionMismatch
import com.bralafen.android.core.VoicePhase
import com.bralafen.android.design.Edge
import com.bralafen.android.design.GlassStage
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.Motion
import com.bralafen.android.design.ScrollEdge
import com.bralafen.android.design.SearchField
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.glass
import com.bralafen.android.design.medium
import com.bralafen.android.design.monospacedDigit
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.rememberPress
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import com.bralafen.android.core.`DevServerSummary$Running`
import com.bralafen.android.core.`DevServerSummary$Starting`
import com.bralafen.android.core.`DevServerSummary$Failed`
import com.bralafen.android.core.`DevServerSummary$None`
import com.bralafen.android.core.`VersionMismatch$UpdateHost`

@Composable
fun ChatScreen(state: AppState, store: AppStore, onOpenBot: (Bot) -> Unit) {
    // Draws nothing when the selected bot id matches no bot in the list, so ChatView always
    // receives a real bot.
    val bot = state.bots.firstOrNull { it.id == state.selectedBot } ?: return
    // Changing the context id, the generation or the bot resets every remembered value inside
    // ChatView, so no sheet, find or reply state carries over into a fresh session.
    key(state.contextId, state.generation, bot.id) {
        ChatView(bot, state, store, onOpenBot)
    }
}

@Composable
private fun ChatView(bot: Bot, state: AppState, store: AppStore, onOpenBot: (Bot) -> Unit) {
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.Chat))
    val context = LocalContext.current
    // A non-null value opens the details sheet near the end of ChatView; keying on the bot means
    // another bot starts with the sheet closed.
    val detailsRequest = remember(bot.id) { mutableStateOf<DetailsRequest?>(null) }
    val showDetails: (DetailsRequest) -> Unit = { detailsRequest.value = it }
    // Same setter as showDetails; both are passed to Transcript for its two separate detail paths.
    val showItemDetails: (DetailsRequest) -> Unit = { detailsRequest.value = it }
    val openArtifact = remember(bot.id) { mutableStateOf<OpenArtifact?>(null) }
    val primaryTextSheet = remember(bot.id) { mutableStateOf<String?>(null) }
    val secondaryTextSheet = remember(bot.id) { mutableStateOf<String?>(null) }
    // Entry id to reveal, paired with the find step it was requested at
    val revealRequest = remember(bot.id) { mutableStateOf<Pair<String, Int>?>(null) }
    // Set when the permission request is denied; it drives the settings dialog near the end.
    val microphoneOff = remember { mutableStateOf(false) }
    // Saveable, so the id of an in-progress connection request survives a configuration change,
    // unlike the plain remembered sheet values beside it.
    val connectionRequest = rememberSaveable { mutableStateOf<String?>(null) }
    val composioApp = remember { mutableStateOf<ComposioApp?>(null) }
    val marketConnector = remember { mutableStateOf<MarketConnector?>(null) }
    // Created once. Each callback records the request id and fills the sheet holder for its kind,
    // which opens the matching sheet below; the casts narrow the arguments to the holder types.
    val actions = remember {
        ConnectionRequestActions(
            { requestId, app ->
                connectionRequest.value = requestId as String?
                composioApp.value = app as ComposioApp?
            },
            { requestId, connector ->
                connectionRequest.value = requestId as String?
                marketConnector.value = connector as MarketConnector?
            }
        )
    }

    val botId = bot.id
    val onMicrophoneDenied = { microphoneOff.value = true }
    val callContext = LocalContext.current
    // Bot id waiting on the permission answer; null when no call is waiting.
    val pendingCall = remember { mutableStateOf<String?>(null) }
    // The pending id is read and cleared first, so a second result cannot start the same call
    // again. A denial shows the settings dialog; a grant starts voice for the waiting bot, not
    // whichever bot is current by then.
    val microphonePermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val pending = pendingCall.value
        pendingCall.value = null
        if (!granted) {
            onMicrophoneDenied()
        } else if (pending != null) {
            store.startVoice(pending)
        }
    }
    // Rebuilt whenever state changes, since state is a key. With permission already granted the
    // call starts at once; otherwise the bot id is parked in pendingCall and the system prompt is
    // shown.
    val startCall: () -> Unit = remember(callContext, store, botId, state, microphonePermission) {
        {
            if (ContextCompat.checkSelfPermission(callContext, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                store.startVoice(botId)
            } else {
                pendingCall.value = botId
                microphonePermission.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    // The request is cleared before the call starts, so this effect does not fire a second call
    // for the same request; no call starts while one runs.
    LaunchedEffect(state.callRequest) {
        clearCallRequest(store, bot, state, startCall)
    }
    // Re-runs each time the store's details request changes, handing over the local sheet holder
    // with it.
    LaunchedEffect(state.detailsRequest) {
        clearDetailsRequest(store, bot, detailsRequest)
    }

    // Status bar height in dp, the base for the header, find bar, scroll edge and transcript
    // offsets below.
    val topInset = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }
    // Composer stack height in pixels, written by onSizeChanged on the bottom column and read for
    // the bottom scroll edge and the transcript's bottom padding.
    val composerHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val replyEntryId = rememberSaveable(bot.id) { mutableStateOf<String?>(null) }
    val replyText = rememberSaveable(bot.id) { mutableStateOf<String?>(null) }
    // The reply target must still exist and belong to this bot; otherwise quote stays null and the
    // composer shows no quote.
    val entry = state.entries.firstOrNull { it.id == replyEntryId.value && it.botId == bot.id }
    val quote = entry?.replyQuote(replyText.value)
    val onReply: (String?, String?) -> Unit = { entryId, text ->
        replyEntryId.value = entryId
        replyText.value = text
    }
    val entrySheet = remember(bot.id) { mutableStateOf<Entry?>(null) }
    // While the trace sheet is open, the composer gets a copy of the state without the voice
    // session.
    val composerState = if (state.trace) state.copy(voice = null) else state
    val inputs = rememberTranscriptInputs(bot, state)
    val find = remember(bot.id) { mutableStateOf<ConversationFind?>(null) }
    // Counter bumped by every reveal and every find step; comparing it with a reveal's recorded
    // step tells which of the two happened last.
    val findStep = remember(bot.id) { mutableIntStateOf(0) }
    // Records the id with the new step value, so currentMatch stays hidden until the next find
    // step moves the counter past it.
    val revealEntry: (String) -> Unit = { id ->
        findStep.intValue += 1
        revealRequest.value = id to findStep.intValue
    }

    // cardRequest pairs a bot id with a task; only a request for this bot is acted on here.
    val cardTask = state.cardRequest?.takeIf { it.first == bot.id }?.second
    val card = if (cardTask != null) pendingCard(inputs.entries, cardTask) else null
    // Once the requested card is found and this bot's request is still pending, the request is
    // taken, any details sheet is closed and the card is revealed.
    LaunchedEffect(card?.id) {
        clearAskedCard(card, store, bot, revealEntry, detailsRequest)
    }
    val loadingHistory = "history:${bot.id}" in state.busy
    // While a card is asked for but missing from the loaded entries, older history is requested.
    // Keying on the busy flag re-runs this each time a history load starts or ends, so paging
    // continues until the card shows up or the request is gone.
    LaunchedEffect(cardTask, loadingHistory) {
        if (cardTask != null && card == null) {
            store.loadOlderHistory(bot.id)
        }
    }

    // Shorthand binding the top-level reportFind to this screen's find holder.
    fun reportFind(found: Boolean) = reportFind(find, found)

    val query = find.value?.query
    // Recomputed only when the items or the query change. A closed find gives a null query and an
    // empty list, and so does a blank query.
    val list = remember(inputs.items, query) {
        query?.let { text ->
            val searchable = inputs.items.mapNotNull { item ->
                (item as? `ChatItem$Message`)
                    ?.takeIf {
                        (it.entry.kind == "user" && !it.entry.isCompletionReceipt) || it.entry.kind == "agent"
                    }
                    ?.let { it.id to it.entry.text }
            }
            if (text.isBlank()) {
                emptyList()
            } else {
                // Each occurrence becomes one Match carrying the item id and its ordinal within
                // that message, so the list runs in transcript order.
                searchable.flatMap { (id, body) ->
                    val found = ArrayList<ConversationFind.Match>()
                    var index = body.indexOf(text, 0, ignoreCase = true)
                    while (index >= 0) {
                        found.add(ConversationFind.Match(id, found.size))
                        // The next search starts after the whole match, so overlaps are not
                        // counted: query "aa" in "aaaa" hits offsets 0 and 2, giving ordinals 0
                        // and 1.
                        index = body.indexOf(text, text.length + index, ignoreCase = true)
                    }
                    found
                }
            }
        } ?: emptyList()
    }
    // The shown match as found in the current list, hidden while the latest step was a reveal, so
    // a reveal and a find match never both steer the transcript.
    val currentMatch = find.value?.index(list)?.let { list[it] }?.takeIf {
        val revealed = revealRequest.value
        !(revealed != null && revealed.second == findStep.intValue)
    }
    // True when matches exist but none is shown yet; the effect below then shows the first one.
    val showFirstMatch = find.value?.shown == null && list.isNotEmpty()
    LaunchedEffect(showFirstMatch) {
        if (showFirstMatch) {
            find.value = find.value?.copy(shown = list.first())
        }
    }
    // Opens find with an empty query and drops any pending reveal, so that reveal cannot hide the
    // matches that follow.
    val onOpenFind = {
        find.value = ConversationFind("")
        revealRequest.value = null
    }
    // Steps through the list with wrap-around, then bumps the step counter and reports the search.
    val moveFindMatch = { forward: Boolean ->
        val value = find.value
        find.value = value?.let { current ->
            val index = current.index(list)
            if (index != null) {
                // Backward adds size - 1 instead of subtracting 1, which keeps the sum
                // non-negative before the modulo: with 5 matches, stepping back from index 0 gives
                // (0 + 4) % 5 = 4, and stepping forward from 4 gives 0.
                current.copy(shown = list[(index + (if (forward) 1 else list.size - 1)) % list.size])
            } else {
                // A shown match that is no longer in the list stays as it is; only the step
                // counter moves.
                current
            }
        }
        findStep.intValue = findStep.intValue + 1
        reportFind(list.isNotEmpty())
    }
    // Each new query jumps to its first match, or to none, and bumps the step so the match takes
    // over from any earlier reveal.
    LaunchedEffect(find.value?.query) {
        find.value = find.value?.copy(shown = list.firstOrNull())
        findStep.intValue += 1
    }

    // The first lambda holds the scroll edges, header, top bars and bottom composer stack; the
    // trailing lambda holds the transcript.
    GlassStage(
        Modifier.fillMaxSize().background(pair(16579836L, 1315860L)),
        {
            // The top edge reaches past the header and the area of the voice and find bars.
            ScrollEdge(Edge.Top, topInset + 84.dp)
            // The bottom edge follows the measured composer stack height plus a small margin.
            ScrollEdge(
                Edge.Bottom,
                with(density) { composerHeight.intValue.toDp() } + 4.dp,
                Modifier.align(Alignment.BottomCenter)
            )
            // The first commit's tap on the chat's bot (ActionRunner2 kind 12): a group opens its editor, any other bot its details.
            val openDetails = unnamed.ActionRunner2(bot, unnamed.SingleArgFunction { onOpenBot(it as Bot) }, detailsRequest, 12)
            ChatHeader(bot, state, store, onOpenFind) { openDetails.invoke() }
            // Voice and find bars stack below the header; each slides in from above by its own
            // full height.
            Column(
                Modifier.padding(top = topInset + 54.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Shown while any voice session runs, not only one for this bot.
                AnimatedVisibility(
                    visible = state.voice != null,
                    enter = fadeIn(Motion.fade()) + slideInVertically(Motion.layoutOffset) { -it },
                    exit = fadeOut(Motion.fade()) + slideOutVertically(Motion.layoutOffset) { -it },
                ) {
                    VoiceBar(state, store)
                }
                AnimatedVisibility(
                    visible = find.value != null,
                    enter = fadeIn(Motion.fade()) + slideInVertically(Motion.layoutOffset) { -it },
                    exit = fadeOut(Motion.fade()) + slideOutVertically(Motion.layoutOffset) { -it },
                ) {
                    // Read again inside the slot because the exit animation keeps composing it
                    // after find is cleared; at that point nothing is drawn.
                    val current = find.value
                    if (current != null) {
                        // Typing replaces the query, which triggers the effect that resets the
                        // shown match. Closing reports before clearing, because reportFind does
                        // nothing once find is null.
                        FindBar(current, list, { find.value = current.copy(query = it) }, moveFindMatch) {
                            reportFind(list.isNotEmpty())
                            find.value = null
                        }
                    }
                }
            }
            // onSizeChanged sits before the navigation bar and keyboard padding, so the measured
            // height includes those insets and the transcript can pad past them.
            Column(
                Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { composerHeight.intValue = it.height }
                    .navigationBarsPadding()
                    .imePadding()
            ) {
                // Group chats get no work capsule. For other bots its busy flag comes from this
                // bot's "work:" key, a tap opens work details and a selection goes to the store.
                if (bot.kind != "group") {
                    val working = "work:${bot.id}" in state.busy
                    WorkCapsule(
                        bot,
                        working,
                        { detailsRequest.value = DetailsRequest.Work },
                        { store.selectWork(bot, it) },
                        null
                    )
                }
                val mismatch = state.mismatch
                // A version mismatch replaces the composer with the update card; an open artifact
                // hides the composer area as well.
                if (mismatch != null) {
                    UpdateNeededCard(
                        state,
                        mismatch,
                        hostUpdateAction(store),
                        Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    )
                } else if (openArtifact.value == null) {
                    UsageWarningCard()
                    // Calling is offered only when no voice session runs on any bot and the actual
                    // connection is ready.
                    val onCall = if (state.voice == null && state.actualConnection is LinkState.Ready) startCall else null
                    // Interrupt is offered only while this bot's own voice session is speaking.
                    val onInterrupt: (() -> Unit)? =
                        if (state.voice?.botId == bot.id && state.voice.state.phase == VoicePhase.Speaking) {
                            store::interruptVoice
                        } else {
                            null
                        }
                    // The last callback clears the reply target once the composer is done with the
                    // quote.
                    MessageComposer(bot, composerState, store, onCall, onInterrupt, quote, {
                        replyEntryId.value = null
                        replyText.value = null
                    })
                }
            }
        }
    ) {
        // The transcript's bottom padding clears the measured composer stack plus a margin; its
        // top padding clears the header.
        val composerInset = with(density) { composerHeight.intValue.toDp() } + 8.dp
        Transcript(
            inputs,
            store,
            actions,
            PaddingValues(16.dp, topInset + 60.dp, 16.dp, composerInset),
            topInset + 50.dp,
            showDetails,
            showItemDetails,
            { onReply(it.id, null) },
            { entrySheet.value = it },
            { detailsRequest.value = it },
            { openArtifact.value = it },
            { secondaryTextSheet.value = it },
            currentMatch?.id,
            revealRequest.value?.first,
            findStep.intValue,
            { revealEntry(it) },
            { primaryTextSheet.value = it },
        )
    }

    // Shown after a denied microphone request; confirming opens this app's details page in system
    // settings, where the permission can be turned on.
    BralafenDialog(
        "Microphone access is off",
        microphoneOff.value,
        { microphoneOff.value = false },
        "Allow the microphone in Android settings to talk to your bot.",
        confirmTitle = "Open Android settings",
        destructive = false,
        onConfirm = {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    })
    // The trace sheet follows state.trace, and closing it goes through the store.
    BralafenSheet(state.trace, { store.closeTrace() }) {
        TraceSheetContent(bot, state)
    }
    // The first commit's details sheet for a request (ScreenContentLambda kind 2): the request's bot, or this one.
    // The sheet draws in the overlay, which the chat's later states reach only through a state it reads.
    val sheetState = rememberUpdatedState(state)
    BralafenSheet(detailsRequest.value, { detailsRequest.value = null }) { request ->
        unnamed.ScreenContentLambda(sheetState.value, store, detailsRequest, unnamed.SingleArgFunction { revealEntry(it as String) }, bot, openArtifact)
            .invoke(request, unnamed.ComposerAdapter.of(currentComposer), 0)
    }
    // An open artifact draws over the chat; its close clears the holder, which brings the composer
    // back.
    ArtifactLayer(openArtifact.value) { artifact ->
        ArtifactContent(artifact, state, store) { openArtifact.value = null }
    }
    // Each sheet from here on is open while its holder is non-null and clears that holder when
    // dismissed.
    BralafenSheet(primaryTextSheet.value, { primaryTextSheet.value = null }) { value ->
        PrimaryTextSheetContent(value, bot, state, store)
    }
    BralafenSheet(entrySheet.value, { entrySheet.value = null }) { sheetEntry ->
        EntrySheetContent(sheetEntry) { text ->
            onReply(sheetEntry.id, text)
            entrySheet.value = null
        }
    }
    BralafenSheet(secondaryTextSheet.value, { secondaryTextSheet.value = null }) { value ->
        SecondaryTextSheetContent(value, bot, state, store)
    }
    // Dismissing a connection sheet also drops the request id, so a later sheet does not start
    // with the old request.
    BralafenSheet(composioApp.value, {
        composioApp.value = null
        connectionRequest.value = null
    }) { app ->
        ComposioSheetContent(app, state, store, connectionRequest)
    }
    BralafenSheet(marketConnector.value, {
        marketConnector.value = null
        connectionRequest.value = null
    }) { connector ->
        MarketConnectorSheetContent(connector, state, store, connectionRequest)
    }
}

@Composable
private fun ChatHeader(bot: Bot, state: AppState, store: AppStore, onFind: () -> Unit, onDetails: () -> Unit) {
    // A fixed 44 dp bar under the status bar: back on the left, bot name and connection in the
    // center, find and computer on the right.
    Box(
        Modifier.fillMaxWidth()
            .statusBarsPadding()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .height(44.dp)
    ) {
        val (backInteraction, backPressed) = rememberPress()
        val back = tr("Back")
        // Back closes the chat through the store.
        Box(
            Modifier.align(Alignment.CenterStart)
                .size(44.dp)
                .glass(CircleShape, pressed = backPressed)
                .then(Modifier.plainButton { store.closeChat() })
                .semantics { contentDescription = back },
            contentAlignment = Alignment.Center
        ) {
            Symbol("chevron.left", Modifier, 18.dp, pair(1315860L, 15921906L))
        }
        // The placeholder is filled after translation, so a translation can place the bot name
        // anywhere in its phrase.
        val detailsLabel = tr("{name}, view details").replace("{name}", bot.name)
        Box(
            Modifier.align(Alignment.Center)
                .plainButton(onClick = onDetails)
                .semantics { contentDescription = detailsLabel }
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BotAvatar(bot, state.bots, 22.dp)
                    Text(
                        bot.name,
                        color = pair(1315860L, 15921906L),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Type.system(13f, FontWeight.Normal).semibold
                    )
                }
                ConnectionSubtitle(state, devServerSummary(bot))
            }
        }
        Row(Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            HeaderButton("magnifyingglass", "Find in conversation", onClick = onFind)
            val screen = state.screen
            // The computer button appears only while a screen session exists. It pulses when this
            // bot is the one operating, and the toggle passes that flag on to the store.
            if (screen != null) {
                val operating = screen.agentBot == bot.id
                ComputerButton(operating) { store.toggleComputer(bot, operating) }
            }
        }
    }
}

private fun devServerSummary(bot: Bot): DevServerSummary {
    val devServers: List<DevServer> = bot.devServers
    val running = devServers.filter { it.status == DevServerStatus.Running }
    // Among running servers, one with ports is preferred; otherwise the first running one is used.
    val server = running.firstOrNull { it.ports.isNotEmpty() } ?: running.firstOrNull()
    return if (server != null) {
        val port = server.ports.firstOrNull()
        // The label is the first port followed by a colon, or the server name when the server has
        // no ports.
        val label = if (port != null) "${port.port}:" else server.name
        // Other running servers are counted after the label: two running servers, the chosen one
        // on port 3000, give "3000: +1".
        `DevServerSummary$Running`(if (running.size > 1) "$label +${running.size - 1}" else label)
    } else if (devServers.any { it.status == DevServerStatus.Starting }) {
        `DevServerSummary$Starting`.INSTANCE
    } else if (devServers.any { it.status == DevServerStatus.Failed }) {
        `DevServerSummary$Failed`.INSTANCE
    } else {
        `DevServerSummary$None`.INSTANCE
    }
}

@Composable
private fun ConnectionSubtitle(state: AppState, summary: DevServerSummary) {
    // Server text; None gives null, which hides the separator and the server text below.
    val text: String? = when (summary) {
        is `DevServerSummary$None` -> null
        is `DevServerSummary$Starting` -> "Starting"
        is `DevServerSummary$Failed` -> "Failed to start"
        is `DevServerSummary$Running` -> summary.text
    }
    val medium = Type.system(10f, FontWeight.Normal).medium
    val hostName = state.hostName
    val connection = state.connection
    // Spoken status. Branch order matters: past the not-Ready branch the connection is Ready, so
    // the route check applies only to ready links, and a mismatch outranks the route.
    val label = when {
        connection == LinkState.Connecting -> "Connecting"
        connection !is LinkState.Ready -> connectionLabel(state)
        state.mismatch != null ->
            if (state.mismatch is `VersionMismatch$UpdateHost` && state.cloudHosting != null) "Updating…"
            else "Needs update"
        connection.route == HostRoute.Relay -> {
            // The relay label names the private relay host when the cloud settings supply one,
            // otherwise the default relay.
            val relay = relayHost(state.computer.cloud)
            if (relay == null) "Connected through Cloudflare" else "Connected through Private relay ($relay)"
        }
        else -> "Connected over Wi-Fi or Tailscale"
    }
    // Null parts are dropped before joining: a host named "desk" while connecting with no servers
    // gives "desk, Connecting".
    val joined = listOfNotNull(hostName, label, text).joinToString(", ")
    // clearAndSetSemantics replaces the children's semantics, so a screen reader hears the joined
    // phrase once instead of each icon and text.
    Row(
        Modifier.clearAndSetSemantics { contentDescription = joined },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed-width slot keeps the text from shifting when the icon turns into a spinner.
        Box(Modifier.width(12.dp), contentAlignment = Alignment.Center) {
            val link = state.connection
            if (link == LinkState.Connecting) {
                Spinner(8.dp)
            } else if (link is LinkState.Ready) {
                // Ready links show a cloud for the relay route and wifi for any other route.
                Symbol(
                    if (link.route == HostRoute.Relay) "cloud" else "wifi",
                    Modifier,
                    11.dp,
                    pair(6447714L, 11250603L)
                )
            } else {
                Symbol("wifi.slash", Modifier, 11.dp, pair(6447714L, 11250603L))
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The visible status comes straight from connectionLabel, so on a ready link it can
            // differ from the spoken label above.
            Text(
                connectionLabel(state),
                color = pair(6447714L, 11250603L),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = medium
            )
            if (text != null) {
                Text("·", color = pair(6447714L, 11250603L), style = medium)
                // A spinner joins the server text only while servers are still starting.
                if (summary == `DevServerSummary$Starting`.INSTANCE) {
                    Spinner(8.dp)
                }
                // Tabular figures keep port digits at an even width; failed servers use a
                // different color pair.
                Text(
                    text,
                    color = if (summary == `DevServerSummary$Failed`.INSTANCE) pair(12728875L, 15771559L) else pair(6447714L, 11250603L),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = medium.copy(fontFeatureSettings = "tnum")
                )
            }
        }
    }
}

@Composable
private fun ComputerButton(operating: Boolean, onClick: () -> Unit) {
    // Alpha swings from 1.0 to 0.35 over 900 ms and back, without end; the transition runs even
    // when not operating, but it is applied only while operating.
    val pulse = rememberInfiniteTransition("Operating")
        .animateFloat(1.0f, 0.35f, infiniteRepeatable(tween(900), RepeatMode.Reverse), "Pulse")
    HeaderButton(
        "desktopcomputer",
        "Computer",
        Modifier,
        Modifier.graphicsLayer { alpha = if (operating) pulse.value else 1.0f },
        onClick
    )
}

@Composable
private fun HeaderButton(
    symbol: String,
    name: String,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val (interactionSource, pressed) = rememberPress()
    val label = tr(name)
    // indication is null, so the glass background's pressed look, driven by the shared interaction
    // source, is the only press feedback.
    Box(
        modifier.size(44.dp)
            .glass(CircleShape, pressed = pressed)
            .clickable(interactionSource = interactionSource, indication = null, role = Role.Button, onClick = onClick)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center
    ) {
        Symbol(symbol, iconModifier, 22.dp, pair(1315860L, 15921906L))
    }
}

@Composable
private fun FindBar(
    find: ConversationFind,
    list: List<ConversationFind.Match>,
    onQueryChange: (String) -> Unit,
    onStep: (Boolean) -> Unit,
    onClose: () -> Unit,
) {
    Row(
        Modifier.padding(horizontal = 12.dp)
            .fillMaxWidth()
            .glass(CircleShape)
            .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field takes the free width; its final callback steps forward to the next match.
        SearchField(find.query, onQueryChange, Modifier.weight(1f), "Find in conversation", true) { onStep(true) }
        // Count label, with the translated no-results text passed in for an empty list; an empty
        // string hides it.
        val s = find.label(tr("No results"), list)
        if (s.isNotEmpty()) {
            Text(
                s,
                Modifier.padding(horizontal = 4.dp),
                color = if (list.isEmpty()) pair(9658368L, 15511378L) else pair(6447714L, 11250603L),
                maxLines = 1,
                style = Type.footnote.monospacedDigit
            )
        }
        // Stepping is disabled while there are no matches.
        IconButton("Previous match", "chevron.up", Modifier, !list.isEmpty()) { onStep(false) }
        IconButton("Next match", "chevron.down", Modifier, !list.isEmpty()) { onStep(true) }
        IconButton("Close", "xmark", onClick = onClose)
    }
}

@Composable
private fun Transcript(
    inputs: TranscriptInputs,
    store: AppStore,
    actions: ConnectionRequestActions,
    contentPadding: PaddingValues,
    headerInset: Dp,
    onDetails: (DetailsRequest) -> Unit,
    onItemDetails: (DetailsRequest) -> Unit,
    onReply: (Entry) -> Unit,
    onShowEntry: (Entry) -> Unit,
    onRequestDetails: (DetailsRequest) -> Unit,
    onOpenArtifact: (OpenArtifact) -> Unit,
    onShowSecondaryText: (String) -> Unit,
    matchId: String?,
    revealId: String?,
    revealStep: Int,
    onRevealed: (String) -> Unit,
    onShowPrimaryText: (String) -> Unit,
) {
    val bot = inputs.bot
    val chatEntries = inputs.chatEntries
    val items = inputs.items
    val rowState = inputs.rowState
    val working = inputs.activity.working
    val count = chatEntries.size
    // Lowest seq among loaded entries, or Long.MAX_VALUE when none are loaded.
    val earliest = remember(inputs.entries) { inputs.entries.minOfOrNull { it.seq } ?: Long.MAX_VALUE }
    // Earlier history can still be paged in until the end is known or the cap is hit
    val showEarlier = inputs.activity.historyEnd == null && count < 3000
    val thinkingDetails = ThinkingDetails.enabled.collectAsState()
    val listState = rememberLazyListState()
    // Set through ConversationList's callback and passed on to the rows.
    val loadingEarlier = remember { mutableStateOf(false) }
    val paging = remember { EarlierPaging() }
    // A find match takes priority over a reveal request as the scroll target.
    val target = matchId ?: revealId
    val revealIndex = if (target != null) {
        // A target may be a row id or a message's entry id; an id matching no item gives no
        // reveal.
        items.indexOfFirst { it.id == target || (it is `ChatItem$Message` && it.entry.id == target) }.takeIf { it >= 0 }
    } else {
        null
    }
    val reveal = revealIndex?.let {
        // The index shifts by one while showEarlier is true, for the row that comes before the
        // items; the step lets a repeated reveal of the same row count as new.
        ConversationReveal(items[it].id, it + (if (showEarlier) 1 else 0), revealStep)
    }
    ConversationList(
        listState,
        items.firstOrNull()?.id,
        items.lastOrNull()?.id,
        chatEntries.lastOrNull()?.rev,
        working,
        contentPadding,
        store::refreshConnection,
        headerInset,
        reveal,
        { loadingEarlier.value = true },
    ) {
        transcriptRows(
            showEarlier, items, working, inputs, count, earliest, paging, store, listState, loadingEarlier,
            bot, rowState, matchId, onDetails, onItemDetails, onReply, onShowEntry, actions, onRequestDetails,
            onOpenArtifact, onRevealed, onShowPrimaryText, onShowSecondaryText, thinkingDetails
        )
    }
}

private fun reportFind(find: androidx.compose.runtime.MutableState<ConversationFind?>, found: Boolean) {
    // A closed find reports nothing.
    val searched = find.value?.searched() ?: return
    // The searched copy is stored before analytics records whether the query had any matches.
    find.value = searched
    Analytics.capture(AnalyticsEvent.ConversationFindSearched(found))
}

/** The find bar's close in the form the decompiled Java calls it: the report runs before find is cleared. */
fun clearFind(list: List<*>, find: androidx.compose.runtime.MutableState<ConversationFind?>) {
    // Same order as the find bar's close in ChatView, for the same reason.
    reportFind(find, list.isNotEmpty())
    find.value = null
}

/** The chat view under the name and argument order of the decompiled lambda that redraws it. */
@Suppress("UNUSED_PARAMETER")
fun redrawChatView(changed: Int, onOpenBot: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, state: AppState, store: AppStore, bot: Bot) =
    composeFor(composer) { ChatView(bot, state, store) { onOpenBot.invoke(it) } }

/** The find bar's slot under the name and argument order of the decompiled lambda that draws it: shown while a find is open. */
@Suppress("UNUSED_PARAMETER")
fun ChatScreenSection(
    find: androidx.compose.runtime.MutableState<ConversationFind?>, list: List<ConversationFind.Match>, onStep: unnamed.Callback,
    scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    // Reads the holder each time the slot composes; during the exit animation after clearFind it
    // is null and the slot stays empty.
    val current = find.value
    if (current != null) {
        // Steps go to the given callback; closing goes through clearFind.
        FindBar(current, list, { find.value = current.copy(query = it) }, { onStep.invoke(it) }) { clearFind(list, find) }
    }
}
