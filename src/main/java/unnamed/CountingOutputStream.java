/*
 * An OutputStream that keeps none of the bytes it receives and only adds the number written to the
 * public count field.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // i + i2 < 0 catches int overflow of offset plus length.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }
}
