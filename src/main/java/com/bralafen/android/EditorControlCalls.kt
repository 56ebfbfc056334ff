package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.ComposableLambda
import unnamed.ComposerAdapter
import unnamed.ThunkAction

/*
 * Kotlin entry points to the editor controls written in Java (EditorControlsKt): each hands
 * Compose's composer on and wraps Kotlin content in a composable lambda; changed flags are 0, so
 * the Java compares every argument itself.
 */

/** A full-width flow of choices, [content] in FlowRow's scope (as the Java's grid hands it), 10 apart (the Java's default spacing). */
@Composable
fun ChoiceGrid(content: @Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) {
    EditorControlsKt.ChoiceGrid__orJrPs(0f, ComposableLambda(-1811988248, true, content), ComposerAdapter.of(currentComposer), 0, 1)
}

/** The avatar's two choice grids: [shape] set by [onShape], then [color] set by [onColor]. */
@Composable
fun AvatarPicker(shape: String, color: String, onShape: (String) -> Unit, onColor: (String) -> Unit) {
    EditorControlsKt.AvatarPicker(
        // al1s, as the Java's grid casts them (the new bot's draft setters are ones).
        shape, color, unnamed.al1 { onShape(it as String); Unit }, unnamed.al1 { onColor(it as String); Unit },
        ComposerAdapter.of(currentComposer), 0,
    )
}

/** A plain button that runs [onClick], read out as [label] and as selected when [selected]; its role the Java's default (flag 4: a radio button). */
@Composable
fun Modifier.choice(selected: Boolean, label: String, onClick: () -> Unit): Modifier =
    EditorControlsKt.choice_07aZr4s(0, 4, ThunkAction { onClick(); Unit }, ComposerAdapter.of(currentComposer), this, label, selected)

/** A card's error row: [message], translated, in the body style (MarketFieldsKt.ErrorRow). */
@Composable
fun ErrorRow(message: String) {
    MarketFieldsKt.ErrorRow(0, ComposerAdapter.of(currentComposer), message)
}
