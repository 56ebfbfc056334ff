package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Design names the team and agent screens call that the design files hold under other names.

/** The colour for [light] or [dark] mode, as the team screens name [pair]. */
@Composable
fun token(light: Long, dark: Long): Color = pair(light, dark)

/** The capsule (pill) shape, as the agent sheet names it. */
typealias Capsule = unnamed.CapsuleShape
