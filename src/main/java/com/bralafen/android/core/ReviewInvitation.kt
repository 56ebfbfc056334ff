/*
 * Wraps a ReviewHistory: sent counts prompts and may publish a numbered token through opportunity;
 * the caller then passes that token to skip or request, and request records the review only within
 * five seconds.
 */
package com.bralafen.android.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Counts sent prompts and offers at most one pending review opportunity at a time.
 */
class ReviewInvitation(
    private var history: ReviewHistory,
    private val save: (ReviewHistory) -> Unit,
    private val requested: (Int) -> Unit,
) {
    private val mutableOpportunity = MutableStateFlow<Long?>(null)
    val opportunity = mutableOpportunity.asStateFlow()
    private var opportunityAt = 0L
    private var tokens = 0L

    @Synchronized
    fun sent(now: Long, flavorId: String) {
        history = history.copy(prompts = history.prompts + 1)
        save(history)
        if (history.eligible(now, flavorId)) {
            // Each eligible send gets a fresh token, but it is published only if none is pending.
            tokens++
            if (mutableOpportunity.compareAndSet(null, tokens)) opportunityAt = now
        }
    }

    @Synchronized
    fun skip(token: Long) {
        mutableOpportunity.compareAndSet(token, null)
    }

    @Synchronized
    fun request(token: Long, flavorId: String, now: Long): Boolean {
        if (mutableOpportunity.value != token) return false
        mutableOpportunity.value = null
        // The token is cleared even when stale, so a late request cannot be retried.
        if (now - opportunityAt > 5_000) return false
        history = history.recordingRequest(now, flavorId)
        save(history)
        requested(history.prompts)
        return true
    }
}
