package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bralafen.android.core.CloudClient
import com.bralafen.android.design.BackHeader
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.Palette
import com.bralafen.android.design.pair

import java.util.TimeZone

import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Shows the account's time zone and lets the user pick another one.
 */
@Composable
internal fun TimezoneScreen(client: CloudClient?, onBack: () -> Unit) {
  AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.TimezoneSettings))
  // Null until the load finishes and shown as "Loading".
  val timezone = remember { mutableStateOf<String?>(null) }
  val creating = remember { mutableStateOf(false) }
  val createError = remember { mutableStateOf<String?>(null) }
  val scope = rememberCoroutineScope()
  // Prefers the zone stored on the account and falls back to the device's zone.
  LaunchedEffect(client) {
    // A missing client or any request failure gives null, so the device zone is used and no error
    // is shown.
    val account = client?.let { runCatching { it.request("GET", listOf("v1", "me")) }.getOrNull() }
    // An absent, null or empty timezone field falls back to the device zone id.
    timezone.value = account?.get("timezone")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotEmpty() }
      ?: TimeZone.getDefault().id
  }

  Column(
    Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414)),
  ) {
    BackHeader("Time zone", onBack)
    CardForm {
      CloudSettingRow(
        title = "Application time zone",
        value = timezone.value ?: "Loading",
        note = "A supplied IANA zone gives cron exact daylight-saving occurrences. `TZ` is a fixed-offset compatibility bridge and never changes this value.",
        trailing = {
          TextAction(TimezoneChoices.replace) { createError.value = null; creating.value = true }
        },
      )
      createError.value?.let { Text(it, color = Palette.danger, modifier = Modifier.padding(horizontal = 18.dp)) }
    }
  }
  // The first commit's CloudSignInCallback: runs in the screen's scope, so leaving the screen cancels a
  // pending save; without a client it says so. The sheet closes before the save finishes. A failure
  // appears under the row.
  val pick = remember(client, scope) { CloudSignInCallback(client, scope, creating, createError, timezone) }
  BralafenSheet(creating.value, { creating.value = false }) { ZonePicker(timezone.value ?: TimeZone.getDefault().id) { selected ->
    pick.invoke(selected)
  } }
}
