package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** CircleButton as the detail pages call it: [tint] is the circle's fill. */
@Composable
fun CircleButton(title: String, symbol: String, modifier: Modifier = Modifier, tint: Color, onClick: () -> Unit) =
    CircleButton(title, symbol, modifier, background = tint, onClick = onClick)
