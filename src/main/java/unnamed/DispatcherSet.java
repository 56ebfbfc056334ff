/*
 * Bundles executors derived from the IO dispatcher with three helper objects built from fixed byte
 * tags. The IO executor runs on a parallelism-limited view of the dispatcher, the default executor
 * on the dispatcher itself, and each falls back to a DispatcherExecutor wrapper when no underlying
 * Executor is exposed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherSet {
    public final IoDispatcherHolder dispatcher;
    public final Executor defaultExecutor;
    public final Executor ioExecutor;
    public final Cache cache;
    public final ComponentHolder pool;
    public final Color3 buffer;

    public DispatcherSet(Preferences deviceInfoWrapper) {
        IoDispatcherHolder ioDispatcher = DispatcherHolder.IO;
        // One less than the processor count, kept between 1 and 4
        int defaultParallel = Math.max(1,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        vp0 limitedIo = ioDispatcher.limitedParallelism(defaultParallel);

        ExecutorDispatcher executorDispatcher = null;
        // Only an ExecutorDispatcher can expose a backing Executor; any other view, or a null
        // executor from it, goes to the wrapper below.
        if (limitedIo instanceof ExecutorDispatcher) {
            executorDispatcher = (ExecutorDispatcher) limitedIo;
        }

        Executor resolvedExecutor = null;
        if (executorDispatcher != null) {
            resolvedExecutor = executorDispatcher.getExecutor();
        }

        if (resolvedExecutor == null) {
            resolvedExecutor = new DispatcherExecutor(limitedIo);
        }

        this.ioExecutor = resolvedExecutor;
        this.dispatcher = ioDispatcher;

        Executor dispatcherExecutor = this.dispatcher.getExecutor();
        if (dispatcherExecutor == null) {
            dispatcherExecutor = new DispatcherExecutor(this.dispatcher);
        }
        this.defaultExecutor = dispatcherExecutor;

        this.cache = new Cache((byte) 29);
        this.pool = new ComponentHolder((byte) 19);
        this.buffer = new Color3((byte) 3);
    }
}
