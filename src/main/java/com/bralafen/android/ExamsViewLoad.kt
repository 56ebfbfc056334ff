/*
 * Fetches a bot's exam suites and sittings in parallel and decodes both JSON results into typed
 * lists, returned as a pair.
 */
package com.bralafen.android

import com.bralafen.android.core.ExamSitting
import com.bralafen.android.core.ExamSuite
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.decodeFromJsonElement

suspend fun loadExams(store: AppStore, botId: String): Pair<List<ExamSuite>, List<ExamSitting>> = coroutineScope {
    // Both requests run concurrently; results are decoded as they are awaited.
    val suiteCall = async { store.fetchExamSuites() }
    val sittingCall = async { store.fetchExamSittings(botId) }
    // Suites are decoded before sittings are awaited; if either fetch or decode throws,
    // coroutineScope cancels the other request and rethrows.
    wireJson.decodeFromJsonElement<List<ExamSuite>>(suiteCall.await()) to wireJson.decodeFromJsonElement<List<ExamSitting>>(sittingCall.await())
}
