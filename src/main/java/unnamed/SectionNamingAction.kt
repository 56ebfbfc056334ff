package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.core.Bot
import com.bralafen.android.setSection

/** Saves the name typed for a new section: the bot moves into the section of that name (none: it stays). */
class SectionNamingAction(private val store: AppStore, private val bot: Bot, private val kind: Byte) : al1 {
    override fun invoke(p1: Any?): Any? {
        (p1 as String?)?.let { store.setSection(bot.id, it.trim()) }
        return kotlin.Unit
    }
}
