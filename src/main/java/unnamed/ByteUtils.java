package unnamed;

/** Kotlin's ArraysKt for byte arrays under this holder's name. */
public final class ByteUtils {
    /** bytes.take(n): the first n bytes, boxed, as a list. */
    public static java.util.List<Byte> take(int n, byte[] bytes) {
        return kotlin.collections.ArraysKt.take(bytes, n);
    }

    private ByteUtils() {
    }
}
