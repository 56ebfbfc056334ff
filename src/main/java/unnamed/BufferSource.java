package unnamed;

import java.nio.ByteBuffer;

/** A frame of bytes in a buffer, with its size and format (BufferFrame). */
public interface BufferSource {
    ByteBuffer getBuffer();

    int getSize();

    int getFormat();
}
