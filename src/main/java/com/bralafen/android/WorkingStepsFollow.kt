package com.bralafen.android

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

/** Keeps the follow flag in sync with whether the user is at the bottom. */
internal suspend fun updateFollow(scroll: ScrollState, follow: MutableState<Boolean>) {
    // Left unchanged mid-scroll; being unable to scroll forward means the view is at the bottom.
    if (!scroll.isScrollInProgress) follow.value = !scroll.canScrollForward
}
