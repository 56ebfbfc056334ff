/*
 * Copies either the routine webhook's key or its address to the clipboard, then stores the name of
 * the copied field in the shared copied state so callers can tell which one was copied last.
 */
package com.bralafen.android

import android.content.ClipData
import android.content.ClipDescription
import android.os.Build
import android.os.PersistableBundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import com.bralafen.android.core.RoutineWebhook

internal suspend fun copyRoutineWebhookField(
  value: RoutineWebhook,
  field: String,
  clipboard: Clipboard,
  copiedState: MutableState<String?>,
) {
  // Any field other than "key" copies url, or localUrl when url is null, and the clip label reads
  // e.g. "Routine url".
  val clip = ClipData.newPlainText("Routine $field", if (field == "key") value.key else value.url ?: value.localUrl)
  // Mark the key as sensitive so the system hides it in clipboard previews.
  if (field == "key" && Build.VERSION.SDK_INT >= 33) {
    clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true) }
  }
  clipboard.setClipEntry(ClipEntry(clip))
  copiedState.value = field
}
