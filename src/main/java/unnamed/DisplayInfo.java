package unnamed;

/** Kotlin's Random; DEFAULT is its default generator (Random.Default). */
public final class DisplayInfo {
    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;

    private DisplayInfo() {
    }
}
