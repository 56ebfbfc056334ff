/*
 * Suspends forever, writing a throttled millisecond clock into shared state; cancelling the
 * caller's coroutine is the only way out.
 */
package com.bralafen.android.design

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

// 限帧循环：每帧回调一次，距上次更新满 frameNanos 才推进时间钟（毫秒）。
internal suspend fun runFrameLoop(frameNanos: Long, clock: MutableState<Float>) {
    var last = 0L
    while (true) {
        withFrameNanos { now ->
            if (now - last >= frameNanos) {
                last = now
                // For example, now = 2,500,000,000 ns stores 2500.0.
                clock.value = now / 1_000_000f
            }
        }
    }
}
