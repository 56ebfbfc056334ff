package com.bralafen.android

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.ConversationFind

// App steps that R8 merged into unnamed's DispatchLambda, in the form it calls them.

/**
 * Steps the shown find match forward or back (wrapping around) and counts the step, as the chat's
 * find bar does; a null [forward] steps back.
 */
fun moveFindMatch(list: List<*>, find: MutableState<Any?>, step: MutableIntState, forward: Boolean?) {
    @Suppress("UNCHECKED_CAST")
    val matches = list as List<ConversationFind.Match>
    find.value = (find.value as ConversationFind?)?.let { current ->
        val index = current.index(matches)
        if (index != null) {
            current.copy(shown = matches[(index + (if (forward == true) 1 else matches.size - 1)) % matches.size])
        } else {
            current
        }
    }
    step.intValue = step.intValue + 1
}

/** The name shown for an author id: its bot's name, else the [name] given, else the id. */
fun authorName(state: AppState, id: String, name: String?): String =
    state.bots.firstOrNull { it.id == id }?.name ?: name ?: id

/**
 * The trailing row of the connector card's rows (a Compose singleton lambda whose body no file
 * holds): drawn empty.
 */
val `lambda$337795849`: unnamed.ComposableLambda = unnamed.ComposableLambda(337795849, false, @androidx.compose.runtime.Composable {})
