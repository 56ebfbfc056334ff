package unnamed;

/** Compose's ColumnScopeInstance under this name: the scope a card form's column hands its content (ThemedStage kind 4). */
public final class BaseScope {
    public static final androidx.compose.foundation.layout.ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private BaseScope() {
    }
}
