/*
 * Top-level helpers that parse app links (sign-in, pairing, OAuth return, bot and usage
 * destinations), map server JSON into billing, announcement and bot-exchange values, classify HTTP
 * failures, and handle bytes, base64url, versions, text layout and coroutine timing. The functions
 * share no mutable state and can be called in any order. Several build on each other: the JSON
 * mappers read fields through text, parse and parsePairing check ids with decodeBase64Url,
 * parsePairing filters addresses through directUrls and isDirectUrl, parseOAuthReturn decodes its
 * query with query, and parseUsageDestination hands its query to parse. Most parsers report bad
 * input by throwing IllegalArgumentException from require; the JSON mappers return null instead.
 */
package com.bralafen.android.core

import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Decodes the query of a sign-in link; repeated fields are rejected. */
internal fun query(uri: URI): LinkedHashMap<String, String> {
    // Keys and values are URL-decoded as UTF-8, so '+' becomes a space. A pair without '=' gets an
    // empty value. Blank pairs, such as the gap in "a=1&&b=2", are skipped. A missing query gives
    // an empty map. The LinkedHashMap keeps the fields in link order.
    val fields = LinkedHashMap<String, String>()
    for (pair in (uri.rawQuery ?: "").split('&').filter { !it.isBlank() }) {
        val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
        val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        // put returns the value already stored for the key, so a non-null result means the key
        // appeared earlier and the link is rejected with IllegalArgumentException.
        require(fields.put(key, value) == null) { "The sign-in link contains repeated fields." }
    }
    return fields
}

/**
 * Everything from the first '-' is dropped, so "1.4.0-beta" gives "android/1.4.0; minHost=2.26.0".
 */
fun appHeader(version: String): String =
    "android/" + version.substringBefore('-') + "; minHost=2.26.0"

fun base(locale: Locale): String {
    var language = locale.language
    if (language == "") {
        language = ""
    }
    return language
}

/**
 * Uses the URL-safe alphabet ('-' and '_') with no '=' padding, so 16 bytes encode to 22
 * characters.
 */
fun base64Url(bytes: ByteArray): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

/**
 * ByteBuffer writes big-endian by default, so 1L gives seven zero bytes followed by 0x01.
 */
fun bigEndian(value: Long): ByteArray =
    ByteBuffer.allocate(8).putLong(value).array()

/** Collects the roster sent by a computer until it reports that loading is complete. */
suspend fun botSnapshot(frames: Flow<JsonObject>): List<Bot> {
    // Bots are keyed by id. A later frame for the same id replaces the stored bot but keeps its
    // first position, because re-putting a key does not change LinkedHashMap order.
    val bots = LinkedHashMap<String, Bot>()
    var complete = false
    var customIcons: Map<String, CustomIcon>? = null
    // Frames of other types are ignored. Each "icons" frame replaces the icon map, and one without
    // an "icons" value resets it to null.
    frames.takeWhile { frame ->
        when (text(frame, "type")) {
            "bot" -> frame["bot"]?.let { Json.decodeFromJsonElement(Bot.serializer(), it) }?.let { bots[it.id] = it }
            "icons" -> customIcons = frame["icons"]?.let { decodeCustomIcons(it) }
            "roster_end" -> complete = true
        }
        // Returning false on "roster_end" stops takeWhile and cancels the upstream flow. The
        // frame's side effect has already run by then.
        !complete
    }.collect()
    // If the flow ends without a "roster_end" frame, this throws IllegalStateException instead of
    // returning a partial roster.
    check(complete) { "The computer disconnected before its roster finished loading." }
    // customIcons is a var captured by the lambda, so Kotlin cannot smart-cast it. The local val
    // allows the non-null check.
    val icons = customIcons
    if (icons != null) {
        return bots.values.toList().withCustomIcons(icons)
    }
    return bots.values.toList()
}

/** Little-endian PCM bytes of the first [count] samples. */
fun bytes(samples: ShortArray, count: Int): ByteArray {
    // Each sample takes two bytes, so 0x0102 is written as 02 01. The byte order must be set
    // before asShortBuffer, because the view takes the order in force when it is created. A count
    // larger than samples.size makes put throw, and a negative count makes allocate throw.
    val buffer = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN)
    buffer.asShortBuffer().put(samples, 0, count)
    return buffer.array()
}

/**
 * Strips at most one leading and one trailing pipe, then splits and trims. "| a | b |" gives ["a",
 * "b"], and "|a||b|" gives ["a", "", "b"].
 */
private fun cells(row: String): List<String> {
    var line = row
    if (line.startsWith("|")) {
        line = line.drop(1)
    }
    if (line.endsWith("|")) {
        line = line.dropLast(1)
    }
    return line.split("|").map { it.trim() }
}

/**
 * Returns the offered choices and the selected one. With no models there are two fixed choices,
 * with an empty mode list only askMe, otherwise one choice per agent mode. "Approve automatically"
 * is always appended. For example, with modes plan and code and a draft mode "review", neither
 * lookup matches, so review is inserted before approve and selected: [plan, code, review,
 * approve]. With no models and draft mode "auto", the Auto choice is selected.
 */
fun choices(draft: BotDraft, models: AgentModels?): Pair<List<ApprovalChoice>, ApprovalChoice> {
    val approve = ApprovalChoice(
        "approve", "Approve automatically", null,
        "Tool requests are approved automatically. Your agent's own settings (like Claude Code's permission rules) still apply."
    )
    val modes = models?.modes
    val list: MutableList<ApprovalChoice> = when {
        modes == null -> mutableListOf(
            ApprovalChoice(modeId("auto"), "Auto", null, "The agent decides what's safe and asks you about the rest."),
            ApprovalChoice.askMe
        )
        modes.isEmpty() -> mutableListOf(ApprovalChoice.askMe)
        else -> modes.mapTo(ArrayList()) { mode ->
            ApprovalChoice(
                modeId(mode.id), mode.name, mode.description,
                "Anything the agent still asks about comes to you as an approval card."
            )
        }
    }
    // approve must be the last element at this point, because the insertion below uses size - 1 to
    // place an unknown mode just before it.
    list.add(approve)
    if (draft.permission == "auto") {
        return list to approve
    }
    val mode = draft.mode
    // A mode of "auto" or no mode falls back to askMe. Any other mode gets its own choice,
    // labelled with the raw mode id.
    val fallback = if (mode != null && mode != "auto") {
        ApprovalChoice(modeId(mode), mode, null, "Anything the agent still asks about comes to you as an approval card.")
    } else {
        ApprovalChoice.askMe
    }
    val selected = list.firstOrNull { it.id == (if (mode != null) modeId(mode) else "") }
        ?: list.firstOrNull { it.id == fallback.id }
    if (selected != null) {
        return list to selected
    }
    // An unknown mode is offered just before the "approve automatically" choice.
    list.add(list.size - 1, fallback)
    return list to fallback
}

/** Runs [block] with a timeout and reports an expired timeout as an [IOException] with [message]. */
suspend fun <T> deadline(timeoutMillis: Long, message: String, block: suspend CoroutineScope.() -> T): T {
    // withTimeout throws TimeoutCancellationException, which is a CancellationException and would
    // otherwise look like ordinary cancellation to callers. Converting it to IOException lets
    // callers handle it as an I/O failure.
    try {
        return withTimeout(timeoutMillis, block)
    } catch (e: TimeoutCancellationException) {
        // If the calling coroutine was itself cancelled, this rethrows that cancellation instead
        // of reporting a timeout.
        currentCoroutineContext().ensureActive()
        throw IOException(message, e)
    }
}

/**
 * Returns null when any of the four required strings is missing. jsonPrimitive throws
 * IllegalArgumentException if a field holds an object or array.
 */
fun decode(json: JsonObject): HostAnnouncement? {
    val id = json[""]?.jsonPrimitive?.content ?: return null
    val type = json["type"]?.jsonPrimitive?.content ?: return null
    val title = json["title"]?.jsonPrimitive?.content ?: return null
    val body = json["body"]?.jsonPrimitive?.content ?: return null
    // A JSON null link is filtered out first, so it becomes Kotlin null rather than text.
    val link = json["link"]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
    // Non-numeric or missing timestamps become null, except updatedAt, which defaults to 0.
    val startsAt = json["startsAt"]?.jsonPrimitive?.longOrNull
    val endsAt = json["endsAt"]?.jsonPrimitive?.longOrNull
    val updatedAt = json["updatedAt"]?.jsonPrimitive?.longOrNull ?: 0L
    return HostAnnouncement(id, type, title, body, link, startsAt, endsAt, updatedAt)
}

/** Decodes unpadded base64url that must re-encode to the same text and, if given, have [length] bytes. */
fun decodeBase64Url(value: String, length: Int?): ByteArray {
    // After whole 4-character groups, a single leftover character carries only 6 bits, which
    // cannot form a byte, so a length with remainder 1 is never valid.
    require(value.length % 4 != 1) { "Invalid base64url value" }
    // Only the URL-safe alphabet is allowed, which rejects '=' padding and the standard '+' and
    // '/'.
    require(value.all { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' || it == '-' || it == '_' }) {
        "Invalid base64url value"
    }
    val bytes = Base64.getUrlDecoder().decode(value)
    // Re-encoding rejects non-canonical input whose unused trailing bits are not zero. For
    // example, "AB" decodes to one zero byte, which re-encodes as "AA", so "AB" fails. With length
    // 16, only 22-character values can pass.
    require(base64Url(bytes) == value && (length == null || bytes.size == length)) {
        "Invalid base64url length or encoding"
    }
    return bytes
}

/**
 * Invalid entries are filtered out before take(16), so they do not use up slots. distinct keeps
 * the first occurrence of each URL.
 */
fun directUrls(urls: List<String>): List<String> =
    urls.filter { isDirectUrl(it) }.distinct().take(16)

/**
 * Returns a display name for the model, or null when no id can be found.
 */
fun dshModelLabel(models: AgentModels?, modelId: String?): String? {
    fun realId(candidate: String?): String? =
        candidate?.trim()?.takeIf { it.isNotEmpty() && !it.equals("default", ignoreCase = true) }

    // When the provider supplies real ids, an empty modelId falls back to the current model. The
    // listed name is preferred, else plainModelId of the id.
    if (models != null && models.providerModelIds == true) {
        val id = modelId?.takeIf { it.isNotEmpty() } ?: models.currentModelId
        val name = models.models.firstOrNull { it.id == id }?.name
        if (name != null) {
            return name
        }
        return id?.let { plainModelId(it) }
    }
    val agentDefault = models?.agentDefault
    // A modelId equal to the agent default's id is dropped here and then picked up again through
    // the agent default. Blank ids and "default" (in any case) are skipped in favour of the next
    // candidate.
    val id = realId(if (modelId == agentDefault?.id) null else modelId)
        ?: realId(agentDefault?.id)
        ?: realId(models?.currentModelId)
    val name = models?.models?.firstOrNull { it.id == id }?.name?.trim()
    // Names that are blank or begin with "default", such as "Default (recommended)", are not used.
    // In that case the label comes from the id.
    val label = name?.takeIf { it.isNotEmpty() && !it.startsWith("default", ignoreCase = true) }
    if (label != null) {
        return label
    }
    return id?.let { plainModelId(it) }
}

/**
 * Returns nothing and only throws: IllegalArgumentException from require, or URISyntaxException
 * from the URI constructor for malformed text. Length and control characters are checked before
 * parsing.
 */
fun externalHttps(link: String) {
    require(link.length <= 8192) { "Invalid sign-in link." }
    require(link.none { it.isISOControl() }) { "Invalid sign-in link." }
    val uri = URI(link)
    require(uri.scheme == "https" && !uri.host.isNullOrBlank() && uri.userInfo == null) { "Invalid sign-in link." }
}

/**
 * The "call" text from the entry data, or null when it is missing or JSON null.
 */
val Entry.call: String?
    get() = text(data, "call")

val Bot.fastModeState: FastModeState
    get() = when {
        !fastMode -> FastModeState.Off
        fastModeSupport == "refused" -> FastModeState.Refused
        else -> FastModeState.On
    }

/**
 * Status 409 is mapped by exact server message, including the em dash. Any other 409 and any other
 * 4xx status become Refused. Everything outside 4xx, including 5xx, becomes Other.
 */
fun inviteAttributionFailure(status: Int, error: String?): InviteAttributionFailure = when {
    status == 401 -> InviteAttributionFailure.SignedOut
    status == 404 -> InviteAttributionFailure.UnknownCode
    status == 409 -> when (error) {
        "This account has already subscribed" -> InviteAttributionFailure.AlreadySubscribed
        "This account already has an invite" -> InviteAttributionFailure.AlreadyAttributed
        "You can't use your own invite code" -> InviteAttributionFailure.OwnCode
        "Invite codes are for new accounts \u2014 this one is too old" -> InviteAttributionFailure.AccountTooOld
        else -> InviteAttributionFailure.Refused
    }
    status in 400..499 -> InviteAttributionFailure.Refused
    else -> InviteAttributionFailure.Other
}

/** Compares numeric versions part by part; missing parts count as zero. */
fun isBelow(version: String, other: String): Boolean {
    // If either version cannot be parsed, the result is false, so an unreadable version never
    // counts as older.
    val parts = parseVersion(version) ?: return false
    val otherParts = parseVersion(other) ?: return false
    // Missing parts count as zero. For example, [1, 2] against [1, 2, 1] differs at the third part
    // (0 < 1), so the result is true. [1, 10] against [1, 9] is false, and equal lists are false.
    for (i in 0 until maxOf(parts.size, otherParts.size)) {
        val part = parts.getOrElse(i) { 0 }
        val otherPart = otherParts.getOrElse(i) { 0 }
        if (part != otherPart) {
            return part < otherPart
        }
    }
    return false
}

fun isCloudUrl(url: String): Boolean {
    // toHttpUrlOrNull accepts only http and https. A cloud URL must also be https with no
    // credentials, query or fragment. A path is allowed.
    val parsed = url.toHttpUrlOrNull() ?: return false
    return parsed.isHttps && parsed.username.isEmpty() && parsed.password.isEmpty() &&
        parsed.query == null && parsed.fragment == null
}

fun isDirectUrl(url: String): Boolean {
    // Unlike isCloudUrl, plain http and a query are accepted. Credentials and a fragment are still
    // rejected.
    val parsed = url.toHttpUrlOrNull() ?: return false
    return parsed.username.isEmpty() && parsed.password.isEmpty() && parsed.fragment == null
}

/** Joins two pieces of text, without a space where either side is CJK. */
fun join(first: String, second: String): String {
    // An empty side returns the other unchanged, with no space added.
    if (first.isEmpty()) {
        return second
    }
    if (second.isEmpty()) {
        return first
    }
    val cjk = setOf(
        Character.UnicodeScript.HAN,
        Character.UnicodeScript.HIRAGANA,
        Character.UnicodeScript.KATAKANA,
        Character.UnicodeScript.HANGUL
    )
    // Only the two boundary characters are checked: the last character of first and the first of
    // second. So "hello" and "world" get a space, but a Han character next to a Latin word does
    // not.
    if (Character.UnicodeScript.of(first.last().code) in cjk ||
        Character.UnicodeScript.of(second.first().code) in cjk
    ) {
        return first + second
    }
    return "$first $second"
}

/** Copies a luminance plane into a tightly packed array, reading rows and pixels at their strides. */
fun luminance(buffer: ByteBuffer, width: Int, height: Int, rowStride: Int, pixelStride: Int): ByteArray {
    // The pixel count is computed in Long and capped at 4,194,304 so width * height cannot
    // overflow Int.
    require(width > 0 && height > 0 && width.toLong() * height.toLong() <= 4194304L && pixelStride > 0)
    val lastPixel = (width.toLong() - 1L) * pixelStride
    // The row stride must be greater than the offset of the row's last pixel, so rows cannot
    // overlap.
    require(rowStride.toLong() > lastPixel)
    // The final row only needs to reach its last pixel, not a full stride. For example, width 4,
    // height 2, pixelStride 2 and rowStride 10 give lastPixel 6, so 1 * 10 + 6 + 1 = 17 bytes are
    // required.
    require((height.toLong() - 1L) * rowStride.toLong() + lastPixel + 1L <= buffer.remaining()) { "Incomplete camera image" }
    // The duplicate leaves the caller's buffer position unchanged. Absolute get calls are offset
    // from the original position.
    val source = buffer.duplicate()
    val start = source.position()
    val size = height * width
    val bytes = ByteArray(size)
    for (i in 0 until size) {
        // Evaluates as (i % width) * pixelStride + (i / width) * rowStride + start. In the 4x2
        // example, i = 5 is x = 1, y = 1, so it reads at start + 12.
        bytes[i] = source.get(i % width * pixelStride + (i / width * rowStride + start))
    }
    return bytes
}

fun mapOfficialBillingCatalog(element: JsonElement?): OfficialBillingCatalog? {
    // Returns null for anything other than an object. A missing or non-array "plans" gives an
    // empty list.
    val json = element as? JsonObject ?: return null
    // Plans that are not objects, or that lack "plan", "name" or "priceId", are skipped. A missing
    // or non-integer price becomes 0 and a missing interval becomes "month".
    val plans = ((json["plans"] as? JsonArray) ?: emptyList<JsonElement>()).mapNotNull { item ->
        val plan = item as? JsonObject ?: return@mapNotNull null
        val id = text(plan, "plan") ?: return@mapNotNull null
        val name = text(plan, "name") ?: return@mapNotNull null
        val priceCents = plan["priceCents"]?.jsonPrimitive?.intOrNull ?: 0
        val interval = text(plan, "interval") ?: "month"
        val priceId = text(plan, "priceId") ?: return@mapNotNull null
        OfficialBillingPlan(priceCents, id, name, interval, priceId)
    }
    val configured = json["configured"]?.jsonPrimitive?.booleanOrNull == true
    return OfficialBillingCatalog(ArrayList(plans), configured)
}

fun mapOfficialBillingPlanChange(element: JsonElement?): OfficialBillingPlanChange? {
    // Returns null if any required string is missing or "changed" is not true. effectiveAt is read
    // from the value's text, so it becomes null when it is missing or not a number.
    val json = element as? JsonObject ?: return null
    val from = json["from"]?.jsonPrimitive?.content ?: return null
    val target = json[""]?.jsonPrimitive?.content ?: return null
    val effective = json["effective"]?.jsonPrimitive?.content ?: return null
    if (json["changed"]?.jsonPrimitive?.booleanOrNull != true) {
        return null
    }
    return OfficialBillingPlanChange(
        from, target, effective,
        json["effectiveAt"]?.jsonPrimitive?.content?.toDoubleOrNull()
    )
}

fun mapOfficialBillingRedemption(element: JsonElement?): OfficialBillingRedemption? {
    val json = element as? JsonObject ?: return null
    val kind = text(json, "kind") ?: return null
    val redemption = OfficialBillingRedemption(
        kind,
        json["creditCents"]?.jsonPrimitive?.intOrNull,
        text(json, "plan"),
        json["planDays"]?.jsonPrimitive?.intOrNull,
        json["planOverrideUntil"]?.jsonPrimitive?.content?.toDoubleOrNull()
    )
    // && binds tighter than ||. A "credits" redemption needs creditCents, and a "plan" redemption
    // needs both plan and planOverrideUntil. Other kinds return null.
    if (kind == "credits" && redemption.creditCents != null ||
        kind == "plan" && redemption.plan != null && redemption.planOverrideUntil != null
    ) {
        return redemption
    }
    return null
}

fun mapOfficialBillingSubscription(element: JsonElement?): OfficialBillingSubscription? {
    // Only "plan" is required. The two flags default to false, while everSubscribed stays nullable
    // so an absent value differs from false.
    val json = element as? JsonObject ?: return null
    val plan = text(json, "plan") ?: return null
    return OfficialBillingSubscription(
        plan,
        text(json, "status"),
        json["currentPeriodEnd"]?.jsonPrimitive?.content?.toDoubleOrNull(),
        json["cancelAtPeriodEnd"]?.jsonPrimitive?.booleanOrNull == true,
        json["hasCustomer"]?.jsonPrimitive?.booleanOrNull == true,
        json["everSubscribed"]?.jsonPrimitive?.booleanOrNull
    )
}

/** Picks the tag matching language and country, else the first tag matching the language. */
fun match(locale: Locale, tags: List<String>): String? {
    // Tags are searched in list order. Locale pt_AO with ["pt-PT", "pt-BR"] has no exact match, so
    // it returns "pt-PT". pt_BR returns "pt-BR". With no language match the result is null.
    val candidates = tags.map { it to Locale.forLanguageTag(it) }
    val language = base(locale)
    val exact = candidates.firstOrNull { base(it.second) == language && it.second.country == locale.country }?.first
    if (exact != null) {
        return exact
    }
    return candidates.firstOrNull { base(it.second) == language }?.first
}

/**
 * The "mode:" prefix keeps mode choice ids apart from the "approve" id.
 */
private fun modeId(id: String): String = "mode:$id"

fun of(entry: Entry): BotExchange? {
    // contentOrNull turns JSON null into Kotlin null. jsonPrimitive still throws for objects and
    // arrays.
    fun field(message: JsonObject, name: String): String? =
        message[name]?.jsonPrimitive?.contentOrNull

    val message = entry.data["botMessage"] as? JsonObject
    // Only "notice" entries whose data holds a botMessage object become exchanges. Everything else
    // returns null.
    if (message == null || entry.kind != "notice") {
        return null
    }
    val source = field(message, "") ?: return null
    val target = field(message, "") ?: return null
    // "completed" becomes Done; "failed" and "cancelled" become Failed with the detail text, or an
    // empty string if none. Any other status, including a missing one, becomes Pending.
    val outcome = when (entry.status) {
        "completed" -> `BotExchange$Outcome$Done`.INSTANCE
        "failed", "cancelled" -> `BotExchange$Outcome$Failed`(field(message, "detail") ?: "")
        else -> `BotExchange$Outcome$Pending`.INSTANCE
    }
    return BotExchange(
        entry.id, entry.botId, entry.seq, entry.rev, entry.createdAt,
        source, target, field(message, "text") ?: "",
        field(message, "reply"), outcome, field(message, "peerName")
    )
}

/**
 * A 404 becomes UnknownCode only with the exact message. Any other 404 reaches the 4xx range below
 * and becomes Refused. A 400 always becomes Expired or Invalid.
 */
fun officialRedemptionFailure(status: Int, error: String?): OfficialRedemptionFailure = when {
    status == 401 -> OfficialRedemptionFailure.SignedOut
    status == 404 && error == "Unknown redemption code" -> OfficialRedemptionFailure.UnknownCode
    status == 400 -> if (error == "This code has expired") {
        OfficialRedemptionFailure.Expired
    } else {
        OfficialRedemptionFailure.Invalid
    }
    status == 409 -> when {
        error == "You have already redeemed this code" -> OfficialRedemptionFailure.AlreadyRedeemed
        error == "This code has already been fully redeemed" -> OfficialRedemptionFailure.FullyRedeemed
        error != null && error.startsWith("Your plan is already ") -> OfficialRedemptionFailure.NoUpgrade
        else -> OfficialRedemptionFailure.Refused
    }
    status in 400..499 -> OfficialRedemptionFailure.Refused
    else -> OfficialRedemptionFailure.Other
}

fun parse(link: String): BotDestination {
    val uri = URI(link)
    // Requires the bralafen scheme, an empty authority and no fragment. The URI constructor throws
    // URISyntaxException for malformed text.
    require(uri.scheme == "bralafen" && uri.rawAuthority == "" && uri.fragment == null)
    val path = uri.path
    // The path must be a single segment after its leading slash. That segment is the bot id:
    // non-blank, at most 128 characters, with no control characters.
    require(path.startsWith('/') && path.count { it == '/' } == 1)
    val botId = path.drop(1)
    require(!botId.isBlank() && botId.length <= 128)
    require(botId.none { it.isISOControl() })
    val fields = (uri.rawQuery ?: "").split(*charArrayOf()).filter { it.isNotEmpty() }.map { field ->
        val parts = field.split(*charArrayOf(), limit = 2)
        // Every non-empty field needs both a key and a value. Keys other than scope and computer
        // are tolerated.
        require(parts.size == 2)
        URLDecoder.decode(parts[0], StandardCharsets.UTF_8.name()) to
            URLDecoder.decode(parts[1], StandardCharsets.UTF_8.name())
    }
    // Each of scope and computer must appear exactly once, which also guarantees the single calls
    // below cannot throw.
    require(fields.count { it.first == "scope" } == 1 && fields.count { it.first == "computer" } == 1)
    val scope = fields.single { it.first == "scope" }.second
    val computerId = fields.single { it.first == "computer" }.second
    if (scope != "local") {
        require(Regex("").matches(scope))
    }
    require(Regex("").matches(computerId))
    // The result is discarded. The call only checks that the computer id is canonical base64url of
    // 16 bytes, throwing otherwise.
    decodeBase64Url(computerId, 16)
    return BotDestination(scope, computerId, botId)
}

internal fun parseVersion(version: String): List<Int>? =
    version.substringBefore('-').split(*charArrayOf()).map { it.toIntOrNull() ?: return null }

fun plainModelId(modelId: String): String {
    // An id that is a JSON array of exactly two strings yields the second one. Any other text,
    // including an array of a different size, is returned unchanged.
    val parts = runCatching { Json.decodeFromString(ListSerializer(String.serializer()), modelId) }.getOrNull()
    return if (parts != null && parts.size == 2) parts[1] else modelId
}

fun shortCode(code: String): String? {
    // Whole-string match after trimming. The first group is upper-cased with Locale.ROOT, so rules
    // such as the Turkish dotted i do not change it. Returns null when the code does not match.
    val match = Pairing.SHORT_CODE.matchEntire(code.trim()) ?: return null
    return match.groupValues[1].uppercase(Locale.ROOT) + "-" + match.groupValues[2]
}

/** Splits text into clips of at most [limit] characters, preferring sentence boundaries. */
fun speechClips(limit: Int, input: String): List<String> {
    val clips = ArrayList<String>()
    val clip = StringBuilder()

    // If the piece would overflow the current clip, the clip is trimmed and emitted (when
    // non-empty) and cleared. Pieces longer than limit are then cut from the front using the first
    // SpokenText chunk, and the remainder starts the new clip. For example, with limit 10, a clip
    // of "Hi there. " and a piece "Go now." emits "Hi there." and leaves "Go now." as the clip.
    fun add(piece: String) {
        var rest = piece
        if (clip.length + rest.length > limit) {
            val trimmed = clip.trim()
            if (trimmed.isNotEmpty()) {
                clips.add(trimmed.toString())
            }
            clip.setLength(0)
        }
        while (rest.length > limit) {
            // This loop advances only while SpokenText.chunks returns a non-empty first chunk for
            // the remaining text. Chunks are emitted as they are, without trimming.
            val chunk = SpokenText.chunks(limit, rest).first()
            clips.add(chunk)
            rest = rest.substring(chunk.length)
        }
        clip.append(rest)
    }

    val sentence = StringBuilder()
    for (c in input) {
        sentence.append(c)
        if ("".contains(c)) {
            add(sentence.toString())
            sentence.setLength(0)
        }
    }
    // Sends any trailing text that had no sentence ending. Empty input produces no clips.
    add(sentence.toString())
    val trimmed = clip.trim()
    if (trimmed.isNotEmpty()) {
        clips.add(trimmed.toString())
    }
    clip.setLength(0)
    return clips
}

/**
 * Null for a missing key or JSON null. Numbers and booleans come back as their text, and objects
 * or arrays make jsonPrimitive throw.
 */
fun text(json: JsonObject, key: String): String? =
    json[key]?.takeIf { it != JsonNull }?.jsonPrimitive?.content

fun parseUsageDestination(link: String): UsageDestination {
    val uri = URI(link)
    // Accepts only the usage authority, with an empty path or "/" and no fragment.
    require(
        uri.scheme == "bralafen" && uri.rawAuthority == "usage" && uri.fragment == null &&
            (uri.path ?: "") in setOf("", "/")
    )
    // Builds a bot link carrying the same raw query and passes it to parse. Only the scope and
    // computer id of the result are kept.
    val destination = parse("bralafen://bot/usage?" + (uri.rawQuery ?: ""))
    return UsageDestination(destination.scope, destination.computerId)
}

/**
 * Parses markdown one line at a time into blocks. Fence lines switch code mode on and off. Rows
 * starting with '|' collect into a pending table, other lines into a pending paragraph, and flush
 * emits whatever is pending before a new block starts.
 */
fun parseMarkdown(markdown: String): List<`MarkdownBlocks$Block`> {
    val blocks = ArrayList<`MarkdownBlocks$Block`>()
    val paragraph = ArrayList<String>()
    val table = ArrayList<String>()

    // Emits pending paragraph lines, then pending table rows (as a table only with a valid separator row).
    fun flush() {
        if (paragraph.isNotEmpty()) {
            blocks.add(`MarkdownBlocks$Block$Paragraph`(paragraph.joinToString("\n")))
            paragraph.clear()
        }
        if (table.isNotEmpty()) {
            val separator = table.getOrNull(1)
            // Accepts separators such as "| --- | :-: |" but not a data row like "| a | b |". Row
            // 0 is the header and rows from index 2 are the body.
            if (separator != null && separator.contains('-') && separator.all { "|-: ".contains(it) }) {
                blocks.add(`MarkdownBlocks$Block$Table`(ArrayList(cells(table[0])), ArrayList(table.drop(2).map { cells(it) })))
            } else {
                blocks.add(`MarkdownBlocks$Block$Paragraph`(table.joinToString("\n")))
            }
            table.clear()
        }
    }

    var code: MutableList<String>? = null
    var language = ""
    for (line in markdown.split("\n")) {
        val trimmed = line.trim(' ', '\t')
        // Fences are detected on the trimmed line. Inside code, any line starting with ``` closes
        // the block, and its remaining text is ignored.
        if (trimmed.startsWith("```")) {
            if (code != null) {
                blocks.add(`MarkdownBlocks$Block$Code`(code.joinToString("\n"), language))
                code = null
            } else {
                flush()
                code = ArrayList()
                // The text after the opening backticks becomes the code block's language.
                language = trimmed.drop(3)
            }
            continue
        }
        if (code != null) {
            // Code lines keep their original indentation.
            code.add(line)
            continue
        }
        if (trimmed.startsWith("|")) {
            // A paragraph and a table cannot both be pending: other lines flush the table first.
            // So this flush only closes the paragraph.
            if (paragraph.isNotEmpty()) {
                flush()
            }
            table.add(trimmed)
            continue
        }
        if (table.isNotEmpty()) {
            flush()
        }
        val indent = line.takeWhile { it == ' ' || it == '\t' }
        // One level per two indent characters, with a tab counting as one. Four spaces give level
        // 2, and ten are capped at 3.
        val level = minOf(indent.length / 2, 3)
        val hashes = trimmed.indexOfFirst { it != '#' }
        val dot = trimmed.indexOf('.')
        if (trimmed.isEmpty()) {
            flush()
            continue
        }
        if (trimmed == "---" || trimmed == "***" || trimmed == "___") {
            flush()
            blocks.add(`MarkdownBlocks$Block$Rule`.INSTANCE)
            continue
        }
        // indexOfFirst gives -1 for a line of only '#', which hashes > 0 rules out. "## Title"
        // becomes a level-2 heading "Title", while "#tag" stays a paragraph line.
        if (trimmed.startsWith("#") && hashes > 0 && trimmed[hashes] == ' ') {
            flush()
            blocks.add(`MarkdownBlocks$Block$Heading`(trimmed.substring(hashes).trim(), hashes))
            continue
        }
        if (listOf("- ", "* ", "+ ", "").any { trimmed.startsWith(it) }) {
            flush()
            blocks.add(`MarkdownBlocks$Block$Bullet`(level, trimmed.drop(2), if (level > 0) "" else ""))
            continue
        }
        // At least one digit must come before the dot, followed by a space. "3. Done" gives marker
        // "3." and text "Done", with the space skipped by dot + 2.
        if (dot > 0 && trimmed.substring(0, dot).all { it.isDigit() } && trimmed.substring(dot + 1).startsWith(" ")) {
            flush()
            blocks.add(`MarkdownBlocks$Block$Bullet`(level, trimmed.substring(dot + 2), trimmed.substring(0, dot + 1)))
            continue
        }
        if (trimmed.startsWith(">")) {
            flush()
            blocks.add(`MarkdownBlocks$Block$Quote`(trimmed.drop(1).trim()))
            continue
        }
        // Paragraph lines keep their original indentation and are joined with newlines when
        // flushed.
        paragraph.add(line)
    }
    // An unclosed fence still emits its collected lines as code.
    if (code != null) {
        blocks.add(`MarkdownBlocks$Block$Code`(code.joinToString("\n"), language))
    }
    flush()
    return blocks
}

fun parsePairing(link: String): Pairing {
    // The length is checked before trimming. An overlong link is Invalid, while unparseable text
    // or the wrong scheme or host is NotPairingLink.
    if (link.length > 16384) {
        throw PairingProblem(PairingProblem.Kind.Invalid)
    }
    val uri = try {
        URI(link.trim())
    } catch (e: Exception) {
        throw PairingProblem(PairingProblem.Kind.NotPairingLink, e)
    }
    if (uri.scheme != "bralafen" || uri.host != "pair" || uri.rawQuery == null) {
        throw PairingProblem(PairingProblem.Kind.NotPairingLink)
    }
    val fields = LinkedHashMap<String, String>()
    try {
        for (pair in uri.rawQuery.split(*charArrayOf())) {
            val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            if (fields.put(key, value) != null) {
                throw IllegalArgumentException("Duplicate pairing field")
            }
        }
        // A different value here triggers the message asking for an update on the computer.
        if (fields[""] != "3") {
            throw IllegalArgumentException("Update Tandemly on your computer, then show a new pairing code.")
        }
        val code = requireNotNull(fields["code"])
        // The code must be canonical base64url of exactly 16 bytes. The decoded bytes are not
        // kept.
        decodeBase64Url(code, 16)
        val id = requireNotNull(fields[""])
        // A missing or blank name becomes "My computer", and an empty cloud value becomes null.
        val name = fields["name"]?.takeIf { !it.isBlank() } ?: "My computer"
        val publicKey = requireNotNull(fields[""])
        val fingerprint = requireNotNull(fields[""])
        val urls = directUrls((fields["urls"] ?: "").split(','))
        val cloud = fields["cloud"]?.takeIf { it.isNotEmpty() }
        val computer = Computer(id, name, publicKey, fingerprint, cloud, urls)
        computer.validate()
        // The computer needs at least one direct address or a cloud address.
        if (computer.urls.isEmpty() && computer.cloud == null) {
            throw IllegalArgumentException("No valid computer address")
        }
        return Pairing(computer, code)
    } catch (e: IllegalArgumentException) {
        throw PairingProblem(
            if (fields[""] != "3") PairingProblem.Kind.OutdatedHost else PairingProblem.Kind.Invalid,
            e
        )
    }
}

fun parseOAuthReturn(link: String): OAuthReturn {
    require(link.length <= 16384)
    val uri = URI(link)
    // Only the bralafen scheme with host oauth is accepted, with no user info and no explicit
    // port. A path or fragment is rejected on the next line.
    require(uri.scheme == "bralafen" && uri.host == "oauth" && uri.userInfo == null && uri.port == -1)
    require(uri.path.isNullOrEmpty() && uri.fragment == null)
    // query throws IllegalArgumentException on repeated fields, so a second state or code cannot
    // override the first.
    val fields = query(uri)
    val state = fields["state"]
    val code = fields["code"]?.takeIf { !it.isBlank() }
    // error_description is preferred over error when both are non-blank.
    val error = fields["error_description"]?.takeIf { !it.isBlank() }
        ?: fields["error"]?.takeIf { !it.isBlank() }
    // Exactly one of code and error must be present.
    require(state != null && !state.isBlank() && state.length <= 2048 && (code != null) != (error != null))
    return OAuthReturn(state, code, error)
}
