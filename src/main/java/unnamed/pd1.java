package unnamed;

/** kotlin.NoWhenBranchMatchedException, thrown when no branch of an exhaustive when matches. */
public class pd1 {
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
