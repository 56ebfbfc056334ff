/*
 * Runs one dictation session at a time. start bumps a generation counter and launches recognize,
 * which opens an input and feeds its events through launchReceive into receive on the scope. Text
 * goes to the caller's edit callback with the text present at start. A final result, an input
 * failure or an open error ends the session through stop, which bumps the generation again,
 * records analytics for a listening session and closes the input.
 */
package com.bralafen.android

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bralafen.android.core.VoiceInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContextAction
import unnamed.SwitchLambda4
import java.util.concurrent.CancellationException
import com.bralafen.android.core.`VoiceInput$Failed`
import com.bralafen.android.core.`VoiceInput$Level`
import com.bralafen.android.core.`VoiceInput$Text`


/** Owns one dictation session at a time and reports how it finished. */
class Dictation(
    private val context: Context,
    private val scope: CoroutineScope,
) {
    var listening by mutableStateOf(false)
        private set

    /** Monotonic clock value at which listening began. */
    var startedAt by mutableLongStateOf(0L)
        private set

    /** Latest microphone level, clamped to 0-1. */
    var level by mutableFloatStateOf(0f)
        private set

    var failure by mutableStateOf<String?>(null)

    private var edit: ((SwitchLambda4) -> Unit)? = null
    private var before = ""
    private var heard = false
    /**
     * Session counter that start and stop each increment, and work tagged with an older value is
     * dropped. For example, start makes it 1 and stop makes it 2, so a text event still tagged 1
     * is then ignored by receive.
     */
    private var generation = 0
    private val openInput: suspend (Context) -> DictationInput = {
            opening->DictationInputs.open(opening, ContextAction(opening, 6))
    }
    private val clock: () -> Long = SystemClock::elapsedRealtime
    private var input: DictationInput? = null

    private fun receive(generation: Int, input: VoiceInput) {
        if (generation != this.generation || !listening) return
        // Non-finite levels become 0 and other levels are clamped, so 1.4 becomes 1 and NaN
        // becomes 0.
        when (input) {
            is `VoiceInput$Level` -> level = input.value.takeIf { it.isFinite() }?.coerceIn(0f, 1f) ?: 0f
            is `VoiceInput$Text` -> {
                // Blank text is not passed to edit and does not count as heard, but a blank final
                // result still ends the session.
                if (input.value.isNotBlank()) {
                    heard = true
                    edit?.invoke(SwitchLambda4(before, input, 16))
                }
                if (input.final) stop()
            }

            is `VoiceInput$Failed` -> {
                failure = input.message
                stop()
            }
        }
    }

    private suspend fun recognize(asked: Int) {
        var opened: DictationInput? = null
        try {
            opened = openInput(context)
            // If stop or a new start ran while the input was opening, this input belongs to no
            // live session and is closed at once.
            if (asked != this.generation) {
                close(opened)
                return
            }
            input = opened
            opened.listen { event -> launchReceive(this@Dictation, asked, event) }
        } catch (error: CancellationException) {
            opened?.let { close(it) }
            throw error
        } catch (error: Exception) {
            opened?.let { close(it) }
            // Only the current session records the error; a superseded one just closes its input.
            if (asked == this.generation) {
                failure = error.message?.takeIf(String::isNotBlank) ?: "Couldn't start dictation."
                stop()
            }
        }
    }

    /** Stops an already-open dictation input. */
    private suspend fun close(input: DictationInput) = withContext(Dispatchers.IO) {
        input.stop()
    }

    /** Begins dictation, combining results with [existing]. */
    fun start(edit: (SwitchLambda4) -> Unit, existing: String) {
        if (listening) return
        failure = null
        val asked = ++generation
        before = existing
        this.edit = edit
        startedAt = clock()
        heard = false
        listening = true
        scope.launch { recognize(asked) }
    }

    fun stop() {
        generation += 1
        val wasListening = listening
        val activeInput = input
        input = null
        if (wasListening) {
            // A failure message set before this stop, by receive or recognize, marks the session
            // as failed.
            val outcome = when {
                failure != null -> DictationOutcome.Failed
                else -> DictationOutcome.Done
            }
            // With no opened input, a failed session reports None, while a finished one reports no
            // implementation.
            val implementation = activeInput?.implementation
                ?: if (outcome == DictationOutcome.Failed) VoiceInputImplementation.None else null
            Analytics.capture(
                AnalyticsEvent.DictationFinished(
                    outcome = outcome,
                    implementation = implementation,
                    usedDictation = heard,
                    durationMillis = (clock() - startedAt).coerceAtLeast(0),
                ),
            )
        }
        // Closing starts immediately in the caller's frame and continues on the IO dispatcher, so
        // stop itself never suspends.
        activeInput?.let { input ->
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                close(input)
            }
        }
        edit = null
        listening = false
        level = 0f
    }

    companion object {
        /** Hands an input event to the dictation's scope, for the session [generation]. */
        @JvmStatic
        fun launchReceive(dictation: Dictation, generation: Int, input: VoiceInput) {
            dictation.scope.launch { dictation.receive(generation, input) }
        }
    }
}
