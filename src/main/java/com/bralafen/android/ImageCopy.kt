/*
 * Copies one image from the viewer through the store in a coroutine and exposes the outcome as
 * Compose state, which is cleared after 1.5 seconds.
 */
package com.bralafen.android

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Provides copying on a single image.
 */
class ImageCopy(
  private val source: ImageSource,
  private val store: AppStore,
  private val scope: CoroutineScope
) {
  private var flash: Job? = null
  /**
   * Backed by Compose state, so Compose readers of result recompose when it changes.
   */
  private val resultState: MutableState<CopyResult?> =
    mutableStateOf(null)

  val result: CopyResult?
    get() = resultState.value

  fun copy() {
    // Cancelling the earlier job first stops its pending delay from clearing the newer result.
    this.flash?.cancel(null)
    this.flash = scope.launch {
      val outcome = try {
        when (store.copyImage(source, ImageFrom.Viewer)) {
          // An overtaken copy shows nothing and leaves the newer copy's result untouched.
          ImageCopyOutcome.Overtaken -> return@launch
          ImageCopyOutcome.Copied -> CopyResult.Copied
        }
      } catch (ex: CancellationException) {
        throw ex
      } catch (ex: Exception) {
        Log.w("Bralafen", "Couldn't copy an image", ex)
        CopyResult.Failed
      }
      resultState.value = outcome
      // Show the outcome briefly, then clear it
      delay(1500L)
      resultState.value = null
    }
  }

  companion object {
    @JvmStatic
    fun copyImageNameFromViewer(copy: ImageCopy) {
      // Copies the name directly, without a coroutine and without setting result.
      copy.store.copyImageName(copy.source, ImageFrom.Viewer)
    }
  }
}
