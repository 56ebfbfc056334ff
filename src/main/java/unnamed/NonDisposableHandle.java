/*
 * Stateless singleton handle whose dispose does nothing, whose parent is always null and whose
 * accepts returns false for every throwable.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable, ExceptionFilter {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean accepts(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Handler2 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
