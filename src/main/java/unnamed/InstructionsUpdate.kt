package unnamed

import com.bralafen.android.core.BotDraft

/**
 * The bot editor's per-role instructions field (merged lambda, kind 9): the typed text becomes the
 * draft's instruction for [role], and the edited copy goes to [onChange].
 */
class InstructionsUpdate(
    private val onChange: SingleArgFunction,
    private val draft: BotDraft,
    private val role: String,
    @JvmField val kind: Byte,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val instructions = (draft.memberInstructions ?: emptyMap()) + (role to input as String)
        onChange.invoke(draft.copy(memberInstructions = instructions))
        return kotlin.Unit
    }
}
