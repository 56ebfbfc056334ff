/*
 * Runs one app-connection sign-in on coroutines and publishes its progress through a read-only
 * state flow. On construction it either resumes polling an existing connection ID or asks the
 * transport to start, then stores the returned plan. submit sends form values for that plan and
 * falls back to polling when the reply has not settled yet. Each transport reply passes through
 * receive, which decides whether the connection is finished. All work runs in a child scope, so
 * close stops this session's coroutines without cancelling the parent.
 */
package com.bralafen.android.core

import com.bralafen.android.AppConnectionTransport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class AppConnectionSession(
    parentScope: CoroutineScope,
    private val transport: AppConnectionTransport,
    connectionId: String?,
) {
    /**
     * Because the supervisor job is a child of the parent's Job, cancelling the parent also
     * cancels this session. A failing child coroutine does not cancel its siblings.
     */
    private val job = SupervisorJob(
        parentScope.coroutineContext[Job],
    )
    private val scope = CoroutineScope(parentScope.coroutineContext + job)
    /**
     * The session starts in a loading state with nothing known, and each init path clears loading.
     */
    private val mutableState = MutableStateFlow(AppConnectionState(loading = true, plan = null, connected = false, saving = false, status = null, connectionId = null, error = null))

    val state = mutableState.asStateFlow()

    /**
     * Holds the current poll loop so that only one runs at a time; poll cancels the old loop
     * before it launches a new one.
     */
    private var polling: Job? = null

    init {
        if (connectionId != null) {
            // A blank ID, one over 1024 characters, or one containing control characters makes the
            // constructor throw IllegalArgumentException.
            require(connectionId.isNotBlank() && connectionId.length <= 1024)
            require(connectionId.none { Character.isISOControl(it) })
            mutableState.update {
                it.copy(
                    loading = false,
                    status = "initiated",
                    connectionId = connectionId,
                )
            }
            // A resumed ID skips start entirely, so no plan is stored and submit will fail its
            // plan check.
            poll(
                connectionId,
            )
        } else {
            scope.launch {
                try {
                    transport.awaitActive()
                    val result = transport.start()
                    result.checked()
                    mutableState.update {
                        it.copy(
                            loading = false,
                            plan = result,
                            connectionId = result.connection,
                        )
                    }
                    // Only a "redirect" status starts polling. If connection is null here,
                    // requireNotNull throws, and the generic catch below reports a start error
                    // even though the plan is already stored.
                    if (result.status == "redirect") {
                        poll(
                            requireNotNull(result.connection),
                        )
                    }
                } catch (timeout: CancellationException) {
                    // Cancellation is rethrown so that close or parent cancellation ends the
                    // coroutine instead of being shown as a start error.
                    throw timeout
                } catch (e: Exception) {
                    mutableState.update {
                        it.copy(
                            loading = false,
                            error = "Couldn't start sign-in. Check installed apps before trying again.",
                        )
                    }
                }
            }
        }
    }

    fun submit(
        fields: Map<String, String>,
    ) {
        // The call is ignored while a submit is in flight, after the connection is confirmed, or
        // after close.
        if (!state.value.saving &&
            !state.value.connected &&
            job.isActive
        ) {
            // Throws IllegalArgumentException to the caller if start has not yet delivered a plan.
            val plan = requireNotNull(state.value.plan)
            val values = plan.submitted(
                fields = fields,
            )
            mutableState.update {
                it.copy(
                    saving = true,
                    error = null,
                )
            }

            scope.launch {
                try {
                    transport.awaitActive()
                    val result = transport.submit(
                        mode = requireNotNull(plan.mode),
                        fields = values,
                    )
                    // receive returns false for an unsettled status, so polling continues with the
                    // ID the host returned.
                    if (!receive(result)) {
                        poll(
                            id = result.id,
                        )
                    }
                } catch (timeout: CancellationException) {
                    throw timeout
                } catch (e: Exception) {
                    mutableState.update {
                        it.copy(
                            error = "Connection wasn't confirmed. Check installed apps before trying again.",
                        )
                    }
                } finally {
                    // Runs on success, failure or cancellation, so saving is always cleared and
                    // submit can be tried again.
                    mutableState.update {
                        it.copy(
                            saving = false,
                        )
                    }
                }
            }
        }
    }

    fun close() {
        // Cancels the job and with it any start, submit or poll coroutine. The state keeps its
        // last value, and later submits do nothing because the job is inactive.
        job.cancel()
    }

    private fun poll(
        id: String,
    ) {
        polling?.cancel()
        polling =
            scope.launch {
                // Checks the connection every two seconds for up to ten minutes; yields true once it settles.
                val completed = withTimeoutOrNull(600_000L) {
                    while (true) {
                        // The delay comes before the lookup, so the first check happens about two
                        // seconds after polling starts. That allows at most 300 ticks within
                        // 600,000 ms.
                        delay(2_000L)
                        transport.awaitActive()
                        val result =
                            try {
                                transport.state(
                                    id = id,
                                )
                            } catch (timeout: CancellationException) {
                                throw timeout
                            } catch (e: Exception) {
                                // A failed lookup is retried on the next tick.
                                continue
                            }

                        // A reply for another ID ends polling with an error instead of adopting
                        // that ID.
                        if (result.id != id) {
                            mutableState.update {
                                it.copy(
                                    error = "The host returned a different connection. Close and check installed apps.",
                                )
                            }
                            return@withTimeoutOrNull true
                        }
                        if (receive(result)
                        ) {
                            return@withTimeoutOrNull true
                        }
                    }
                }
                // The result is null only when the ten-minute limit ran out. Cancellation
                // propagates out of the coroutine and never reaches this check.
                if (completed == null) {
                    mutableState.update {
                        it.copy(
                            error = "Timed out waiting for sign-in. Check installed apps before trying again.",
                        )
                    }
                }
            }
    }

    private fun receive(
        state: ComposioConnectionState,
    ): Boolean {
        // A blank ID counts as settled (returns true), so callers stop polling and keep the error.
        if (state.id.isBlank()) {
            mutableState.update {
                it.copy(
                    error = "The host did not return a connection ID. Check installed apps.",
                )
            }
            return true
        }
        // Status and ID are recorded before the outcome is decided, so interim statuses stay
        // visible.
        mutableState.update {
            it.copy(
                status = state.status,
                connectionId = state.id,
            )
        }

        // Returns true when settled. For example, a status of "failed" sets "Sign-in failed. Close
        // and try again." and stops polling; an unknown status returns false.
        return when (state.status) {
            "active" -> {
                mutableState.update {
                    it.copy(
                        connected = true,
                        error = null,
                    )
                }
                true
            }

            "expired",
            "failed",
                -> {
                mutableState.update {
                    it.copy(
                        error = "Sign-in ${state.status}. Close and try again.",
                    )
                }
                true
            }

            else -> false
        }
    }

}
