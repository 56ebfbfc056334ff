package unnamed;

/** Row's scope object (weight, align), which Kotlin keeps internal. */
public final class WeightScope {
    public static final androidx.compose.foundation.layout.RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private WeightScope() {
    }
}
