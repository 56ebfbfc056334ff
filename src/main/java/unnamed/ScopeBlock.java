package unnamed;

/** The restart block of the language settings (kind 6) and their screen (kind 5): calls it again with the action it captured and the composer it is given. */
public final class ScopeBlock implements ComposableFunction2 {
    public final ThunkAction onBack;
    public final int changed;
    public final byte kind;

    public ScopeBlock(ThunkAction onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        if (this.kind == 6) {
            com.bralafen.android.LanguageSettingsKt.LanguageSettings(BorderSpec.updateChangedFlags(this.changed | 1), this.onBack, (Composer) obj);
        } else {
            com.bralafen.android.LanguageSettingsKt.LanguageSettingsScreen(BorderSpec.updateChangedFlags(this.changed | 1), this.onBack, (Composer) obj);
        }
        return Unit.INSTANCE;
    }
}
