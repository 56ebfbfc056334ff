package unnamed

import androidx.compose.runtime.Composable
import com.bralafen.android.design.Spinner

/*
 * Rows of SettingsCardRows that no first-commit class holds: the developer card's while its provider
 * loads (mode 0) and a memory layer's empty row (mode 1); R8 merged them, kind picks one.
 */

private fun composeRow(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as androidx.compose.runtime.Composer), 0)
}

/** Kind 2: the card while the computer's provider loads. */
class StoreRowContent(private val store: Any?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeRow(composer) { Spinner() }
        return kotlin.Unit
    }
}

/** Kind 3: a memory layer with no entries (MemoryCard's empty row): yours, or the bot's own. */
class FlagRowContent(@JvmField val kind: Byte, private val yours: Boolean) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeRow(composer) {
            com.bralafen.android.EmptyMemory("brain", if (yours) "Nothing yet. What this bot learns about you shows up here." else "Nothing yet.")
        }
        return kotlin.Unit
    }
}

