package unnamed;

/** Kotlin's Unit under the name a lazy item's block returns. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
