package com.bralafen.android

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Asks the host for the exam suites. */
internal suspend fun examSuiteCall(store: AppStore): JsonElement =
    hostQuery(JsonObject(emptyMap()), store, "examSuites")
