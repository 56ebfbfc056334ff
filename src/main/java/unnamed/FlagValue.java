package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An atomic int (atomicfu's AtomicInt): value is updated through counterUpdater. */
public final class FlagValue {
    public static final AtomicIntegerFieldUpdater counterUpdater = AtomicIntegerFieldUpdater.newUpdater(FlagValue.class, "value");
    public volatile int value;

    public FlagValue(int value) {
        this.value = value;
    }
}
