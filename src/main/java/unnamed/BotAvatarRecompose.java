/*
 * Stores the arguments of one avatar call so that call can be replayed: invoke passes them back
 * into BotAvatarKt.BotAvatar_TN_CM5M with the composer it receives, then returns Unit.
 */
package unnamed;

/** The restart block of a bot's avatar: calls it again with the arguments it captured and the composer it is given. */
public final class BotAvatarRecompose implements ComposableFunction2 {
    public final com.bralafen.android.core.Bot bot;
    public final java.util.List list;
    public final float size;
    public final boolean showStatus;
    public final boolean animate;
    public final int changed;
    public final int defaults;

    public BotAvatarRecompose(com.bralafen.android.core.Bot bot, java.util.List list, float size, boolean showStatus, boolean animate, int changed, int defaults) {
        this.bot = bot;
        this.list = list;
        this.size = size;
        this.showStatus = showStatus;
        this.animate = animate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and then dropped. The saved changed mask has
        // its low bit set before it goes through BorderSpec.updateChangedFlags, and defaults
        // passes through as captured.
        com.bralafen.android.BotAvatarKt.BotAvatar_TN_CM5M(this.bot, this.list, this.size, this.showStatus, this.animate, (Composer) obj, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
