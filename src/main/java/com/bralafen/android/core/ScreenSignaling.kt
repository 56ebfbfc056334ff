/*
 * Runs the ICE candidate exchange for a screen session over a signaling event flow. subscribe
 * starts collecting remote events and waits up to ten seconds for a Ready event. installedAnswer
 * then starts forwarding the local candidates queued by offerLocal. Remote candidates wait until
 * that answer is installed before they are applied. The first error goes through fail, which
 * records it, tears everything down and reports it once through onFailure. If signaling ends after
 * media is up, or after both candidate streams completed, the session detaches without failing.
 */
package com.bralafen.android.core

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class ScreenSignaling(
    private val scope: CoroutineScope,
    private val events: Flow<ScreenCandidate>,
    private val send: suspend (ScreenCandidate) -> Unit,
    private val apply: suspend (ScreenCandidate) -> Unit,
    private val isMediaConnected: () -> Boolean,
    private val onFailure: (Throwable) -> Unit,
) {
    /**
     * Detached means signaling is gone but the session did not fail, so check() still passes;
     * Stopped makes check() throw.
     */
    private enum class State {
        Active,
        Detached,
        Stopped,
    }

    /**
     * Completed by the remote Ready event; finish completes it exceptionally so subscribe's wait
     * always ends.
     */
    private val ready = CompletableDeferred<Unit>()
    /**
     * Remote candidates suspend on this until installedAnswer runs; finish cancels it to release
     * them.
     */
    private val answer = CompletableDeferred<Unit>()
    /**
     * Room for 128 candidates plus one Complete before the sender starts draining.
     */
    private val local = Channel<ScreenCandidate>(129)
    private var state = State.Active
    private var failure: Throwable? = null
    private var localComplete = false
    private var remoteComplete = false
    private var mediaEstablished = false
    private var remoteCount = 0
    private var remoteJob: Job? = null
    private var localJob: Job? = null

    fun check() {
        failure?.let { throw it }
        if (state == State.Stopped) throw CancellationException("Screen signaling stopped.")
    }

    @Throws(ScreenProtocolException::class)
    fun installedAnswer() {
        check()
        if (state != State.Active) return
        // The answer is released before the duplicate check, so a second call still throws here
        // with the answer already open.
        answer.complete(Unit)
        if (localJob != null) throw ScreenProtocolException("The screen answer was already installed.", null)
        localJob = scope.launch {
            try {
                var count = 0
                for (candidate in local) {
                    candidate.validate()
                    // After Complete, or for any kind other than Candidate or Complete, the local
                    // stream is out of order.
                    if (localComplete || !(candidate.type == `ScreenCandidate$Kind`.Candidate || candidate.type == `ScreenCandidate$Kind`.Complete)) {
                        throw ScreenProtocolException("Screen candidates arrived out of order.", null)
                    }
                    // Only Candidate entries count, so the 129th candidate fails.
                    if (candidate.type == `ScreenCandidate$Kind`.Candidate && ++count > 128) {
                        throw ScreenProtocolException("Too many screen ICE candidates.", null)
                    }
                    send(candidate)
                    // send can suspend; if the session stopped or detached meanwhile, exit without
                    // marking completion.
                    if (state != State.Active) return@launch
                    if (candidate.type == `ScreenCandidate$Kind`.Complete) localComplete = true
                }
            } catch (error: CancellationException) {
                // After stop or detach, finish cancels this job while the state is no longer
                // Active, so only an unexpected cancellation counts as failure.
                if (state == State.Active) fail(error)
            } catch (error: Exception) {
                handle(error)
            }
        }
    }

    fun mediaConnected() {
        if (state == State.Active) mediaEstablished = true
    }

    fun offerLocal(candidate: ScreenCandidate) {
        val result = local.trySend(candidate)
        // A closed channel is ignored; a full one closes the queue with an error.
        if (result.isFailure && !result.isClosed) {
            val error = ScreenProtocolException("Too many queued screen ICE candidates.", null)
            // close returns true only for the first closer, so fail is scheduled once.
            if (local.close(error)) scope.launch { fail(error) }
        }
    }

    suspend fun subscribe() {
        try {
            remoteJob = scope.launch {
                try {
                    events.collect(::receive)
                    // A flow that completes normally is treated as the transport ending.
                    transportEnded(IOException("Screen signaling ended before connecting."))
                } catch (error: CancellationException) {
                    if (state == State.Active) fail(error)
                } catch (error: Exception) {
                    handle(error)
                }
            }
            try {
                withTimeout(10_000) { ready.await() }
                // Surfaces a failure or stop that happened after Ready arrived.
                check()
            } catch (error: TimeoutCancellationException) {
                val timeout = IOException("The screen signaling subscription didn't become ready.", error)
                fail(timeout)
                throw timeout
            }
        } catch (error: CancellationException) {
            // Cancellation of the caller or a stop tears the session down before propagating.
            stop()
            throw error
        }
    }

    fun stop() {
        if (state == State.Stopped) return
        state = State.Stopped
        finish()
    }

    private suspend fun receive(candidate: ScreenCandidate) {
        if (state != State.Active) return
        candidate.validate()
        when (candidate.type) {
            `ScreenCandidate$Kind`.Ready -> {
                if (ready.isCompleted) throw ScreenProtocolException("Duplicate screen subscription readiness.", null)
                ready.complete(Unit)
                return
            }
            `ScreenCandidate$Kind`.Error -> throw ScreenProtocolException(candidate.message ?: "Screen signaling failed.", null)
            `ScreenCandidate$Kind`.Candidate, `ScreenCandidate$Kind`.Complete -> {
                if (!ready.isCompleted || remoteComplete) {
                    throw ScreenProtocolException("Screen candidates arrived out of order.", null)
                }
                if (candidate.type == `ScreenCandidate$Kind`.Candidate && ++remoteCount > 128) {
                    throw ScreenProtocolException("Too many screen ICE candidates.", null)
                }
                // Cancelled by finish, so a waiting candidate throws instead of applying after
                // teardown.
                answer.await()
            }
        }
        // Rechecked because the wait above can outlast an active session.
        if (state != State.Active) return
        if (candidate.type == `ScreenCandidate$Kind`.Candidate) {
            try {
                apply(candidate)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                throw ScreenProtocolException("Couldn't apply a screen ICE candidate.", error)
            }
        } else {
            remoteComplete = true
        }
    }

    private fun handle(error: Exception) {
        // Plain I/O errors mean the transport dropped; protocol and host errors always fail the
        // session.
        if (error is IOException && error !is ScreenProtocolException && error !is HostError) {
            transportEnded(error)
        } else {
            fail(error)
        }
    }

    private fun fail(error: Throwable) {
        if (state != State.Active) return
        // Set before stop so finish hands this error to anyone waiting on ready.
        failure = error
        stop()
        onFailure(error)
    }

    private fun transportEnded(error: Throwable) {
        if (state != State.Active) return
        // Only a termination before media is up (and before both candidate streams
        // completed) counts as a failed negotiation.
        if (mediaEstablished || isMediaConnected() || localComplete && remoteComplete) {
            // Established media survives a signaling disconnect.
            state = State.Detached
            // The jobs are cancelled, but the state is no longer Active, so their handlers do not
            // call fail.
            finish()
        } else {
            fail(error)
        }
    }

    private fun finish() {
        // With no recorded failure, waiters receive a plain cancellation.
        ready.completeExceptionally(failure ?: CancellationException("Screen signaling stopped."))
        answer.cancel()
        local.cancel()
        localJob?.cancel()
        remoteJob?.cancel()
    }
}
