package com.bralafen.android

import androidx.compose.runtime.MutableState

import com.bralafen.android.core.CloudClient

/** Saves the zone on the account; the local value changes only once the account accepts it. */
internal suspend fun applyTimezone(
  client: CloudClient,
  trimmed: String,
  timezone: MutableState<String?>,
  error: MutableState<String?>,
) {
  // On failure the previous zone stays and the exception's message is shown.
  runCatching {
    client.setTimezone(trimmed)
  }.onSuccess {
    timezone.value = trimmed
    // Clears the message from an earlier failed attempt.
    error.value = null
    Analytics.capture(AnalyticsEvent.TimezoneChanged)
  }.onFailure { error.value = it.localizedMessage }
}
