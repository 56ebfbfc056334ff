package unnamed;

/**
 * A callback handed on as a listener: kinds 0 and 11 run it when a bot's deletion succeeds, kind 13
 * as an accessibility action (which reports itself handled); given an argument, it passes it on.
 */
public final class ActionCallback implements ThunkAction, SingleArgFunction {
    public final Object callback;
    public final byte kind;

    public ActionCallback(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((ThunkAction) this.callback).invoke();
        return this.kind == 13 ? Boolean.TRUE : Unit.a;
    }

    @Override
    public final Object invoke(Object argument) {
        ((SingleArgFunction) this.callback).invoke(argument);
        return Unit.a;
    }
}
