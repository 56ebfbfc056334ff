package unnamed

import androidx.compose.ui.unit.Dp

/** Compose's Dp functions on a dp value as a float (Dp.equals-impl0, Dp.toString-impl), which Java can't call by their mangled names. */
object y01 {
    @JvmStatic fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic fun c(value: Float): String = Dp(value).toString()
}
