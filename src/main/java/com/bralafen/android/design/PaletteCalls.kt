package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import unnamed.ComposerAdapter

/** Whether the design draws its dark variants; PaletteKt reads it. */
@Suppress("UNCHECKED_CAST")
val LocalDark: ProvidableCompositionLocal<Boolean>
    get() = PaletteKt.getLocalDark().local as ProvidableCompositionLocal<Boolean>

/** Opaque color from an RGB value. */
fun hex(rgb: Long): Color = Color(PaletteKt.`_access$hex`(rgb).toULong())

/** Opaque color picked from the light or dark RGB value by the current [LocalDark]. */
@Composable
fun pair(light: Long, dark: Long): Color =
    Color(PaletteKt.`_access$pair`(light, dark, ComposerAdapter.of(currentComposer)).toULong())
