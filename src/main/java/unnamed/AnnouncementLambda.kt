/*
 * Draws parts of an announcement sheet for callers that hold a raw composer. composeIn runs a
 * composable lambda with the unwrapped composer, and AnnouncementLambda either hands the whole
 * list to WhatsNewKt.AnnouncementList or shows one version as text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bralafen.android.WhatsNewKt
import com.bralafen.android.core.Announcement
import com.bralafen.android.design.Type
import com.bralafen.android.design.secondary

/**
 * Casts the composable lambda to the (Composer, Int) function it compiles to, then calls it with a
 * changed mask of 0.
 */
private fun composeIn(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as androidx.compose.runtime.Composer), 0)
}

/**
 * The What's new sheet's parts, picked by kind: 2 the header's trailing text, the newest release's
 * version; 3 the card form's content, every announcement (WhatsNewKt.AnnouncementList).
 */
class AnnouncementLambda(private val announcements: List<*>, @JvmField val kind: Byte) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Kind 3 draws the list, and every other kind, not only 2, takes the version branch.
        if (kind.toInt() == 3) {
            WhatsNewKt.AnnouncementList(
                @Suppress("UNCHECKED_CAST") (announcements as List<Announcement>),
                scope as androidx.compose.foundation.layout.ColumnScope, composer as Composer, changed as Int,
            )
        } else {
            // Reads only the first announcement, so an empty list or a null version draws nothing.
            val version = (announcements.firstOrNull() as Announcement?)?.version
            if (version != null) composeIn(composer) { Text(version, style = Type.footnote, color = secondary) }
        }
        return kotlin.Unit
    }
}
