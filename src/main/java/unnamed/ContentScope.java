package unnamed;

/** One of R8's merged holders, as its one caller uses it: b is Compose's derivedStateOf(calculation). */
public final class ContentScope {
    private ContentScope() {
    }

    public static androidx.compose.runtime.State b(kotlin.jvm.functions.Function0 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }
}
