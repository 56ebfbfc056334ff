/*
 * Holds a ByteBuffer and a size, and reports one of two formats picked by which constructor built
 * it. The (size, buffer) order sets mode 0 and format 1, and the (buffer, size) order sets mode 1
 * and format 2.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferFrame implements BufferSource {
    public final byte mode;
    public final int size;
    public final ByteBuffer buffer;

    public BufferFrame(int size, ByteBuffer buffer) {
        this.mode = 0;
        this.size = size;
        this.buffer = buffer;
    }

    public BufferFrame(ByteBuffer buffer, int size) {
        this.mode = 1;
        this.buffer = buffer;
        this.size = size;
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Both branches return the same field, so mode affects only getFormat.
        switch (mode) {
            case 0:
                return buffer;
            default:
                return buffer;
        }
    }

    @Override
    public final int getSize() {
        switch (mode) {
            case 0:
                return size;
            default:
                return size;
        }
    }

    @Override
    public final int getFormat() {
        switch (mode) {
            case 0:
                return 1;
            default:
                return 2;
        }
    }
}
