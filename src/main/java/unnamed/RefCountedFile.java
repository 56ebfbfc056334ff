/*
 * Shares one RandomAccessFile among FileSource readers. acquire adds one to count under the lock
 * for each new source and refuses once closed. close marks the object closed and closes the file
 * itself only while count is zero. File operations synchronize on this object, separately from the
 * lock that guards closed and count.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
   public boolean closed;
   public int count;
   public final ReentrantLock lock = new ReentrantLock();
   public final RandomAccessFile file;

   public RefCountedFile(RandomAccessFile file) {
      this.file = file;
   }

   /**
    * Throws IllegalStateException once closed. Otherwise it raises count by one and returns a
    * source positioned at the given offset.
    */
   public final FileSource acquire(long position) {
      this.lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         ++this.count;
      } finally {
         this.lock.unlock();
      }

      return new FileSource(this, position);
   }

   @Override
   public final void close() {
      this.lock.lock();

      try {
         if (this.closed) {
            return;
         }

         this.closed = true;
         // Sources still open keep the file alive.
         if (this.count != 0) {
            return;
         }
      } finally {
         this.lock.unlock();
      }

      // The file is closed while holding this object's monitor, which size also holds when it
      // reads the length.
      synchronized (this) {
         try {
            this.file.close();
         } catch (IOException e) {
            // Lets the IOException escape unchecked, because close declares no checked exceptions.
            throw sneakyThrow(e);
         }
      }
   }

   public final long size() throws IOException {
      this.lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         this.lock.unlock();
      }

      long length;
      synchronized (this) {
         // The length is read under the monitor, after the lock has been released.
         length = this.file.length();
      }
      return length;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
