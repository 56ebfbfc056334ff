package unnamed

import com.bralafen.android.AppState
import com.bralafen.android.ResultRow
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDestination
import com.bralafen.android.design.CardRows
import com.bralafen.android.drawRow

/**
 * The search screen's bot cards (ScreenContentLambda tag 5), one row per (bot, its computer's
 * state): kind 0 the recent bots with their last message, kind 1 the bots whose name matches;
 * choosing one opens it (as SearchView's own rows do).
 */
class ComposeSnapshot(private val items: List<*>, private val onOpen: SingleArgFunction, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val rows = input as CardRows
        for (item in items) {
            val (bot, state) = item as Pair<*, *>
            bot as Bot
            state as AppState
            val open = { onOpen.invoke(BotDestination(state.contextId, state.computer.id, bot.id)); Unit }
            rows.row(ComposableLambda(if (kind.toInt() == 0) 1120498313 else 1120498314, true, { c: Any?, _: Any? ->
                drawRow(c) {
                    if (kind.toInt() == 0) ResultRow(bot, state.bots, bot.lastAt, bot.lastMessage, open) else ResultRow(bot, state.bots, onClick = open)
                }
                Unit
            }))
        }
        return Unit
    }
}
