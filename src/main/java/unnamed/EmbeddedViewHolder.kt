package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** The view that holds an Android view inside a composition (Compose's AndroidViewHolder). */
abstract class EmbeddedViewHolder(context: Context) : ViewGroup(context) {
    abstract val hostedView: View

    /** True only while the holder draws the view into the composition's canvas. */
    abstract var isDrawing: Boolean
}
