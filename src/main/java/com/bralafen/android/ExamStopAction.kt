/*
 * Sends a stop request for one sitting to the host and, if that succeeds, refreshes the sitting
 * state through examSittingLoad. An exception from either the request or the reload becomes the
 * action error message.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

/** Stops the sitting and reloads it; a failure is shown through [actionError]. */
internal suspend fun stopExamSitting(
    store: AppStore,
    sittingId: String,
    actionError: MutableState<String?>,
    loadedSuites: MutableState<List<com.bralafen.android.core.ExamSuite>>,
    sitting: MutableState<ExamSitting?>,
    loadError: MutableState<String?>,
    stopping: MutableState<Boolean>,
) {
    try {
        hostQuery(body("id" to sittingId), store, "stopExam")
        actionError.value = null
        examSittingLoad(store, sittingId, loadedSuites, sitting, loadError)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        actionError.value = error.message ?: "Couldn't stop the exam."
    } finally {
        // Clears the stopping flag after success, failure and cancellation alike, so the flag is
        // never left set.
        stopping.value = false
    }
}
