/*
 * Draws a context menu icon: invoke runs the icon composable on the stored source through
 * composeFor, which paints a MenuTextItem from its icon resource and any other source as a
 * Drawable's bitmap.
 */
package unnamed

import com.bralafen.android.composeFor
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap

/** A context menu item's icon: a text item's icon resource (kind 2) or a drawable. */
class MenuIcon(private val source: Any?, private val kind: Byte) : ComposableFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        composeFor(composer) { icon(source) }
        return kotlin.Unit
    }
}

private val icon: @androidx.compose.runtime.Composable (Any?) -> kotlin.Unit = { source ->
    if (source is MenuTextItem) {
        Image(painterResource(source.iconRes), null)
    } else {
        // A source that is neither a MenuTextItem nor a Drawable throws ClassCastException here;
        // neither image gets a content description.
        Image((source as Drawable).toBitmap().asImageBitmap(), null)
    }
}
