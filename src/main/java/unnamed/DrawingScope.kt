package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A draw scope as the merged lambdas read it (Compose's DrawScope): its draw context. */
interface DrawingScope {
    fun drawContext(): DrawingContext
}

/** Compose's DrawContext under the decompiled spellings: read and swapped by getters and setters. */
interface DrawingContext {
    fun canvas(): Canvas

    fun density(): Density

    fun layoutDirection(): LayoutDirection

    /** The packed Size. */
    fun size(): Long

    fun setCanvas(canvas: Canvas)

    fun setDensity(density: Density)

    fun setLayoutDirection(direction: LayoutDirection)

    fun setSize(size: Long)

    var layer: Any?
    val transform: Any?
}
