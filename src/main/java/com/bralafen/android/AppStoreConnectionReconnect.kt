package com.bralafen.android

import kotlinx.coroutines.cancelAndJoin

internal suspend fun reconnectStore(store: AppStore) {
  // Stop any connection job still running before connecting again.
  store.connectionJob?.cancelAndJoin()
  // cancelAndJoin also waits, so the old job has finished before connect starts.
  connect(store)
}
