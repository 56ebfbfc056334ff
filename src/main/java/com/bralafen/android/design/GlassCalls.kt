package com.bralafen.android.design

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import unnamed.ComposableLambda
import unnamed.ComposerAdapter

/*
 * Kotlin entry points to the glass surfaces written in Java (GlassKt), in the manner of
 * ControlCalls.kt: the composer is handed on, content wrapped in a composable lambda, and omitted
 * arguments marked in the defaults mask so the Java applies its own defaults.
 */

/** The interaction source of a control with whether it is pressed now. */
@Composable
fun rememberPress(): Pair<MutableInteractionSource, Boolean> {
    val press = GlassKt.rememberPress(ComposerAdapter.of(currentComposer))
    return Pair(press.first as MutableInteractionSource, press.second as Boolean)
}

/** A glass surface of [shape] over the stage's backdrop; it grows a little while [pressed]. */
@Composable
fun Modifier.glass(shape: Shape, pressed: Boolean? = null): Modifier =
    // Bit 2 leaves the style at its default (Regular), bit 4 the tint.
    GlassKt.`glass_fWhpE4E`(
        this, shape, pressed ?: false, ComposerAdapter.of(currentComposer), 0,
        2 or 4 or (if (pressed == null) 8 else 0),
    )

/** A stage whose [content] the glass above it blurs, with [overlay] drawn on top. */
@Composable
fun GlassStage(modifier: Modifier, overlay: (@Composable BoxScope.() -> Unit)? = null, content: @Composable BoxScope.() -> Unit) {
    GlassKt.`GlassStage_cf5BqRc`(
        modifier, overlay?.let { ComposableLambda(-312544969, true, it) }, 0L,
        ComposableLambda(566045287, true, content), ComposerAdapter.of(currentComposer), 0,
        (if (overlay == null) 2 else 0) or 4,
    )
}

/** A blurred band [height] high along the stage's [edge]. */
@Composable
fun ScrollEdge(edge: Edge, height: Dp, modifier: Modifier? = null) {
    GlassKt.`ScrollEdge_vlEVYhg`(
        edge, height.value, modifier ?: Modifier, 0L, ComposerAdapter.of(currentComposer), 0,
        (if (modifier == null) 4 else 0) or 8,
    )
}

/** [content] on a glass stage with blurred bands at its [edges] while [state] can scroll there. */
@Composable
fun ScrollEdges(
    state: ScrollableState,
    modifier: Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    edges: Set<Edge>? = null,
    content: @Composable () -> Unit,
) {
    GlassKt.`ScrollEdges_T042LqI`(
        state, modifier, color.value.toLong(), edges, ComposableLambda(1217725683, true, content),
        ComposerAdapter.of(currentComposer), 0,
        (if (color == androidx.compose.ui.graphics.Color.Unspecified) 4 else 0) or (if (edges == null) 8 else 0),
    )
}
