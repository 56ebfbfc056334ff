package unnamed;

/** Kind 1: the restart block of the bot settings' offline note, replayed through BotSettingsFormKt.offlineNoteRestart. */
public final class SimpleRestart implements ComposableFunction2 {
    public final int changed;
    public final byte kind;

    public SimpleRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.BotSettingsFormKt.offlineNoteRestart(this.changed, (qm1) obj);
        return Unit.INSTANCE;
    }
}
