package com.bralafen.android.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Shared base for provider engines. It owns the voice state, the inbox that runs
 * queued model events one at a time, and teardown. Each subclass supplies
 * [release] for its own resources.
 */
abstract class ProviderEngine(
  owner: CoroutineScope,
  val provider: VoiceProvider,
  settings: VoiceSettings,
  system: String,
) : VoiceEngine {

  val scope: CoroutineScope
  private val job: Job

  val mutable = MutableStateFlow(VoiceState(engine = system, settings = settings, provider = provider))
  override val state: StateFlow<VoiceState> = mutable.asStateFlow()

  // Actions queued by hop run here one at a time, on the engine's own scope.
  private val inbox = Channel<suspend () -> Unit>(Channel.UNLIMITED)
  private var teardown: Job? = null
  var ended = false
    private set

  init {
    val parent = owner.coroutineContext[Job]
    // A child of the owner's job, so cancelling the owner also stops the engine, while cancelling
    // this job leaves the owner running.
    job = Job(parent)
    scope = CoroutineScope(owner.coroutineContext + job)
    scope.launch {
      for (action in inbox) {
        // Once ended, queued actions are drained but skipped until teardown closes the inbox.
        if (ended) continue
        try {
          action()
        } catch (e: CancellationException) {
          // Rethrown so cancellation at teardown ends the loop instead of being reported as a
          // provider failure.
          throw e
        } catch (e: Exception) {
          fail(e.message ?: "Couldn't reach ${provider.title}.", VoiceFailureKind.Provider)
        }
      }
    }
  }

  override suspend fun awaitEnd() {
    // Falls back to the job until finish has launched teardown.
    teardown?.join() ?: job.join()
  }

  /** Releases the provider's resources; called once during teardown. */
  abstract suspend fun release()

  /** Queues an action for the inbox loop unless the engine has ended. */
  fun hop(action: suspend () -> Unit) {
    // The inbox is unlimited, so this is dropped only after the inbox is closed.
    if (!ended) inbox.trySend(action)
  }

  fun level(value: Float) {
    mutable.update { it.copy(level = value) }
  }

  fun phase(phase: VoicePhase) {
    mutable.update { it.copy(phase = phase) }
  }

  val muted: Boolean get() = state.value.muted
  val phase: VoicePhase get() = state.value.phase

  val active: Boolean
    get() = phase == VoicePhase.Listening || phase == VoicePhase.Speaking

  /** Marks the engine ended and records [failure] with its [kind] if given, then
   *  releases resources and closes the inbox and the job. */
  private fun finish(phase: VoicePhase, failure: String?, kind: VoiceFailureKind?) {
    // Set before anything else so repeated end or fail calls, and later hops, do nothing.
    ended = true
    mutable.update { it.copy(notice = null) }
    if (failure != null) mutable.update { it.copy(phase = VoicePhase.Failed, level = 0f, error = failure, failureKind = kind) }
    teardown = scope.launch(Dispatchers.Default) {
      try {
        release()
      } catch (e: Exception) {
        // Keeps any earlier failure message instead of replacing it.
        mutable.update { it.copy(error = it.error ?: "Voice audio couldn't finish closing. Start a new call when Android releases the microphone.") }
      } finally {
        // A failure already set Failed before teardown; only a normal end changes phase here,
        // after release.
        if (phase == VoicePhase.Ended) mutable.update { it.copy(phase = phase, level = 0f) }
        inbox.close()
        job.cancel()
      }
    }
  }

  override fun end() {
    if (!ended) finish(VoicePhase.Ended, null, null)
  }

  fun fail(message: String, kind: VoiceFailureKind = VoiceFailureKind.Connection) {
    if (!ended) finish(VoicePhase.Failed, message, kind)
  }
}
