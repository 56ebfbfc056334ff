package unnamed;

/** Kotlin's ArrayDeque as the code uses it (addLast, iteration, l = removeFirstOrNull), over java.util.ArrayDeque. */
public final class hj extends java.util.ArrayDeque<Object> {
    public Object l() {
        return pollFirst();
    }
}
