package com.bralafen.android.design

import androidx.compose.ui.text.font.FontWeight

object Type {
    /**
     * Arguments are font size, then line height.
     */
    @JvmStatic val largeTitle = style(34f, 41f)
    @JvmStatic val title = style(28f, 34f)
    @JvmStatic val title2 = style(22f, 28f)
    @JvmStatic val title3 = style(20f, 25f)
    @JvmStatic val headline = style(17f, 22f, FontWeight.SemiBold)
    @JvmStatic val body = style(17f, 23f)
    @JvmStatic val callout = style(16f, 21f)
    @JvmStatic val subheadline = style(15f, 21f)
    @JvmStatic val footnote = style(13f, 18f)
    @JvmStatic val caption = style(12f, 16f)
    @JvmStatic val caption2 = style(11f, 13f)

    /**
     * Line height is 1.2 times the size, so size 20 gives 24.
     */
    @JvmStatic fun system(size: Float, weight: FontWeight = FontWeight.Normal) = style(size, size * 1.2f, weight)

    // The Java code reads these to have Type initialised (Compose's stability field, under the
    // names R8 left); their value is not used.
    const val defaultIndex = 0
    const val stable = 0
    const val stability = 0
    const val loaded = 0
    const val marker = 0
    const val sAutoNaturalLanguage = 0
}
