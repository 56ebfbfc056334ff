package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.ConversationFind

/** Pin the current match set on the active find, if any. */
internal fun pinFindMatches(
    matches: List<ConversationFind.Match>,
    find: MutableState<ConversationFind?>,
) {
    // With no active find this stays null, and the matches are dropped.
    find.value = find.value?.pinned(matches)
}
