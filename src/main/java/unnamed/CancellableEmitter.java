/*
 * Wraps another emitter and forwards each event to it until cancel is called; after that, emit
 * drops events.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableEmitter implements Emitter {
   public final Emitter delegate;
   /**
    * The AtomicBoolean makes a cancel on one thread visible to emit on another.
    */
   public final AtomicBoolean cancelled = new AtomicBoolean(false);

   public CancellableEmitter(Emitter delegate) {
      super();
      this.delegate = delegate;
   }

   public final void cancel() {
      this.cancelled.set(true);
   }

   @Override
   public final void emit(Event event) {
      if (!this.cancelled.get()) {
         this.delegate.emit(event);
      }

   }
}
