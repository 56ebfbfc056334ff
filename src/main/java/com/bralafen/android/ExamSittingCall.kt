package com.bralafen.android

import kotlinx.serialization.json.JsonElement

/** Asks the host for the exams of [botId]. */
internal suspend fun examSittingCall(store: AppStore, botId: String): JsonElement =
    hostQuery(body("botId" to botId), store, "exams")
