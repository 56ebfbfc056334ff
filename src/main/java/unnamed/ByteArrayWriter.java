/*
 * Grows a byte buffer on demand and tracks how many bytes are in use; toByteArray wraps a copy
 * trimmed to that size.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWriter extends ByteWriterBase {
    public byte[] buffer;
    public int size;

    @Override
    public final Object toByteArray() {
        return new ByteArrayResult(Arrays.copyOf(this.buffer, this.size));
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] buf = this.buffer;
        if (buf.length < minCapacity) {
            // Double the buffer, or grow straight to the requested size if that is larger
            int newLen = buf.length * 2;
            // E.g. length 8 with minCapacity 20 grows to 20, while minCapacity 10 grows it to 16.
            if (minCapacity >= newLen) {
                newLen = minCapacity;
            }
            this.buffer = Arrays.copyOf(buf, newLen);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
