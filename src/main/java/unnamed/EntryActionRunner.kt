/*
 * Runs one of three actions for a single entry of a store, chosen by op. Ops 0 and 1 send a
 * command whose payload carries the entry id. Every other op dismisses the entry's share card.
 */
package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.body
import com.bralafen.android.command
import com.bralafen.android.core.Entry
import com.bralafen.android.dismissShareCard

class EntryActionRunner(val store: AppStore, val entry: Entry, val op: Byte) : Callback3 {
    override fun invoke(): Any? = when (op.toInt()) {
        0 -> {
            val id = entry.id
            val payload = body(Pair("entryId", id))
            // The key joins a fixed prefix with the entry id, so an id of 7 gives "continue:7".
            val key = "continue:" + entry.id
            store.command("continueChain", payload, key)
            Unit
        }
        1 -> {
            val id = entry.id
            val payload = body(Pair("entryId", id))
            val key = "handoff:" + entry.id
            store.command("keepConversation", payload, key)
            Unit
        }
        2 -> { store.dismissShareCard(entry); Unit }
        else -> { store.dismissShareCard(entry); Unit }
    }
}
