package unnamed;

/** Compose's RowScope instance under this name: the scope a row's content runs in. */
public final class RowScopeImpl {
    public static final androidx.compose.foundation.layout.RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeImpl() {
    }
}
