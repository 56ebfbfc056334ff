/*
 * Loads usage statistics from the official gateway for the current session subject, decodes the
 * JSON body and publishes the result through the state flow. replaceSession must set a non-null
 * subject before refresh does anything, and each session change increments a generation counter. A
 * refresh compares that counter after fetching and discards its result if the session changed
 * meanwhile. A successful load blocks non-forced refreshes for one minute.
 */
package com.bralafen.android.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import com.bralafen.android.core.OfficialQuotaKt.officialQuotaOrigin

internal class OfficialUsageStatsLoader(
    private val report: (String, Throwable?) -> Unit,
    private val now: () -> Long = { System.currentTimeMillis() },
) {
    // Null when officialQuotaOrigin returns null, and then every refresh returns at once.
    private val url = officialQuotaOrigin()?.let { "$it/v1/official-gateway/usage-stats" }
    private val mutable = MutableStateFlow<OfficialUsageStatsState?>(null)
    val state = mutable.asStateFlow()

    private var subject: String? = null
    private var stats: OfficialUsageStats? = null
    private var loading = false
    private var lastSuccess: Long? = null
    // A refresh copies this value before fetching, so it can tell whether the session changed
    // while the fetch was running.
    private var generation = 0L

    suspend fun refresh(force: Boolean, fetch: suspend (String) -> String?) {
        val endpoint = url ?: return
        if (subject == null) return
        val unavailable = OfficialUsageStatsState.Unavailable
        val loadingState = OfficialUsageStatsState.Loading
        // Wait for a refresh that is already running to finish.
        while (loading) delay(50)
        // Example: after a success at 100_000 ms, a non-forced call at 130_000 ms sees a 30_000 ms
        // gap, which is under 60_000, so it returns.
        if (!force && lastSuccess?.let { now.invoke() - it < MinRefreshMillis } == true) return
        val currentGeneration = generation
        loading = true
        // Loading is shown only when there are no earlier stats; otherwise the previous state
        // stays visible.
        if (stats == null) mutable.value = loadingState
        try {
            val body = try {
                fetch(endpoint)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A failed fetch is handled like a null body and ends as Stale or Unavailable.
                null
            }
            val decoded = body?.let { value ->
                if (value.isBlank()) {
                    report("usage-stats unusable empty", null)
                    null
                } else {
                    try {
                        mapOfficialUsageStats(Json.parseToJsonElement(value)).also {
                            if (it == null) report("usage-stats unusable schema", null)
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        report("usage-stats unusable not json", error)
                        null
                    }
                }
            }
            // A session change during the fetch makes this result obsolete.
            if (generation != currentGeneration) return
            if (decoded != null) {
                stats = decoded
                lastSuccess = now.invoke()
                mutable.value = OfficialUsageStatsState.Ready(decoded)
            } else mutable.value = stats?.let(OfficialUsageStatsState::Stale) ?: unavailable
        } finally {
            // Only the current generation clears the flag, because replaceSession has already
            // reset it for the new session.
            if (generation == currentGeneration) {
                loading = false
                if (mutable.value == loadingState) mutable.value = unavailable
            }
        }
    }

    fun replaceSession(subject: String?) {
        generation++
        loading = false
        // Keeping the same subject keeps the cache and the throttle; a null subject clears them
        // and sets the state to null.
        if (this.subject != subject || subject == null) {
            stats = null
            lastSuccess = null
            mutable.value = subject?.let { OfficialUsageStatsState.Unavailable }
        }
        this.subject = subject
    }

    private companion object {
        const val MinRefreshMillis = 60_000L
    }
}
