/*
 * Keeps the exams view state fresh for one bot by calling examsViewLoad in a loop with a
 * three-second pause, with no exit condition of its own.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.ExamSitting
import com.bralafen.android.core.ExamSuite
import kotlinx.coroutines.delay

/** While online, reloads the exams every three seconds until cancelled. */
internal suspend fun pollExams(
    online: Boolean,
    store: AppStore,
    botId: String,
    suites: MutableState<List<ExamSuite>>,
    category: MutableState<String?>,
    sittings: MutableState<List<ExamSitting>>,
    loaded: MutableState<Boolean>,
    loadError: MutableState<String?>,
) {
    // Offline, it returns without a single load.
    if (!online) return
    while (true) {
        examsViewLoad(store, botId, suites, category, sittings, loaded, loadError)
        delay(3_000)
    }
}
