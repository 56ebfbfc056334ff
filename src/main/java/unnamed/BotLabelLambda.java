package unnamed;

import com.bralafen.android.core.Bot;

/** Kind 1: the screen's top bar label while a bot is on the screen: the "{name} is using the computer" pill. */
public final class BotLabelLambda implements ComposableFunction3 {
    public final Bot bot;
    public final byte kind;

    public BotLabelLambda(Bot bot, byte kind) {
        this.bot = bot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            com.bralafen.android.ScreenViewKt.AgentAtScreen(0, c, this.bot != null ? this.bot.getName() : "");
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
