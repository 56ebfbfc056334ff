/*
 * Stand-in for the account cloud and the official server, which can't be had here: one small HTTP
 * server on this machine's loopback that keeps accounts, teams, invites, claims and computers in
 * memory. It answers
 * - the official sign-in (GoTrue-like): /auth/v1/otp, /auth/v1/verify (the e-mailed code),
 *   /auth/v1/authorize, /auth/v1/token (grant_type=pkce and refresh_token), /auth/v1/user,
 *   /auth/v1/logout; sessions are JWTs with iss, aud, role, sub, email, session_id and exp. The
 *   e-mail it would send is kept: mailTo(email) (its link) and codeTo(email) (its six-digit code).
 * - the official server: /v1/billing/... (catalog, subscription, checkout, portal, change-plan,
 *   redeem), /v1/me/quota/sync, /v1/official-gateway/quota and /usage-stats (the quota origin);
 * - the account cloud (CloudClient): /v1/me, devices' certificates, claims, cloud computers (each
 *   made one runs a computer, a HostStandIn here, which the account's computers list),
 *   teams and their members, invites (a new member spends one of a link's uses; a link expired or used
 *   up is refused), quota and billing (a team's catalog: one Team plan), referral
 *   invites and refresh cards, time zone, a phone's access requests to a computer and their status
 *   (pending until a test answers for the owner: answerAccess).
 * - plain answers for the third parties pointed here by setting: the analytics events, Sentry's
 *   envelopes, the crash-report config and the update channel: one release, its manifest (version,
 *   the APK's SHA-256) and its APK; none newer than this build until release(version, apk) sets one.
 * Billing answers unpaid: no subscription, checkout only, every redemption code unknown. A test that
 * needs a paid account sets paid = true on its own stand-in (then an invite's referral is rewarded: a
 * refresh card for each side, which refills the week's quota), and a test that redeems a code issues
 * it in redemptions. The quota and usage statistics are counted from the official
 * gateway's uses kept per account (use(email, amount, source, bot) records one, as the gateway does
 * when a bot spends) over the current week (Monday to Monday, Hong Kong time).
 * The paths asked are kept in order (asked). The analytics events and Sentry envelopes sent here are
 * kept (events, envelopes); the crash-report
 * config names this server's https address as the main Sentry DSN (masked as the real config is).
 *
 * Start: CloudStandIn().start() (a free port) or CloudStandIn(8787).start(); its address is origin
 * (http://127.0.0.1:<port>). StandIns.kt starts it with a paired computer.
 */
package com.bralafen.stubs

import com.bralafen.android.AppUpdatesKt
import com.bralafen.android.core.RelayCrypto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class CloudStandIn(port: Int = 0, tlsPort: Int? = null) : AutoCloseable {
    class Account(val id: String, val email: String) {
        var timezone: String? = null
        var invitedBy: String? = null
        /** When this account took its invite code (ms); its refresh cards used so far. */
        var invitedAt = 0L
        var cardsUsed = 0
        val inviteCode: String = UUID.randomUUID().toString().take(8).uppercase()
    }

    class Team(val id: String, var name: String, val createdAt: Long) {
        /** Member user id to role: "owner", "admin" or "member". */
        val members = LinkedHashMap<String, String>()
        val invites = LinkedHashMap<String, JsonObject>()
    }

    /** Set by a test that needs a paying account; billing answers unpaid otherwise. */
    @Volatile var paid = false

    /** Redemption codes a test issued: the code and what redeeming it gives (kind, creditCents or plan); each redeems once. */
    val redemptions = ConcurrentHashMap<String, JsonObject>()

    /** What the third parties were sent: the analytics events (one JSON object each) and Sentry's envelopes (as posted). */
    val events: MutableList<JsonObject> = java.util.concurrent.CopyOnWriteArrayList()
    val envelopes: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** One use of the official gateway: when, how much, from which source and which bot (null: none). */
    class Use(val at: Long, val amount: Double, val source: String, val bot: String?)

    /** A phone's request for access to a computer: pending until the computer's owner answers (answerAccess). */
    class AccessRequest(val requestId: String, val computerId: String, val code: String, val expiresAt: Long) {
        @Volatile var status = "pending"
    }

    /** Access requests by request id. */
    val accessRequests = ConcurrentHashMap<String, AccessRequest>()

    /** The computer's owner approves (or denies) the pending request for [computerId], as its owner does on the computer. */
    fun answerAccess(computerId: String, approve: Boolean) {
        accessRequests.values.filter { it.computerId == computerId && it.status == "pending" }.forEach { it.status = if (approve) "approved" else "denied" }
    }

    /** The paths asked, in order (what a redemption refreshes afterwards). */
    val asked: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val accounts = ConcurrentHashMap<String, Account>()
    /** The official gateway's uses by account id. */
    val uses = ConcurrentHashMap<String, MutableList<Use>>()
    val teams = ConcurrentHashMap<String, Team>()
    /** Cloud computers by cloudComputerId; a new one past [machineLimit] is refused (409 quotaExceeded). */
    val machines = ConcurrentHashMap<String, JsonObject>()
    @Volatile var machineLimit = 3
    /** The computer each machine runs (a HostStandIn on this machine's loopback), by cloudComputerId. */
    val machineHosts = ConcurrentHashMap<String, HostStandIn>()
    /** Open claims: claimId to (nonce, account id, team id or null). */
    val claims = ConcurrentHashMap<String, Triple<String, String, String?>>()
    /** Computers joined to an account or a team, by computer id: the owner (user or team id) and the record. */
    val computers = ConcurrentHashMap<String, Pair<String, JsonObject>>()
    /** Computers that showed a pairing link here (id to name and signKey), as a computer registers its offer. */
    private val offered = ConcurrentHashMap<String, Pair<String, String>>()
    private val mail = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val challenges = ConcurrentHashMap<String, Pair<String, String>>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val secret = RelayCrypto.randomBytes(32)
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    /** The same server over https (StandInTls' certificate), for the addresses the app takes only as https. */
    private val tlsServer: HttpsServer? = tlsPort?.let {
        HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), it), 0).apply {
            httpsConfigurator = HttpsConfigurator(StandInTls.serverContext())
        }
    }

    val origin: String get() = "http://127.0.0.1:${server.address.port}"
    val tlsOrigin: String? get() = tlsServer?.let { "https://localhost:${it.address.port}" }

    fun start(): CloudStandIn {
        for (listening in listOfNotNull(server, tlsServer)) listening.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Refusal) {
                send(exchange, e.status, buildJsonObject {
                    put("code", e.code)
                    put("error_code", e.code)
                    put("error", buildJsonObject { put("code", e.code); put("message", e.message) })
                    put("msg", e.message)
                })
            } catch (e: Exception) {
                send(exchange, 500, buildJsonObject { put("error", buildJsonObject { put("message", e.toString()) }) })
            }
        }
        server.start()
        tlsServer?.start()
        return this
    }

    override fun close() {
        machineHosts.values.forEach { it.close() }
        server.stop(0)
        tlsServer?.stop(0)
    }

    /** A computer that shows its pairing link: a claim of that link joins it under this name and key. */
    fun registerComputer(id: String, name: String, signKey: String) {
        offered[id] = name to signKey
    }

    /** Counts [amount] of official usage to [email]'s account now, as the gateway does when a bot spends. */
    fun use(email: String, amount: Double, source: String, bot: String? = null) {
        uses.computeIfAbsent(account(email).id) { java.util.concurrent.CopyOnWriteArrayList() }.add(Use(System.currentTimeMillis(), amount, source, bot))
    }

    /** The update channel's release: its version and APK bytes (at first this build's own release, no APK). */
    @Volatile private var release: Pair<String, ByteArray> = AppUpdatesKt.getAPP_RELEASE() to ByteArray(0)

    /** Publishes [version] with [apk] on the update channel: its manifest and its download. */
    fun release(version: String, apk: ByteArray) {
        release = version to apk
    }

    /** The sign-in link the stand-in "mailed" to [email] last. */
    fun mailTo(email: String): String? = mail[email]

    /** The six-digit code the stand-in "mailed" to [email] last, until it is used. */
    fun codeTo(email: String): String? = codes[email]

    /** An account with a fresh session, as after signing in; returns its access token. */
    fun signIn(email: String): String = session(account(email), origin).getValue("access_token").jsonPrimitive.content

    private class Refusal(val status: Int, val code: String, override val message: String) : Exception(message)

    private fun account(email: String): Account =
        accounts.values.firstOrNull { it.email == email } ?: Account(UUID.randomUUID().toString(), email).also { accounts[it.id] = it }

    private fun route(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trimEnd('/').split('/').drop(1).map { URLDecoder.decode(it, "UTF-8") }
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val text = exchange.requestBody.readBytes().decodeToString()
        // Sentry's envelope is lines of JSON, not one object: it is kept as sent and answered with its event id.
        if (path.size == 3 && path[0] == "api" && path[2] == "envelope") {
            envelopes += text
            return send(exchange, 200, buildJsonObject { put("id", (Json.parseToJsonElement(text.substringBefore('\n')) as JsonObject).getValue("event_id")) })
        }
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text) as? JsonObject ?: JsonObject(emptyMap())
        asked += path.joinToString("/")
        if (path.firstOrNull() == "auth") return auth(exchange, method, path.drop(2), query, body)
        val user by lazy { user(exchange) }
        val (version, apk) = release
        // The update channel's APK (-Dbralafen.updateApkUrl=<origin>/latest/download/bralafen-android.apk).
        if (path == listOf("latest", "download", "bralafen-android.apk")) {
            exchange.sendResponseHeaders(200, apk.size.toLong())
            return exchange.responseBody.use { it.write(apk) }
        }
        val reply: JsonElement = when {
            // Third parties the app reaches by setting (-Dbralafen.analyticsUrl=<origin>/api/_temps/event,
            // sentryDsn=https://key@localhost:<tls port>/1, updateManifestUrl=<origin>/latest/download/...).
            path == listOf("api", "_temps", "event") -> JsonObject(emptyMap()).also { events += body }
            // The error-reporting config: main's Sentry DSN is this server over https (the only form the
            // app keeps), masked as the config masks it.
            path == listOf("config.json") -> buildJsonObject {
                tlsOrigin?.let { put("main", buildJsonObject { put("dsn", masked(it.replace("://", "://standin@") + "/1")) }) }
            }
            path == listOf("latest", "download", "bralafen-android.update.json") -> buildJsonObject {
                put("version", version)
                put("sha256", RelayCrypto.sha256(apk).joinToString("") { "%02x".format(it) })
            }
            // The official server.
            path == listOf("v1", "billing", "catalog") -> buildJsonObject {
                put("configured", true)
                put("plans", buildJsonArray {
                    add(buildJsonObject { put("plan", "pro"); put("name", "Pro"); put("priceCents", 2000); put("interval", "month"); put("priceId", "price_pro") })
                })
            }
            path == listOf("v1", "billing", "subscription") -> subscription()
            path == listOf("v1", "billing", "change-plan") ->
                if (paid) buildJsonObject { put("changed", true); put("from", "pro"); put("to", text(body, "priceId")); put("effective", "now") }
                else throw Refusal(409, "noSubscription", "There's no subscription to change.")
            path == listOf("v1", "billing", "redeem") ->
                redemptions.remove(text(body, "code") ?: "") ?: throw Refusal(404, "unknownCode", "Unknown redemption code")
            path.take(2) == listOf("v1", "billing") -> buildJsonObject { put("url", "https://checkout.stand-in.invalid/${path.last()}/${UUID.randomUUID()}") }
            path == listOf("v1", "me", "quota", "sync") -> JsonObject(emptyMap())
            path == listOf("v1", "official-gateway", "quota") -> buildJsonObject {
                val week = week(user)
                put("budgets", buildJsonArray {
                    add(buildJsonObject {
                        put("limit", limit()); put("used", week.uses.sumOf { it.amount }); put("resetDuration", "week")
                        put("resetsAt", Instant.ofEpochMilli(week.end).toString())
                    })
                })
            }
            path == listOf("v1", "official-gateway", "usage-stats") -> usageStats(week(user))
            // The account cloud.
            path == listOf("v1", "me") -> buildJsonObject { put("id", user.id); put("email", user.email); put("timezone", user.timezone) }
            path == listOf("v1", "me", "timezone") -> {
                user.timezone = text(body, "timezone") ?: throw Refusal(400, "invalid", "Which time zone?")
                JsonObject(emptyMap())
            }
            path == listOf("v1", "devices", "certificate") -> certificate(user, body)
            path == listOf("v1", "claims") -> claim(user, null, body)
            path.size == 4 && path[1] == "claims" && path[3] == "complete" -> complete(user, path[2], body, false)
            path.size == 4 && path[1] == "team-claims" && path[3] == "complete" -> complete(user, path[2], body, true)
            path.size == 4 && path[1] == "computers" && path[3] == "wake" -> JsonObject(emptyMap())
            path == listOf("v1", "computers") -> buildJsonObject {
                val mine = teams.values.filter { user.id in it.members }.map { it.id }.toSet() + user.id
                put("computers", JsonArray(computers.values.filter { it.first in mine }.map { it.second } + machines.values.mapNotNull(::machineComputer)))
            }
            // A phone's access requests to a computer of the account, and where each stands.
            path == listOf("v1", "access") -> {
                val computerId = text(body, "computerId") ?: throw Refusal(400, "invalid", "Which computer?")
                val record = computers[computerId]?.second ?: throw Refusal(404, "notFound", "No such computer.")
                val request = AccessRequest(UUID.randomUUID().toString(), computerId, (100000..999999).random().toString(), System.currentTimeMillis() + 600_000)
                accessRequests[request.requestId] = request
                buildJsonObject {
                    put("requestId", request.requestId); put("code", request.code); put("expiresAt", request.expiresAt)
                    put("signKey", text(record, "signKey") ?: "")
                }
            }
            path.size == 3 && path[1] == "access" && method == "DELETE" ->
                JsonObject(emptyMap()).also { accessRequests[path[2]]?.status = "cancelled" }
            path.size == 3 && path[1] == "access" -> {
                val request = accessRequests[path[2]] ?: throw Refusal(404, "notFound", "No such request.")
                buildJsonObject {
                    put("requestId", request.requestId); put("status", request.status); put("computerId", request.computerId)
                    put("expiresAt", request.expiresAt)
                }
            }
            path == listOf("v1", "cloud-computers") -> buildJsonObject {
                put("cloudComputers", JsonArray(machines.values.toList()))
                put("available", true)
                put("managed", true)
                put("limit", machineLimit)
            }
            path == listOf("v1", "cloud-computers", "default") -> machine(null, "My cloud computer")
            path.size == 3 && path[1] == "cloud-computers" && method == "PATCH" ->
                machine(path[2], text(body, "name") ?: throw Refusal(400, "invalid", "Name it first."))
            path.size == 4 && path[1] == "cloud-computers" && path[3] == "update" -> machine(path[2], null)
            path == listOf("v1", "teams") && method == "GET" -> buildJsonObject {
                put("teams", JsonArray(teams.values.filter { user.id in it.members }.map { membership(it, user) }))
            }
            path == listOf("v1", "teams") -> {
                val team = Team(UUID.randomUUID().toString(), text(body, "name") ?: throw Refusal(400, "invalid", "Name the team first."), System.currentTimeMillis())
                team.members[user.id] = "owner"
                teams[team.id] = team
                membership(team, user)
            }
            path.size >= 3 && path[1] == "teams" -> team(user, method, path.drop(2), body)
            path.size == 4 && path[1] == "team-invites" && path[3] == "accept" -> accept(user, path[2])
            path == listOf("v1", "invites", "me") -> buildJsonObject {
                put("code", user.inviteCode)
                put("link", "bralafen://invite/${user.inviteCode}")
                put("cards", cards(user))
                put("referrals", JsonArray(invited(user).map {
                    buildJsonObject { put("createdAt", it.invitedAt); put("status", if (paid) "rewarded" else "attributed") }
                }))
            }
            path == listOf("v1", "invites", "attribute") -> {
                val code = text(body, "code") ?: ""
                val inviter = accounts.values.firstOrNull { it.inviteCode == code } ?: throw Refusal(404, "unknownCode", "Unknown invite code")
                when {
                    inviter === user -> throw Refusal(409, "ownCode", "You can't use your own invite code")
                    user.invitedBy != null -> throw Refusal(409, "alreadyAttributed", "This account already has an invite")
                }
                user.invitedBy = inviter.id
                user.invitedAt = System.currentTimeMillis()
                JsonObject(emptyMap())
            }
            // A card refills the week: the week's uses are dropped.
            path == listOf("v1", "invites", "refresh-card") -> {
                if (cards(user) == 0) throw Refusal(404, "noCard", "No refresh card left")
                user.cardsUsed += 1
                uses[user.id]?.removeAll(week(user).uses)
                JsonObject(emptyMap())
            }
            else -> throw Refusal(404, "notFound", "No such call: $method ${exchange.requestURI.rawPath}")
        }
        send(exchange, 200, reply)
    }

    // Team billing (TeamStore.loadBilling, the team screen's plans): the plans a team's
    // owner can subscribe the team to.
    private fun teamCatalog() = buildJsonObject {
        put("configured", true)
        put("plans", buildJsonArray {
            add(buildJsonObject { put("plan", "team"); put("name", "Team"); put("priceCents", 5000); put("interval", "month"); put("priceId", "price_team") })
        })
    }

    private fun limit() = if (paid) 100.0 else 5.0

    private fun invited(user: Account) = accounts.values.filter { it.invitedBy == user.id }

    /** A referral is rewarded once the friend subscribes (and so, here, both pay): a card for each side, less those used. */
    private fun cards(user: Account) =
        if (!paid) 0 else invited(user).size + (if (user.invitedBy != null) 1 else 0) - user.cardsUsed

    private class Week(val start: Long, val end: Long, val uses: List<Use>)

    /** The current quota week and [user]'s uses in it. */
    private fun week(user: Account): Week {
        val start = java.time.ZonedDateTime.now(ZONE).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .atStartOfDay(ZONE).toInstant().toEpochMilli()
        val end = start + 7 * 86_400_000L
        return Week(start, end, uses[user.id].orEmpty().filter { it.at in start until end })
    }

    /** The week's usage: the quota, each source's and bot's share, the trend by day, as the gateway reports it. */
    private fun usageStats(week: Week): JsonObject {
        val used = week.uses.sumOf { it.amount }
        fun shares(by: (Use) -> String) = JsonArray(week.uses.groupBy(by).map { (id, group) ->
            buildJsonObject { put("id", id); put("used", group.sumOf { it.amount }); put("usedPercent", group.sumOf { it.amount } / used * 100) }
        })
        fun amounts(group: List<Use>, by: (Use) -> String) =
            JsonObject(group.groupBy(by).mapValues { (_, part) -> JsonPrimitive(part.sumOf { it.amount }) })
        return buildJsonObject {
            put("period", buildJsonObject {
                put("resetDuration", "week"); put("lastReset", Instant.ofEpochMilli(week.start).toString())
                put("nextReset", Instant.ofEpochMilli(week.end).toString()); put("calendarAligned", true)
            })
            put("quota", buildJsonObject { put("limit", limit()); put("used", used); put("usedPercent", used / limit() * 100) })
            put("sources", shares { it.source })
            put("bots", shares { it.bot ?: "unattributed" })
            put("trend", JsonArray(week.uses.groupBy { Instant.ofEpochMilli(it.at).atZone(ZONE).toLocalDate().toString() }.map { (day, group) ->
                buildJsonObject {
                    put("date", day); put("used", group.sumOf { it.amount })
                    put("sources", amounts(group) { it.source }); put("bots", amounts(group) { it.bot ?: "unattributed" })
                }
            }))
            put("logCount", week.uses.size)
            put("incomplete", false)
        }
    }

    private fun subscription(): JsonObject = if (paid) buildJsonObject {
        put("plan", "pro"); put("status", "active"); put("currentPeriodEnd", (System.currentTimeMillis() / 1000 + 30 * 86400).toString())
        put("cancelAtPeriodEnd", false); put("hasCustomer", true); put("everSubscribed", true)
    } else buildJsonObject {
        put("plan", "free"); put("status", JsonNull); put("cancelAtPeriodEnd", false); put("hasCustomer", false); put("everSubscribed", false)
    }

    /** The account of the Bearer token; the official and account APIs both ask for one. */
    private fun user(exchange: HttpExchange): Account {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?: throw Refusal(401, "signedOut", "Sign in first.")
        val parts = token.split('.')
        if (parts.size != 3 || !Base64.getUrlDecoder().decode(parts[2]).contentEquals(hmac("${parts[0]}.${parts[1]}"))) {
            throw Refusal(401, "badToken", "This session isn't valid.")
        }
        val claims = Json.parseToJsonElement(Base64.getUrlDecoder().decode(parts[1]).decodeToString()) as JsonObject
        if ((claims["exp"]?.jsonPrimitive?.contentOrNull?.toLong() ?: 0) < System.currentTimeMillis() / 1000) {
            throw Refusal(401, "expired", "This session expired.")
        }
        return accounts[text(claims, "sub")] ?: throw Refusal(401, "badToken", "No such account.")
    }

    private fun auth(exchange: HttpExchange, method: String, path: List<String>, query: Map<String, String>, body: JsonObject) {
        // The issuer is the address the app asked at, as its own configuration names it.
        val asked = (if (exchange is com.sun.net.httpserver.HttpsExchange) "https://" else "http://") +
            (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server.address.port}")
        when (path.firstOrNull()) {
            "otp" -> {
                val email = text(body, "email")?.takeIf { '@' in it } ?: throw Refusal(400, "validation_failed", "Enter an e-mail address.")
                val code = UUID.randomUUID().toString()
                challenges[code] = email to (text(body, "code_challenge") ?: "")
                mail[email] = "bralafen://callback?code=$code"
                codes[email] = "%06d".format(java.security.SecureRandom().nextInt(1_000_000))
                send(exchange, 200, JsonObject(emptyMap()))
            }
            "verify" -> {
                val email = text(body, "email") ?: ""
                if (text(body, "type") != "email" || !codes.remove(email, text(body, "token") ?: "")) {
                    throw Refusal(403, "otp_expired", "Token has expired or is invalid")
                }
                send(exchange, 200, session(account(email), asked))
            }
            "user" -> user(exchange).let { send(exchange, 200, buildJsonObject { put("id", it.id); put("email", it.email) }) }
            "authorize" -> {
                val code = UUID.randomUUID().toString()
                challenges[code] = "${query["provider"] ?: "oauth"}@stand-in.invalid" to (query["code_challenge"] ?: "")
                exchange.responseHeaders.add("Location", (query["redirect_to"] ?: "bralafen://callback") + "?code=$code")
                exchange.sendResponseHeaders(302, -1)
                exchange.close()
            }
            "token" -> when (query["grant_type"]) {
                "pkce" -> {
                    val (email, challenge) = challenges.remove(text(body, "auth_code") ?: "") ?: throw Refusal(400, "flow_state_not_found", "This sign-in link was used or expired.")
                    val verifier = text(body, "code_verifier") ?: ""
                    val derived = Base64.getUrlEncoder().withoutPadding().encodeToString(RelayCrypto.sha256(verifier.toByteArray()))
                    if (challenge.isNotEmpty() && derived != challenge && verifier != challenge) throw Refusal(400, "bad_code_verifier", "The code verifier doesn't match.")
                    send(exchange, 200, session(account(email), asked))
                }
                "refresh_token" -> {
                    val id = refreshTokens.remove(text(body, "refresh_token") ?: "") ?: throw Refusal(400, "refresh_token_not_found", "Invalid Refresh Token")
                    send(exchange, 200, session(accounts.getValue(id), asked))
                }
                else -> throw Refusal(400, "unsupported_grant_type", "Unsupported grant type")
            }
            "logout" -> {
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            else -> throw Refusal(404, "not_found", "No such auth call: $method ${path.joinToString("/")}")
        }
    }

    private fun session(account: Account, issuer: String): JsonObject {
        val exp = System.currentTimeMillis() / 1000 + 3600
        val header = base64Url("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = base64Url(buildJsonObject {
            put("iss", "$issuer/auth/v1")
            put("aud", "authenticated")
            put("role", "authenticated")
            put("sub", account.id)
            put("email", account.email)
            put("session_id", UUID.randomUUID().toString())
            put("exp", exp)
        }.toString().toByteArray())
        val token = "$header.$payload.${base64Url(hmac("$header.$payload"))}"
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = account.id
        return buildJsonObject {
            put("access_token", token)
            put("refresh_token", refresh)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("expires_at", exp)
            put("user", buildJsonObject { put("id", account.id); put("email", account.email) })
        }
    }

    private fun certificate(user: Account, body: JsonObject): JsonObject {
        val key = text(body, "deviceKey") ?: throw Refusal(400, "invalid", "Which device?")
        val proof = Base64.getUrlDecoder().decode(text(body, "proof") ?: "")
        if (!RelayCrypto.verify(Base64.getUrlDecoder().decode(key), "bralafen/certificate/v1:$key".toByteArray(), proof)) {
            throw Refusal(403, "badProof", "This device couldn't prove its key.")
        }
        val payload = buildJsonObject {
            put("deviceKey", key)
            put("userId", user.id)
            put("model", text(body, "model"))
            put("exp", System.currentTimeMillis() + 7 * 86_400_000L)
        }.toString()
        return buildJsonObject { put("payload", payload); put("sig", base64Url(hmac(payload))) }
    }

    private fun claim(user: Account, teamId: String?, body: JsonObject): JsonObject {
        val claimId = UUID.randomUUID().toString()
        val nonce = base64Url(RelayCrypto.randomBytes(16))
        claims[claimId] = Triple(nonce, user.id, teamId)
        return buildJsonObject {
            put("claimId", claimId)
            put("nonce", nonce)
            if (teamId != null) put("teamId", teamId)
            // A pairing link or code: the computer it names joins at once.
            val computerId = text(body, "computerId")
            if (computerId != null || text(body, "code") != null) {
                val known = offered[computerId ?: ""]
                put("payload", buildJsonObject {
                    put("computerId", computerId ?: text(body, "code"))
                    put("claimId", claimId)
                    if (known != null) { put("name", known.first); put("signKey", known.second) }
                })
            }
        }
    }

    private fun complete(user: Account, claimId: String, body: JsonObject, team: Boolean): JsonObject {
        val (_, owner, teamId) = claims.remove(claimId) ?: throw Refusal(404, "unknownClaim", "This claim expired.")
        if (owner != user.id || team != (teamId != null)) throw Refusal(403, "notYours", "This claim belongs to someone else.")
        val payload = body["payload"] as? JsonObject ?: throw Refusal(400, "invalid", "The computer's answer is missing.")
        val computerId = text(payload, "computerId") ?: throw Refusal(400, "invalid", "The computer didn't say who it is.")
        computers[computerId] = (teamId ?: owner) to buildJsonObject {
            put("computerId", computerId)
            put("name", text(payload, "name") ?: "Computer")
            put("signKey", text(payload, "signKey") ?: "")
            text(payload, "version")?.let { put("version", it) }
            text(payload, "device")?.let { put("device", it) }
            put("claimedAt", System.currentTimeMillis())
            put("access", "granted")
            if (teamId != null) put("teamId", teamId)
        }
        return buildJsonObject { put("computerId", computerId) }
    }

    private fun machine(id: String?, name: String?): JsonObject {
        val old = id?.let { machines[it] ?: throw Refusal(404, "notFound", "No such cloud computer.") }
        if (old == null && machines.size >= machineLimit) throw Refusal(409, "quotaExceeded", "You have all the cloud computers your plan allows.")
        val machineId = id ?: UUID.randomUUID().toString()
        // A new machine starts the computer it runs; the cloud lists it as the account's (machineComputer).
        val host = if (old == null) HostStandIn(name = "My cloud computer").start().also { machineHosts[machineId] = it } else null
        val machine = JsonObject((old ?: buildJsonObject {
            put("cloudComputerId", machineId)
            put("name", "My cloud computer")
            put("provider", "stand-in")
            put("providerName", "Stand-in")
            put("region", "loopback")
            put("state", "running")
            put("computerId", host?.id)
            put("createdAt", System.currentTimeMillis())
        }) + listOfNotNull(name?.let { "name" to JsonPrimitive(it) }).toMap())
        machines[machineId] = machine
        return buildJsonObject { put("cloudComputer", machine) }
    }

    /** The computer a machine runs, as the account's computers list it: its host's id and key, the machine's name and where it runs. */
    private fun machineComputer(machine: JsonObject): JsonObject? {
        val host = machineHosts[text(machine, "cloudComputerId")]?.takeIf { it.id == text(machine, "computerId") } ?: return null
        return buildJsonObject {
            put("computerId", host.id); put("name", text(machine, "name")); put("signKey", host.signKey)
            put("access", "granted"); put("online", true)
            put("cloud", buildJsonObject { for (key in listOf("provider", "providerName", "region", "state")) put(key, text(machine, key)); put("managed", true) })
        }
    }

    private fun membership(team: Team, user: Account) = buildJsonObject {
        put("id", team.id); put("name", team.name); put("role", team.members[user.id])
    }

    private fun team(user: Account, method: String, rest: List<String>, body: JsonObject): JsonElement {
        val team = teams[rest[0]] ?: throw Refusal(404, "notFound", "No such team.")
        val role = team.members[user.id] ?: throw Refusal(403, "notMember", "You're not in this team.")
        fun manage() { if (role == "member") throw Refusal(403, "notAllowed", "Only owners and admins can do that.") }
        fun own() { if (role != "owner") throw Refusal(403, "notAllowed", "Only the owner can do that.") }
        return when (rest.drop(1).joinToString("/").let { if (rest.size > 2) rest[1] + "/*" else it }) {
            "" -> when (method) {
                "GET" -> buildJsonObject { put("id", team.id); put("name", team.name); put("createdAt", team.createdAt); put("role", role) }
                "PATCH" -> { manage(); team.name = text(body, "name") ?: team.name; JsonObject(emptyMap()) }
                else -> { own(); teams.remove(team.id); JsonObject(emptyMap()) }
            }
            "leave" -> { team.members.remove(user.id); JsonObject(emptyMap()) }
            "members" -> buildJsonObject {
                put("members", JsonArray(team.members.map { (id, memberRole) ->
                    buildJsonObject { put("userId", id); put("email", accounts[id]?.email); put("role", memberRole) }
                }))
            }
            "members/*" -> {
                val member = rest[2]
                if (member !in team.members) throw Refusal(404, "notFound", "No such member.")
                if (team.members[member] == "owner") throw Refusal(409, "owner", "The owner stays the owner.")
                manage()
                // Making another member the owner hands the ownership over: the owner who made it stays on as an admin.
                if (method == "DELETE") team.members.remove(member) else team.members[member] = (text(body, "role") ?: "member").also { if (it == "owner") team.members[user.id] = "admin" }
                JsonObject(emptyMap())
            }
            "invites" -> if (method == "GET") {
                manage()
                buildJsonObject { put("invites", JsonArray(team.invites.values.toList())) }
            } else {
                manage()
                val invite = buildJsonObject {
                    put("id", UUID.randomUUID().toString().take(12))
                    put("teamId", team.id)
                    put("maxUses", body["maxUses"]?.jsonPrimitive?.intOrNull ?: 0)
                    put("uses", 0)
                    put("expiresAt", System.currentTimeMillis() + 7 * 86_400_000L)
                    put("createdAt", System.currentTimeMillis())
                }
                team.invites[text(invite, "id")!!] = invite
                invite
            }
            "invites/*" -> { manage(); team.invites.remove(rest[2]); JsonObject(emptyMap()) }
            "claims" -> { own(); claim(user, team.id, JsonObject(emptyMap())) }
            "quota" -> buildJsonObject {
                put("plan", if (paid) "team" else "free"); put("periodStart", System.currentTimeMillis()); put("resetsAt", System.currentTimeMillis() + 30 * 86_400_000L)
                put("usedPercent", 0); put("creditsCents", 0)
            }
            "billing/*" -> when (rest[2]) {
                "catalog" -> teamCatalog()
                "subscription" -> subscription()
                else -> { own(); buildJsonObject { put("url", "https://checkout.stand-in.invalid/team/${team.id}/${rest[2]}") } }
            }
            else -> throw Refusal(404, "notFound", "No such team call.")
        }
    }

    private fun accept(user: Account, inviteId: String): JsonObject {
        val team = teams.values.firstOrNull { inviteId in it.invites } ?: throw Refusal(404, "unknownInvite", "This invite doesn't exist.")
        val invite = team.invites.getValue(inviteId)
        val uses = invite["uses"]?.jsonPrimitive?.intOrNull ?: 0
        val maxUses = invite["maxUses"]?.jsonPrimitive?.intOrNull ?: 0
        val already = user.id in team.members
        // A new member spends one of the link's uses (a link made with no count, maxUses 0, has no limit);
        // a link past its expiry or its uses takes no one.
        if (!already) {
            if ((invite["expiresAt"]?.jsonPrimitive?.longOrNull ?: Long.MAX_VALUE) < System.currentTimeMillis()) throw Refusal(410, "inviteExpired", "This invite expired.")
            if (maxUses in 1..uses) throw Refusal(410, "inviteUsedUp", "This invite has no uses left.")
            team.members[user.id] = "member"
            team.invites[inviteId] = JsonObject(invite + ("uses" to JsonPrimitive(uses + 1)))
        }
        return buildJsonObject { put("teamId", team.id); put("teamName", team.name); put("role", team.members[user.id]); put("alreadyMember", already) }
    }

    private fun hmac(text: String): ByteArray = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(secret, "HmacSHA256"))
        doFinal(text.toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val ZONE = ZoneId.of("Asia/Hong_Kong")

        private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        private val MASK = "bralafen-err-cfg".toByteArray()

        /** A config value as the error-reporting config holds it: XOR-masked with [MASK], in base64. */
        private fun masked(value: String): String =
            Base64.getEncoder().encodeToString(value.toByteArray().mapIndexed { i, b -> (b.toInt() xor MASK[i % MASK.size].toInt()).toByte() }.toByteArray())

        private fun text(json: JsonObject, key: String): String? = json[key]?.takeIf { it != JsonNull }?.jsonPrimitive?.contentOrNull
    }
}
