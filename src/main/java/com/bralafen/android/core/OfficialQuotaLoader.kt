/*
 * Keeps a per-session list of quota rows fetched from a fixed gateway path and exposes it as a
 * StateFlow moving between Loading, Ready, Stale and Unavailable. refresh waits out a running
 * load, throttles unforced calls to one successful load per minute, and hands non-empty rows to
 * apply. replaceSession sets the subject and bumps a generation so a refresh finishing after a
 * session change leaves state alone.
 */
package com.bralafen.android.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import com.bralafen.android.core.OfficialQuotaKt.officialQuotaOrigin
import com.bralafen.android.core.OfficialQuotaKt.mapOfficialQuota

class OfficialQuotaLoader(private val report: (text: String, error: Exception?) -> Unit) {
    private val url = officialQuotaOrigin()?.plus("/v1/official-gateway/quota")
    private var subject: String? = null
    private var generation = 0L
    private var loading = false
    private var lastSuccess: Long? = null
    private val now: () -> Long = { System.currentTimeMillis() }
    private val mutable = MutableStateFlow<OfficialQuotaState?>(null)
    val state: StateFlow<OfficialQuotaState?> = mutable.asStateFlow()
    private var rows = emptyList<OfficialQuotaRow>()

    /**
     * Accepts rows only for the current non-null subject and only when non-empty, then records the
     * time the throttle in refresh compares against.
     */
    fun apply(expectedSubject: String?, next: List<OfficialQuotaRow>) {
        if (subject == null || subject != expectedSubject || next.isEmpty()) return
        rows = next
        lastSuccess = now()
        mutable.value = `OfficialQuotaState$Ready`(next)
    }

    suspend fun refresh(force: Boolean, fetch: suspend (url: String) -> String?) {
        val endpoint = url ?: return
        if (subject == null) return
        // Wait for a refresh already in flight to finish.
        while (loading) kotlinx.coroutines.delay(50)
        // Example: last at 10_000 and now at 55_000 gives 45_000, under 60_000, so an unforced
        // call returns.
        val last = lastSuccess
        // Unless forced, skip when the last successful load is less than a minute old.
        if (!force && last != null && now() - last < 60_000L) return
        val requestGeneration = generation
        loading = true
        if (rows.isEmpty()) {
            mutable.value = `OfficialQuotaState$Loading`.INSTANCE
        }
        try {
            val body = try {
                fetch(endpoint)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            }
            // A null body, a blank body or unparseable JSON all end as an empty list.
            val nextRows = body?.let { source ->
                if (source.isBlank()) {
                    report("quota unusable empty", null)
                    null
                } else {
                    try {
                        mapOfficialQuota(Json.parseToJsonElement(source))
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        report("quota unusable not json", error)
                        null
                    }
                }
            } ?: emptyList()
            if (generation != requestGeneration) return
            // Empty results keep earlier rows as Stale, or give Unavailable when none were loaded.
            if (nextRows.isNotEmpty()) apply(subject, nextRows)
            else mutable.value = if (rows.isEmpty()) `OfficialQuotaState$Unavailable`.INSTANCE else `OfficialQuotaState$Stale`(rows)
        } finally {
            // Also runs on cancellation, turning a lingering Loading into Unavailable; after a
            // session change the flag belongs to the new session and is untouched.
            if (generation == requestGeneration) {
                loading = false
                if (mutable.value == `OfficialQuotaState$Loading`.INSTANCE) {
                    mutable.value = `OfficialQuotaState$Unavailable`.INSTANCE
                }
            }
        }
    }

    /**
     * A different or null subject drops cached rows and the throttle time; the same subject keeps
     * both.
     */
    fun replaceSession(subject: String?) {
        generation += 1L
        loading = false
        if (this.subject != subject || subject == null) {
            rows = emptyList()
            lastSuccess = null
            mutable.value = if (subject == null) null else `OfficialQuotaState$Unavailable`.INSTANCE
        }
        this.subject = subject
    }
}
