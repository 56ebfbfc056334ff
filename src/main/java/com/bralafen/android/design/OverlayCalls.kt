package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.ComposableLambda
import unnamed.ComposerAdapter

/** Draws [content] in the layer of the enclosing [OverlayRoot], above the page; higher [priority] draws later. */
@Composable
fun Overlay(priority: Int? = null, content: @Composable () -> Unit) {
    OverlayKt.Overlay(
        priority ?: 0, ComposableLambda(748126068, true, content), ComposerAdapter.of(currentComposer), 0,
        if (priority == null) 1 else 0,
    )
}

/** The layer that [Overlay] calls below it draw into, above [content]. */
@Composable
fun OverlayRoot(content: @Composable () -> Unit) {
    OverlayKt.OverlayRoot(0, ComposableLambda(-1048219821, true, content), ComposerAdapter.of(currentComposer))
}
