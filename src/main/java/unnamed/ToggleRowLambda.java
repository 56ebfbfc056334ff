package unnamed;

import com.bralafen.android.BotDetailsViewKt;

/** The bot details' Notifications row (ScreenContentLambda6 kind 3's third row): onToggle gets the new value. */
public final class ToggleRowLambda implements ComposableFunction2 {
    public final SingleArgFunction onToggle;
    public final boolean isOn;

    public ToggleRowLambda(SingleArgFunction onToggle, boolean isOn) {
        this.onToggle = onToggle;
        this.isOn = isOn;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BotDetailsViewKt.NotificationsRow(this.onToggle, this.isOn, (Composer) composer, (Integer) changed);
        return UnitValue.INSTANCE;
    }
}
