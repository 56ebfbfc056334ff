package com.bralafen.android.core

import kotlin.reflect.KProperty0
import kotlinx.coroutines.delay

const val zero = 0

val screenTerminalStatuses = listOf(403, 426)

// Polls the link state until it is ready, failing on a terminal status.
suspend fun waitForScreenRoute(state: () -> LinkState?) {
  while (true) {
    // Failed states with a null or non-terminal status keep polling; there is no timeout.
    when (val current = state()) {
      is LinkState.Ready -> return
      is LinkState.Failed -> if (current.status in screenTerminalStatuses) throw HostError(
        requireNotNull(current.status),
        current.message,
      )

      else -> Unit
    }
    delay(100)
  }
}
