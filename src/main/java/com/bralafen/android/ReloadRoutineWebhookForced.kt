/*
 * Reloads a routine's webhook by passing the same states to routineWebhookPanelLoad with
 * forceRotate set to true. reloadRoutineWebhook differs only in passing false.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.RoutineWebhook

internal suspend fun reloadRoutineWebhookForced(
  store: AppStore,
  botId: String,
  routineId: String,
  rotatingState: MutableState<Boolean>,
  webhookState: MutableState<RoutineWebhook?>,
  errorState: MutableState<String?>,
  copiedState: MutableState<String?>,
  showKeyState: MutableState<Boolean>,
) {
  routineWebhookPanelLoad(
    store = store,
    botId = botId,
    routineId = routineId,
    rotatingState = rotatingState,
    webhookState = webhookState,
    errorState = errorState,
    copiedState = copiedState,
    showKeyState = showKeyState,
    forceRotate = true,
  )
}
