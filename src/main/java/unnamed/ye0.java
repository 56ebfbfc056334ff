package unnamed;

/** kotlin.NoWhenBranchMatchedException, thrown when no branch of an exhaustive when matches. */
public class ye0 {
    public static void e() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin.KotlinNothingValueException, thrown after a call that never returns. */
    public static void i() {
        throw new kotlin.KotlinNothingValueException();
    }
}
