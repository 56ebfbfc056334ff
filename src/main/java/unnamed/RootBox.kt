@file:JvmName("RootBox")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** [content] in a Box that hands its minimum constraints on (a text field's root box), in the composer Java hands in. */
fun rootBox(modifier: Modifier, content: ComposableLambda, composer: Any?) = com.bralafen.android.composeFor(composer) {
    Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) }
}
