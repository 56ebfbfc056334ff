/*
 * Stand-in for the paired computer (the "host" that runs the bots), which can't be had here.
 * It listens on this machine's loopback for the app's channel as the app's own RelayCrypto and
 * EncryptedChannel speak it (WebSocket; the hello/welcome handshake, then sealed JSON frames
 * {"id","m","b"} answered by id, cancel, refusals, pings, subscriptions), answers the calls the app
 * makes from bots, messages and files it keeps in memory, and pushes the mirror events the app
 * handles ({"type":"bot"|"entry"|"name"|...}). It runs no agent: a message is stored, not answered.
 * Its library (library) lists the artifacts kept here, the files sent with messages and the file items a test puts in libraryItems;
 * renameArtifact retitles an artifact. A new bot takes the position after the others, and bots lists them by position.
 * The home roster's renameSection and reorderBots change the
 * bots' sections and positions; updateBot clears a field sent as null (a bot made lead is the only
 * lead); markRead clears a bot's unread count, newSession restarts its session; setAutoOrder sets the
 * hello's autoOrder.
 * The workspace folder picker's listDirs and selectWorkspace browse a small folder tree (folderTree).
 * A setup terminal ("setupTerminal" subscription, "setupTerminalInput") runs no program either: it
 * echoes what is typed and ends with code 0 on "exit" or ctrl-D.
 * The agent backends its hello lists keep their sign-in, keys and login profiles here (agentAuth,
 * agentAuthenticate, setAgentEnv and the login profile calls change and read them; a sign-in is taken
 * as done at once, no browser opens, login profiles signing in "in the browser"; refreshBackends lists them again); agentModels answers each backend's model catalog (the same two
 * models, the small one with a Verbosity option); agentGear answers what a test put in agentGear for a backend (nothing for another). The marketplace is a small catalog kept here (marketCatalog,
 * marketSkills, connectorInfo; the feed's items each in a category; marketConnectors matches name, title and description, 20 to a page,
 * nextCursor being the next page's offset); installConnector adds a catalog connector to the
 * installed ones (connectors); connectorSignIn hands a code and its page, taken as entered on the next connectors; installSkill adds a written or catalog skill to the installed ones (skills); removeConnector and removeSkill take them out; a custom server (installConnector with a command or URL) or a pasted MCP config (importConnectors) is added as it is. Its screen (shareScreen) is streamed
 * through the plain WebRTC stand-in (webrtc/RtcFarEnds) while the shared state lists a display (screenPrepare is
 * refused otherwise): screenPrepare grants a session, screenOffer registers a far end and answers the offer, its
 * candidate trickles through the session's "screenCandidates" subscription (Ready, Candidate, Complete), the app's
 * candidates (screenCandidate) are taken, screenClose ends the session. Once the app's peer connection joins, each
 * message on the "input" and "input-fast" channels is kept in screenInput; a view request is answered with the
 * crop asked for (the whole display without one) and a frame of one colour at the display's size (screenSize),
 * which the join gets too; the clipboard (setScreenClipboard) is sent on "input" (once the app is heard from,
 * and on each change), and the phone's clipboard message sets it. It keeps
 * whether the phone took the screen over (screenTakeover).
 * A bot's routines (routines, saveRoutine, deleteRoutine) and each one's webhook (routineWebhook; rotate
 * gives it a new key); the routines listing also holds the follow-ups a test puts in followUps (cancelFollowUp takes one out).
 * Exams: the suites it offers (examSuites; one at first), the sittings started on it (startExam,
 * exams by bot, examSitting, stopExam) and their delivered files (examDeliverable). A sitting runs
 * until finishExam scores it or stopExam stops it: nothing sits the exam.
 * A bot's memory (memory) and its notes (memoryFile) are what a test puts in memories and memoryNotes.
 * A voice call's startCall hands a realtime call its provider session (voiceCredential, for the
 * GeminiLiveStandIn; no tools; voiceStatus shows Gemini configured); the call's lines (callLines)
 * and its end (endCall) are taken.
 * A bot's dev servers are what a test gives it (setDevServers); devServerStop and devServerRestart
 * mark one stopped or running, and its logs (devServerLogs) are the lines kept for it. networkView
 * answers the network view a test puts in network (shareNetwork also tells the phones). setComputerName
 * renames this computer (the computers screen's rename; an empty name, its hostname); its hello says it can restart, and restartHost
 * drops every connection after answering, as a restarting computer does.
 * The vault keeps saved logins (vaultLogins; their passwords stay here), contacts (vaultContacts) and
 * the 1Password flag; its calls (savedLogins, savedContacts, credentialStatus, linkPaymentMethods and
 * connectLink: Link's account once its verification page is opened, setDefaultPaymentMethod, saveLogin, updateLogin, removeLogin, saveContact, removeContact, setOnePasswordToken,
 * updateConnectorCredentials: kept in connectorCredentials) are all refused with vaultError while a
 * test sets one. A call a test puts in refused is refused with its message.
 *
 * A message's share card (openShareCard, readShareCard with its picture, updateShareCard, dismissShareCard, shareCardShared)
 * is kept by its entry's id in shareCards; its picture is one solid square, built here as a PNG.
 *
 * Chat requests (ask): a test has the computer ask in a bot's chat for a permission, a decision or a
 * connection; respondPermission and respondDecision are recorded in answers and settle the entry
 * (status "answered", "selected" the answer), and a finished connection request (connectorRequestFinish)
 * marks its request ready. A Composio app's connection (composioConnect) asks for its API key; the
 * fields sent (composioConnectFields) connect it at once; an app in composioBrowserApps ("github") is
 * connected instead by its sign-in page on this computer, which composioConnection then reports active.
 * Start: HostStandIn().start(); its direct address is url, its pairing link pairingLink(). It also
 * stands in for the relay: a phone that reaches <url>/connect/<id> is told the computer is there.
 */
package com.bralafen.stubs

import com.bralafen.android.core.RelayCrypto
import com.bralafen.stubs.webrtc.RtcFarEnd
import com.bralafen.stubs.webrtc.RtcFarEnds
import com.bralafen.stubs.webrtc.RtcLink
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class HostStandIn(
    val id: String = base64Url(RelayCrypto.randomBytes(16)),
    var name: String = "Stand-in computer",
) : AutoCloseable {
    /** The signing key's seed; its public half is the signKey of the pairing link. */
    private val seed = RelayCrypto.randomBytes(32)
    val signKey: String = base64Url(RelayCrypto.signPublicKey(seed))
    val fingerprint: String = base64Url(RelayCrypto.sha256(RelayCrypto.signPublicKey(seed)).copyOf(16))
    /** The secret of the pairing link; a phone that proves it knows it is paired. */
    val code: ByteArray = RelayCrypto.randomBytes(16)

    /** Device keys (base64) allowed in; while [open], any device is let in and remembered. */
    val devices: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @Volatile var open = true

    val bots = ConcurrentHashMap<String, JsonObject>()
    /** The home roster's auto-order: the hello's autoOrder (left out while null), which setAutoOrder sets and tells the phones. */
    @Volatile var autoOrder: Boolean? = null
    /** A team computer's team (left out of the hello while null): a bot's settings then take each role's instructions. */
    @Volatile var team: JsonObject? = null
    val entries = CopyOnWriteArrayList<JsonObject>()
    /** Custom icons by key ("bot:<id>"): dataUrl, tinted; the hello reports their revision (-1 while none was set). */
    val icons = ConcurrentHashMap<String, JsonObject>()
    private val iconsRevision = AtomicLong(-1)
    /** The share cards kept on the computer, by their entry's id. */
    val shareCards = ConcurrentHashMap<String, JsonObject>()
    val files = ConcurrentHashMap<String, ByteArray>()
    /** The names fileWrite gave the files, by id. */
    private val fileNames = ConcurrentHashMap<String, String>()
    /** While set, a file's chunks after its first wait for it (20 s at most), so an upload can be seen halfway. */
    @Volatile var uploadGate: java.util.concurrent.CountDownLatch? = null
    /** Whether the hello offers to join the signed-in account (canJoinAccount), and a join held until a test opens it. */
    @Volatile var canJoinAccount = false
    @Volatile var joinGate: java.util.concurrent.CountDownLatch? = null
    /** Artifacts by id: the artifact's JSON and its page. */
    val artifacts = ConcurrentHashMap<String, Pair<JsonObject, String>>()
    /** The library's file and attachment items ({kind, at, entryId, file}); its artifacts are [artifacts]. */
    val libraryItems = CopyOnWriteArrayList<JsonObject>()
    /** Every call the app made, method and body, oldest first. */
    val calls = CopyOnWriteArrayList<Pair<String, JsonElement>>()
    private val events = CopyOnWriteArrayList<JsonObject>()
    private val rev = AtomicLong()
    private val sessions = ConcurrentHashMap<TinyWebSocketServer.Connection, Session>()
    /** The agent backends, by id. */
    val backends = ConcurrentHashMap<String, Backend>()
    /** AgentBrings: what each backend's agent brings (agentGear's answer: skills, connectors, rules, plugins), by backend id. */
    val agentGear = ConcurrentHashMap<String, JsonObject>()
    /** The variable names the login shell exports (setLoginProfileKeys' shell names). */
    val shellVariables: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The marketplace: the catalog's apps and connectors (MarketItem), the connectors' full info (MarketConnector), skills (MarketSkill). */
    val marketItems = CopyOnWriteArrayList<JsonObject>()
    val connectors = CopyOnWriteArrayList<JsonObject>()
    val skills = CopyOnWriteArrayList<JsonObject>()
    /** The installed connectors (InstalledConnector), as installConnector added them. */
    val installedConnectors = CopyOnWriteArrayList<JsonObject>()
    /** The installed skills (InstalledSkill), as installSkill added them (a written one keeps its instructions). */
    val installedSkills = CopyOnWriteArrayList<JsonObject>()
    /** The provider session credential startCall hands a realtime voice call (as Gemini Live's ephemeral token). */
    val voiceCredential = "auth_tokens/stand-in-" + UUID.randomUUID()
    /** Whether the phone has taken the screen over (screenTakeover). */
    @Volatile var screenTakenOver = false
    /** The screen state shareScreen reported last; screenPrepare is refused while it lists no display. */
    @Volatile private var screenState: JsonObject? = null
    /** The size in pixels of each shared display (a ScreenState carries none). */
    @Volatile var screenSize = 1920 to 1080
    /** Every message the app sent on a screen's input channels (text, key, move, click, view), oldest first. */
    val screenInput = CopyOnWriteArrayList<JsonObject>()
    /** The text copied on this computer, sent to each screen that joins and to those joined when it changes. */
    @Volatile var screenClipboard: String? = null
        private set
    /** The screen sessions screenPrepare granted, by session id. */
    private val screens = ConcurrentHashMap<String, ScreenStream>()
    /** Each bot's routines (saved through saveRoutine), by bot id. */
    val routines = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    /** Each bot's follow-ups (FollowUp), by bot id. */
    val followUps = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    /** Each routine's webhook key, by routine id (routineWebhook with rotate replaces it). */
    val webhookKeys = ConcurrentHashMap<String, String>()
    /** Exams: the suites (ExamSuite), the sittings by id (ExamSitting), delivered files' text by (sitting, task, name). */
    val examSuites = CopyOnWriteArrayList<JsonObject>()
    val sittings = ConcurrentHashMap<String, JsonObject>()
    val examFiles = ConcurrentHashMap<List<String?>, String>()
    /** Bots' memory (BotMemory) by bot id, and its notes' text by (bot id, file name). */
    val memories = ConcurrentHashMap<String, JsonObject>()
    val memoryNotes = ConcurrentHashMap<List<String?>, String>()
    /** Dev servers' log lines by (bot id, server id); the servers themselves are the bot's devServers. */
    val devServerLogs = ConcurrentHashMap<List<String?>, CopyOnWriteArrayList<String>>()
    /** The computer's network view (NetworkView) that networkView answers. */
    @Volatile var network: JsonObject? = null
    // The vault: saved logins (id, site, username, password), contacts (SavedContact's
    // fields) and whether 1Password is connected; vaultError, when set, refuses every vault call.
    val vaultLogins = CopyOnWriteArrayList<JsonObject>()
    val vaultContacts = CopyOnWriteArrayList<JsonObject>()
    @Volatile var onePasswordConnected = false
    @Volatile var vaultError: String? = null
    /** Calls a test has the computer refuse, by method, with the message of the refusal. */
    val refused = ConcurrentHashMap<String, String>()
    /**
     * Link, the payment wallet the vault connects: connectLink hands the phone a verification page on
     * this computer (link/verify/<token>, pending until a browser opens it), then answers connected; linkPaymentMethods
     * answers linkEmail's account and its methods (linkMethods: LinkPaymentMethod's fields, a test's) once connected;
     * setDefaultPaymentMethod makes one of them the default.
     */
    @Volatile var linkEmail = "desk@example.com"
    val linkMethods = CopyOnWriteArrayList<JsonObject>()
    @Volatile var linkConnected = false
    @Volatile private var linkToken: String? = null
    /** Composio apps whose plan is a sign-in page (composio/<app>/sign-in?connection=<id>) in place of their fields, and the connections begun (id to connected). */
    val composioBrowserApps = CopyOnWriteArrayList(listOf("github"))
    val composioConnections = ConcurrentHashMap<String, Boolean>()
    /** The credentials each installed connector was last given (updateConnectorCredentials: its filled fields), by connector id. */
    val connectorCredentials = ConcurrentHashMap<String, JsonObject>()
    /** The codes of the connector sign-ins handed to the phone (connectorSignIn) and not yet entered, by connector id. */
    val connectorCodes = ConcurrentHashMap<String, String>()
    /** The computer's model provider (inferenceProvider): its own until setInferenceProvider names a URL (an empty one goes back), with the key given. */
    @Volatile var inferenceUrl = ""
    @Volatile var inferenceKey = ""
    /** Open setup terminals by terminal id. */
    private val terminals = ConcurrentHashMap<String, SetupTerminal>()
    private var server: TinyWebSocketServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.port}/"

    init {
        addBackend("claude", "Claude Code", listOf("ANTHROPIC_API_KEY"))
        addBackend("codex", "Codex", listOf("OPENAI_API_KEY"))
        addConnector("github", "GitHub", "Issues, pull requests and code of your repositories.", "https://github.com")
        addConnector("linear", "Linear", "Issues and projects of your Linear workspace.", "https://linear.app", "Productivity")
        addConnector("notion", "Notion", "Pages and databases of your Notion workspace.", "https://www.notion.so", "Productivity")
        addConnector("postgres", "PostgreSQL", "Queries a PostgreSQL database.", "https://www.postgresql.org")
        addConnector("slack", "Slack", "Messages and channels of your Slack workspace.", "https://slack.com", "Productivity")
        marketItems.add(buildJsonObject {
            put("id", "app-notes")
            put("kind", "app")
            put("title", "Notes")
            put("tagline", "A notebook your bots keep.")
            put("category", "Productivity")
        })
        examSuites.add(buildJsonObject {
            put("id", "errands-1")
            put("version", 1)
            put("title", "Errands")
            put("category", "errands")
            put("tasks", JsonArray(listOf(buildJsonObject { put("id", "book"); put("title", "Book a table"); put("timeoutSeconds", 600) })))
        })
        skills.add(buildJsonObject { put("source", "stand-in/summarize"); put("name", "summarize"); put("description", "Summarizes a document.") })
        skills.add(buildJsonObject { put("source", "stand-in/review"); put("name", "review"); put("description", "Reviews a change.") })
        // The feed lists the catalog's skills too (MarketItem.getSkill reads kind "skill").
        for ((skill, category) in skills.zip(listOf("Productivity", "Developer"))) marketItems.add(buildJsonObject {
            put("id", text(skill, "source")); put("kind", "skill"); put("source", text(skill, "source"))
            put("title", text(skill, "name")); put("tagline", text(skill, "description")); put("category", category)
        })
    }

    /** Adds an agent backend whose keys are [keys]. */
    fun addBackend(backendId: String, backendName: String, keys: List<String>): Backend =
        Backend(backendId, backendName, keys).also { backends[backendId] = it }

    /** Adds a connector to the marketplace: its full info and its catalog item (in the feed's [category]). */
    fun addConnector(connectorName: String, title: String, description: String, website: String, category: String = "Developer") {
        connectors.add(buildJsonObject {
            put("name", connectorName)
            put("title", title)
            put("description", description)
            put("version", "1.0.0")
            put("website", website)
            put("installed", false)
            put("options", JsonArray(listOf(buildJsonObject { put("id", "remote"); put("kind", "remote"); put("label", "Connect") })))
        })
        marketItems.add(buildJsonObject {
            put("id", connectorName)
            // The feed's connectors are its apps (MarketItem.getConnector reads kind "app").
            put("kind", "app")
            put("title", title)
            put("tagline", description)
            put("website", website)
            put("registryName", connectorName)
            put("category", category)
        })
    }

    /** The catalog's entry of the connector [connectorName], and the feed's item of it, say whether it is installed. */
    private fun markInstalled(connectorName: String?, installed: Boolean) {
        val mark = { item: JsonObject -> JsonObject(item + ("installed" to JsonPrimitive(installed))) }
        connectors.replaceAll { if (text(it, "name") == connectorName) mark(it) else it }
        marketItems.replaceAll { if (text(it, "registryName") == connectorName) mark(it) else it }
    }

    fun start(): HostStandIn {
        server = TinyWebSocketServer(object : TinyWebSocketServer.Handler {
            override fun onOpen(connection: TinyWebSocketServer.Connection, path: String) {
                sessions[connection] = Session(connection)
                // Reached as its own relay (<url>/connect/<id>): the relay tells the phone the computer is there.
                if (path.startsWith("/connect/")) connection.send("""{"t":"peer"}""")
            }

            override fun onText(connection: TinyWebSocketServer.Connection, text: String) {
                val session = sessions[connection] ?: return
                try {
                    session.frame(Json.parseToJsonElement(text).jsonObject)
                } catch (e: Exception) {
                    connection.close(1011)
                }
            }

            override fun onClose(connection: TinyWebSocketServer.Connection, code: Int) {
                sessions.remove(connection)
            }

            // The pages a browser opens: Link's verification, a Composio app's sign-in, a shared artifact.
            override fun onPage(path: String): String? = when {
                path.startsWith("/share/") -> artifacts[path.removePrefix("/share/")]?.takeIf { it.first["shareUrl"] != null }?.second
                linkToken != null && path == "/link/verify/$linkToken" -> "Link connected.".also { linkConnected = true; linkToken = null }
                path.startsWith("/composio/") && path.contains("/sign-in?connection=") ->
                    path.substringAfter("connection=").takeIf { composioConnections.containsKey(it) }
                        ?.let { composioConnections[it] = true; "Signed in." }
                else -> null
            }
        })
        return this
    }

    /** The link the computer shows as a QR code: `bralafen://pair?...`. */
    fun pairingLink(): String =
        "bralafen://pair?v=3&code=${base64Url(code)}&id=$id&name=${java.net.URLEncoder.encode(name, "UTF-8")}" +
            "&key=$signKey&fp=$fingerprint&urls=${java.net.URLEncoder.encode(url, "UTF-8")}"

    /** Adds a bot as if made on the computer and tells connected phones. */
    fun addBot(botName: String): JsonObject {
        val bot = buildJsonObject {
            put("id", "bot-" + UUID.randomUUID())
            put("name", botName)
            put("createdAt", System.currentTimeMillis())
            put("position", nextPosition())
        }
        bots[bot.getValue("id").jsonPrimitive.content] = bot
        push(buildJsonObject { put("type", "bot"); put("bot", bot) })
        return bot
    }

    /** A new bot's place in the roster: after every bot kept here. */
    private fun nextPosition(): Int = bots.values.maxOfOrNull { it["position"]?.jsonPrimitive?.intOrNull ?: -1 }?.plus(1) ?: 0

    /** A custom icon ([dataUrl]) for [key] ("bot:<id>"), as if set on the computer: phones read it at their next hello. */
    fun putIcon(key: String, dataUrl: String) {
        icons[key] = buildJsonObject { put("dataUrl", dataUrl); put("tinted", false) }
        iconsRevision.incrementAndGet()
    }

    /** The home roster: puts a bot in [section] as if done on the computer and tells connected phones. */
    fun putSection(botId: String, section: String) {
        val bot = JsonObject(bots.getValue(botId) + ("section" to JsonPrimitive(section)))
        bots[botId] = bot
        push(buildJsonObject { put("type", "bot"); put("bot", bot) })
    }

    /** Keeps [fields] as the bot [botId] and tells connected phones. */
    fun updated(botId: String, fields: Map<String, JsonElement>) {
        val bot = JsonObject(fields)
        bots[botId] = bot
        push(buildJsonObject { put("type", "bot"); put("bot", bot) })
    }

    /**
     * Reports the computer's screen to connected phones (a ScreenState: enabled, connected, capture,
     * input, platform, displays). With a display listed, screenPrepare streams it.
     */
    fun shareScreen(state: JsonObject) {
        screenState = state
        push(buildJsonObject { put("type", "screen"); put("value", state) })
    }

    /** Copies [text] on this computer: each joined screen is sent it on its "input" channel. */
    fun setScreenClipboard(text: String) {
        screenClipboard = text
        screens.values.forEach { it.sendClipboard() }
    }

    /** A cue for the live voice call [callId] (kind speak, announce or streaming), as the computer's agent sends one. */
    fun callCue(callId: String, kind: String, text: String) =
        push(buildJsonObject { put("type", "call"); put("call", callId); put("kind", kind); put("text", text) })

    /** Scores a sitting ([score], 0 to 1); each of [files] (task id, name, text) is delivered. */
    fun finishExam(sittingId: String, score: Double, files: List<Triple<String, String, String>>) {
        files.forEach { (taskId, fileName, text) -> examFiles[listOf(sittingId, taskId, fileName)] = text }
        val deliverables = files.groupBy { it.first }.map { (taskId, delivered) ->
            buildJsonObject {
                put("taskId", taskId)
                put("files", JsonArray(delivered.map { buildJsonObject { put("name", it.second); put("size", it.third.length) } }))
            }
        }
        endSitting(sittingId, "scored", mapOf("score" to JsonPrimitive(score), "deliverables" to JsonArray(deliverables)))
    }

    private fun endSitting(sittingId: String, state: String, more: Map<String, JsonElement> = emptyMap()) {
        val sitting = sittings[sittingId] ?: throw Refusal(404, "No such exam.")
        if (text(sitting, "state") != "running") throw Refusal(409, "This exam isn't running.")
        val ended = System.currentTimeMillis()
        val tasks = (sitting["tasks"] as JsonArray).map { JsonObject(it.jsonObject + mapOf("endedAt" to JsonPrimitive(ended), "outcome" to JsonPrimitive(if (state == "scored") "done" else state))) }
        sittings[sittingId] = JsonObject(sitting + more + mapOf("state" to JsonPrimitive(state), "endedAt" to JsonPrimitive(ended), "tasks" to JsonArray(tasks)))
    }

    /** Gives bot [botId] the tasks [work] (WorkTask objects) and tells connected phones. */
    fun setWork(botId: String, work: List<JsonObject>) {
        val bot = JsonObject(bots.getValue(botId) + ("work" to JsonArray(work)))
        bots[botId] = bot
        push(buildJsonObject { put("type", "bot"); put("bot", bot) })
    }

    /** Bot [botId] goes [status] doing [activity], as its agent reports on the computer, and connected phones are told. */
    fun setStatus(botId: String, status: String, activity: String) =
        updated(botId, bots.getValue(botId) + mapOf("status" to JsonPrimitive(status), "activity" to JsonPrimitive(activity), "rev" to JsonPrimitive(rev.incrementAndGet())))

    /** Gives bot [botId] the dev servers [servers] (DevServer objects) and tells connected phones. */
    fun setDevServers(botId: String, servers: List<JsonObject>) {
        val bot = JsonObject(bots.getValue(botId) + ("devServers" to JsonArray(servers)))
        bots[botId] = bot
        push(buildJsonObject { put("type", "bot"); put("bot", bot) })
    }

    /** The schedule line the computer gives a routine's schedule draft. */
    private fun scheduleSummary(draft: JsonObject?): String = if (draft?.let { text(it, "kind") } == "manual") "Only when run" else when (draft?.let { text(it, "calendarStyle") }) {
        "hourly" -> "Every hour"
        "daily" -> "Every day"
        "weekdays" -> "Every weekday"
        "weekly" -> "Every week"
        else -> "Custom schedule"
    }

    /** The share card of the entry that [body] names: the one kept here, else a new one made from the offer its message carries. */
    private fun shareCardOf(body: JsonObject): JsonObject {
        val entryId = text(body, "entryId") ?: throw Refusal(400, "Which entry?")
        shareCards[entryId]?.let { return it }
        val entry = entries.firstOrNull { text(it, "id") == entryId } ?: throw Refusal(404, "No such entry.")
        val offer = (entry["data"] as? JsonObject)?.get("shareCard") as? JsonObject ?: throw Refusal(404, "No card was offered.")
        return rendered(buildJsonObject {
            put("id", text(offer, "id")); put("botId", text(entry, "botId")); put("entryId", entryId); put("status", text(offer, "status") ?: "offered")
            put("draft", buildJsonObject { put("title", text(offer, "title").orEmpty()); put("beforeAfter", ""); text(offer, "theme")?.let { put("theme", it) } })
            put("createdAt", System.currentTimeMillis())
        }, offer["rev"]?.jsonPrimitive?.longOrNull ?: 1)
    }

    /** Keeps [card] as rendered under [rev]: its picture's size and hash, the time. */
    private fun rendered(card: JsonObject, rev: Long): JsonObject = JsonObject(card + mapOf(
        "imageSize" to JsonPrimitive(shareCardPicture.size),
        "contentHash" to JsonPrimitive(RelayCrypto.sha256(shareCardPicture).joinToString("") { "%02x".format(it) }),
        "updatedAt" to JsonPrimitive(System.currentTimeMillis()),
        "rev" to JsonPrimitive(rev),
    )).also { shareCards[text(card, "entryId")!!] = it }

    /** A share card's picture. The computer draws the card; this stand-in draws none and renders every card as one solid blue square (a PNG). */
    private val shareCardPicture: ByteArray by lazy {
        val square = java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB)
        square.setRGB(0, 0, 96, 96, IntArray(96 * 96) { 0x3A6FD8 }, 0, 96)
        java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(square, "png", it) }.toByteArray()
    }

    /** The computers screen: sets the network view and tells connected phones, as a host whose network changed. */
    fun shareNetwork(view: JsonObject) {
        network = view
        push(buildJsonObject { put("type", "network"); put("network", view) })
    }

    /** Renames the computer and tells connected phones. */
    fun rename(newName: String) {
        name = newName
        push(buildJsonObject { put("type", "name"); put("name", newName) })
    }

    /** Closes every connection with [code], as the computer does when it drops a device. */
    fun drop(code: Int) = sessions.keys.forEach { it.close(code) }

    override fun close() {
        drop(1001)
        server?.close()
    }

    private fun push(event: JsonObject) {
        val numbered = JsonObject(event + ("seq" to JsonPrimitive(rev.incrementAndGet())))
        events.add(numbered)
        sessions.values.forEach { it.publish(numbered) }
    }

    private inner class Session(private val connection: TinyWebSocketServer.Connection) {
        private var computerKey: RelayCrypto.Ephemeral? = null
        private var transcript: ByteArray? = null
        private var offer: String? = null
        private var sealing: RelayCrypto.Session? = null
        private var ready = false
        /** Open "events" subscriptions: request id to the cursor already sent. */
        private val subscriptions = ConcurrentHashMap<Long, Long>()

        @Synchronized
        fun frame(frame: JsonObject) {
            when (frame["t"]?.jsonPrimitive?.contentOrNull) {
                "hello" -> {
                    val phone = Base64.getDecoder().decode(text(frame, "eph"))
                    val key = RelayCrypto.Ephemeral()
                    val said = RelayCrypto.transcript(phone, key.publicKey)
                    computerKey = key
                    transcript = said
                    offer = text(frame, "offer")
                    sealing = RelayCrypto.Session(key.agree(phone), said, false)
                    connection.send(buildJsonObject {
                        put("t", "welcome")
                        put("eph", Base64.getEncoder().encodeToString(key.publicKey))
                        put("sig", Base64.getEncoder().encodeToString(RelayCrypto.sign(seed, said)))
                    }.toString())
                }
                "ping" -> connection.send("""{"t":"pong"}""")
                "box" -> {
                    val sealed = sealing ?: return connection.close(4003)
                    inner(Json.parseToJsonElement(sealed.open(text(frame, "c")!!).decodeToString()).jsonObject)
                }
            }
        }

        private fun inner(message: JsonObject) {
            if (!ready) return auth(message)
            val id = message["id"]?.jsonPrimitive?.longOrNull ?: return
            when {
                message["cancel"] != null -> {
                    subscriptions.remove(id)
                    terminals.values.removeIf { it.session == this && it.subscription == id }
                    screens.values.forEach { it.unsubscribed(this, id) }
                }
                message["sub"] != null -> subscribe(id, text(message, "sub")!!, message["b"] as? JsonObject ?: JsonObject(emptyMap()))
                message["m"] != null -> {
                    val method = text(message, "m")!!
                    val body = message["b"] ?: JsonNull
                    calls.add(method to body)
                    val reply = try {
                        refused[method]?.let { throw Refusal(500, it) }
                        buildJsonObject { put("id", id); put("r", answer(method, body as? JsonObject ?: JsonObject(emptyMap()))) }
                    } catch (e: Refusal) {
                        buildJsonObject {
                            put("id", id)
                            put("e", buildJsonObject { put("status", e.status); put("message", e.message) })
                        }
                    }
                    seal(reply)
                }
            }
        }

        /** The phone's first sealed frame: its device key, signed over the handshake. */
        private fun auth(message: JsonObject) {
            val said = transcript ?: return connection.close(4003)
            val device = Base64.getDecoder().decode(text(message, "device") ?: "")
            val signature = Base64.getDecoder().decode(text(message, "sig") ?: "")
            if (text(message, "t") != "auth" || !RelayCrypto.verify(device, said, signature)) return connection.close(4003)
            val deviceKey = Base64.getEncoder().encodeToString(device)
            val proof = text(message, "proof")
            val paired = proof != null && offer == base64Url(RelayCrypto.sha256("bralafen/offer/v1".toByteArray(), code).copyOf(16)) &&
                java.security.MessageDigest.isEqual(Base64.getDecoder().decode(proof), RelayCrypto.pairProof(code, said, device))
            if (proof != null && !paired) return connection.close(4410)
            if (!open && !paired && deviceKey !in devices) return connection.close(4003)
            devices.add(deviceKey)
            ready = true
            seal(buildJsonObject { put("t", "ready") })
        }

        private fun subscribe(id: Long, kind: String, body: JsonObject) {
            if (kind == "setupTerminal") {
                val terminal = SetupTerminal(this, id)
                terminals[terminal.id] = terminal
                event(id, buildJsonObject { put("terminal", terminal.id) })
                terminal.print("$name: ${text(body, "step")} ${text(body, "backend") ?: ""}\r\n$ ")
                return
            }
            if (kind == "screenCandidates") {
                val stream = screens[text(body, "session")]
                    ?: return event(id, buildJsonObject { put("type", "Error"); put("message", "No such screen session.") }, end = true)
                return stream.subscribed(this, id)
            }
            if (kind != "events") {
                seal(buildJsonObject { put("id", id); put("end", true) })
                return
            }
            val cursor = body["cursor"]?.jsonPrimitive?.longOrNull ?: 0L
            subscriptions[id] = cursor
            for (event in events) publish(event)
        }

        @Synchronized
        fun publish(event: JsonObject) {
            val seq = event.getValue("seq").jsonPrimitive.content.toLong()
            for ((id, cursor) in subscriptions) {
                if (seq <= cursor) continue
                subscriptions[id] = seq
                seal(buildJsonObject { put("id", id); put("ev", event) })
            }
        }

        /** One event of subscription [id]; [end] closes it. */
        @Synchronized
        fun event(id: Long, event: JsonObject, end: Boolean = false) =
            seal(buildJsonObject { put("id", id); put("ev", event); if (end) put("end", true) })

        private fun seal(message: JsonObject) {
            val sealed = sealing ?: return
            connection.send(buildJsonObject {
                put("t", "box")
                put("c", sealed.seal(message.toString().toByteArray()))
            }.toString())
        }
    }

    /** A setup terminal shown through [session]'s subscription [subscription]. */
    private inner class SetupTerminal(val session: Session, val subscription: Long) {
        val id = "terminal-" + UUID.randomUUID()
        private val line = StringBuilder()

        fun print(text: String) =
            session.event(subscription, buildJsonObject { put("data", Base64.getEncoder().encodeToString(text.toByteArray())) })

        @Synchronized
        fun type(typed: String) {
            for (c in typed) {
                when (c) {
                    '\r' -> {
                        val command = line.toString().trim()
                        line.setLength(0)
                        if (command == "exit") return exit()
                        print("\r\n" + (if (command.isEmpty()) "" else "$command\r\n") + "$ ")
                    }
                    '\u0004' -> return exit()
                    '\u007f' -> if (line.isNotEmpty()) { line.setLength(line.length - 1); print("\b \b") }
                    else -> if (c >= ' ') { line.append(c); print(c.toString()) }
                }
            }
        }

        private fun exit() {
            terminals.remove(id)
            print("\r\n")
            session.event(subscription, buildJsonObject { put("exit", 0) }, end = true)
        }
    }

    /**
     * One screen session screenPrepare granted: the far end its offer joins, the subscription its candidate
     * trickles through and, once the app's peer connection joined, the link whose input it keeps and answers.
     */
    private inner class ScreenStream(val id: String, val trickle: Boolean) : RtcFarEnd {
        private var farEnd: String? = null
        private var candidates: Pair<Session, Long>? = null
        private var trickled = false
        @Volatile private var link: RtcLink? = null
        /** Whether the joined link's app side was heard from (its channels are open then). */
        @Volatile private var heard = false

        /** Answers the app's [offer] from a far end registered for this session; with trickle, its candidate follows. */
        @Synchronized
        fun answer(offer: String): String {
            farEnd?.let(RtcFarEnds::unregister)
            val name = RtcFarEnds.register(this)
            farEnd = name
            trickled = false
            return RtcFarEnds.answer(offer, name, withCandidate = !trickle).also { trickle() }
        }

        /** The app subscribed to this session's candidates: it is told the subscription is ready. */
        @Synchronized
        fun subscribed(session: Session, subscription: Long) {
            candidates = session to subscription
            session.event(subscription, buildJsonObject { put("type", "Ready") })
            trickle()
        }

        @Synchronized
        fun unsubscribed(session: Session, subscription: Long) {
            if (candidates == session to subscription) candidates = null
        }

        /** Once both the answer and the subscription exist: the far end's candidate, then the end marker. */
        private fun trickle() {
            val (session, subscription) = candidates ?: return
            val name = farEnd ?: return
            if (!trickle || trickled) return
            trickled = true
            session.event(subscription, buildJsonObject {
                put("type", "Candidate")
                put("candidate", RtcFarEnds.candidate(name))
                put("sdpMid", "0")
                put("sdpMLineIndex", 0)
            })
            session.event(subscription, buildJsonObject { put("type", "Complete") })
        }

        override fun joined(link: RtcLink) {
            heard = false
            this.link = link
            for (channel in link.channels.values) channel.onMessage { received(link, it) }
            frame(link)
        }

        /**
         * One input message: kept; the first one from the link (its channels open by then) is answered with the
         * clipboard; the phone's clipboard becomes this computer's; a view request is answered with its crop (the
         * whole display without one) and a frame.
         */
        private fun received(link: RtcLink, sent: String) {
            val message = runCatching { Json.parseToJsonElement(sent).jsonObject }.getOrNull() ?: return
            screenInput.add(message)
            if (!heard) {
                heard = true
                sendClipboard()
            }
            if (text(message, "type") == "clipboard") screenClipboard = text(message, "text")
            if (text(message, "type") != "view") return
            val (width, height) = screenSize
            val crop = (message["crop"] as? JsonArray)?.takeIf { it.size == 4 } ?: JsonArray(listOf(0, 0, width, height).map(::JsonPrimitive))
            link.channels["input"]?.send(buildJsonObject { put("type", "view"); put("crop", crop) }.toString())
            frame(link)
        }

        /** The display as it looks here: one frame of a single colour at its size. */
        private fun frame(link: RtcLink) = link.sendVideo(screenSize.first, screenSize.second, 0xFF2F5D8A.toInt())

        fun sendClipboard() {
            val copied = screenClipboard?.takeIf { heard } ?: return
            link?.takeIf { it.open }?.channels?.get("input")?.send(buildJsonObject { put("type", "clipboard"); put("text", copied) }.toString())
        }

        @Synchronized
        fun close() {
            farEnd?.let(RtcFarEnds::unregister)
            farEnd = null
            candidates = null
            link = null
        }
    }

    /** An agent backend: its keys, saved variables, sign-in and login profiles. */
    class Backend(val id: String, val name: String, val keys: List<String>) {
        @Volatile var signedIn = false
        @Volatile var login = false
        /** False for a test's backend that is not installed yet: its sheet offers the installer (a setup terminal). */
        @Volatile var installed = true
        @Volatile var defaultName: String? = null
        val env = ConcurrentHashMap<String, String>()
        val profiles = CopyOnWriteArrayList<JsonObject>()
        /** Login profiles' saved variables, by profile id. */
        val profileKeys = ConcurrentHashMap<String, Map<String, String>>()

        /** As the hello lists it (AgentBackend). */
        fun json(): JsonObject = buildJsonObject {
            put("id", id)
            put("name", name)
            put("installed", installed)
            put("canInstall", true)
            put("available", true)
            put("signedIn", signedIn)
            put("curated", true)
            put("loginProfiles", JsonArray(profiles.toList()))
            put("loginProfileSignIn", "browser")
            put("defaultLoginProfile", buildJsonObject { defaultName?.let { put("name", it) } })
            put("loginKeys", JsonArray(keys.map(::JsonPrimitive)))
        }

        /** Its sign-in reading (AgentAuth): a browser sign-in, or its keys. */
        fun auth(): JsonObject = buildJsonObject {
            put("signedIn", signedIn)
            put("methods", JsonArray(listOf(
                buildJsonObject { put("id", "login"); put("name", "Sign in"); put("kind", "login") },
                buildJsonObject {
                    put("id", "keys")
                    put("name", "API key")
                    put("kind", "env")
                    put("vars", JsonArray(keys.map { key -> buildJsonObject { put("name", key); put("label", key); put("secret", true) } }))
                },
            )))
            put("savedEnv", JsonArray(env.keys.sorted().map(::JsonPrimitive)))
            put("login", login)
        }

        fun profile(profileId: String?): JsonObject =
            profiles.firstOrNull { text(it, "id") == profileId } ?: throw Refusal(404, "No such login profile.")

        fun change(profileId: String, changes: Map<String, JsonElement>): JsonObject {
            val changed = JsonObject(profile(profileId) + changes)
            profiles.replaceAll { if (text(it, "id") == profileId) changed else it }
            return changed
        }
    }

    private fun backend(body: JsonObject): Backend = backends[text(body, "backend") ?: ""] ?: throw Refusal(404, "No such agent.")

    private class Refusal(val status: Int, override val message: String) : Exception(message)

    // Chat requests: a permission, a decision or a connection the computer asks in a bot's
    // chat when a test tells it to; the app's answers (respondPermission, respondDecision,
    // connectorRequestFinish, and continueChain, keepConversation, editHandoff for a notice) are kept in answers, method and body, and settle the entry.
    val answers = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    /** Adds an entry of [kind] with [data] (status "pending") to [botId]'s chat and pushes it. */
    fun ask(botId: String, kind: String, data: JsonObject): JsonObject {
        val entry = buildJsonObject {
            put("id", "entry-" + UUID.randomUUID())
            put("seq", entries.count { text(it, "botId") == botId }.toLong() + 1)
            put("botId", botId)
            put("rev", rev.incrementAndGet())
            put("kind", kind)
            put("data", JsonObject(data + ("status" to JsonPrimitive("pending"))))
            put("createdAt", System.currentTimeMillis())
        }
        entries.add(entry)
        push(buildJsonObject { put("type", "entry"); put("entry", entry) })
        return entry
    }

    /** Adds the custom connector [name], run by the command or reached at the URL in [server], to the installed ones. */
    private fun custom(name: String, server: JsonObject): JsonObject = buildJsonObject {
        put("id", name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifEmpty { throw Refusal(400, "Name the server.") })
        put("name", name)
        put("kind", if (server["url"] != null) "remote" else "local")
        text(server, "command")?.let { put("command", it) }
        text(server, "url")?.let { put("url", it) }
    }.also { added -> installedConnectors.removeIf { text(it, "id") == text(added, "id") }; installedConnectors.add(added) }

    private fun settle(method: String, body: JsonObject, entryId: String?, change: (JsonObject) -> JsonObject): JsonElement {
        answers.add(method to body)
        val index = entries.indexOfFirst { text(it, "id") == entryId }
        if (index < 0) throw Refusal(404, "No such request.")
        val old = entries[index]
        val entry = JsonObject(old + mapOf(
            "rev" to JsonPrimitive(rev.incrementAndGet()),
            "data" to change(old.getValue("data").jsonObject),
        ))
        entries[index] = entry
        push(buildJsonObject { put("type", "entry"); put("entry", entry) })
        return buildJsonObject { put("entry", entry) }
    }

    private fun answerRequest(method: String, body: JsonObject): JsonElement = when (method) {
        "respondPermission" -> settle(method, body, text(body, "entryId")) { data ->
            JsonObject(data + mapOf("status" to JsonPrimitive("answered"), "selected" to JsonPrimitive(text(body, "optionId"))))
        }
        "respondDecision" -> settle(method, body, text(body, "entryId")) { data ->
            JsonObject(data + mapOf("status" to JsonPrimitive("answered"), "selected" to JsonPrimitive(text(body, "option"))))
        }
        // A chain stopped at a notice goes on: the notice keeps its text and loses its action.
        "continueChain" -> settle(method, body, text(body, "entryId")) { data -> JsonObject(data - "action" + ("status" to JsonPrimitive("continued"))) }
        // A handoff notice: kept (the conversation goes on), or its text edited.
        "keepConversation", "editHandoff" -> settle(method, body, text(body, "entryId")) { data ->
            val handoff = data["handoff"]?.jsonObject ?: JsonObject(emptyMap())
            val change = if (method == "editHandoff") "text" to JsonPrimitive(text(body, "text")) else "status" to JsonPrimitive("kept")
            JsonObject(data + ("handoff" to JsonObject(handoff + change)))
        }
        else -> settle(method, body, text(body, "entryId")) { data ->
            val request = data["connectionRequest"]?.jsonObject ?: JsonObject(emptyMap())
            JsonObject(data + ("connectionRequest" to JsonObject(request + ("status" to JsonPrimitive("ready")))))
        }
    }

    /** The calls the app makes, answered from what this computer keeps. */
    private fun answer(method: String, body: JsonObject): JsonElement = when (method) {
        "hello" -> buildJsonObject {
            put("hostId", id)
            put("name", name)
            put("version", "2.140.1")
            put("schema", "1")
            put("device", "laptop")
            put("os", "linux")
            put("rev", rev.get())
            put("iconsRevision", iconsRevision.get())
            put("canUpdate", false)
            put("canRestart", true)
            put("usage", JsonObject(emptyMap()))
            put("announcements", JsonArray(emptyList()))
            put("backends", JsonArray(backends.values.map { it.json() }))
            autoOrder?.let { put("autoOrder", it) }
            team?.let { put("team", it) }
            if (canJoinAccount) put("canJoinAccount", true)
        }
        "bots" -> buildJsonObject { put("bots", JsonArray(bots.values.sortedBy { it["position"]?.jsonPrimitive?.intOrNull ?: 0 })) }
        "createBot" -> {
            val bot = JsonObject(body.filterValues { it != JsonNull } + mapOf(
                "id" to JsonPrimitive("bot-" + UUID.randomUUID()),
                "createdAt" to JsonPrimitive(System.currentTimeMillis()),
                "position" to JsonPrimitive(nextPosition()),
            ))
            bots[bot.getValue("id").jsonPrimitive.content] = bot
            push(buildJsonObject { put("type", "bot"); put("bot", bot) })
            buildJsonObject { put("bot", bot) }
        }
        "updateBot" -> {
            val botId = text(body, "id") ?: text(body, "botId") ?: throw Refusal(400, "Which bot?")
            val old = bots[botId] ?: throw Refusal(404, "No such bot.")
            // A field sent as null is cleared (a bot leaving its section).
            val bot = JsonObject((old + body.filterKeys { it != "botId" }).filterValues { it != JsonNull })
            bots[botId] = bot
            push(buildJsonObject { put("type", "bot"); put("bot", bot) })
            // The computer has one lead: a bot made lead takes it from the one before.
            if (body["lead"]?.jsonPrimitive?.booleanOrNull == true) {
                for ((otherId, other) in bots) {
                    if (otherId != botId && other["lead"]?.jsonPrimitive?.booleanOrNull == true) {
                        updated(otherId, other + ("lead" to JsonPrimitive(false)))
                    }
                }
            }
            buildJsonObject { put("bot", bot) }
        }
        // The roster's bot menu: Mark as read clears the bot's unread count; New session starts the
        // bot's conversation afresh (its session's start is now), each told to connected phones.
        "markRead", "newSession" -> {
            val botId = text(body, "botId") ?: throw Refusal(400, "Which bot?")
            // A chat that is not a bot (a thread's) has no count here.
            val old = bots[botId] ?: if (method == "markRead") JsonObject(emptyMap()) else throw Refusal(404, "No such bot.")
            if (old.isNotEmpty()) updated(botId, old + if (method == "markRead") mapOf("unread" to JsonPrimitive(0), "waiting" to JsonPrimitive(0))
                else mapOf("startedAt" to JsonPrimitive(System.currentTimeMillis())))
            JsonObject(emptyMap())
        }
        // The home roster: a section renamed for every bot in it, and the bots put in the
        // order given (their positions), each change told to connected phones.
        "renameSection" -> {
            val from = text(body, "from") ?: throw Refusal(400, "Which section?")
            // No new name: the section goes and its bots leave it.
            val to = text(body, "to")
            for ((botId, old) in bots) {
                if (text(old, "section") == from) {
                    val bot = JsonObject(if (to == null) old - "section" else old + ("section" to JsonPrimitive(to)))
                    bots[botId] = bot
                    push(buildJsonObject { put("type", "bot"); put("bot", bot) })
                }
            }
            JsonObject(emptyMap())
        }
        // A message's reaction (the chat's context menu): the emoji is put on the entry, or taken off again.
        "react" -> {
            val emoji = text(body, "emoji") ?: throw Refusal(400, "Which reaction?")
            settle(method, body, text(body, "entryId")) { data ->
                val had = (data["reactions"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
                JsonObject(data + ("reactions" to JsonArray((if (emoji in had) had - emoji else had + emoji).map(::JsonPrimitive))))
            }
        }
        "setAutoOrder" -> {
            val enabled = body["enabled"]?.jsonPrimitive?.booleanOrNull ?: throw Refusal(400, "On or off?")
            autoOrder = enabled
            push(buildJsonObject { put("type", "autoOrder"); put("enabled", enabled) })
            JsonObject(emptyMap())
        }
        "reorderBots" -> {
            val ids = (body["ids"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: throw Refusal(400, "Which order?")
            ids.forEachIndexed { index, botId ->
                val old = bots[botId] ?: return@forEachIndexed
                val bot = JsonObject(old + ("position" to JsonPrimitive(index)))
                bots[botId] = bot
                push(buildJsonObject { put("type", "bot"); put("bot", bot) })
            }
            JsonObject(emptyMap())
        }
        "deleteBot" -> {
            val botId = text(body, "botId") ?: text(body, "id") ?: throw Refusal(400, "Which bot?")
            val old = bots.remove(botId) ?: throw Refusal(404, "No such bot.")
            push(buildJsonObject { put("type", "bot"); put("bot", JsonObject(old + ("deleted" to JsonPrimitive(true)))) })
            JsonObject(emptyMap())
        }
        "send" -> {
            val botId = text(body, "botId") ?: throw Refusal(400, "Which bot?")
            if (!bots.containsKey(botId)) throw Refusal(404, "No such bot.")
            // Told to a task (taskId): the message goes into the task's thread, whose entries carry the thread's id as their botId.
            val thread = text(body, "taskId")?.let { taskId -> (bots.getValue(botId)["work"] as? JsonArray)?.map { it.jsonObject }?.firstOrNull { text(it, "id") == taskId } }?.let { text(it, "thread") }
            val seq = entries.count { text(it, "botId") == (thread ?: botId) }.toLong() + 1
            val entry = buildJsonObject {
                put("id", "entry-" + UUID.randomUUID())
                put("seq", seq)
                put("botId", thread ?: botId)
                put("rev", rev.get() + 1)
                put("kind", "user")
                put("data", buildJsonObject {
                    put("text", text(body, "text") ?: "")
                    text(body, "clientNonce")?.let { put("clientNonce", it) }
                    // A reply keeps its quote (ReplyQuote: the quoted entry's id, author and text, or the part quoted).
                    text(body, "replyTo")?.let { id -> entries.firstOrNull { text(it, "id") == id } }?.let { quoted ->
                        put("replyTo", buildJsonObject {
                            put("id", text(quoted, "id")); put("author", if (text(quoted, "kind") == "user") "user" else botId)
                            put("text", text(body, "replyPart") ?: text(quoted.getValue("data").jsonObject, "text") ?: ""); put("part", body.containsKey("replyPart"))
                        })
                    }
                    // The uploaded files the message names, as {id, name, size}.
                    (body["attachments"] as? JsonArray)?.let { ids ->
                        put("attachments", JsonArray(ids.map { id ->
                            val fileId = id.jsonPrimitive.content
                            buildJsonObject { put("id", fileId); put("name", fileNames[fileId] ?: fileId); put("size", files[fileId]?.size ?: 0) }
                        }))
                    }
                })
                put("createdAt", System.currentTimeMillis())
            }
            entries.add(entry)
            // The library lists each file sent as an attachment of its message.
            (entry.getValue("data").jsonObject["attachments"] as? JsonArray)?.forEach { file ->
                libraryItems.add(buildJsonObject { put("kind", "attachment"); put("at", entry.getValue("createdAt")); put("entryId", entry.getValue("id")); put("file", file); put("botId", botId) })
            }
            push(if (thread != null) buildJsonObject { put("type", "threadEntry"); put("thread", thread); put("entry", entry) } else buildJsonObject { put("type", "entry"); put("entry", entry) })
            buildJsonObject { put("entry", entry) }
        }
        "threadEntries" -> buildJsonObject {
            val threadId = text(body, "threadId")
            put("entries", JsonArray(entries.filter { text(it, "botId") == threadId }))
        }
        "searchMessages" -> buildJsonObject {
            val query = text(body, "query").orEmpty()
            val botId = text(body, "botId")
            put("entries", JsonArray(entries.filter {
                (botId == null || text(it, "botId") == botId) &&
                    text(it.getValue("data").jsonObject, "text").orEmpty().contains(query, ignoreCase = true)
            }))
        }
        "respondPermission", "respondDecision", "connectorRequestFinish", "continueChain", "keepConversation", "editHandoff" -> answerRequest(method, body)
        // The Composio connect sheet: the plan asks for the app's API key; the fields sent connect it.
        "composioConnect" -> if (text(body, "toolkit") in composioBrowserApps) {
            val connection = "composio-" + text(body, "toolkit") + "-" + UUID.randomUUID()
            composioConnections[connection] = false
            buildJsonObject {
                put("status", "redirect"); put("connection", connection)
                put("url", url + "composio/" + text(body, "toolkit") + "/sign-in?connection=" + connection)
            }
        } else buildJsonObject {
            put("status", "needsFields"); put("mode", "api_key")
            put("fields", JsonArray(listOf(buildJsonObject { put("name", "apiKey"); put("label", "API key"); put("description", "Your API key") })))
        }
        "composioConnectFields" -> buildJsonObject { put("id", "composio-" + text(body, "toolkit")); put("status", "active") }
        "composioConnection" -> buildJsonObject {
            val id = text(body, "id") ?: ""
            put("id", id)
            put("status", when (composioConnections[id]) { true -> "active"; false -> "initiated"; null -> "failed" })
        }
        "setOfficialGatewaySession", "unregisterActivity", "registerDevice" -> JsonObject(emptyMap())
        "history" -> buildJsonObject {
            val botId = text(body, "botId")
            val before = body["beforeSeq"]?.jsonPrimitive?.longOrNull ?: Long.MAX_VALUE
            val limit = body["limit"]?.jsonPrimitive?.longOrNull?.toInt() ?: 100
            val older = entries.filter { text(it, "botId") == botId && (it["seq"]?.jsonPrimitive?.longOrNull ?: 0) < before }
            put("entries", JsonArray(older.takeLast(limit)))
            put("more", older.size > limit)
        }
        "callEntries" -> buildJsonObject { put("entries", JsonArray(emptyList())) }
        "icons" -> buildJsonObject { put("icons", JsonObject(icons)) }
        // A custom icon set (an image's data or address), tinted or not, or removed; the reply holds them all.
        "setIcon" -> {
            val target = text(body, "target") ?: throw Refusal(400, "Which icon?")
            if (body["remove"]?.jsonPrimitive?.booleanOrNull == true) {
                icons.remove(target)
            } else {
                val old = icons[target]
                val image = text(body, "data")?.let { "data:image/png;base64,$it" } ?: text(body, "url") ?: old?.let { text(it, "dataUrl") }
                    ?: throw Refusal(400, "Which image?")
                val tinted = body["tinted"]?.jsonPrimitive?.booleanOrNull ?: old?.get("tinted")?.jsonPrimitive?.booleanOrNull ?: false
                icons[target] = buildJsonObject { put("dataUrl", image); put("tinted", tinted) }
            }
            answers.add(method to body)
            buildJsonObject { put("icons", JsonObject(icons)); put("iconsRevision", iconsRevision.incrementAndGet()) }
        }
        "forgetDevice", "unregisterDevice" -> {
            devices.clear()
            JsonObject(emptyMap())
        }
        "joinAccount", "moveToAccount", "moveToTeam" -> buildJsonObject {
            joinGate?.await(20, java.util.concurrent.TimeUnit.SECONDS)
            put("computerId", id)
            put("name", name)
            put("signKey", signKey)
            put("version", "2.140.1")
            put("device", "laptop")
            put("claimId", text(body, "claimId"))
            put("sig", base64Url(RelayCrypto.sign(seed, ((text(body, "claimId") ?: "") + ":" + (text(body, "nonce") ?: "")).toByteArray())))
        }
        "fileWrite" -> {
            val fileId = text(body, "fileId") ?: throw Refusal(400, "Which file?")
            val offset = body["offset"]?.jsonPrimitive?.longOrNull ?: 0L
            if (offset > 0) uploadGate?.await(20, java.util.concurrent.TimeUnit.SECONDS)
            val old = files[fileId] ?: ByteArray(0)
            if (offset != old.size.toLong()) throw Refusal(409, "Chunks must come in order.")
            files[fileId] = old + Base64.getDecoder().decode(text(body, "data") ?: "")
            text(body, "name")?.let { fileNames[fileId] = it }
            buildJsonObject { put("size", files.getValue(fileId).size) }
        }
        "fileRead" -> {
            val bytes = files[text(body, "fileId") ?: ""] ?: throw Refusal(404, "No such file.")
            val offset = (body["offset"]?.jsonPrimitive?.longOrNull ?: 0L).toInt().coerceIn(0, bytes.size)
            val length = (body["length"]?.jsonPrimitive?.longOrNull ?: bytes.size.toLong()).toInt().coerceIn(0, bytes.size - offset)
            buildJsonObject {
                put("data", Base64.getEncoder().encodeToString(bytes.copyOfRange(offset, offset + length)))
                put("size", bytes.size)
            }
        }
        "artifact" -> {
            val (artifact, html) = artifacts[text(body, "artifactId") ?: ""] ?: throw Refusal(404, "No such artifact.")
            buildJsonObject { put("artifact", artifact); put("html", html) }
        }
        "setupTerminalInput" -> {
            val terminal = terminals[text(body, "terminal") ?: ""] ?: throw Refusal(404, "No such terminal.")
            terminal.type(String(Base64.getDecoder().decode(text(body, "data") ?: "")))
            JsonObject(emptyMap())
        }
        "library" -> buildJsonObject {
            val botId = text(body, "botId")
            put("items", JsonArray(artifacts.values.map { it.first }.filter { text(it, "botId") == botId }.map { artifact ->
                buildJsonObject { put("kind", "artifact"); put("at", artifact["updatedAt"] ?: JsonPrimitive(0)); put("artifact", artifact) }
            } + libraryItems.filter { text(it, "botId").let { owner -> owner == null || owner == botId } }))
        }
        "renameArtifact" -> {
            val (artifact, html) = artifacts[text(body, "artifactId") ?: ""] ?: throw Refusal(404, "No such artifact.")
            val renamed = JsonObject(artifact + mapOf("title" to JsonPrimitive(text(body, "title")), "updatedAt" to JsonPrimitive(System.currentTimeMillis())))
            artifacts[text(renamed, "id")!!] = renamed to html
            renamed
        }
        // A library artifact's Delete; the computer drops it.
        "deleteArtifact" -> {
            artifacts.remove(text(body, "artifactId") ?: "") ?: throw Refusal(404, "No such artifact.")
            JsonObject(emptyMap())
        }
        // A library artifact's link (Share, Copy link): the computer serves its page at <url>share/<id> until it is unshared.
        "shareArtifact", "unshareArtifact" -> {
            val (artifact, html) = artifacts[text(body, "artifactId") ?: ""] ?: throw Refusal(404, "No such artifact.")
            val id = text(artifact, "id")!!
            val changed = if (method == "shareArtifact") JsonObject(artifact + ("shareUrl" to JsonPrimitive(url + "share/" + id))) else JsonObject(artifact - "shareUrl")
            artifacts[id] = changed to html
            if (method == "shareArtifact") buildJsonObject { put("artifact", changed) } else changed
        }
        "agentAuth" -> backend(body).auth()
        // What a backend's agent brings, as a test put it (nothing for any other).
        "agentGear" -> agentGear[text(body, "backend") ?: ""] ?: buildJsonObject {}
        // Agents: the backends as the hello lists them, after a login profile changed.
        "refreshBackends" -> buildJsonObject { put("backends", JsonArray(backends.values.map { it.json() })) }
        // The bot settings' model picker: a backend's model catalog (AgentModels), the same two models for each
        // (a bot without a backend asks with an empty one).
        "agentModels" -> (backends[text(body, "backend") ?: ""]?.name ?: name).let { agent ->
            fun model(id: String, name: String) = buildJsonObject { put("id", id); put("name", name); put("description", "$name on $agent.") }
            buildJsonObject {
                // Bot settings' model picker: the small model has one option of two values.
                val verbosity = buildJsonObject {
                    put("id", "verbosity"); put("name", "Verbosity"); put("default", "terse")
                    put("values", JsonArray(listOf("terse" to "Terse", "full" to "Full").map { (id, name) -> buildJsonObject { put("id", id); put("name", name) } }))
                }
                val small = JsonObject(model("small", "Small") + ("options" to JsonArray(listOf(verbosity))))
                put("models", JsonArray(listOf(model("large", "Large"), small)))
                put("agentDefault", model("large", "Large"))
                put("modes", JsonArray(listOf(buildJsonObject { put("id", "default"); put("name", "Ask first"); put("description", "Asks before it acts.") })))
            }
        }
        "agentAuthenticate" -> {
            val backend = backend(body)
            when (text(body, "method")) {
                "login" -> { backend.signedIn = true; backend.login = true }
                "keys" -> throw Refusal(400, "This sign-in asks for keys.")
                else -> throw Refusal(404, "No such sign-in.")
            }
            backend.auth()
        }
        "setAgentEnv" -> {
            val backend = backend(body)
            val vars = (body["vars"] as? JsonObject).orEmpty().mapValues { it.value.jsonPrimitive.content }
            backend.env.clear()
            backend.env.putAll(vars.filterValues { it.isNotEmpty() })
            backend.signedIn = backend.login || backend.keys.all { backend.env.containsKey(it) }
            backend.auth()
        }
        "checkLoginProfile" -> backend(body).profile(text(body, "profile"))
        "signInLoginProfile" -> backend(body).change(text(body, "profile") ?: "", mapOf("signedIn" to JsonPrimitive(true)))
        "renameLoginProfile" -> {
            val backend = backend(body)
            val profile = text(body, "profile")
            if (profile == null) {
                backend.defaultName = text(body, "name")
                JsonObject(emptyMap())
            } else {
                backend.change(profile, mapOf("name" to JsonPrimitive(text(body, "name"))))
            }
        }
        "addLoginProfile" -> {
            val profile = buildJsonObject {
                put("id", "profile-" + UUID.randomUUID())
                put("signedIn", false)
                put("kind", text(body, "kind") ?: "account")
            }
            backend(body).profiles.add(profile)
            profile
        }
        "removeLoginProfile" -> {
            val profileId = text(body, "id")
            val backend = backends.values.firstOrNull { b -> b.profiles.any { text(it, "id") == profileId } }
                ?: throw Refusal(404, "No such login profile.")
            backend.profiles.removeIf { text(it, "id") == profileId }
            backend.profileKeys.remove(profileId)
            JsonObject(emptyMap())
        }
        "setLoginProfileKeys" -> {
            val profileId = text(body, "id") ?: ""
            val backend = backends.values.firstOrNull { b -> b.profiles.any { text(it, "id") == profileId } }
                ?: throw Refusal(404, "No such login profile.")
            val vars = (body["vars"] as? JsonObject).orEmpty().mapValues { it.value.jsonPrimitive.content }
            backend.profileKeys[profileId] = vars
            (body["shell"] as? JsonArray).orEmpty().forEach { shellVariables.add(it.jsonPrimitive.content) }
            backend.change(profileId, mapOf(
                "vars" to JsonArray(vars.keys.map(::JsonPrimitive)),
                "signedIn" to JsonPrimitive(backend.keys.all { it in vars }),
            ))
        }
        "loginShellVariables" -> buildJsonObject { put("names", JsonArray(shellVariables.sorted().map(::JsonPrimitive))) }
        "marketCatalog" -> JsonArray(marketItems.toList())
        "marketSkills" -> JsonArray(skills.toList())
        "marketConnectors" -> buildJsonObject {
            val query = text(body, "query").orEmpty().trim()
            val found = connectors.filter { connector ->
                listOf("name", "title", "description").any { text(connector, it).orEmpty().contains(query, ignoreCase = true) }
            }
            val from = text(body, "cursor")?.toIntOrNull()?.coerceIn(0, found.size) ?: 0
            val to = minOf(from + 20, found.size)
            put("items", JsonArray(found.subList(from, to)))
            put("nextCursor", if (to < found.size) to.toString() else null)
        }
        // A custom server (the Apps page's Custom server: a name with its command or URL) is added as it is.
        "installConnector" if body["command"] != null || body["url"] != null ->
            buildJsonObject { put("connector", custom(text(body, "name") ?: "", body)) }
        // A pasted MCP config: each of its servers (mcpServers, or the servers at its top) added as a custom one.
        "importConnectors" -> buildJsonObject {
            val config = runCatching { Json.parseToJsonElement(text(body, "config") ?: "").jsonObject }.getOrNull() ?: throw Refusal(400, "That isn't an MCP config.")
            val servers = (config["mcpServers"] as? JsonObject ?: config).filterValues { it is JsonObject }
            if (servers.isEmpty()) throw Refusal(400, "The config names no server.")
            put("connectors", JsonArray(servers.map { (name, server) -> custom(name, server.jsonObject) }))
        }
        "installConnector" -> {
            val connector = connectors.firstOrNull { text(it, "name") == text(body, "name") } ?: throw Refusal(404, "No such connector.")
            val added = buildJsonObject {
                put("id", text(connector, "name"))
                put("name", text(connector, "title"))
                put("description", text(connector, "description"))
                put("registryName", text(connector, "name"))
                put("kind", text(body, "option"))
            }
            // Added again (its sheet offers Add once installed too), it takes the place of the one installed.
            installedConnectors.removeIf { text(it, "id") == text(added, "id") }
            installedConnectors.add(added)
            // The keys the chosen option's inputs were given stay on this computer.
            (body["values"] as? JsonObject)?.takeIf { it.isNotEmpty() }?.let { connectorCredentials[text(connector, "name") ?: ""] = it }
            markInstalled(text(connector, "name"), true)
            buildJsonObject { put("connector", added) }
        }
        // A connector's sign-in by code: the computer hands the phone a code and the page to enter it on (the
        // connector's website) and confirms it there itself (callback "host"); the code counts as entered once
        // the phone, having opened the page, asks for the connectors again.
        "connectorSignIn" -> {
            val connector = installedConnectors.firstOrNull { text(it, "id") == text(body, "id") } ?: throw Refusal(404, "No such connector.")
            val website = connectors.firstOrNull { text(it, "name") == text(connector, "registryName") }?.let { text(it, "website") }
            val code = UUID.randomUUID().toString().take(8).uppercase().chunked(4).joinToString("-")
            connectorCodes[text(connector, "id") ?: ""] = code
            buildJsonObject { put("url", (website ?: text(connector, "url") ?: throw Refusal(409, "No sign-in page.")) + "/device"); put("callback", "host"); put("code", code) }
        }
        "connectors" -> buildJsonObject {
            installedConnectors.replaceAll { if (connectorCodes.remove(text(it, "id")) != null) JsonObject(it + ("auth" to JsonPrimitive("signedIn"))) else it }
            put("items", JsonArray(installedConnectors.toList()))
        }
        "skills" -> buildJsonObject { put("items", JsonArray(installedSkills.toList())) }
        // An installed connector removed (its saved keys with it; the catalog's entry is no longer installed), or a skill.
        "removeConnector" -> JsonObject(emptyMap()).also {
            val connector = installedConnectors.firstOrNull { text(it, "id") == text(body, "id") } ?: throw Refusal(404, "No such connector.")
            installedConnectors.remove(connector)
            connectorCredentials.remove(text(connector, "id"))
            markInstalled(text(connector, "registryName"), false)
        }
        "removeSkill" -> JsonObject(emptyMap()).also {
            if (!installedSkills.removeIf { text(it, "id") == text(body, "id") }) throw Refusal(404, "No such skill.")
        }
        // A skill's text: an installed one's instructions (by id), else a catalog one's description (by source).
        "skillDetails" -> buildJsonObject {
            val installed = installedSkills.firstOrNull { text(it, "id") == text(body, "id") }
            val skill = installed ?: skills.firstOrNull { text(it, "source") == text(body, "source") } ?: throw Refusal(404, "No such skill.")
            put("markdown", "# " + text(skill, "name") + "\n\n" + (text(skill, "instructions") ?: text(skill, "description") ?: ""))
        }
        // A skill written on the phone (name, description, instructions) or one from the catalog (source), whose
        // id is then its source lowercased, as the phone's skill rows and sheet match it.
        "installSkill" -> JsonObject(emptyMap()).also {
            val source = text(body, "source")
            val catalog = skills.firstOrNull { text(it, "source") == source }
            val skillName = text(body, "name") ?: catalog?.let { text(it, "name") } ?: source ?: ""
            val id = (source ?: skillName).lowercase()
            // A skill of the same id (written again under its name) takes the place of the one installed.
            installedSkills.removeIf { text(it, "id") == id }
            installedSkills.add(buildJsonObject {
                put("id", id); put("name", skillName)
                put("description", text(body, "description") ?: catalog?.let { text(it, "description") } ?: "")
                put("source", source ?: "local"); put("path", "skills/" + skillName.lowercase())
                text(body, "instructions")?.let { put("instructions", it) }
            })
        }
        "verifyConnector" -> JsonObject(emptyMap())
        "setInferenceProvider", "inferenceProvider" -> buildJsonObject {
            if (method == "setInferenceProvider") {
                inferenceUrl = text(body, "api_base_url").orEmpty()
                inferenceKey = if (inferenceUrl.isEmpty()) "" else text(body, "api_key") ?: inferenceKey
            }
            put("api_base_url", inferenceUrl.ifEmpty { "https://api.anthropic.com" })
            put("custom", inferenceUrl.isNotEmpty())
            put("hasKey", inferenceKey.isNotEmpty())
        }
        "connectorInfo" -> connectors.firstOrNull { text(it, "name") == text(body, "name") } ?: throw Refusal(404, "No such connector.")
        // A voice call: a realtime one gets its provider session (no tools: this computer runs no agent).
        "startCall" -> buildJsonObject {
            val bot = bots[text(body, "botId") ?: ""] ?: throw Refusal(404, "No such bot.")
            if (text(body, "mode") == "realtime") {
                put("credential", voiceCredential)
                put("instructions", "You are ${text(bot, "name")}, on a voice call.")
                put("tools", JsonArray(emptyList()))
            }
        }
        "callLines", "endCall" -> JsonObject(emptyMap())
        // Gemini hands out sessions (voiceCredential); no provider runs on a server of this computer's own.
        "voiceStatus" -> buildJsonObject {
            put("providers", JsonArray(listOf(buildJsonObject { put("provider", "gemini"); put("configured", true) })))
            put("googleSearch", false)
        }
        "routines" -> buildJsonObject {
            put("routines", JsonArray(routines[text(body, "botId")].orEmpty()))
            put("runs", JsonArray(emptyList()))
            put("followUps", JsonArray(followUps[text(body, "botId")].orEmpty()))
        }
        "cancelFollowUp" -> {
            if (followUps[text(body, "botId")]?.removeIf { text(it, "id") == text(body, "id") } != true) throw Refusal(404, "No such follow-up.")
            JsonObject(emptyMap())
        }
        "saveRoutine" -> {
            val botId = text(body, "botId") ?: throw Refusal(400, "Which bot?")
            if (!bots.containsKey(botId)) throw Refusal(404, "No such bot.")
            val schedule = body["schedule"]?.jsonObject
            val routine = buildJsonObject {
                put("id", text(body, "id") ?: ("routine-" + UUID.randomUUID()))
                put("name", text(body, "name") ?: "")
                put("instruction", text(body, "instruction") ?: "")
                put("triggers", JsonArray(listOfNotNull(schedule?.let { buildJsonObject { put("schedule", it) } })))
                put("schedule", scheduleSummary(schedule))
                put("hasWebhook", true)
            }
            val list = routines.getOrPut(botId) { CopyOnWriteArrayList() }
            list.removeIf { text(it, "id") == text(routine, "id") }
            list.add(routine)
            buildJsonObject { put("routine", routine) }
        }
        "routineSchedule" -> {
            val draft = body["draft"]?.jsonObject
                ?: (body["triggers"] as? JsonArray)?.firstNotNullOfOrNull { it.jsonObject["schedule"]?.jsonObject }
                ?: buildJsonObject { put("kind", "calendar"); put("zone", text(body, "timeZone") ?: "UTC"); put("calendarStyle", "daily") }
            buildJsonObject {
                put("draft", draft)
                put("triggers", JsonArray(listOf(buildJsonObject { put("schedule", draft) })))
                put("summary", scheduleSummary(draft))
            }
        }
        // A routine turned on or off (the routines page's switch); a run asked for now is taken and nothing more.
        "setRoutineEnabled", "runRoutine" -> {
            val list = routines[text(body, "botId")] ?: throw Refusal(404, "No such routine.")
            val routine = list.firstOrNull { text(it, "id") == text(body, "id") } ?: throw Refusal(404, "No such routine.")
            if (method == "setRoutineEnabled") list[list.indexOf(routine)] = JsonObject(routine + ("enabled" to JsonPrimitive(body["enabled"]?.jsonPrimitive?.booleanOrNull ?: true)))
            JsonObject(emptyMap())
        }
        // "Delete routine" (deleteRoutine removes it from the bot's routines).
        "deleteRoutine" -> {
            if (routines[text(body, "botId")]?.removeIf { text(it, "id") == text(body, "id") } != true) throw Refusal(404, "No such routine.")
            JsonObject(emptyMap())
        }
        "routineWebhook" -> {
            val routineId = text(body, "id") ?: throw Refusal(400, "Which routine?")
            if (routines[text(body, "botId")].orEmpty().none { text(it, "id") == routineId }) throw Refusal(404, "No such routine.")
            buildJsonObject {
                put("localUrl", "${url}hooks/$routineId")
                // Rotate gives the routine a new key, kept until the next rotation.
                val key = if (body["rotate"]?.jsonPrimitive?.booleanOrNull == true) webhookKeys.compute(routineId) { _, _ -> base64Url(RelayCrypto.randomBytes(16)) }!!
                else webhookKeys.getOrPut(routineId) { base64Url(RelayCrypto.sha256((routineId + signKey).toByteArray()).copyOf(16)) }
                put("key", key)
                put("connected", true)
            }
        }
        // A task cuts in: it runs now, and the task it cuts in on waits for its turn again.
        // A share card offered with an entry and turned down ("Not now"): the computer keeps the card as dismissed.
        "dismissShareCard" -> {
            val card = JsonObject(shareCardOf(body) + ("status" to JsonPrimitive("dismissed")))
            shareCards[text(card, "entryId")!!] = card
            // The message's offer says so too (its status read by ShareCardOffer.open), and the phones are told.
            settle(method, body, text(card, "entryId")) { data -> JsonObject(data + ("shareCard" to JsonObject(data.getValue("shareCard").jsonObject + ("status" to JsonPrimitive("dismissed"))))) }
            buildJsonObject { put("shareCard", card) }
        }
        // Share… offered the card's picture: the computer keeps the card as shared and hands it back.
        "shareCardShared" -> buildJsonObject { put("shareCard", JsonObject(shareCardOf(body) + ("status" to JsonPrimitive("shared"))).also { shareCards[text(it, "entryId")!!] = it }) }
        // Make card opens the card (made from its offer on first use); readShareCard hands its picture with it.
        "openShareCard" -> buildJsonObject { put("shareCard", shareCardOf(body)) }
        "readShareCard" -> buildJsonObject {
            put("shareCard", shareCardOf(body))
            put("data", Base64.getEncoder().encodeToString(shareCardPicture)); put("size", shareCardPicture.size)
        }
        // A new draft or caption (each left out when unchanged) is kept, and the card rendered again under its next rev.
        "updateShareCard" -> {
            val card = shareCardOf(body)
            val changed = listOf("draft", "caption").mapNotNull { key -> body[key]?.let { key to it } }
            buildJsonObject { put("shareCard", rendered(JsonObject(card + changed), (card["rev"]?.jsonPrimitive?.longOrNull ?: 0) + 1)) }
        }
        "workCutIn" -> {
            val botId = text(body, "botId") ?: throw Refusal(400, "Which bot?")
            val work = (bots[botId]?.get("work") as? JsonArray ?: throw Refusal(404, "No such bot.")).map { it.jsonObject }
            if (work.none { text(it, "id") == text(body, "insteadOf") && text(it, "status") == "working" }) throw Refusal(409, "That task isn't running.")
            setWork(botId, work.map {
                when (text(it, "id")) {
                    text(body, "taskId") -> JsonObject(it + mapOf("status" to JsonPrimitive("working"), "startedAt" to JsonPrimitive(System.currentTimeMillis())))
                    text(body, "insteadOf") -> JsonObject(it + ("status" to JsonPrimitive("waiting")))
                    else -> it
                }
            })
            buildJsonObject { put("bot", bots.getValue(botId)) }
        }
        "stopWork" -> {
            val botId = text(body, "botId") ?: throw Refusal(400, "Which bot?")
            val old = bots[botId] ?: throw Refusal(404, "No such bot.")
            val work = (old["work"] as? JsonArray).orEmpty().map { it.jsonObject }
            if (work.none { text(it, "id") == text(body, "taskId") && text(it, "status") in setOf("working", "needsYou", "waiting") }) {
                throw Refusal(409, "This task isn't running.")
            }
            setWork(botId, work.map {
                if (text(it, "id") != text(body, "taskId")) it
                else JsonObject(it + mapOf("status" to JsonPrimitive("stopped"), "endedAt" to JsonPrimitive(System.currentTimeMillis())))
            })
            buildJsonObject { put("bot", bots.getValue(botId)) }
        }
        // A work row's Drop takes the task off the bot's work; Try again puts a failed or stopped task back in
        // line; First moves a waiting task ahead of the others that wait.
        "dropWork", "retryWork", "workFirst" -> {
            val botId = text(body, "botId") ?: throw Refusal(400, "Which bot?")
            val work = (bots[botId]?.get("work") as? JsonArray ?: throw Refusal(404, "No such bot.")).map { it.jsonObject }
            val task = work.firstOrNull { text(it, "id") == text(body, "taskId") } ?: throw Refusal(404, "No such task.")
            setWork(botId, when (method) {
                "dropWork" -> work - task
                "retryWork" -> work.map { if (it === task) JsonObject(it - "endedAt" + ("status" to JsonPrimitive("waiting"))) else it }
                else -> listOf(task) + (work - task)
            })
            buildJsonObject { put("bot", bots.getValue(botId)) }
        }
        "examSuites" -> JsonArray(examSuites.toList())
        "exams" -> JsonArray(sittings.values.filter { text(it, "bot") == text(body, "botId") }.sortedBy { it.getValue("createdAt").jsonPrimitive.long })
        "examSitting" -> sittings[text(body, "id") ?: ""] ?: throw Refusal(404, "No such exam.")
        "startExam" -> {
            val suite = examSuites.firstOrNull { text(it, "id") == text(body, "suiteId") } ?: throw Refusal(404, "No such exam suite.")
            val now = System.currentTimeMillis()
            val sitting = buildJsonObject {
                put("id", "sitting-" + UUID.randomUUID())
                put("bot", text(body, "botId"))
                put("suiteId", text(suite, "id"))
                put("suiteVersion", suite.getValue("version"))
                put("state", "running")
                put("tasks", JsonArray((suite["tasks"] as JsonArray).map { task -> buildJsonObject { put("taskId", text(task.jsonObject, "id")); put("startedAt", now) } }))
                put("createdAt", now)
                put("startedAt", now)
                put("retention", text(body, "retention"))
            }
            sittings[text(sitting, "id")!!] = sitting
            sitting
        }
        "stopExam" -> {
            endSitting(text(body, "id") ?: "", "stopped")
            JsonObject(emptyMap())
        }
        "examDeliverable" -> buildJsonObject {
            put("name", text(body, "name"))
            put("text", examFiles[listOf(text(body, "id"), text(body, "taskId"), text(body, "name"))] ?: throw Refusal(404, "No such file."))
        }
        "memory" -> memories[text(body, "botId")] ?: buildJsonObject {
            put("shared", false); put("yours", JsonObject(emptyMap())); put("bot", JsonObject(emptyMap())); put("dreams", JsonArray(emptyList()))
        }
        "memoryFile" -> buildJsonObject {
            put("file", text(body, "file"))
            put("shared", body["shared"]?.jsonPrimitive?.booleanOrNull == true)
            put("content", memoryNotes[listOf(text(body, "botId"), text(body, "file"))] ?: throw Refusal(404, "No such note."))
        }
        // A stop marks the server stopped, a restart running; each is a line of its logs. A removal drops the server.
        "devServerStop", "devServerRestart", "devServerRemove" -> {
            val botId = text(body, "botId") ?: throw Refusal(400, "Which bot?")
            val servers = (bots[botId]?.get("devServers") as? JsonArray).orEmpty().map { it.jsonObject }
            val serverId = text(body, "id")
            if (servers.none { text(it, "id") == serverId }) throw Refusal(404, "No such dev server.")
            if (method == "devServerRemove") setDevServers(botId, servers.filter { text(it, "id") != serverId }) else {
                val status = if (method == "devServerStop") "stopped" else "running"
                devServerLogs.getOrPut(listOf(botId, serverId)) { CopyOnWriteArrayList() }.add("[$status]")
                setDevServers(botId, servers.map { if (text(it, "id") == serverId) JsonObject(it + ("status" to JsonPrimitive(status))) else it })
            }
            buildJsonObject { put("bot", bots.getValue(botId)) }
        }
        "devServerLogs" -> buildJsonObject {
            put("text", devServerLogs[listOf(text(body, "botId"), text(body, "id"))].orEmpty().joinToString("\n"))
        }
        "networkView" -> network ?: JsonObject(emptyMap())
        // The computers screen: a rename from a computer's menu names this computer; an empty name
        // takes the machine's hostname, as the rename dialog says.
        "setComputerName" -> {
            rename(text(body, "name")?.ifBlank { java.net.InetAddress.getLocalHost().hostName } ?: throw Refusal(400, "No name."))
            JsonObject(emptyMap())
        }
        // A restart (the computers screen's Restart…): answered, then every connection drops as the process goes
        // down; the phones connect again to the same computer.
        "restartHost" -> JsonObject(emptyMap()).also { Thread { Thread.sleep(200); drop(1012) }.start() }
        "screenPrepare", "screenOffer", "screenCandidate", "screenClose" -> screen(method, body)
        "screenTakeover" -> {
            screenTakenOver = body["active"]?.jsonPrimitive?.booleanOrNull == true
            JsonObject(emptyMap())
        }
        "savedLogins", "savedContacts", "credentialStatus", "linkPaymentMethods", "saveLogin", "updateLogin", "removeLogin",
        "saveContact", "removeContact", "setOnePasswordToken", "updateConnectorCredentials", "connectLink", "setDefaultPaymentMethod" -> vault(method, body)
        "listDirs", "selectWorkspace" -> folders(method, body)
        else -> throw Refusal(404, "This computer doesn't know \"$method\".")
    }

    /**
     * The screen's calls: screenPrepare grants a session while a display is shared (trickling its candidates when
     * asked to), screenOffer answers the app's offer from the session's far end, screenCandidate is taken (host.calls
     * keeps it), screenClose ends the session. A session not granted here is refused.
     */
    private fun screen(method: String, body: JsonObject): JsonElement {
        if (method == "screenPrepare") {
            if ((screenState?.get("displays") as? JsonArray).isNullOrEmpty()) throw Refusal(503, "This computer has no screen to stream.")
            val stream = ScreenStream("screen-" + UUID.randomUUID(), body["trickle"]?.jsonPrimitive?.booleanOrNull == true)
            screens[stream.id] = stream
            return buildJsonObject {
                put("session", stream.id)
                // On this machine the two ends meet without STUN or TURN.
                put("iceServers", JsonArray(emptyList()))
                put("expiresAt", System.currentTimeMillis() + 3_600_000)
                put("trickle", stream.trickle)
            }
        }
        val stream = screens[text(body, "session")] ?: throw Refusal(404, "No such screen session.")
        return when (method) {
            "screenOffer" -> buildJsonObject {
                put("session", stream.id)
                put("sdp", stream.answer(text(body, "sdp") ?: throw Refusal(400, "No offer.")))
            }
            "screenCandidate" -> JsonObject(emptyMap())
            else -> JsonObject(emptyMap()).also { screens.remove(stream.id); stream.close() }
        }
    }

    /**
     * The workspace folder picker's calls: listDirs lists one folder of the small tree in
     * [folderTree] (no path: the home folder, the first), with its parent and ancestors; selectWorkspace
     * answers the chosen folder's path and keeps it among the recent workspaces, which every listing
     * carries (RecentWorkspace: path, usedAt; the newest first). A folder not in the tree is refused.
     */
    private fun folders(method: String, body: JsonObject): JsonElement {
        val path = text(body, "path") ?: folderTree.first()
        if (path !in folderTree) throw Refusal(404, "No such folder.")
        if (method == "selectWorkspace") return buildJsonObject { put("path", path) }.also { recentWorkspaces[path] = System.currentTimeMillis() }
        fun item(folder: String) = buildJsonObject { put("name", folder.substringAfterLast('/')); put("path", folder) }
        val parent = path.substringBeforeLast('/').takeIf { it in folderTree }
        return buildJsonObject {
            put("path", path)
            parent?.let { put("parent", it) }
            put("dirs", JsonArray(folderTree.filter { it.substringBeforeLast('/') == path }.map(::item)))
            put("ancestors", JsonArray(folderTree.filter { path.startsWith("$it/") }.map(::item)))
            put("recent", JsonArray(recentWorkspaces.entries.sortedByDescending { it.value }.map { buildJsonObject { put("path", it.key); put("usedAt", it.value) } }))
        }
    }

    /** The workspaces chosen through selectWorkspace, with when. */
    val recentWorkspaces = ConcurrentHashMap<String, Long>()

    /** The computer's folders the picker browses (the home folder first). */
    val folderTree = CopyOnWriteArrayList(listOf("/home/desk", "/home/desk/projects", "/home/desk/projects/site"))

    /** The vault's calls (invented names, see AppStoreVault.kt): logins answer without their passwords. */
    private fun vault(method: String, body: JsonObject): JsonElement {
        vaultError?.let { throw Refusal(500, it) }
        fun items(list: List<JsonObject>) = buildJsonObject { put("items", JsonArray(list)) }
        // CredentialStatus requires its provider (the value is the stand-in's own).
        fun credentialStatus() = buildJsonObject {
            put("provider", if (onePasswordConnected) "1password" else "none"); put("onePasswordConnected", onePasswordConnected)
        }
        fun login(id: String?, old: JsonObject?) = buildJsonObject {
            put("id", id ?: UUID.randomUUID().toString())
            put("site", text(body, "site") ?: "")
            put("username", text(body, "username") ?: "")
            put("password", text(body, "password") ?: old?.let { text(it, "password") } ?: "")
        }
        return when (method) {
            "savedLogins" -> items(vaultLogins.map { JsonObject(it - "password") })
            "savedContacts" -> items(vaultContacts.toList())
            "credentialStatus" -> credentialStatus()
            "linkPaymentMethods" -> buildJsonObject {
                put("connected", linkConnected)
                if (linkConnected) { put("email", linkEmail); put("items", JsonArray(linkMethods.toList())) }
            }
            "connectLink" -> buildJsonObject {
                put("connected", linkConnected)
                if (!linkConnected) put("verificationUrl", url + "link/verify/" + (linkToken ?: UUID.randomUUID().toString().also { linkToken = it }))
            }
            "setDefaultPaymentMethod" -> JsonObject(emptyMap()).also {
                val id = text(body, "id")
                if (!linkConnected || linkMethods.none { text(it, "id") == id }) throw Refusal(404, "No such payment method.")
                linkMethods.replaceAll { JsonObject(it + ("isDefault" to JsonPrimitive(text(it, "id") == id))) }
            }
            "saveLogin" -> login(null, null).also { vaultLogins.add(it) }
            "updateLogin" -> {
                val old = vaultLogins.firstOrNull { text(it, "id") == text(body, "id") } ?: throw Refusal(404, "No such sign-in.")
                login(text(old, "id"), old).also { vaultLogins[vaultLogins.indexOf(old)] = it }
            }
            "removeLogin" -> JsonObject(emptyMap()).also { vaultLogins.removeIf { text(it, "id") == text(body, "id") } }
            "saveContact" -> {
                val contact = body["contact"]?.jsonObject ?: throw Refusal(400, "No contact.")
                val id = text(contact, "id")?.takeIf { it.isNotEmpty() }
                val saved = JsonObject(contact + ("id" to JsonPrimitive(id ?: UUID.randomUUID().toString())))
                vaultContacts.removeIf { text(it, "id") == id }
                vaultContacts.add(saved)
                saved
            }
            "removeContact" -> JsonObject(emptyMap()).also { vaultContacts.removeIf { text(it, "id") == text(body, "id") } }
            "updateConnectorCredentials" -> JsonObject(emptyMap()).also {
                connectorCredentials[text(body, "id") ?: ""] = body["values"]?.jsonObject ?: JsonObject(emptyMap())
            }
            else -> {
                onePasswordConnected = !text(body, "token").isNullOrEmpty()
                credentialStatus()
            }
        }
    }

    companion object {
        fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        private fun text(json: JsonObject, key: String): String? =
            json[key]?.takeIf { it != JsonNull }?.jsonPrimitive?.contentOrNull
    }
}
