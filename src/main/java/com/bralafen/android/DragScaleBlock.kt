/*
 * Graphics-layer block for the dragged row: it shifts the row down by the drag offset and scales
 * it by 1.02.
 */
package com.bralafen.android

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class DragScaleBlock(private val reorder: RosterReorder) : (GraphicsLayerScope) -> Unit {
	override fun invoke(mod: GraphicsLayerScope) {
		mod.translationY = reorder.offset
		mod.scaleX = 1.02f
		mod.scaleY = 1.02f
	}
}
