package unnamed

import androidx.compose.ui.Modifier

/**
 * A row or column child's weight (Compose's LayoutWeightElement, which foundation-layout keeps
 * internal, so it is made by reflection): it hands every Modifier call on to that element.
 */
class u82(weight: Float, fill: Boolean) : Modifier by layoutWeight(weight, fill)

private fun layoutWeight(weight: Float, fill: Boolean): Modifier =
    Class.forName("androidx.compose.foundation.layout.LayoutWeightElement")
        .getConstructor(Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .newInstance(weight, fill) as Modifier
