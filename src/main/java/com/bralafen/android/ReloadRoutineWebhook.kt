/*
 * Reloads a routine's webhook by passing every state through to routineWebhookPanelLoad with
 * forceRotate set to false. reloadRoutineWebhookForced is identical except that it sets that flag
 * to true.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.RoutineWebhook

internal suspend fun reloadRoutineWebhook(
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
    forceRotate = false,
  )
}
