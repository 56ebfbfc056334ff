/*
 * Draws one bot as a card row. invoke hands the composer it receives to composeFor, which runs
 * botRow with the captured state and bot. botRow lays out a full-width row with 12 dp padding and
 * 12 dp spacing, centred vertically, that holds a 32 dp avatar followed by the bot's name.
 */
package unnamed

import com.bralafen.android.composeFor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.BotAvatar
import com.bralafen.android.core.Bot

/** A card row for one of the state's bots: its avatar and name (written from what the row captures). */
class BotRowContent(private val state: AppState, private val bot: Bot, private val store: AppStore) : ComposableFunction2 {
    /**
     * The changed argument is never read; only the composer reaches composeFor.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        composeFor(composer) { botRow(state, bot) }
        return kotlin.Unit
    }
}

private val botRow: @Composable (AppState, Bot) -> kotlin.Unit = { state, bot ->
    Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar gets the state's whole bot list along with this bot, not just the bot on its
        // own.
        BotAvatar(bot, state.bots, 32.dp)
        Text(bot.name)
    }
}
