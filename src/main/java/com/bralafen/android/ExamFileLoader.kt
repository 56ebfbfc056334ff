/*
 * Fetches one named deliverable of a task in a sitting from the host and decodes it. It then
 * publishes either the content or an error message into the caller's Compose state and reports the
 * outcome to analytics.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.ExamDeliverableContent
import com.bralafen.android.core.wireJson
import java.util.concurrent.CancellationException

/** Loads one exam deliverable file into [content], or records why it failed in [loadError]. */
internal suspend fun loadExamFile(
    store: AppStore,
    sittingId: String,
    taskId: String,
    name: String,
    content: MutableState<ExamDeliverableContent?>,
    loadError: MutableState<String?>,
) {
    try {
        val value = hostQuery(
            body("id" to sittingId, "taskId" to taskId, "name" to name),
            store, "examDeliverable",
        )
        val loaded = wireJson.decodeFromJsonElement(ExamDeliverableContent.serializer(), value)
        content.value = loaded
        loadError.value = null
        // A file whose decoded text is null is reported as "binary", otherwise as "opened".
        Analytics.capture(AnalyticsEvent.ExamFileOpened(if (loaded.text != null) "opened" else "binary"))
    } catch (error: CancellationException) {
        // Rethrown so that coroutine cancellation is not recorded as a failed load.
        throw error
    } catch (error: Exception) {
        loadError.value = error.message ?: "Couldn't open the file."
        Analytics.capture(AnalyticsEvent.ExamFileOpened("failed"))
    }
}
