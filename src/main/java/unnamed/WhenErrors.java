package unnamed;

/** kotlin.NoWhenBranchMatchedException, thrown when no branch of an exhaustive when matches. */
public final class WhenErrors {
    public static void noBranchMatched() {
        Assertions.unreachable();
    }

    public static void noBranch() {
        noBranchMatched();
    }

    private WhenErrors() {
    }
}
