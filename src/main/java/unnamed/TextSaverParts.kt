@file:JvmName("TextSaverParts")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

// Compose's constructors FieldMapper's text savers build (kinds 22 and 26), whose value-class
// parameters Java can't pass.

/** TextIndent from the boxed TextUnits the saver restored. */
fun textIndent(firstLine: Any, restLine: Any): TextIndent = TextIndent(firstLine as TextUnit, restLine as TextUnit)

/** Shadow from a packed color and a packed offset (x's float bits high, y's low). */
fun shadow(blurRadius: Float, color: Long, offset: Long): Shadow =
    Shadow(Color(color.toULong()), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)
