package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.core.Bot
import com.bralafen.android.setSection
import com.bralafen.android.command

// The bot menu's section actions, as its "Move to section" submenu builds them.

/** Kind 1: moves the bot into the section it is given (null: out of its section). */
class SectionAssigner(private val store: AppStore, private val bot: Bot, private val kind: Int) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        store.setSection(bot.id, input as String?)
        return kotlin.Unit
    }
}

/** Kind 20: calls [target] with [value] (a section's row). */
@Suppress("UNUSED_PARAMETER")
fun ValueCallback(target: SingleArgFunction, value: Any?, kind: Int): ThunkAction = ThunkAction { target.invoke(value) }

/** Kind 26: calls [target] with nothing (the "Remove from section" row). */
@Suppress("UNUSED_PARAMETER")
fun FunctionAction(target: SingleArgFunction, kind: Int): ThunkAction = ThunkAction { target.invoke(null) }

/**
 * The bot menu's store actions on [bot]: kinds 2 and 5 mark its chat read, 3 hides it from the
 * list, 4 pins or unpins it, 6 makes it the lead agent. Each is one host command keyed by the bot.
 */
class BotStoreAction(private val store: AppStore, private val bot: Bot, private val kind: Int) : ThunkAction {
    override fun invoke(): Any? {
        val id = kotlinx.serialization.json.JsonPrimitive(bot.id)
        when (kind) {
            2, 5 -> store.command("markRead", kotlinx.serialization.json.JsonObject(mapOf("botId" to id)), "read:${bot.id}")
            3 -> store.command("updateBot", kotlinx.serialization.json.JsonObject(mapOf("id" to id, "hidden" to kotlinx.serialization.json.JsonPrimitive(true))), "roster:${bot.id}")
            4 -> store.command("updateBot", kotlinx.serialization.json.JsonObject(mapOf("id" to id, "pinned" to kotlinx.serialization.json.JsonPrimitive(!bot.pinned))), "roster:${bot.id}")
            6 -> store.command("updateBot", kotlinx.serialization.json.JsonObject(mapOf("id" to id, "lead" to kotlinx.serialization.json.JsonPrimitive(true))), "roster:${bot.id}")
        }
        return kotlin.Unit
    }
}
