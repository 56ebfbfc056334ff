/*
 * Tracks prompt counts and past review requests, deciding when another request may be made.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable

@Serializable
data class ReviewHistory(
    val prompts: Int = 0,
    val requests: List<Request> = emptyList(),
    val requestedVersions: Set<String> = emptySet(),
) {
    @Serializable
    data class Request(val date: Long, val version: String, val prompts: Int)

    fun eligible(now: Long, version: String): Boolean {
        if (prompts < 5 || version in requestedVersions) return false
        /**
         * Caps requests at two per rolling 365 days, measured in milliseconds.
         */
        if (requests.count { now - it.date < 365L * 24 * 60 * 60 * 1_000 } >= 2) return false
        val lastRequest = requests.lastOrNull() ?: return true
        /**
         * E.g. a last request made at 10 prompts needs 15 prompts and 120 days elapsed.
         */
        return now - lastRequest.date >= 120L * 24 * 60 * 60 * 1_000 &&
            prompts - lastRequest.prompts >= 5
    }

    /**
     * Drops requests older than a year before appending, so the list stays short.
     */
    fun recordingRequest(now: Long, version: String): ReviewHistory {
        return copy(
            requestedVersions = requestedVersions + version,
            requests = requests.filter { now - it.date < 365L * 24 * 60 * 60 * 1_000 } +
                Request(now, version, prompts),
        )
    }
}
