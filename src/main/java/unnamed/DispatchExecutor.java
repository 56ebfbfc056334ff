/*
 * Mode 0 hands each runnable to the executor held by AppRegistry's delegate; any other mode runs
 * it at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
   public final byte mode;

   public DispatchExecutor(byte b) {
      this.mode = b;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            AppRegistry.getInstance().delegate.executor.execute(runnable);
            return;
         default:
            runnable.run();
      }
   }
}
