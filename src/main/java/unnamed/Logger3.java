package unnamed;

/** kotlin.NoWhenBranchMatchedException, thrown when no branch of an exhaustive when matches. */
public class Logger3 {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
