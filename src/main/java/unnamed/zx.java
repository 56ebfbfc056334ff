/*
 * Write sink that is also a WritableByteChannel; each write method returns a zx so calls chain,
 * and a() exposes a Buffer2.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface zx extends BodySource, WritableByteChannel {
    Buffer2 a();

    zx c0(String string);

    @Override
    void flush();

    zx j(sy data);

    zx l(long value);

    zx q();

    zx write(byte[] source);

    zx writeByte(int value);

    zx writeInt(int value);

    zx writeShort(int value);
}
