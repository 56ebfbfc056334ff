package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * Named colours of the design, each a light/dark [pair] as the rest of the design writes them
 * (the same RGB pairs as the text, secondary and danger colours of TypeStyles.kt and the fills
 * and borders of the controls).
 */

/** [pair] for the callers that name it adaptive. */
@Composable
fun adaptive(light: Long, dark: Long): Color = pair(light, dark)

/** The ink of icons and indicators: the primary text colour. */
@Composable
fun inkColor(): Color = text

/** The design's colours by role. */
object Palette {
    val Ink: Color @Composable get() = pair(0x141414, 0xF2F2F2)
    val Ink3: Color @Composable get() = pair(0x717171, 0x909090)
    val HairlineDeep: Color @Composable get() = pair(0xE6E6E6, 0x383838)
    val danger: Color @Composable get() = pair(0xC23A2B, 0xF0A7A7)
    val textPrimary: Color @Composable get() = pair(0x141414, 0xF2F2F2)
    val textSecondary: Color @Composable get() = pair(0x626262, 0xABABAB)
    val textTertiary: Color @Composable get() = pair(0x717171, 0x909090)
    val backgroundAlt: Color @Composable get() = pair(0xF4F4F4, 0x141414)
    val fieldBackground: Color @Composable get() = pair(0xF4F4F4, 0x202020)
}

/** The ink colours of the knowledge pages (exams and their suites). */
object Kb {
    val ink: Color @Composable get() = Palette.Ink
    val inkSecondary: Color @Composable get() = Palette.textSecondary
    val inkSoft: Color @Composable get() = Palette.textTertiary
    val danger: Color @Composable get() = Palette.danger
}
