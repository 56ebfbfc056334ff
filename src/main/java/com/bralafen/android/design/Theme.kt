@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import unnamed.ComposableLambda
import unnamed.ComposerAdapter
import unnamed.ThemedStage

/**
 * The app's root theme: below it the design draws its [dark] variants ([LocalDark], which [pair]
 * reads), and text that names no colour takes the design's text colour, as the screen view does
 * where it turns dark. The content stands on the app's stage ([ThemedStage] kind 1: the glass stage
 * around the [OverlayRoot] that sheets and menus draw into).
 */
@Composable
fun BralafenTheme(dark: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDark provides dark) {
        CompositionLocalProvider(LocalContentColor provides text) {
            ThemedStage(ComposableLambda(-2042060887, true, content), 1.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
        }
    }
}
