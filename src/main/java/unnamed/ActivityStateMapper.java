/*
 * Adapts a CaptureResultSource to pv1. Tags and size pass straight through, while mode converts
 * the source's raw mode through qp0.rank into a different numbering.
 */
package unnamed;

public final class ActivityStateMapper implements pv1 {

   public final CaptureResultSource source;

   public ActivityStateMapper(CaptureResultSource source) {
      this.source = source;
   }

   @Override
   public final CaptureTags tags() {
      return this.source.tags();
   }

   @Override
   public final int mode() {
      int raw = this.source.rawMode();
      // Rank 1 gives 2, rank 2 gives 3 and rank 3 gives 1. Any other rank, including 0, gives 0,
      // so a raw mode of rank 2 reports mode 3.
      int rank = qp0.rank(raw);
      int result;
      if(rank != 1) {
         if(rank != 2) {
            if(rank != 3) {
               result = 0;
               return result;
            }

            result = 1;
            return result;
         }

         result = 3;
      } else {
         result = 2;
      }

      return result;
   }

   @Override
   public final long size() {
      return this.source.size();
   }
}
