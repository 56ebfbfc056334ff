package unnamed;

import com.bralafen.android.core.Bot;

/** Kind 12: a bot's id (the map step of the transcript row's related bots). */
public final class MappingFunction implements SingleArgFunction {
    public final byte kind;

    public MappingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bot) {
        return ((Bot) bot).getId();
    }
}
