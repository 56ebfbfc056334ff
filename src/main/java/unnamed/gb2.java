package unnamed;

/** kotlin.LazyThreadSafetyMode; the constants stand in the real order. */
public enum gb2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
