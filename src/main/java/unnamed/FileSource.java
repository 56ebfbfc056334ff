/*
 * Reads bytes from a file handle that several sources share into a segmented buffer, and each
 * source keeps its own read position. Reads and the last close of the handle synchronize on the
 * RefCountedFile object, so one source's seek and read never interleave with another source's.
 * Closing a source lowers the handle's reference count under its lock. The underlying file is
 * closed only when no source holds the handle and the handle itself is marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

	public final class FileSource implements Source2 {
    public boolean closed;
    public final RefCountedFile file;
    /**
     * File offset of the next byte this source reads. It moves forward only by the count that a
     * successful read returns.
     */
    public long position;

    public FileSource(RefCountedFile fileHandle, long j) {
        this.file = fileHandle;
        this.position = j;
    }

    @Override
    public final void close() throws IOException {
        boolean z = true;
        // A second close returns here, so each source lowers the reference count only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        RefCountedFile refCountedFile = this.file;
        ReentrantLock reentrantLock = refCountedFile.lock;
        reentrantLock.lock();
        try {
            int i = refCountedFile.refCount - 1;
            refCountedFile.refCount = i;
            // z stays true only when this was the last reference and the handle was already marked
            // closed. For example, a refCount of 2 drops to 1 and the file stays open.
            if (i != 0 || !refCountedFile.closed) {
                z = false;
            }
        } finally {
            reentrantLock.unlock();
        }
        if (z) {
            // Uses the same monitor as read, so the file cannot be closed between another source's
            // seek and its read.
            synchronized (refCountedFile) {
                refCountedFile.file.close();
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // Fills the sink's tail segments from the file until byteCount bytes are read or the file ends.
    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            if (!this.closed) {
                RefCountedFile refCountedFile = this.file;
                long start = this.position;
                if (byteCount >= 0L) {
                    // Reading stops at offset end. For example, position 100 with byteCount 50
                    // covers offsets 100 to 149, and a byteCount of 0 skips the loop and returns
                    // 0.
                    long end = byteCount + start;
                    long offset = start;
                    long result;
                    while (true) {
                        if (offset < end) {
                            Segment2 segment = sink.writableSegment(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            // Limited by the bytes still wanted and by the free room in the
                            // 8192-byte segment. For example, limit 8000 with 300 bytes wanted
                            // gives 192.
                            int toRead = (int) Math.min(end - offset, 8192 - limit);
                            int readTotal;
                            synchronized (refCountedFile) {
                                // Seeks before every chunk, because another source that shares the
                                // handle may have moved its file pointer.
                                refCountedFile.file.seek(offset);
                                readTotal = 0;
                                while (readTotal < toRead) {
                                    int read = refCountedFile.file.read(data, limit + readTotal, toRead - readTotal);
                                    if (read != -1) {
                                        readTotal += read;
                                        continue;
                                    }
                                    // A short chunk cut off by end of file still counts; -1 marks
                                    // only a chunk that got no bytes at all.
                                    if (readTotal == 0) {
                                        readTotal = -1;
                                    }
                                    break;
                                }
                            }
                            if (readTotal != -1) {
                                segment.limit += readTotal;
                                long readCount = readTotal;
                                offset += readCount;
                                sink.size += readCount;
                                continue;
                            }
                            // End of file: give back a segment that stayed empty.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool2.recycle(segment);
                            }
                            // Returns -1 only if this call read nothing; otherwise it returns the
                            // bytes read before end of file.
                            if (start == offset) {
                                result = -1L;
                                break;
                            }
                        }
                        result = offset - start;
                        break;
                    }
                    // A -1 result leaves the position where it was.
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                Checks.failArgument(StringHelpers.join(byteCount, "byteCount < 0: "));
                return 0L;
            }
            Checks.failState("closed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
