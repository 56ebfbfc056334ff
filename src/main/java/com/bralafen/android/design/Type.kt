package com.bralafen.android.design

import androidx.compose.ui.text.font.FontWeight

object Type {
    /**
     * Arguments are font size, then line height.
     */
    val largeTitle = style(34f, 41f)
    val title = style(28f, 34f)
    val title2 = style(22f, 28f)
    val title3 = style(20f, 25f)
    val headline = style(17f, 22f, FontWeight.SemiBold)
    val body = style(17f, 23f)
    val callout = style(16f, 21f)
    val subheadline = style(15f, 21f)
    val footnote = style(13f, 18f)
    val caption = style(12f, 16f)
    val caption2 = style(11f, 13f)

    /**
     * Line height is 1.2 times the size, so size 20 gives 24.
     */
    fun system(size: Float, weight: FontWeight = FontWeight.Normal) = style(size, size * 1.2f, weight)
}
