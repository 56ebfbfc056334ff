package com.bralafen.android

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import unnamed.scrollByPixels

/** Waits for the next frame, then scrolls to the bottom while the user is following. */
internal suspend fun scrollToBottomWhenFollowing(scroll: ScrollState, follow: MutableState<Boolean>) {
    if (!follow.value) return
    // One frame lets layout update maxValue with newly added content.
    withFrameNanos { }
    val bottom = scroll.maxValue
    // Scrolls the remaining distance, e.g. 900 − 600 = 300 px.
    scroll.scrollByPixels(bottom - scroll.value)
}
