package unnamed

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.BotDraft

/** The new bot and new group sheets' name fields: kind 9 sets the bot draft's name, kind 6 the group's name. */
class DraftUpdater(private val state: MutableState<Any?>, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        state.value = if (kind.toInt() == 9) (state.value as BotDraft).copy(name = input as String) else input
        return kotlin.Unit
    }
}
