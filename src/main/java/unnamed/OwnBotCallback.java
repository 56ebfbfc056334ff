package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppStore;
import com.bralafen.android.core.Bot;

/**
 * The bot details sheet's onStartRoutine for the bot being shown: the routine starts from the
 * chat, so the sheet closes (as ChatSheets' details sheet does).
 */
public final class OwnBotCallback implements SingleArgFunction {
    public final AppStore store;
    public final Bot bot;
    public final MutableState details;

    public OwnBotCallback(AppStore store, Bot bot, MutableState details) {
        this.store = store;
        this.bot = bot;
        this.details = details;
    }

    @Override
    public Object invoke(Object routineId) {
        this.details.setValue(null);
        return UnitValue.INSTANCE;
    }
}
