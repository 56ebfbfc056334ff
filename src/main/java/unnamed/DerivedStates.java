package unnamed;

/** Compose's derivedStateOf: a State whose value is computed by block and recomputed when the states it reads change. */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static androidx.compose.runtime.State derive(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(block);
    }

    public static androidx.compose.runtime.State derivedStateOf(kotlin.jvm.functions.Function0 block) {
        return derive(block);
    }
}
