package unnamed;

/** Kotlin's ArraysKt.filterNotNull under this holder's spelling. */
public final class ArrayUtil {
    public static java.util.List filterNotNull(Object[] items) {
        return ArrayOps.filterNotNull(items);
    }

    private ArrayUtil() {
    }
}
