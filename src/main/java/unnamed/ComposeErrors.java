package unnamed;

/** A when without a matching branch in a composable (BoxLayout.invalidBranch): the error for the caller to throw. */
public final class ComposeErrors {
    public static kotlin.NoWhenBranchMatchedException noBranch(int key, Composer composer, boolean isNode) {
        return BoxLayout.invalidBranch(key, composer, isNode);
    }

    public static kotlin.NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean isNode) {
        return BoxLayout.invalidBranch(key, composer, isNode);
    }

    private ComposeErrors() {
    }
}
