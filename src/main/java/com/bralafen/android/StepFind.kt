package com.bralafen.android

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.ConversationFind
import kotlinx.coroutines.delay

/**
 * Advance the find step, wait for the view to settle, then report whether anything matched.
 */
internal suspend fun stepFind(
    matches: List<ConversationFind.Match>,
    findStep: MutableIntState,
    find: MutableState<ConversationFind?>,
) {
    findStep.intValue += 1
    // Waits 700 ms after bumping the step before reporting, so the view can settle.
    delay(700L)
    reportFind(find, matches.isNotEmpty())
}
