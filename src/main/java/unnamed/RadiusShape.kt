package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape with one corner radius in dp, under the name the screens construct. */
class RadiusShape(radius: Float) : Shape by RoundedCornerShape(radius.dp)
