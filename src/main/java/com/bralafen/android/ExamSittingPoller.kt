/*
 * Keeps one sitting's Compose state fresh by calling examSittingLoad in a loop with a three-second
 * pause, until the calling coroutine is cancelled.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** While online, reloads the sitting every three seconds until cancelled. */
internal suspend fun pollExamSitting(
    online: Boolean,
    store: AppStore,
    sittingId: String,
    loadedSuites: MutableState<List<com.bralafen.android.core.ExamSuite>>,
    sitting: MutableState<ExamSitting?>,
    loadError: MutableState<String?>,
) {
    // Offline, it returns at once without loading.
    if (!online) return
    while (true) {
        examSittingLoad(store, sittingId, loadedSuites, sitting, loadError)
        delay(3_000)
    }
}
