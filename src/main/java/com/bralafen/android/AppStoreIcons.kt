/*
 * Sends a custom icon change through setIcon. A picked file is read on the IO dispatcher,
 * size-checked and base64-encoded first. The reply's icons and revision are applied to the
 * database along with the icon epoch taken before the call, and the store refreshes only if that
 * succeeds.
 */
package com.bralafen.android

import android.net.Uri
import android.util.Base64
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.decodeCustomIcons
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import com.bralafen.android.core.`MirrorEvent$Icons`

internal suspend fun AppStore.setIcon(
  file: Uri?,
  url: String?,
  target: String,
  tinted: Boolean?,
  remove: Boolean,
) {
  // A file or URL needs a context other than local; tint or removal changes alone pass this check.
  if ((file != null || url != null) && local.contextId == "local") {
    throw IllegalArgumentException("Sign in to use custom images.")
  }
  val imageData = file?.let { uri ->
    withContext(Dispatchers.IO) {
      val bytes = application.contentResolver.openInputStream(uri)?.use { stream ->
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        // Stops once past 5 MiB; oversized images are rejected below.
        while (output.size() <= 5_242_880) {
          val n = stream.read(buffer)
          if (n < 0) break
          output.write(buffer, 0, n)
        }
        output.toByteArray()
      }
      // A null stream from the resolver means the URI could not be opened.
      if (bytes == null) {
        throw IllegalStateException("Cannot read this image.")
      }
      // Empty files are rejected here, as is anything that overran the limit, such as a 6 MiB file
      // cut off just past 5 MiB.
      if (bytes.isEmpty() || bytes.size > 5_242_880) {
        throw IllegalArgumentException("Choose an image up to 5 MiB.")
      }
      Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
  }
  val chan = ready()
  val database = requireNotNull(database)
  // The epoch is captured before the network call and passed to applyIconReply with the reply.
  val epoch = database.iconEpoch()
  val params = buildJsonObject {
    put("target", target)
    if (imageData != null) put("data", imageData)
    if (url != null) put("url", url)
    if (tinted != null) put("tinted", tinted)
    if (remove) put("remove", true)
  }
  val result = chan.call("setIcon", params, 60_000L)
  val response = result.jsonObject
  val icons = decodeCustomIcons(response.getValue("icons"))
  val applied = withContext(Dispatchers.IO) {
    database.applyIconReply(
      `MirrorEvent$Icons`(response.getValue("iconsRevision").jsonPrimitive.long, icons),
      epoch,
    )
  }
  // Only refresh if the database was not swapped out while the reply was applied.
  if (applied && this.database === database) {
    refresh()
  }
}
