package unnamed;

/** A future under construction and the completer attached to it (once). */
public final class FutureWrapper {
    public ResultSetter completer;
}
