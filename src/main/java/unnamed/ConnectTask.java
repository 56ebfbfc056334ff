/*
 * Runs a synchronous font fetch through FontRequestWorker.getFontSync as a Callable, and the tag
 * chooses how the query is read. Tag 0 takes one FontRequest and wraps it in a one-element
 * unmodifiable list. Any other tag takes a ready-made list and turns a failure into a result.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ConnectTask implements Callable {
   public final byte tag;
   public final String providerAuthority;
   public final Context context;
   public final Object query;
   public final int maxRetry;

   public ConnectTask(String providerAuthority, Context context, Object query, int maxRetry, byte tag) {
      this.tag = tag;
      this.providerAuthority = providerAuthority;
      this.context = context;
      this.query = query;
      this.maxRetry = maxRetry;
   }

   @Override
   public final Object call() {
      byte tag = this.tag;
      int maxRetry = this.maxRetry;
      Object query = this.query;
      Context context = this.context;
      String providerAuthority = this.providerAuthority;
      switch (tag) {
         // A null request makes requireNonNull throw, and this branch catches neither that nor
         // failures from getFontSync, so both reach the caller.
         case 0:
            {
               Object[] requests = {(FontRequest) query};
               ArrayList list = new ArrayList<>(1);
               Object request = requests[0];
               Objects.requireNonNull(request);
               list.add(request);
               return FontRequestWorker.getFontSync(providerAuthority, context, Collections.unmodifiableList(list), maxRetry);
            }
         default:
            {
               FontRequestResult result;
               try {
                  result = FontRequestWorker.getFontSync(providerAuthority, context, (List) query, maxRetry);
               } catch (Throwable e) {
                  // Any Throwable, errors included, becomes a FontRequestResult carrying code -3
                  // instead of propagating.
                  result = new FontRequestResult(-3);
               }
               return result;
            }
      }
   }
}
