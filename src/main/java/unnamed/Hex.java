package unnamed;

/** Kotlin's ArraysKt.joinToString for byte arrays under this holder's name. */
public final class Hex {
    /** bytes.joinToString(separator, transform = transform); the mask marks prefix, postfix, limit and truncated as defaults. */
    public static String encode(byte[] bytes, String separator, SingleArgFunction transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    private Hex() {
    }
}
