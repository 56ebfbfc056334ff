/*
 * A Disposable distinguished only by a kind byte fixed at construction. Disposing it changes no
 * state, so it can be disposed any number of times.
 */
package unnamed;

public final class DisposableHandle implements Disposable {
    public final byte kind;

    private final void disposeFirstVariant() {
    }

    private final void disposeSecondVariant() {
    }

    private final void disposeOtherVariant() {
    }

    public DisposableHandle(byte b) {
        this.kind = b;
    }

    @Override
    public final void dispose() {
        // Every variant disposes nothing.
        byte variant = this.kind;
    }
}
