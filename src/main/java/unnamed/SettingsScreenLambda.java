package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.BotSettingsFormKt;

/** The bot settings' Workspace card's first row: the computer's name, with the offline note when it is offline (BotSettingsFormKt.computerRows). */
public final class SettingsScreenLambda implements ComposableFunction2 {
    public final AppState state;
    public final boolean online;

    public SettingsScreenLambda(AppState state, boolean online) {
        this.state = state;
        this.online = online;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        BotSettingsFormKt.computerRows(this.state, this.online, (qm1) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
