/*
 * Runs ScreenSignaling on a scope bound to Dispatchers.Main.immediate, so its coroutines run only
 * as the Robolectric main looper is idled. Each Peer feeds remote candidates through an unlimited
 * channel read as a flow, and it records what is sent, what is applied and the failure callback's
 * error. The tests check that candidates wait for installedAnswer and keep their order, that 128
 * is the most each side may exchange, and that Ready must come first and complete last. They also
 * check that a transport ending before mediaConnected fails the session, and that subscribe fails
 * after ten seconds without Ready.
 */
package com.bralafen.android.core

import android.os.Looper
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ICE exchange rules a screen session rests on (ScreenSession wires ScreenSignaling to the
 * computer's screenCandidates subscription and screenCandidate calls). It runs on the main looper,
 * as the session's scope does, whose clock Robolectric moves without waiting.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenSignalingTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @After
    fun stop() = scope.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Candidates differ only in their index and port.
     */
    private fun candidate(n: Int) =
        ScreenCandidate(`ScreenCandidate$Kind`.Candidate, "candidate:$n 1 udp 2122260223 192.0.2.1 ${5000 + n} typ host", 0, "0", 0)

    private val ready = ScreenCandidate(`ScreenCandidate$Kind`.Ready, null, null, null, 0)

    /** One session's signaling: the computer's events in, what it sends and applies out. */
    private inner class Peer {
        // Unlimited, so remote() can queue every event before subscribe starts reading without
        // trySend failing.
        val events = Channel<ScreenCandidate>(Channel.UNLIMITED)
        val sent = mutableListOf<ScreenCandidate>()
        val applied = mutableListOf<ScreenCandidate>()
        var failure: Throwable? = null
        // Every failure is read through the last callback, since subscribe's own exception is
        // swallowed below.
        val signaling = ScreenSignaling(scope, events.consumeAsFlow(), { sent += it }, { applied += it }, { false }, { failure = it })

        fun remote(vararg candidates: ScreenCandidate) = candidates.forEach { events.trySend(it) }

        /** Subscribes as the session does, which returns once the computer is ready. */
        fun subscribe() {
            // runCatching keeps a failing subscribe from throwing into the scope; the error is
            // read from failure instead.
            scope.launch { runCatching { signaling.subscribe() } }
            idle()
        }
    }

    @Test
    fun candidatesCrossOnlyOnceTheAnswerIsInstalledAndKeepTheirOrder() {
        val peer = Peer()
        // Exactly 128 candidates, the most that passes; the next test sends 129.
        val remote = (1..128).map(::candidate)
        peer.remote(ready, *remote.toTypedArray(), ScreenCandidate.complete)
        peer.subscribe()
        val local = listOf(candidate(201), candidate(202), ScreenCandidate.complete)
        local.forEach(peer.signaling::offerLocal)
        idle()
        // Ready has arrived and local candidates are offered, yet nothing crosses either way
        // before the answer is installed.
        assertEquals(emptyList<ScreenCandidate>(), peer.applied)
        assertEquals(emptyList<ScreenCandidate>(), peer.sent)

        peer.signaling.installedAnswer()
        idle()
        assertEquals(remote, peer.applied)
        assertEquals(local, peer.sent)
        assertNull(peer.failure)
    }

    @Test
    fun candidatesOutOfOrderOrBeyond128FailTheSession() {
        val beforeReady = Peer().apply { remote(candidate(1), ready); subscribe() }
        val afterComplete = Peer().apply { remote(ready, ScreenCandidate.complete, candidate(1)); subscribe() }
        val remoteExcess = Peer().apply { remote(ready, *(1..129).map(::candidate).toTypedArray()); subscribe() }
        val localExcess = Peer().apply { remote(ready); subscribe(); (1..129).forEach { signaling.offerLocal(candidate(it)) } }
        // beforeReady gets no installedAnswer: a candidate ahead of Ready fails it while
        // subscribing.
        for (peer in listOf(afterComplete, remoteExcess, localExcess)) peer.signaling.installedAnswer()
        idle()
        for (peer in listOf(beforeReady, afterComplete, remoteExcess, localExcess)) {
            assertTrue(peer.failure.toString(), peer.failure is ScreenProtocolException)
        }
        // The local side sends the first 128 and fails on the 129th.
        assertEquals(128, localExcess.sent.size)
    }

    @Test
    fun aTransportEndingBeforeMediaFailsAndAfterMediaOnlyDetaches() {
        val early = Peer().apply { remote(ready); subscribe(); signaling.installedAnswer() }
        // Closing the channel ends the flow, which the session treats as the transport ending.
        early.events.close()
        idle()
        assertTrue(early.failure.toString(), early.failure is IOException && early.failure !is ScreenProtocolException)

        val live = Peer().apply { remote(ready); subscribe(); signaling.installedAnswer() }
        live.signaling.mediaConnected()
        live.events.close()
        idle()
        assertNull(live.failure)
        // After media connected, the end only detaches, so check does not throw.
        live.signaling.check()
    }

    @Test
    fun aSubscriptionNotReadyWithinTenSecondsFails() {
        val peer = Peer()
        var thrown: Throwable? = null
        // No Ready is ever sent, so subscribe can only end by timing out.
        scope.launch {
            try {
                peer.signaling.subscribe()
            } catch (error: IOException) {
                thrown = error
            }
        }
        // At 9.9 s there is no failure yet; 200 ms later, past ten seconds, the same IOException
        // reaches both the callback and the subscriber.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900))
        assertNull(peer.failure)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(peer.failure is IOException)
        assertSame(peer.failure, thrown)
    }
}
