/*
 * Checks OfficialUsageStatsLoader against the same QuotaOrigin. The loader is given a report
 * callback and a clock lambda that reads the mutable clock field, so a test moves time by
 * assigning to clock. Tests cover splitting usage by source and bot, keeping a load that is still
 * fresh, dropping a result fetched for an earlier session, and keeping the last stats as Stale
 * when an answer lacks them.
 */
package com.bralafen.android.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The official account's usage statistics, loaded from the quota origin's stand-in. */
class OfficialUsageStatsLoaderTest {
    private val origin = QuotaOrigin()
    private val cloud = origin.cloud
    private val reports = mutableListOf<String>()
    /**
     * In milliseconds.
     */
    private var clock = 1_000L
    private val loader = OfficialUsageStatsLoader({ text, _ -> reports += text }) { clock }

    @After
    fun stop() = origin.close()

    private fun stats() = (loader.state.value as OfficialUsageStatsState.Ready).stats

    @Test
    fun theWeeksUsageIsSplitBySourceAndBot() = runBlocking {
        val fetch = origin.fetch("owner@example.com")
        // Usage recorded with a bot is counted under that bot; the voice usage below has none and
        // is grouped as unattributed.
        cloud.use("owner@example.com", 1.0, "chat", "bot-1")
        cloud.use("owner@example.com", 0.5, "voice")
        loader.replaceSession(origin.subject("owner@example.com"))
        loader.refresh(false, fetch)
        val stats = stats()
        // The used figure, 1.5, is the 1.0 of chat plus the 0.5 of voice.
        assertEquals(OfficialUsageQuota(5.0, 1.5, 30.0), stats.quota)
        assertEquals(listOf("chat", "voice"), stats.sources.map { it.id })
        assertEquals(listOf("bot-1" to 1.0, "unattributed" to 0.5), stats.bots.map { it.id to it.used })
        assertEquals(1.5, stats.trend.single().used)
        assertEquals(2, stats.logCount)
    }

    @Test
    fun aLoadUnderAMinuteOldIsKeptUnlessForced() = runBlocking {
        val fetch = origin.fetch("owner@example.com")
        loader.replaceSession(origin.subject("owner@example.com"))
        loader.refresh(false, fetch)
        cloud.use("owner@example.com", 1.0, "chat")
        // Loaded at 1,000 ms, so 50,000 ms is 49 s later and the cached stats are kept; 61,000 ms
        // is 60 s later and the refresh fetches again.
        clock = 50_000L
        loader.refresh(false, fetch)
        assertEquals(0.0, stats().quota.used, 0.0)
        clock = 61_000L
        loader.refresh(false, fetch)
        assertEquals(1.0, stats().quota.used, 0.0)
    }

    @Test
    fun aResultFetchedForAnEarlierSessionIsDropped() = runBlocking {
        val first = origin.fetch("owner@example.com")
        val second = origin.fetch("guest@example.com")
        cloud.use("owner@example.com", 2.0, "chat")
        loader.replaceSession(origin.subject("owner@example.com"))
        // The session changes during the fetch, so the owner's 2.0 never shows; the guest's own
        // load reports 0.0 used.
        loader.refresh(false) { url -> loader.replaceSession(origin.subject("guest@example.com")); first(url) }
        assertEquals(OfficialUsageStatsState.Unavailable, loader.state.value)
        loader.refresh(false, second)
        assertEquals(0.0, stats().quota.used, 0.0)
    }

    @Test
    fun anAnswerWithoutTheStatsKeepsTheLastAsStale() = runBlocking {
        val fetch = origin.fetch("owner@example.com")
        loader.replaceSession(origin.subject("owner@example.com"))
        loader.refresh(false, fetch)
        val last = stats()
        // Valid JSON without the expected stats fields is reported once as a schema problem, and
        // the last stats are kept as Stale.
        loader.refresh(true) { """{"periods":[]}""" }
        assertEquals(OfficialUsageStatsState.Stale(last), loader.state.value)
        assertEquals(listOf("usage-stats unusable schema"), reports)
    }
}
