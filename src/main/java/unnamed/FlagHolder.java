package unnamed;

/** A flag that ByteDispatcher kinds 1 and 2 raise on the holder they are handed. */
public final class FlagHolder {
    public boolean flag;
}
