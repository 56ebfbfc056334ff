/*
 * Runnable that passes a one-byte code and a payload to the handler of a target when it runs,
 * treating that handler as a MessageSink.
 */
package unnamed;

public final class DispatchTask implements Runnable {
   public final FeatureGroupInput target;
   public final byte code;
   public final Object payload;

   public DispatchTask(FeatureGroupInput target, int code, Object payload) {
      this.target = target;
      // The int code is narrowed to a byte, so only its low 8 bits are kept; 300 becomes 44.
      this.code = (byte)code;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int code = this.code;
      ((MessageSink)this.target.handler).dispatch((byte)code, this.payload);
   }
}
