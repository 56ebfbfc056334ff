/*
 * Wraps an InputStream and passes reads, skip and close straight through. It tracks only whether
 * the end has been reached, so available() reports a large fixed count before the end and 0 after
 * it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public int remaining;

    public LimitedInputStream(InputStream inputStream) {
        super();
        this.source = inputStream;
        // 1 << 30 is 1073741824; reads never lower it, and only a -1 from one of the read methods
        // drops it to 0.
        this.remaining = 1 << 30;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int result = this.source.read();
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping to the end does not touch remaining; only a read that returns -1 does.
        return this.source.skip(n);
    }

    @Override
    public final int read(byte[] array) throws IOException {
        int count = this.source.read(array);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }

    @Override
    public final int read(byte[] array, int index, int count) throws IOException {
        int result = this.source.read(array, index, count);
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }
}
