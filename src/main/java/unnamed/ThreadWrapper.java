/*
 * Event loop bound to a fixed thread, supplied at construction and reported by getThread.
 */
package unnamed;

public final class ThreadWrapper extends ThreadEventLoop {
    public final Thread thread;

    public ThreadWrapper(Thread threadToBind) {
        this.thread = threadToBind;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
