package unnamed;

/** kotlin.LazyThreadSafetyMode; the constants stand in the real order. */
public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
