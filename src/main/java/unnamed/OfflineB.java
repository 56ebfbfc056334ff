package unnamed;

/** Compose's padding(horizontal, vertical) and Kotlin's areEqual under this holder's name. */
public final class OfflineB {
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    private OfflineB() {
    }
}
