package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import java.io.Reader

/**
 * One of R8's merged holders, as its callers use it: m is Modifier.shadow (elevation in dp, the
 * shape), i is Reader.readText.
 */
object vn3 {
    /** [modifier] casting a shadow of [elevation] dp in [shape]. */
    @JvmStatic
    fun m(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

    /** The rest of [reader] as one string. */
    @JvmStatic
    fun i(reader: Reader): String = reader.readText()
}
