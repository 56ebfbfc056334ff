/*
 * After waiting grace milliseconds, copies the actual connection into the shown connection field.
 */
package com.bralafen.android

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun showConnectionAfterGrace(store: AppStore, grace: Long) {
  delay(grace)
  store.mutableState.update { state -> state.copy(connection = state.actualConnection) }
}
