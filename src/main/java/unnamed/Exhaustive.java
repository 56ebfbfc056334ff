package unnamed;

/** A when that matched no branch (Kotlin's NoWhenBranchMatchedException). */
public final class Exhaustive {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
