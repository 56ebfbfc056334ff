/*
 * Parses a JSON usage-statistics payload into OfficialUsageStats and formats its values for
 * display. mapOfficialUsageStats checks the root, period and quota objects and uses number,
 * buckets, trendPoints, amounts and optionalString to read fields, returning null when a required
 * field is missing or malformed. resolveOfficialUsageBots then regroups bot buckets and per-day
 * bot amounts under display names, folding unknown ids into "unattributed". The format functions
 * are standalone helpers for chart day ticks, reset countdowns and percentages.
 */
package com.bralafen.android.core

import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlin.collections.Map as kj2

// Reads a nested object of non-negative numeric amounts; entries that are not such numbers are skipped.
private fun amounts(json: JsonObject, field: String): kj2<String, Double>? {
    val nested = json.get(field)
    return when (nested) {
        is JsonObject -> {
            val list = ArrayList<Pair<String, Double>>()
            for ((key, value) in nested.entries) {
                val primitive = value as? JsonPrimitive
                if (primitive != null) {
                    val content = primitive.contentOrNull
                    var number = if (content != null) content.toDoubleOrNull() else null
                    // Comparing with NaN is always false, so NaN is dropped as well as negatives.
                    // Unlike number(), string content such as "3.5" is accepted here.
                    if (number == null || !(number >= 0.0)) number = null
                    if (number != null) {
                        list.add(Pair(key, number))
                    }
                }
            }
            list.toMap()
        }
        else -> null
    }
}

/**
 * Returns null if the field is not an array, or if any element lacks a non-empty string id or a
 * non-negative used and usedPercent, so one bad entry rejects the whole list.
 */
private fun buckets(json: JsonObject, field: String): ArrayList<OfficialUsageBucket>? {
    val array = json.get(field) as? JsonArray ?: return null
    val list = ArrayList<OfficialUsageBucket>(array.size)
    for (element in array) {
        val item = element as? JsonObject ?: return null
        val id = (item.get("id") as? JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.isNotEmpty() }
            ?: return null
        val used = number(item, "used")?.takeIf { it >= 0.0 } ?: return null
        val usedPercent = number(item, "usedPercent")?.takeIf { it >= 0.0 } ?: return null
        list.add(OfficialUsageBucket(id, used, usedPercent))
    }
    return list
}

fun formatOfficialDayTick(date: String): String {
    val list = date.split("-")
    // Input with exactly three dash-separated parts keeps only the last two, so "a-b-c" becomes
    // "b/c". Anything else is returned unchanged.
    return if (list.size == 3) list[1] + "/" + list[2] else date
}

fun formatOfficialResetsIn(resetAtMillis: Long, nowMillis: Long): String? {
    if (resetAtMillis <= nowMillis) {
        return null
    }
    // Integer division truncates. With 90.9 minutes left, minutes is 90 and hours is 1, giving
    // "resets 1h 30m". With 50 hours left it gives "resets 2d", and under an hour it gives only
    // minutes.
    val minutes = (resetAtMillis - nowMillis) / 60000
    val hours = minutes / 60
    return "resets ${if (hours >= 48) "${hours / 24}d" else if (hours > 0) "${hours}h ${minutes % 60}m" else "${minutes}m"}"
}

fun formatOfficialResetsIn(resetAt: String?, nowMillis: Long = System.currentTimeMillis()): String? {
    if (resetAt == null) return null
    // Instant.parse needs an ISO-8601 instant with a zone designator. Any parse exception becomes
    // null instead of propagating.
    val epochMilli = runCatching { Instant.parse(resetAt).toEpochMilli() }.getOrNull()
    return if (epochMilli != null) {
        formatOfficialResetsIn(epochMilli, nowMillis)
    } else {
        null
    }
}

fun formatOfficialUsedPercent(percent: Double): String {
    // The abs check catches both infinities. NaN fails every comparison, falls to the last branch
    // and prints "0%" via toInt(). For example, 0.5 formats as "0.50" and is trimmed to "0.5%",
    // 2.0 goes "2.0" to "2." to "2%", and 42.9 truncates to "42%".
    return if (Math.abs(percent) > Double.MAX_VALUE || percent <= 0.0) {
        "0%"
    } else if (percent >= 100.0) {
        "100%"
    } else if (percent < 0.1) {
        "<0.1%"
    } else if (percent < 10.0) {
        String.format(
            Locale.US,
            if (percent < 1.0) "%.2f" else "%.1f",
            percent
        ).trimEnd('0').trimEnd('.') + "%"
    } else {
        "${percent.toInt()}%"
    }
}

fun mapOfficialUsageStats(element: JsonElement?): OfficialUsageStats? {
    val root = element as? JsonObject ?: return null
    val periodJson = root.get("period") as? JsonObject ?: return null
    val quotaJson = root.get("quota") as? JsonObject ?: return null
    // The limit must be strictly positive. used may be negative, but usedPercent may not.
    val limit = number(quotaJson, "limit")?.takeIf { it > 0.0 } ?: return null
    val used = number(quotaJson, "used") ?: return null
    val usedPercent = number(quotaJson, "usedPercent")?.takeIf { it >= 0.0 } ?: return null
    // A present, non-null calendarAligned has to be a boolean
    val calendarAligned = periodJson["calendarAligned"]
    if (calendarAligned != null && calendarAligned !is JsonNull) {
        if ((calendarAligned as? JsonPrimitive)?.booleanOrNull == null) {
            return null
        }
    }

    val sources = buckets(root, "sources") ?: return null
    val bots = buckets(root, "bots") ?: return null
    val trend = trendPoints(root.get("trend") as? JsonArray) ?: return null
    val logCountJson = root.get("logCount") as? JsonPrimitive ?: return null
    // logCount must be a non-negative value that fits in an Int, otherwise the whole result is
    // null.
    val logCount = logCountJson.intOrNull?.takeIf { it >= 0 } ?: return null
    val incompleteJson = root.get("incomplete") as? JsonPrimitive ?: return null
    val incomplete = incompleteJson.booleanOrNull ?: return null
    val resetDuration = optionalString(periodJson, "resetDuration")
    val lastReset = optionalString(periodJson, "lastReset")
    val nextReset = optionalString(periodJson, "nextReset")
    val alignedJson = periodJson.get("calendarAligned") as? JsonPrimitive
    // The check above guarantees calendarAligned is absent, null or boolean here.
    val aligned = if (alignedJson != null) alignedJson.booleanOrNull else null
    val period = OfficialUsagePeriod(resetDuration, lastReset, nextReset, aligned)
    val quota = OfficialUsageQuota(limit, used, usedPercent)

    val refreshCardsJson = root.get("refreshCards") as? JsonPrimitive
    // refreshCards is optional. Absent, non-integer or negative values all become 0 rather than
    // failing the parse.
    val refreshCardsValue = if (refreshCardsJson != null) refreshCardsJson.intOrNull ?: 0 else 0
    val refreshCards = if (refreshCardsValue >= 0) refreshCardsValue else 0
    return OfficialUsageStats(
        period,
        quota,
        sources,
        bots,
        trend,
        logCount,
        incomplete,
        refreshCards
    )
}

// Any malformed trend entry invalidates the whole trend.
private fun trendPoints(array: JsonArray?): ArrayList<OfficialUsageTrendPoint>? {
    return if (array == null) {
        null
    } else {
        val points = ArrayList<OfficialUsageTrendPoint>(array.size)
        for (element in array) {
            val item = element as? JsonObject ?: return null
            val date = (item.get("date") as? JsonPrimitive)?.takeIf { it.isString }
            val day = if (date != null) date.content else null
            if (day == null) return null
            // The pattern checks only the shape, so a date with a month of 13 still passes.
            if (!Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(day).matches()) return null
            // An absent or JSON-null used is kept as null. Any other value must be a finite
            // non-negative number, or the whole trend is rejected.
            val used = if (item.get("used") == null || item.get("used") == JsonNull) {
                null
            } else {
                number(item, "used")?.takeIf { it >= 0.0 } ?: return null
            }
            // The per-day sources and bots maps are optional and become null when the field is not
            // an object.
            points.add(OfficialUsageTrendPoint(day, used, amounts(item, "sources"), amounts(item, "bots")))
        }
        points
    }
}

// Only non-string primitives holding a finite number are accepted.
private fun number(json: JsonObject, field: String): Double? {
    // A JSON string such as "5" is rejected, and non-numeric primitives like true yield null from
    // doubleOrNull.
    val primitive = (json.get(field) as? JsonPrimitive)?.takeIf { !it.isString } ?: return null
    val value = primitive.doubleOrNull ?: return null
    return if (value.isFinite()) value else null
}

fun officialUsageZonedYmd(instant: String, zone: ZoneId = ZoneId.of("Asia/Hong_Kong")): String? {
    // Yields the ISO local date of the instant in the given zone, or null if parsing fails.
    return runCatching { Instant.parse(instant).atZone(zone).toLocalDate().toString() }.getOrNull()
}

private fun optionalString(json: JsonObject, field: String): String? {
    val value = json.get(field)
    if (value != null && value != JsonNull) {
        val primitive = (value as? JsonPrimitive)?.takeIf { it.isString }
        // A present value that is not a string also gives null, the same as absence.
        return primitive?.content
    }
    return null
}

/**
 * Bucket usage is summed per resolved display name, and each sum's percentage is recomputed
 * against total. The trend's per-day bot maps are re-keyed the same way.
 */
fun resolveOfficialUsageBots(
    buckets: List<OfficialUsageBucket>,
    trend: List<OfficialUsageTrendPoint>,
    total: Double,
    botNames: kj2<String, String>,
): OfficialUsageBotBreakdown {
    // Maps a bot id to its display name; unknown or blank names fall into "unattributed"
    val resolveKey: (String) -> String = { key: String ->
        if (key == "unattributed") key else {
            val v = botNames.get(key)
            if (v != null && v.trim().isNotEmpty()) v.trim() else "unattributed"
        }
    }

    // Keying by display name merges distinct ids that map to the same name.
    val sumMap = mutableMapOf<String, Double>()
    var unattributed = 0.0

    for (bucket in buckets) {
        val name = resolveKey(bucket.id)
        if (name == "unattributed") {
            unattributed += bucket.used
        } else {
            sumMap[name] = (sumMap[name] ?: 0.0) + bucket.used
        }
    }

    val resolvePercent: (Double) -> Double = { used: Double ->
        if (!total.isFinite() || total <= 0.0 || !used.isFinite() || used <= 0.0) {
            0.0
        } else {
            minOf(100.0, used / total * 100.0)
        }
    }

    val finalBuckets = buildList {
        // "unattributed" comes first, followed by names in first-seen order, since mutableMapOf
        // preserves insertion order. Sums that are not positive are omitted.
        if (unattributed > 0.0) {
            add(OfficialUsageBucket("unattributed", unattributed, resolvePercent(unattributed)))
        }
        for ((name, value) in sumMap) {
            if (value > 0.0) {
                add(OfficialUsageBucket(name, value, resolvePercent(value)))
            }
        }
    }

    val mergedTrend = trend.mapTo(ArrayList(trend.size)) { point ->
        val bots = point.bots
        // Unlike buckets, zero amounts are kept here and sources are left untouched. A point
        // without bots is returned as is.
        if (bots != null) {
            val merged = LinkedHashMap<String, Double>()
            for ((key, value) in bots) {
                val name = resolveKey(key)
                merged[name] = (merged[name] ?: 0.0) + value
            }
            point.copy(bots = merged)
        } else {
            point
        }
    }
    return OfficialUsageBotBreakdown(finalBuckets, mergedTrend)
}
