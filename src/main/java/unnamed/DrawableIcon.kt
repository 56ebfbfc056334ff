package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

/** Draws an Android drawable (an app's icon) as an image; ComposeLambda3 kind 26 redraws it. */
class DrawableIcon(private val modifier: Modifier) {
    @Composable
    fun drawDrawable(drawable: Drawable) {
        Image(bitmap = drawable.toBitmap().asImageBitmap(), contentDescription = null, modifier = modifier)
    }
}
