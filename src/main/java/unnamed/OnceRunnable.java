package unnamed;

// Hands the event to the registry at most once, however often it is run.
public final class OnceRunnable implements Runnable {
    /**
     * started is set only after handleEvent returns, so if handleEvent throws, a later run hands
     * the event over again.
     */
    public final EventRegistry handler;
    public final RegistryEvent source;
    public boolean started;

    public OnceRunnable(EventRegistry handler, RegistryEvent source) {
        super();
        source.getClass();
        this.handler = handler;
        this.source = source;
    }

    @Override
    public final void run() {
        if (!started) {
            handler.handleEvent(source);
            started = true;
        }
    }
}
