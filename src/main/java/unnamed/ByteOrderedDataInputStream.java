/*
 * Reads primitive values from a wrapped stream in a selectable byte order, big-endian by default,
 * and counts consumed bytes in position. Multi-byte integers are assembled by hand so that
 * byteOrder decides their layout, and readFloat and readDouble build on those reads. readChar,
 * readBoolean, readUnsignedByte and readUTF go straight to DataInputStream, so readChar is always
 * big-endian. mark, reset and skipBytes throw UnsupportedOperationException, and readLine returns
 * null; skipFully is the only way to move forward without reading into a caller's array.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    private static final String TAG = "ExifInterface";
    private static final ByteOrder DEFAULT_BYTE_ORDER = ByteOrder.BIG_ENDIAN;

    public ByteOrder byteOrder;
    public final DataInputStream dataInput;

    /**
     * Running count of bytes consumed, advanced by each read method and by skipFully.
     */
    public int position;
    /**
     * Total size when it is known: taken from the array in the byte-array constructor or copied
     * from a wrapped instance, otherwise -1.
     */
    public int length;
    /**
     * Scratch space for skipFully, allocated at 8192 bytes only the first time a skip makes no
     * progress.
     */
    public byte[] buffer;

    public ByteOrderedDataInputStream(InputStream in) {
        this(in, DEFAULT_BYTE_ORDER);
    }

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), DEFAULT_BYTE_ORDER);
        length = bytes.length;
    }

    public ByteOrderedDataInputStream(InputStream in, ByteOrder byteOrder) {
        this.dataInput = new DataInputStream(in);
        this.dataInput.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
        // When one instance wraps another, the inner length carries over. A plain stream leaves
        // length at -1.
        this.length = (in instanceof ByteOrderedDataInputStream) ? ((ByteOrderedDataInputStream) in).length : -1;
    }

    @Override
    public final int available() throws IOException {
        return dataInput.available();
    }

    /**
     * Loops until exactly count bytes are gone and throws EOFException if the stream ends first.
     * For example, with count 10000 and a stream whose skip always returns 0, it reads 8192 bytes
     * and then 1808.
     */
    public final void skipFully(int count) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < count) {
            int remaining = count - totalSkipped;
            int skipped = (int) dataInput.skip(remaining);
            if (skipped <= 0) {
                // skip() made no progress, so consume the bytes by reading them
                if (buffer == null) {
                    buffer = new byte[8192];
                }
                int bytesToSkip = Math.min(8192, remaining);
                if ((skipped = dataInput.read(buffer, 0, bytesToSkip)) == -1) {
                    throw new EOFException(StringHelpers.surround(count, "Reached EOF while skipping ", " bytes."));
                }
            }
            totalSkipped += skipped;
        }
        // Position is updated once, after the loop, so a skip that ends in EOFException leaves
        // position unchanged.
        this.position += totalSkipped;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        ++position;
        return dataInput.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++position;
        return dataInput.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++position;
        // Goes through read() and checks for -1 so that end of stream throws EOFException instead
        // of being returned as a byte.
        int ch = dataInput.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        position += 2;
        return dataInput.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Reuses readLong, so the byte order and the 8-byte position step apply here as well.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        position += buffer.length;
        dataInput.readFully(buffer);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int numberOfBytes = dataInput.read(buffer, offset, length);
        position += numberOfBytes;
        return numberOfBytes;
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        position += length;
        dataInput.readFully(buffer, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        position += 4;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        int ch3 = dataInput.read();
        int ch4 = dataInput.read();
        // Valid bytes are 0–255, so the OR is negative only if at least one read returned -1.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // For bytes 01 02 03 04, little-endian gives 0x04030201 and big-endian gives
            // 0x01020304.
            return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4);
        }
        // ByteOrder has only the two constants checked above, so only a null order reaches this
        // point; it goes to Logger.invalidValue and 0 is returned.
        Logger.invalidValue(byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readLine() {
        Log.d(TAG, "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        position += 8;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        int ch3 = dataInput.read();
        int ch4 = dataInput.read();
        int ch5 = dataInput.read();
        int ch6 = dataInput.read();
        int ch7 = dataInput.read();
        int ch8 = dataInput.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is cast to long before shifting, because an int shift by 32 or more wraps
            // modulo 32 and would lose the high bytes.
            return (((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32)
                    + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32)
                    + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8);
        }
        Logger.invalidValue(byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final short readShort() throws IOException {
        position += 2;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The cast to short makes the result signed: big-endian FF FF gives -1 here, while
            // readUnsignedShort gives 65535 for the same bytes.
            return (short) ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        }
        Logger.invalidValue(byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        position += 2;
        return dataInput.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++this.position;
        return dataInput.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Returned as an int without a cast, so the value stays in the range 0–65535.
            return ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 8) + ch2);
        }
        Logger.invalidValue(byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }
}
