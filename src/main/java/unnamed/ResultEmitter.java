/*
 * Single-argument callback over a JobHandle. Tag 0 starts the job at an Offset2's packed position
 * with the shared start mode. Every other tag emits the delta of a BotAttachment and then releases
 * it.
 */
package unnamed;

public final class ResultEmitter implements SingleArgFunction {
   public final byte tag;
   public final JobHandle handle;

   public ResultEmitter(JobHandle handle, byte tag) {
      this.tag = tag;
      this.handle = handle;
   }

   @Override
   public final Object invoke(Object arg) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      JobHandle handle = this.handle;
      switch (tag) {
         case 0:
            handle.start(((Offset2) arg).packedValue, ComposeStatics.startMode);
            return unit;
         case 1:
            {
               BotAttachment change = (BotAttachment) arg;
               // The delta is computed and emitted before release, so the attachment is still
               // intact while it is read.
               handle.emit(Helpers.delta(change, false));
               change.release();
               return unit;
            }
         default:
            {
               BotAttachment change = (BotAttachment) arg;
               handle.emit(Helpers.delta(change, false));
               change.release();
               return unit;
            }
      }
   }
}
