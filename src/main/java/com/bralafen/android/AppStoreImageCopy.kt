/*
 * Copies an image to the clipboard inside contextScope and uses a generation counter so only the
 * newest request reports results. The image is staged on the IO dispatcher. If a newer copy starts
 * meanwhile, the older one returns Overtaken. Each reported attempt logs an analytics event with
 * the failure kind, or null on success.
 */
package com.bralafen.android

import android.content.ClipData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun AppStore.copyImage(source: ImageSource, from: ImageFrom): ImageCopyOutcome =
  contextScope.async {
    val generation = imageCopies.start()
    val staged = try {
      stagedImage(source)
    } catch (failure: ImageActionFailure) {
      // A newer copy request supersedes this one; only the latest reports failures.
      if (imageCopies.isLatest(generation)) {
        Analytics.capture(
          AnalyticsEvent.ImagePreviewAction(ImageAction.CopyImage, from, failure.kind),
        )
        throw failure
      }
      return@async ImageCopyOutcome.Overtaken
    }
    // Checked again after staging, since another copy may have started while it ran.
    if (!imageCopies.isLatest(generation)) return@async ImageCopyOutcome.Overtaken
    try {
      attachments.putOnClipboard(staged)
    } catch (error: Exception) {
      val kind = ImageError.Clipboard
      Analytics.capture(
        AnalyticsEvent.ImagePreviewAction(ImageAction.CopyImage, from, kind),
      )
      throw ImageActionFailure(kind, "Couldn't copy image", error)
    }
    Analytics.capture(
      AnalyticsEvent.ImagePreviewAction(ImageAction.CopyImage, from, null),
    )
    ImageCopyOutcome.Copied
  }.await()

private suspend fun AppStore.stagedImage(source: ImageSource): ClipData {
  val file = imageFile(source)
  return withContext(Dispatchers.IO) {
    attachments.stageImage(file, source.name)
  }
}

suspend fun AppStore.copyImageLater(source: ImageSource) {
  copyImage(source, ImageFrom.Menu)
}
