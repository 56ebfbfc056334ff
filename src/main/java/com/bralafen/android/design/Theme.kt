@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's root theme: below it the design draws its [dark] variants ([LocalDark], which [pair]
 * reads), and text that names no colour takes the design's text colour, as the screen view does
 * where it turns dark.
 */
@Composable
fun BralafenTheme(dark: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDark provides dark) {
        CompositionLocalProvider(LocalContentColor provides text, content = content)
    }
}
