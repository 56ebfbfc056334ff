/*
 * A single shared Closeable whose close returns at once without any effect.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable
        implements Closeable {

    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
