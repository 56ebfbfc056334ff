package unnamed;

/** One handler of an ActionSet: the input it listens to and what it does with it. */
public final class InputHandler {
    public final InputSource source;
    public final Object handler;

    public InputHandler(InputSource source, Object handler) {
        this.source = source;
        this.handler = handler;
    }
}
