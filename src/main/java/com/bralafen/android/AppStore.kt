@file:JvmName("AppStoreFile")

package com.bralafen.android

import android.app.Application
import com.bralafen.android.core.Bot
import com.bralafen.android.core.CloudPlacement
import com.bralafen.android.core.Computer
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.Entry
import com.bralafen.android.core.GroupDraft
import com.bralafen.android.core.HostClient
import com.bralafen.android.core.HostFiles
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.ScreenDisplay
import com.bralafen.android.core.ScreenState
import com.bralafen.android.core.wireJson
import com.bralafen.android.core.SignInCodeAnswer
import com.bralafen.android.core.WorkTask
import com.bralafen.android.core.text
import com.bralafen.android.core.withCustomIcons
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put


/**
 * The store of one paired computer: its state for the screens, its mirror database, its drafts,
 * the connection loop to the computer and the actions the screens start. Made and opened by
 * [AccountStore.open]; its jobs are children of the account context's job.
 */
class AppStore internal constructor(
    internal val application: Application,
    internal val local: LocalStore,
    computer: Computer,
    contextId: String,
    generation: Int,
    parent: Job,
    private val saveComputer: suspend (Computer) -> Unit,
    internal val opened: (AppStore) -> Unit,
    private val publishUsage: suspend (AppStore) -> Unit,
) {
    val id: String = computer.id
    internal val job = SupervisorJob(parent)
    internal val contextScope = CoroutineScope(job + Dispatchers.Main.immediate)
    internal val mutableState = MutableStateFlow(AppState(computer = computer, contextId = contextId, generation = generation))
    internal val state = mutableState.asStateFlow()

    internal var database: MirrorDatabase? = null
    internal var draftBook: DraftBook = DraftBook(local.directory, id)
        private set
    /** The drafts as last written to the book, by bot id. */
    internal var savedDrafts: Map<String, ComposerDraft> = emptyMap()
    internal var draftWriter: Job? = null
    internal val attachments = AttachmentFiles(application, local.directory)
    internal val feed = TaskFeed(local.directory, id)

    internal var channel: EncryptedChannel? = null
    internal var connectionJob: Job? = null
    internal var graceJob: Job? = null
    /** Capabilities the computer announced for the current link. */
    internal var advertisedCaps: List<String> = emptyList()
    /** The computer's name as the screens read it (CrashReports.getHostName: the hello's); a rename's event or a cloud rename sets it. */
    internal var hostName: String?
        get() = state.value.hello?.let { text(it, "name") }
        set(value) = mutableState.update { it.copy(hello = it.hello?.let { hello -> kotlinx.serialization.json.JsonObject(hello + ("name" to kotlinx.serialization.json.JsonPrimitive(value))) }) }
    /** The setup terminals and app connections open under this store; retiring it drops them. */
    internal val setupTerminals = mutableListOf<Any>()
    internal val appConnections = mutableListOf<Any>()

    internal val actions = LinkedHashMap<String, Job>()
    /** Nonces being delivered right now, so one send never goes out twice at once. */
    internal val sends: MutableSet<String> = ConcurrentHashMap.newKeySet()
    internal val downloadLocks = ConcurrentHashMap<String, Mutex>()
    internal val pendingSectionMoves = ArrayList<SectionMove>()
    /** The roster as the mirror holds it, before pending section moves are shown on it. */
    internal var mirrorBots: List<Bot> = emptyList()
        private set
    internal var pluginsRefreshAgain = false
    internal var rewoundFor: String? = null

    /** History windows widened beyond the residency default, by bot id. */
    internal val windows = HashMap<String, Int>()
    /** The oldest sequence loaded for each bot. */
    internal val floors = HashMap<String, Long>()
    internal val residents = ResidentBots()
    internal val imageCopies = CopyRequests()
    /** The residency the last refresh read the mirror with. */
    internal var published: Residency? = null
        private set
    internal var callWait: Job? = null

    /** The user's answer to the sign-in code prompt of a connector sign-in. */
    internal val signInCodeAnswer = SignInCodeAnswer()

    internal var voiceBinding: VoiceBinding? = null
    internal var voiceGeneration: Int? = null

    internal var foreground = false
        private set
    internal val foregroundState = MutableStateFlow(false)

    /** The link is kept while the app is in the foreground or a call runs. */
    internal val transportRequired: Boolean
        get() = foreground || voiceBinding != null

    internal val hostFiles: HostFiles
        get() = HostFiles(checkNotNull(channel) { "Can't reach the computer." })

    /** Opens the mirror and the drafts, shows what the mirror holds, then starts connecting if wanted. */
    internal suspend fun open() {
        withContext(Dispatchers.IO) { OpenTask(this@AppStore, draftBook).run() }
        mutableState.update { it.copy(drafts = savedDrafts) }
        refresh()
        if (transportRequired) connect()
    }

    /** Reads the mirror into the state, with the entries the current residency keeps. */
    internal suspend fun refresh() {
        val mirror = database ?: return
        val wanted = residency()
        val snapshot = withContext(Dispatchers.IO) { SnapshotTask(mirror, wanted).run() }
        published = wanted
        mirrorBots = snapshot.bots
        floors.clear()
        for (entry in snapshot.entries) {
            val floor = floors[entry.botId]
            if (floor == null || entry.seq < floor) floors[entry.botId] = entry.seq
        }
        mutableState.update {
            it.copy(
                loading = false,
                bots = withMoves(pendingSectionMoves, snapshot.bots).withCustomIcons(snapshot.icons),
                icons = snapshot.icons,
                entries = snapshot.entries,
                pending = snapshot.pending,
                mirrorRevision = snapshot.rev,
                usage = snapshot.usage,
                screen = snapshot.screen.takeIf { it.isNotEmpty() }?.let { wireJson.decodeFromJsonElement(serializer<ScreenState>(), it) },
            )
        }
        // Each unfinished task watch follows its bot as published, whichever chat is open.
        val watched = withContext(Dispatchers.IO, AppStorePublishSnapshotWatched(this))
        for (bot in snapshot.bots.filter { it.id in watched }) NotificationDisplay.task(application, local.referenceId, id, WatchTask(this, bot).run())
        publishUsage(this)
    }

    /** The selected bot and the bots with widened windows keep their full window; others a preview. */
    internal fun residency(): Residency =
        Residency(residents.full(state.value.selectedBot), HashMap(windows), 2)

    internal fun setMirrorBots(bots: List<Bot> = emptyList()) {
        mirrorBots = bots
    }

    internal fun setPublished(residency: Residency? = null) {
        published = residency
    }

    internal fun setDraftBook(book: DraftBook = DraftBook(local.directory, id)) {
        draftBook = book
    }

    /**
     * Waits for a ready link, at most [timeoutMs]. An offline computer fails at once unless it is
     * waking or [wakeBridge] is set, which waits through its wake-up; past the wait, the first commit's
     * `waitedTooLong` says whether the computer is still waking.
     */
    internal suspend fun ready(timeoutMs: Long = 20_000L, wakeBridge: Boolean = false): EncryptedChannel =
        withTimeoutOrNull(timeoutMs) { AppStoreReady2(this@AppStore, wakeBridge).invoke(this) }
            ?: throw waitedTooLong(state.value.actualConnection)

    /**
     * Runs [operation] as the action [key]; false when that action is already running. A failure
     * is shown as the store's error.
     */
    internal fun action(operation: suspend () -> Unit, key: String): Boolean {
        if (key in state.value.busy) return false
        mutableState.update { it.copy(busy = it.busy + key, error = null) }
        val job = contextScope.launch(start = CoroutineStart.LAZY) { ActionJobTask(operation, this@AppStore, key).run() }
        actions[key] = job
        job.start()
        return true
    }

    /** The same, with the key first and the operation as a trailing block. */
    internal fun action(key: String, operation: suspend () -> Unit): Boolean = action(operation, key)

    /** Runs [block] in the store's scope; a failure other than cancellation is shown. */
    internal fun perform(block: suspend () -> Unit) {
        contextScope.launch {
            try {
                block()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                showError(error)
            }
        }
    }

    internal fun showError(error: Exception, label: String? = null) {
        mutableState.update { it.copy(error = error.message ?: "Couldn't complete the action.") }
    }

    internal fun clearError() {
        mutableState.update { it.copy(error = null) }
    }

    internal fun showConnection(link: LinkState) {
        mutableState.update { it.copy(connection = link, actualConnection = link) }
    }

    /** Changes the computer's record and saves it with the account's computers. */
    internal suspend fun changeComputer(transform: (Computer) -> Computer) {
        val changed = transform(state.value.computer)
        if (changed == state.value.computer) return
        save(changed)
    }

    internal suspend fun save(computer: Computer) {
        saveComputer(computer)
        mutableState.update { it.copy(computer = computer) }
    }

    internal fun identityBlock() = local.identity()

    /** The cursor to subscribe to the computer's events from: ConnectCursorLambda reads it. */
    internal suspend fun readCursor(): Long = ConnectCursorLambda(this)()

    /**
     * Takes the computer's hello: keeps or drops the mirror as the host changed, refreshes the
     * icons and fetches the roster when the stored one came from other versions.
     */
    internal suspend fun adoptHello(active: EncryptedChannel, reply: JsonObject, iconEpoch: Long, heldIconsRevision: Long?) {
        val mirror = checkNotNull(database)
        val hostVersion = text(reply, "version") ?: ""
        val iconsRevision = reply["iconsRevision"]?.jsonPrimitive?.longOrNull ?: -1L
        // The icons are fetched only when the computer holds newer ones than the mirror.
        val iconsReply: JsonElement? =
            if (iconsRevision > (heldIconsRevision ?: -1L)) active.call("icons").jsonObject["icons"] else null
        val dropped = withContext(Dispatchers.IO) {
            AdoptHelloDroppedLambda(mirror, reply, hostVersion, iconsReply, iconsRevision, iconEpoch, heldIconsRevision)()
        }
        val versions = hostVersion + "/" + (text(reply, "schema") ?: "")
        if (dropped || withContext(Dispatchers.IO) { AdoptHelloRosterLambda(mirror, versions)() }) {
            val roster = Host(active).bots()
            withContext(Dispatchers.IO) { AdoptHelloSaveLambda(mirror, roster, versions)() }
        }
        mutableState.update { it.copy(hello = reply, rosterLoaded = true) }
        refresh()
    }

    /** While the computer's version doesn't match this app, waits for the next hello or link change. */
    internal suspend fun awaitUpdate(active: EncryptedChannel) {
        val mismatch = state.value.mismatch
        state.first { it.mismatch != mismatch || active.state.value !is LinkState.Ready }
    }

    internal fun setAccountView(cloud: CloudPlacement?, appFloor: String?) {
        mutableState.update { it.copy(cloudHosting = cloud, appFloor = appFloor) }
    }

    /** Selects [botId] (null closes the chat); selecting one tells the account, through [opened], it is the active computer. */
    internal fun openBot(botId: String?) = com.bralafen.android.openBot(this, botId)

    internal fun setForeground(value: Boolean) {
        foreground = value
        foregroundState.value = value
        if (transportRequired) {
            graceJob?.cancel()
            graceJob = null
            if (connectionJob?.isActive != true) connect()
            // Back in front on a link kept meanwhile: the open chat's replies that came while away are read now.
            if (value) acknowledgeVisible(this)
        } else {
            // The link stays a little while after the app leaves the foreground.
            graceJob?.cancel()
            graceJob = contextScope.launch {
                delay(30_000)
                if (!transportRequired) {
                    connectionJob?.cancel()
                    channel?.close()
                }
            }
        }
    }

    /** Starts the connection loop, after the running one ends. */
    internal fun connect() {
        val previous = connectionJob
        connectionJob = contextScope.launch { connect(previous) }
    }

    /** Ends everything the store runs and closes its mirror; the store can't be used afterwards. */
    internal suspend fun retire() = coroutineScope { AppStoreRetire2(this@AppStore).invoke(this) }

    /** Closes the store when the account store goes away: drafts are saved on [scope]. */
    internal fun close(scope: CoroutineScope) {
        val drafts = state.value.drafts.values.toList()
        scope.launch { CloseTask(this@AppStore, draftBook, drafts, database).run() }
    }


    /** Runs [block] in the store's scope unless the store is still loading; says whether it started. */
    internal fun launchTask(block: suspend () -> Unit): Boolean {
        if (state.value.loading) return false
        perform(block)
        return true
    }

    /** The oldest sequence loaded for [botId]; null before any of its entries is loaded. */
    internal fun oldestKey(botId: String): Long? = floors[botId]

    /** One page of [botId]'s history from the computer: the entries before the sequence [before]. */
    internal suspend fun fetchHistory(botId: String, before: Long): JsonElement =
        hostQuery("history", buildJsonObject {
            put("botId", botId)
            put("beforeSeq", before)
            put("limit", 100)
        })

    /** Whether the entry that carries [task]'s card is loaded. */
    internal fun hasCard(botId: String, task: WorkTask): Boolean =
        state.value.entries.any { it.botId == botId && it.id == task.id }

    /** Whether [botId]'s history may still hold older entries than those loaded. */
    internal fun canPageHistory(botId: String): Boolean = state.value.historyEnd[botId] == null

    /** Where the downloaded file [id] is kept. */
    internal fun destinationFor(id: String): File = attachments.cached(id)

    internal fun trimDownloadCache() = attachments.trim()

    /** The attachment files the queued sends and the composers' drafts still need. */
    internal fun pendingFiles(): List<OutgoingFile> =
        state.value.pending.flatMap { it.files } + state.value.drafts.values.flatMap { it.files }

    internal fun takeCardRequest(botId: String): Boolean = com.bralafen.android.takeCardRequest(this, botId)


    internal fun loadOlderHistory(botId: String) {
        loadHistory(botId) {}
    }

    internal fun closeTrace() = showTrace(this, false)

    internal fun closeChat() = openBot(null)

    internal fun endVoice() = com.bralafen.android.endVoice(this, null)

    internal fun muteVoice() = com.bralafen.android.muteVoice(this)

    internal fun interruptVoice() = interruptVoiceAction(this)()

    /** Takes the call back after another app paused its audio. */
    internal fun resumeVoice() = focusVoice(this, true)

    internal fun stopWork(bot: Bot, taskId: String) = com.bralafen.android.stopWork(this, bot.id, taskId)

    internal suspend fun editHandoff(entry: Entry, text: String): Boolean = com.bralafen.android.editHandoff(this, entry, text)

    internal suspend fun callEntries(botId: String, callId: String) = com.bralafen.android.callEntries(this, botId, callId)

    internal fun copyImageName(source: ImageSource, from: ImageFrom) = com.bralafen.android.copyImageName(this, source, from)

    /** Starts watching [bot]'s task after a send (the first commit's WatchFeed.kt), for its task notification. */
    internal suspend fun watchTask(bot: Bot) = watchFeed(bot)

    /**
     * Keeps the selected bot's task line and its task notification current while it stays selected;
     * a new selection starts its own watcher and this one ends.
     */
    internal suspend fun watchSelected() {
        val botId = state.value.selectedBot ?: return
        state.takeWhile { it.selectedBot == botId }
            .map { current -> current.bots.firstOrNull { it.id == botId } }
            .distinctUntilChanged()
            .collect { bot -> if (bot != null) NotificationDisplay.task(application, local.referenceId, id, WatchTask(this, bot).run()) }
    }

    /** Tells the computer the user has read [botId]'s chat (the first commit's AcknowledgeVisible.kt). */
    internal suspend fun acknowledgeRead(botId: String) = acknowledgeVisible(botId)

    internal fun saveGroup(draft: GroupDraft, onSaved: () -> Unit) {
        action({ com.bralafen.android.saveGroup(draft, this, onSaved) }, "group")
    }

    // The first commit's DeleteBotBlock (deleteBot) deletes it and closes its chat if open.
    internal fun deleteGroup(id: String) = state.value.bots.firstOrNull { it.id == id }?.let { deleteBot(it) {} }

    internal suspend fun signInConnector(connectorId: String, requestId: String?): Boolean =
        CrashReports.signInConnector(this, connectorId, requestId)

    internal suspend fun installSkill(source: String) = CrashReports.installSkill(this, source)

    internal suspend fun addSkill(name: String, description: String, instructions: String) =
        CrashReports.addSkill(this, name, description, instructions)

    internal suspend fun skillDetails(id: String?, source: String?): String = CrashReports.skillDetails(this, id, source)

    internal suspend fun fetchExamSuites(): JsonElement = examSuiteCall(this)

    internal suspend fun fetchExamSittings(botId: String): JsonElement = examSittingCall(this, botId)

    internal fun dismiss(entry: Entry) = dismissShareCard(entry)

    internal fun saveShareCaption(entry: Entry, caption: String) = saveShareCardCaption(entry, caption)

    /**
     * Share…: the sheet saves the caption first under the same key ("share-card:<id>"), so the share waits
     * for that save (as `RefreshAccounts` waits for "cloud"), then the computer is told the card was shared.
     */
    internal fun shareCard(entry: Entry, caption: String) = perform {
        actions["share-card:${entry.id}"]?.join()
        shareShareCard(entry, caption)
        actions["share-card:${entry.id}"]?.join()
        noteShareCardShared(entry)
    }

    internal fun loadRoutines(botId: String) = action({ loadRoutinesBlock(botId) }, "routines:$botId")

    /** Starts streaming [display] of the computer's screen. */
    internal fun openScreenSession(display: ScreenDisplay): ScreenSession = ScreenSession(this, display).also { it.start() }

    /** Typed calls on this store's ready link. */
    internal inner class Host(private val channel: EncryptedChannel) {
        suspend fun bots(): List<Bot> =
            channel.call("bots").jsonObject["bots"]?.jsonArray?.map { HostClient.decode(it.jsonObject) } ?: emptyList()
    }

    internal suspend fun hostClient(): Host = Host(ready())

    internal suspend fun deliver(send: PendingSend) = com.bralafen.android.deliver(this, send)

    internal fun saveSend(send: PendingSend) = checkNotNull(database).save(send)
}

/** The store's record change in the form the settings call it. */
internal suspend fun changeComputer(store: AppStore, transform: (Computer) -> Computer) = store.changeComputer(transform)

/** [changeComputer] with a merged block (InputChangeHandler kind 7) as the transform. */
internal suspend fun changeComputer(store: AppStore, transform: unnamed.SingleArgFunction) = store.changeComputer { transform.invoke(it) as Computer }

internal fun syncPush(store: AppStore) = store.syncPush()
