package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.Bot;

/** Kind 1: a bot row's remove button: marks the bot as the one to remove and asks for confirmation. */
public final class RemoveBotLambda implements yk1 {
    public final Bot bot;
    public final MutableState removing;
    public final MutableState confirming;
    public final byte kind;

    public RemoveBotLambda(Bot bot, MutableState removing, MutableState confirming, byte kind) {
        this.bot = bot;
        this.removing = removing;
        this.confirming = confirming;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        removing.setValue(bot);
        confirming.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
