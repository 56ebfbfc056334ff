package com.bralafen.android

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** While online, reloads the exams every three seconds until cancelled. */
internal suspend fun pollExams(
    online: Boolean,
    store: AppStore,
    botId: String,
    suites: MutableState<List<ExamSuiteSummary>>,
    category: MutableState<ExamCategory>,
    sittings: MutableState<Map<String, ExamSittingSummary>>,
    loaded: MutableState<Map<String, ExamSitting>>,
    loadError: MutableState<String?>,
) {
    // Offline returns at once without loading, so polling starts only when this is called while
    // online.
    if (!online) return
    while (true) {
        examsViewLoad(store, botId, suites, category, sittings, loaded, loadError)
        delay(3_000)
    }
}
