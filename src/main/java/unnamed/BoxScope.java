package unnamed;

/** Compose's ColumnScopeInstance under this name: the column's scope and the weight(1f) it gives. */
public final class BoxScope {
    public static final androidx.compose.foundation.layout.ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    /** Modifier.weight(1f): the column's height left over after the other children. */
    public static androidx.compose.ui.Modifier fillWeight() {
        return INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
    }

    private BoxScope() {
    }
}
