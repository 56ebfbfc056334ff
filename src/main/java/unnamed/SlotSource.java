package unnamed;

/** Where a SlotHost's handler comes from: the current handler, and a pending value that overrides it. */
public interface SlotSource {
    SingleArgFunction handler();

    Object pending();
}
