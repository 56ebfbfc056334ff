/*
 * Defers a call of a one-argument function with a fixed string and returns Unit.
 */
package unnamed;

public final class StringCallbackAction implements ThunkAction {
    public final byte kind;
    public final String argument;
    public final FunctionReference callback;

    public StringCallbackAction(FunctionReference functionReference, String str, byte b) {
        this.kind = b;
        this.callback = functionReference;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so kind does not change the outcome. A callback that
        // is not a SingleArgFunction fails with ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                ((SingleArgFunction) this.callback).invoke(this.argument);
                return unit;
            default:
                ((SingleArgFunction) this.callback).invoke(this.argument);
                return unit;
        }
    }
}
