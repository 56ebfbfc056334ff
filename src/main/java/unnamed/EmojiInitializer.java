/*
 * Loads emoji metadata on a background thread. load builds an executor with no core threads and at
 * most one thread, and passes the executor and callback to a TaskRunnable2 of mode 12.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements androidx.emoji2.text.EmojiCompat.MetadataRepoLoader {
    public final Context context;

    /**
     * Mode 1 keeps the given context as it is; any other value stores its application context
     * instead.
     */
    public EmojiInitializer(Context context, byte b) {
        switch (b) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override
    public void load(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // With no core threads, a 15-second keep-alive and core timeout allowed, the single worker
        // ends after 15 idle seconds. Further tasks wait in the unbounded deque.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new TaskRunnable2(this, callback, threadPoolExecutor, (byte) 12));
    }
}
