/*
 * Serves two jobs, chosen by the constructor used. The ExecutorHolder constructor stores a
 * Runnable or Callable with a delay and TimeUnit, and schedule wraps it and hands it to the
 * holder's executor. The EventStorage constructor sets kind 2 and stores events and a Builders
 * context; retryFailedEvents bumps the attempt count of those events, records and deletes events
 * that have reached 16 attempts, and posts a new EventBatch set delay past the storage clock. Each
 * method casts the shared fields to the types its own constructor stores.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements Schedulable, RetryableTask {
   public final byte kind;
   /**
    * Holds the ExecutorHolder when scheduling or the EventStorage when retrying; task and argument
    * are reused in the same way.
    */
   public final Object receiver;
   public final Object task;
   /**
    * In the TimeUnit held in argument when scheduling; when retrying, an offset added to the
    * storage clock's time.
    */
   public final long delay;
   public final Object argument;

   public EventRetryTask(EventStorage var1, Iterable var2, Builders var3, long var4) {
      this.kind = 2;
      this.receiver = var1;
      this.task = var2;
      this.argument = var3;
      this.delay = var4;
   }

   @Override
   public ScheduledFuture schedule(CharSet dispatcher) {
      byte var2 = this.kind;
      Object var3 = this.argument;
      long var6 = this.delay;
      Object var4 = this.task;
      ExecutorHolder holder = (ExecutorHolder)this.receiver;
      // Kind 0 wraps a Runnable in a RunnableTask and any other kind wraps a Callable in a
      // CallableTask; both carry the holder and dispatcher and run after delay units.
      switch (var2) {
         case 0: {
            Runnable runnable = (Runnable)var4;
            TimeUnit unit = (TimeUnit)var3;
            return holder.executor.schedule(new RunnableTask(holder, runnable, dispatcher, (byte)1), var6, unit);
         }
         default: {
            Callable callable = (Callable)var4;
            TimeUnit unit = (TimeUnit)var3;
            return holder.executor.schedule(new CallableTask(holder, callable, dispatcher, (byte)0), var6, unit);
         }
      }
   }

   @Override
   public Object retryFailedEvents() {
      EventStorage storage = (EventStorage)this.receiver;
      Iterable events = (Iterable)this.task;
      Builders context = (Builders)this.argument;
      EventDb db = storage.db;
      // With no events the database is not touched, but the next batch below is still posted.
      if (events.iterator().hasNext()) {
         // The increment, the per-transport failure count and the delete all run in one
         // transaction, so they commit or roll back together.
         String var8 = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventDb.inClause(events));
         SQLiteDatabase var10 = db.open();
         var10.beginTransaction();

         try {
            var10.compileStatement(var8).execute();
            // Counting per transport gives each transport a single MAX_RETRIES_REACHED record
            // carrying its count; for example, three exhausted events for one transport produce
            // one record with count 3.
            Cursor cursor = var10.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);

            try {
               while(cursor.moveToNext()) {
                  int count = cursor.getInt(0);
                  String transportName = cursor.getString(1);
                  db.recordFailure(count, ReasonCode.MAX_RETRIES_REACHED, transportName);
               }
            } finally {
               // Closed in finally so the cursor is released even when recordFailure throws.
               cursor.close();
            }

            // Uses the same threshold as the count above, so the deleted rows are the ones just
            // recorded as failures.
            var10.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            var10.setTransactionSuccessful();
         } finally {
            // Without setTransactionSuccessful, endTransaction rolls back, so an exception undoes
            // the attempt increment too.
            var10.endTransaction();
         }
      }

      // For example, a clock time of 1000 and a delay of 500 give 1500 for the new batch.
      long var11 = storage.clock.getTime() + this.delay;
      db.post(new EventBatch(var11, context));
      return null;
   }

   public EventRetryTask(ExecutorHolder b, Object p, long delay, TimeUnit unit, byte var5) {
      this.kind = var5;
      this.receiver = b;
      this.task = p;
      this.delay = delay;
      this.argument = unit;
   }
}
