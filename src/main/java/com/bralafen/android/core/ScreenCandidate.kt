/*
 * Maps each raw JSON signaling event to a ScreenCandidate, runs validate on it, and rethrows any
 * IllegalArgumentException from either step as ScreenProtocolException.
 */
package com.bralafen.android.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement

internal fun Flow<JsonElement>.screenCandidates(): Flow<ScreenCandidate> =
  map { event ->
    try {
      wireJson
        .decodeFromJsonElement(ScreenCandidate.serializer(), event)
        .also(ScreenCandidate::validate)
    } catch (error: IllegalArgumentException) {
      // The original error is kept as the cause, and throwing here ends collection of the flow.
      throw ScreenProtocolException("Invalid screen signaling event.", error)
    }
  }
