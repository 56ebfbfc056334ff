package unnamed;

/** R8 merged holder: kotlin.ResultKt.throwOnFailure as L. */
public final class u12 {
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose's Modifier.testTag, merged here as J. */
    public static androidx.compose.ui.Modifier J(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
