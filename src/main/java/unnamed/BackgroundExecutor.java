/*
 * Holds a fixed pool of four threads made by NamedThreadFactory, plus a lock object and a volatile
 * Handler field.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends ExecutorBase {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory((byte) 1));
    public volatile Handler handler;
}
