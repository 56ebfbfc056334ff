/*
 * Buffers outgoing bytes for one framed stream and passes them to its connection in chunks bounded
 * by the write window, writeLimit minus bytesWritten. write sends once 16384 bytes are buffered,
 * flush sends everything, and close sends the rest with the end flag, all coordinating through the
 * stream's monitor.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ThrottledSink implements BodySource {
    public boolean closed;
    public final FramedStream stream;
    public final boolean finished;
    public final Buffer2 buffer;

    public ThrottledSink(FramedStream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.buffer = new Buffer2();
    }

    /**
     * Sends one chunk; z asks for the end flag, which is only set when the chunk drains the whole
     * buffer.
     */
    public final void emitSegment(boolean z) {
        try {
            long min;
            boolean z2;
            FramedStream framedStream = this.stream;
            synchronized (framedStream) {
                framedStream.writeTimeout.enter();
                try {
                    // Wait for write capacity unless the sink is finished, closed or the stream failed
                    while (framedStream.bytesWritten >= framedStream.writeLimit && !this.finished && !this.closed) {
                        int errorCode;
                        synchronized (framedStream) {
                            errorCode = framedStream.errorCode;
                        }
                        if (errorCode != 0) {
                            break;
                        }
                        try {
                            // Releases the stream monitor while waiting to be woken, then rechecks
                            // the loop conditions.
                            framedStream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    framedStream.writeTimeout.exit();
                }
                framedStream.checkWritable();
                // Reserves the chunk in the window before releasing the lock, e.g. limit 100,
                // written 60, buffered 50 gives a 40-byte chunk and written becomes 100.
                min = Math.min(framedStream.writeLimit - framedStream.bytesWritten, this.buffer.size);
                framedStream.bytesWritten += min;
                // In that example the end flag stays false even when requested, since 10 bytes
                // remain.
                z2 = z && min == this.buffer.size;
            }
            this.stream.writeTimeout.enter();
            try {
                FramedStream framedStream2 = this.stream;
                framedStream2.connection.writeData(framedStream2.id, z2, this.buffer, min);
            } finally {
                this.stream.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        FramedStream framedStream = this.stream;
        byte[] bytes = IoUtil.BYTES;
        boolean z;
        synchronized (framedStream) {
            // A repeated close returns here without sending anything.
            if (this.closed) {
                return;
            }
            synchronized (framedStream) {
                z = framedStream.errorCode == 0;
            }
        }
        FramedStream framedStream2 = this.stream;
        // If buffered data remains it carries the end flag itself; an empty buffer gets a
        // zero-length end frame, but only when no error was recorded.
        if (!framedStream2.sink.finished) {
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    emitSegment(true);
                }
            } else if (z) {
                framedStream2.connection.writeData(framedStream2.id, true, null, 0L);
            }
        }
        // Marked closed only after the final data, since a closed sink stops emitSegment from
        // waiting for window space.
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connection.flush();
        this.stream.onSinkClosed();
    }

    @Override
    public final void flush() {
        FramedStream framedStream = this.stream;
        byte[] bytes = IoUtil.BYTES;
        synchronized (framedStream) {
            framedStream.checkWritable();
        }
        while (this.buffer.size > 0L) {
            emitSegment(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void write(Buffer2 source, long j) {
        source.getClass();
        byte[] bytes = IoUtil.BYTES;
        this.buffer.write(source, j);
        // Smaller remainders stay buffered, e.g. two 10000-byte writes send nothing until the
        // second leaves 20000 buffered.
        while (this.buffer.size >= 16384L) {
            emitSegment(false);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
