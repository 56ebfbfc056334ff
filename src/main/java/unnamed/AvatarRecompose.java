package unnamed;

/** Kind 1: the restart block of a bot's avatar with its status, calling it again with the arguments it captured. */
public final class AvatarRecompose implements ComposableFunction2 {
    public final com.bralafen.android.core.Bot bot;
    public final java.util.List list;
    public final float size;
    public final int changed;
    public final byte kind;

    public AvatarRecompose(com.bralafen.android.core.Bot bot, java.util.List list, float size, int changed, byte kind) {
        this.bot = bot;
        this.list = list;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.BotAvatarKt.AvatarWithStatus_6a0pyJM(this.bot, this.list, this.size, (Composer) obj, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
