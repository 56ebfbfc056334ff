/*
 * Passes writes and flushes straight through to a FileOutputStream while close does nothing.
 * Closing this wrapper, as try-with-resources does, therefore leaves the file open for its owner
 * to close.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class NonClosingFileOutputStream extends OutputStream {
    public final FileOutputStream stream;

    public NonClosingFileOutputStream(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        // A null array throws NullPointerException here before the wrapped stream is touched.
        bytes.getClass();
        this.stream.write(bytes);
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        this.stream.write(value);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        bytes.getClass();
        this.stream.write(bytes, offset, length);
    }
}
