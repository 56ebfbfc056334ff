/*
 * Turns one callback value into an edited copy of a bot draft and hands that copy to the setter.
 * For two kinds it fills a card with rows instead, and each row's content carries the same draft
 * and setter. The kind byte decides how the argument is cast and which copy field receives it, so
 * a caller passing the wrong type gets a cast exception.
 */
package unnamed

import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.Compaction
import com.bralafen.android.design.CardRows

// Applies the edit selected by [kind] to [draft] and passes the edited copy to [set];
// kinds 1 and 11 add rows to a card instead.
class DraftUpdate(
    val draft: BotDraft,
    val set: SingleArgFunction,
    val kind: Byte,
) : UnaryFunction {
    /**
     * Takes the first two arguments in swapped order and builds the same object.
     */
    constructor(set: SingleArgFunction, draft: BotDraft, kind: Byte) : this(draft, set, kind)

    /**
     * Every branch returns the shared unit value, so the edited draft reaches the caller only
     * through set.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 turns a choice id into permission and mode. "approve" gives auto with no
            // mode, "ask" gives ask with no mode, and any other id keeps ask and takes its mode
            // from the id after removePrefix with "mode:".
            0 -> set.invoke(
                when (val id = p1 as String) {
                    "approve" -> draft.copy(permission = "auto", mode = null)
                    "ask" -> draft.copy(permission = "ask", mode = null)
                    else -> draft.copy(permission = "ask", mode = TextHelpers.removePrefix(id, "mode:"))
                },
            )
            // Kind 1 adds a single row whose content is a DraftSectionContent built from this
            // draft and setter with section kind 1.
            1 -> {
                (p1 as CardRows).row(KeyedComposable(-311481260, true, DraftSectionContent(draft, set, 1)))
            }
            2 -> set.invoke(draft.copy(connectors = p1 as List<String>))
            3 -> set.invoke(draft.copy(skills = p1 as List<String>))
            4 -> set.invoke(draft.copy(computer = p1 as Boolean))
            5 -> set.invoke(draft.copy(manageTeam = p1 as Boolean))
            6 -> set.invoke(draft.copy(browser = p1 as Boolean))
            7 -> set.invoke(draft.copy(notify = p1 as Boolean))
            8 -> set.invoke(draft.copy(offeredToNetwork = p1 as Boolean))
            9 -> set.invoke(draft.copy(phone = p1 as Boolean))
            10 -> set.invoke(draft.copy(fastMode = p1 as Boolean))
            // Kind 11 adds three rows in the order owner, admin, member, each built from that
            // role's key and label plus this draft and setter.
            11 -> {
                val rows = p1 as CardRows
                // One row per role: (role key, label)
                for (pair in CollectionHelpers.listOf(
                    arrayOf(ValuePair("owner", "Owner"), ValuePair("admin", "Admin"), ValuePair("member", "Member")),
                ) as List<ValuePair>) {
                    val role = pair.first as String
                    val label = pair.second as String
                    rows.row(KeyedComposable(1363078476, true, RoleRowContent(label, draft, role, set)))
                }
            }
            12 -> set.invoke(draft.copy(avatarShape = p1 as String))
            13 -> set.invoke(draft.copy(avatarColor = p1 as String))
            14 -> set.invoke(draft.copy(compaction = p1 as Compaction))
            15 -> set.invoke(draft.copy(threadWorktrees = p1 as Boolean))
            16 -> set.invoke(draft.copy(description = p1 as String))
            // Every kind value other than 0 to 17 falls into the final branch, which expects an
            // Int and sets maxThreads.
            17 -> set.invoke(draft.copy(name = p1 as String))
            else -> set.invoke(draft.copy(maxThreads = p1 as Int))
        }
        return UnitValue.instance
    }
}
