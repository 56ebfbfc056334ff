package unnamed;

/** Kotlin's areEqual and Compose's padding(all) under the names R8 merged into this holder. */
public final class CoreOps {
    public static boolean equal(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    public static androidx.compose.ui.Modifier padding(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    private CoreOps() {
    }
}
