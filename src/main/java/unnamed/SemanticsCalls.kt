@file:JvmName("SemanticsCalls")

package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** Compose's liveRegion setter, whose JVM name is mangled for LiveRegionMode; polite announcements. */
fun politeLiveRegion(receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Polite
}
