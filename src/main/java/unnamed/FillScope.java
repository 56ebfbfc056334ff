package unnamed;

/** Compose's BoxScopeInstance under this name: the scope a box hands its content (ThemedStage kind 5). */
public final class FillScope {
    public static final androidx.compose.foundation.layout.BoxScope INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    private FillScope() {
    }
}
