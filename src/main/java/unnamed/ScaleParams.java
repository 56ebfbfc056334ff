package unnamed;

/** A mutable int captured by a lambda (Kotlin's Ref.IntRef). */
public final class ScaleParams {
    public int tag;
}
