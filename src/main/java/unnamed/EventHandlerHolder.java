package unnamed;

/** Holds the handler that action events are passed to. */
public final class EventHandlerHolder {
    public SingleArgFunction handler;

    public EventHandlerHolder(SingleArgFunction handler) {
        this.handler = handler;
    }
}
