package unnamed

import androidx.compose.foundation.layout.Arrangement

/** An arrangement's spacing in dp as a plain float (Java can't call the mangled Arrangement.spacing). */
object ArrangementSpacing {
    @JvmStatic fun of(arrangement: Arrangement.Vertical): Float = arrangement.spacing.value
}
