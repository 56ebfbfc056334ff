package unnamed;

/** kotlin.ResultKt's check under another holder's name: a failed result rethrows its exception. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose's onPlaced: the block gets the layout's coordinates each time it is placed. */
    public static androidx.compose.ui.Modifier onPlaced(androidx.compose.ui.Modifier modifier, SingleArgFunction onPlaced) {
        return androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }
}
