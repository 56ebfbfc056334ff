@file:JvmMultifileClass
@file:JvmName("SheetKt")

package com.bralafen.android.design

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The app's modal sheet: shown while [item] is set (not null, and not false when it is a flag),
 * with [content] of the item; a tap on the scrim or back calls [onDismiss], and the content closes
 * it through [LocalDismissModal]. The Java calls this under the same JVM signature. The sheet's own
 * frame is not in the first commit (SheetFrame stands in the Java only as a name), so it is drawn
 * as the design's dialog is: in the [Overlay] layer of the window (no popup window of its own),
 * a scrim with the sheet on the page colour rising from the bottom.
 */
@Composable
fun <T> BralafenSheet(item: T?, onDismiss: () -> Unit, content: @Composable (T) -> Unit) {
    if (item == null || item == false) return
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    // A Callback3 (so a ThunkAction too), as the Java that reads LocalDismissModal casts it.
    @Suppress("UNCHECKED_CAST")
    val dismiss = remember {
        object : unnamed.Callback3 { override fun invoke(): Any? { currentOnDismiss.value(); return Unit } } as () -> Unit
    }
    // Progress from 0 to 1 drives the scrim alpha and the sheet's rise.
    val shown = remember { Animatable(0f) }
    LaunchedEffect(Unit) { shown.animateTo(1f, Motion.layout()) }
    BackHandler { dismiss() }
    // Below the dialogs (priority 2), so a dialog opened from a sheet draws above it.
    Overlay(1) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = shown.value }
                .background(Color.Black.copy(alpha = 0.35f))
                // A tap, or a screen reader's click, on the scrim dismisses: not a clickable, whose node would
                // merge the sheet's headings and texts into one for a screen reader.
                .semantics { onClick { dismiss(); true } }
                .pointerInput(Unit) { detectTapGestures { dismiss() } }
                .statusBarsPadding()
                .padding(top = 12.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        translationY = (1f - shown.value) * size.height
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        clip = true
                    }
                    .background(pair(0xFCFCFC, 0x141414))
                    // Taps on the sheet stay on it and do not reach the scrim (a tap gesture, as the scrim's).
                    .pointerInput(Unit) { detectTapGestures() }
                    .navigationBarsPadding(),
            ) {
                CompositionLocalProvider(LocalDismissModal provides dismiss) {
                    content(item)
                }
            }
        }
    }
}
