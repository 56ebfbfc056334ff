package com.bralafen.android

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import com.bralafen.android.design.Motion
import com.bralafen.android.design.Type

/** The layout spring for size changes, under the name the picker reads. */
internal val Motion.LayoutSize: SpringSpec<IntSize> get() = Motion.layoutSize

/** The caption style, under the name the picker reads. */
internal val Type.Caption: TextStyle get() = Type.caption
