package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.core.Bot
import com.bralafen.android.setSection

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
