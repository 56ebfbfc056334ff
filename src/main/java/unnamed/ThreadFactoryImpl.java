package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named after [group] (with a running number) that run at the Android thread [priority]. */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int priority;
    public final NamedThreadGroup group;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadFactoryImpl(int priority, NamedThreadGroup group) {
        this.priority = priority;
        this.group = group;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        int priority = this.priority;
        return new Thread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        }, this.group.name + "-" + this.count.incrementAndGet());
    }
}
