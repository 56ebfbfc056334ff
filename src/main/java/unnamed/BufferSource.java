package unnamed;

/** A frame of bytes in a buffer (BufferFrame). */
public interface BufferSource {
}
