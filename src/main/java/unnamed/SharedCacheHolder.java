/*
 * Lazily creates one EmojiInitializer on the shared holder, and every later call returns that same
 * instance, under a lock on the holder.
 */
package unnamed;

import android.content.Context;

public final class SharedCacheHolder {
   public static final SharedCacheHolder INSTANCE;
   public EmojiInitializer initializer;

   static {
      SharedCacheHolder holder = new SharedCacheHolder();
      holder.initializer = null;
      INSTANCE = holder;
   }

   public static EmojiInitializer get(Context context) {
      SharedCacheHolder holder = INSTANCE;
      EmojiInitializer initializer;
      // Locking the holder means concurrent first calls create only one initializer.
      synchronized(holder) {
         initializer = holder.initializer;
         if(initializer == null) {
            Context appContext;
            // The application context is preferred over the caller's context, and the given
            // context is used only when getApplicationContext returns null.
            if(context.getApplicationContext() != null) {
               appContext = context.getApplicationContext();
            } else {
               appContext = context;
            }

            initializer = new EmojiInitializer(appContext, (byte)1);
            holder.initializer = initializer;
         }
      }

      return initializer;
   }
}
