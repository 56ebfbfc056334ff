package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** What a backend still waits on: a count of pending dependencies (ActionDispatcher3 kind 14 runs its action once it is zero). */
public final class BackendDependencies {
    public final AtomicInteger counter = new AtomicInteger();
}
