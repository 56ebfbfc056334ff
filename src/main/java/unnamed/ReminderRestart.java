package unnamed;

/** The restart block of AppUpdateReminder (one per place it returns; every kind calls it again alike). */
public final class ReminderRestart implements ComposableFunction2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final byte kind;

    public ReminderRestart(androidx.compose.ui.Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.AppUpdatesKt.AppUpdateReminder(BorderSpec.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier);
        return Unit.INSTANCE;
    }
}
