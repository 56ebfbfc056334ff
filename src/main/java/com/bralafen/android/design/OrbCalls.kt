@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.ComposerAdapter

// The Java calls ThinkingOrb under its JVM name with the composer, its changed flags and the mask of
// omitted arguments (bit 0 state, 1 size, 2 color, 3 the flag, 4 modifier). The flag (false at every
// call) has no parameter in the Kotlin orb and is not used.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ThinkingOrb_Ou1YvPQ(
    state: ThinkingOrbState?, size: Float, color: Long, flag: Boolean, modifier: Modifier?,
    composer: Composer, changed: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        ThinkingOrb(
            if (default and 1 != 0 || state == null) ThinkingOrbState.Working else state,
            size.dp,
            if (default and 4 != 0) text else Color(color.toULong()),
            if (default and 16 != 0 || modifier == null) Modifier else modifier,
        )
    }
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}
