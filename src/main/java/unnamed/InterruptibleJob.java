/*
 * When handle is called, interrupts the thread that built the job, unless the job was disposed
 * first. An int state updated by compare-and-swap through Unsafe keeps the two entry points from
 * racing. handle moves the state from idle to interrupting, interrupts the worker, then marks it
 * interrupted. dispose moves the state from idle to disposed and releases the attached handle; if
 * an interrupt is in flight, it waits for it and then clears the flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class InterruptibleJob extends FailureHandler {
    public static final long stateOffset;
    // 0: idle, 1: disposed, 2: interrupting, 3: interrupted
    private volatile int _state$volatile;
    public DisposeHandle disposable;
    /**
     * Captured at construction, so the job must be built on the thread that handle should
     * interrupt.
     */
    public final Thread worker = Thread.currentThread();

    static {
        try {
            // Gets the field offset for the Unsafe calls; a reflection failure is rethrown
            // unchecked through sneakyThrow and fails class initialisation.
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(InterruptibleJob.class.getDeclaredField("_state$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isCancelHandler() {
        return true;
    }

    @Override
    public final void handle(Throwable th) {
        Unsafe unsafe;
        long j;
        int i;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            j = stateOffset;
            i = unsafe.getIntVolatile(this, j);
            if (i != 0) {
                if (i == 1 || i == 2 || i == 3) {
                    return;
                }
                failOnState(i);
                throw null;
            }
        } while (!unsafe.compareAndSwapInt(this, stateOffset, i, 2));
        this.worker.interrupt();
        // State 3 is published only after interrupt() returns, which lets dispose tell a delivered
        // interrupt from one still in flight.
        unsafe.putIntVolatile(this, j, 3);
    }

    public final void dispose() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long j = stateOffset;
            int intVolatile = unsafe.getIntVolatile(this, j);
            if (intVolatile != 0) {
                if (intVolatile == 2) {
                    // Spin until the pending interrupt has been delivered.
                    continue;
                }
                if (intVolatile == 3) {
                    // Clears the calling thread's interrupted flag; when dispose runs on the
                    // worker, this drops the interrupt that handle sent.
                    Thread.interrupted();
                    return;
                }
                failOnState(intVolatile);
                throw null;
            }
            // Winning this swap shuts out handle, which returns without interrupting once it sees
            // state 1.
            if (unsafe.compareAndSwapInt(this, j, intVolatile, 1)) {
                DisposeHandle handle = this.disposable;
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
        }
    }

    /**
     * Reached only for a state outside 0 to 3, and it always throws.
     */
    public static void failOnState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
