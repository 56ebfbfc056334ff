@file:JvmName("ColorValuesKt")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose's Color functions for Java, which sees a Color as its packed long. */
object ColorValues {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/**
 * Compose's Color functions under the ColorKt holder's names (R8 merged an equality check here too);
 * colors are packed longs.
 */
object ColorKt {
    @JvmField val Black: Long = Color.Black.value.toLong()

    @JvmField val White: Long = Color.White.value.toLong()

    /** A Color from an ARGB long, as Color(0xAARRGGBB). */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun colorOfLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun colorOfInt(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun objectsEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * Compose's ProvideDefaultTextContextMenuDropdown(modifier, content), which R8 merged here: [local] is
     * the dropdown provider's local that Compose's own menu is provided under (see EffectRunner.provideTextContextMenu).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun surface(modifier: androidx.compose.ui.Modifier, local: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        EffectRunner.provideTextContextMenu(modifier, content, composer, changed)

    /**
     * ComposableLambda2 kind 2's target (nothing builds that kind): written from its call alone, the
     * content in a box over the modifier, with the text style provided to it (guessed).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun styledContent(modifier: androidx.compose.ui.Modifier, style: androidx.compose.ui.text.TextStyle, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
            androidx.compose.foundation.layout.Box(modifier) {
                androidx.compose.material3.ProvideTextStyle(style) {
                    (content as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
    }
}

/** The packed value of a boxed color, Compose's own (what a State<Color> holds) or the Color2 copy. */
fun packedColor(box: Any): Long = when (box) {
    is Color -> box.value.toLong()
    // Color2 (the copy) keeps its packed value in a public field.
    else -> box.javaClass.getField("packedValue").getLong(box)
}
