package unnamed;

/** The restart block of the appearance settings (kind 2) and their screen (kind 1): calls it again with the action it captured and the composer it is given. */
public final class ActionRestart implements ComposableFunction2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;
    public final byte kind;

    public ActionRestart(kotlin.jvm.functions.Function0 action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        if (this.kind == 2) {
            com.bralafen.android.AppearanceSettingsKt.AppearanceSettings(BorderSpec.updateChangedFlags(this.changed | 1), this.action, (Composer) obj);
        } else {
            com.bralafen.android.AppearanceSettingsKt.AppearanceSettingsScreen(BorderSpec.updateChangedFlags(this.changed | 1), this.action, (Composer) obj);
        }
        return Unit.INSTANCE;
    }
}
