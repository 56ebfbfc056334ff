@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.ComposerAdapter

/**
 * Pull-down refresh around scrolling [content] (PullToRefreshConnection does the pulling): a pull
 * past the trigger distance runs [onRefresh] while the content is held down; the indicator sits
 * [indicatorOffset] below the top.
 */
@Composable
fun PullToRefresh(
    onRefresh: suspend () -> Unit,
    modifier: Modifier = Modifier,
    indicatorOffset: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    val distance = with(density) { 72.dp.toPx() }
    val hold = with(density) { 52.dp.toPx() }
    val haptics = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val pull = remember { mutableFloatStateOf(0f) }
    val refreshing = remember { mutableStateOf(false) }
    val latest = remember { mutableStateOf(onRefresh) }
    latest.value = onRefresh
    val connection = remember(distance, hold, haptics, scope) {
        PullToRefreshConnection(distance, haptics, pull, scope, refreshing, hold, latest)
    }
    Box(modifier.nestedScroll(connection)) {
        Box(Modifier.graphicsLayer { translationY = pull.floatValue }) { content() }
        if (pull.floatValue > 0f || refreshing.value) {
            val indicator = Modifier.align(Alignment.TopCenter).offset(y = indicatorOffset).size(24.dp).graphicsLayer {
                translationY = (pull.floatValue - size.height) / 2f
                alpha = (pull.floatValue / distance).coerceIn(0f, 1f)
            }
            if (refreshing.value) {
                CircularProgressIndicator(indicator, color = secondary, strokeWidth = 2.dp)
            } else {
                CircularProgressIndicator({ (pull.floatValue / distance).coerceIn(0f, 1f) }, indicator, color = secondary, strokeWidth = 2.dp)
            }
        }
    }
}

// The Java calls PullToRefresh under its JVM name: the refresh as the suspend function's Java form
// (a Function1 of the continuation), the content as a composable lambda of the box scope, the composer, its changed
// flags and the mask of omitted arguments (bit 1 modifier, 2 indicatorOffset).
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PullToRefresh_942rkJo(
    onRefresh: Function1<Any?, Any?>, modifier: Modifier?, indicatorOffset: Float, content: Any,
    composer: Composer, changed: Int, default: Int,
) {
    val refresh: suspend () -> Unit = { suspendCoroutineUninterceptedOrReturn<Any?> { onRefresh(it) } }
    val block: @Composable () -> Unit = {
        PullToRefresh(
            refresh,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0) 0.dp else indicatorOffset.dp,
        ) { ComposerAdapter.invoke(content, this, ComposerAdapter.of(currentComposer), 0) }
    }
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}
