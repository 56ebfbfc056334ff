package unnamed

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.BotDraft

/**
 * The new bot's avatar picker setters (merged lambda; the kind picks the field): 7 the shape, 8
 * the colour; the picked value replaces that field of the draft the state holds.
 */
class DraftStateLambda(private val state: MutableState<Any?>, @JvmField val kind: Byte) : al1 {
    override fun invoke(input: Any?): Any? {
        val draft = state.value as BotDraft
        state.value = if (kind.toInt() == 8) draft.copy(avatarColor = input as String) else draft.copy(avatarShape = input as String)
        return kotlin.Unit
    }
}
