package unnamed;

/** Kind 6: a key of the screen's bar: hands its route to onKey. */
public final class KeyLambda implements ThunkAction {
    public final SingleArgFunction onKey;
    public final String route;
    public final byte kind;

    public KeyLambda(SingleArgFunction onKey, String route, byte kind) {
        this.onKey = onKey;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onKey.invoke(this.route);
        return kotlin.Unit.INSTANCE;
    }
}
