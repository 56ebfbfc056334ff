/*
 * Waits until the actual connection stops Connecting and returns that state.
 */
package com.bralafen.android

import com.bralafen.android.core.LinkState
import kotlinx.coroutines.flow.first


internal suspend fun refreshConnectionState(store: AppStore): AppState =
  store.state.first { it.actualConnection !is LinkState.Connecting }
