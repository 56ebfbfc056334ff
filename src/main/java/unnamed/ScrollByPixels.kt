package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

/** Compose's scrollBy under the name WorkingStepsScroll calls it by: moves [pixels] at once, returning the distance consumed. */
suspend fun ScrollState.scrollByPixels(pixels: Int): Float = scrollBy(pixels.toFloat())
