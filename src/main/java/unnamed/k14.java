package unnamed;

/** The copied runtime's state object (StateObjectImpl): e tells whether it was read in the given reader kind. */
public interface k14 {
    boolean e(int readerKind);
}
