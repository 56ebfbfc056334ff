package unnamed;

/** Kind 5: a bot as its name (the new group's default name joins its members' names). */
public final class NameTransform implements SingleArgFunction {
    public final byte kind;

    public NameTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bot) {
        return ((com.bralafen.android.core.Bot) bot).getName();
    }
}
