/*
 * FailureHandler that forwards each Throwable to a SingleArgFunction and reports false from
 * handlesErrors.
 */
package unnamed;

public final class ThrowableHandler extends FailureHandler {
    public final SingleArgFunction handler;

    public ThrowableHandler(SingleArgFunction singleArgFunction) {
        this.handler = singleArgFunction;
    }

    @Override
    public final boolean handlesErrors() {
        return false;
    }

    @Override
    public final void handle(Throwable th) {
        this.handler.invoke(th);
    }
}
