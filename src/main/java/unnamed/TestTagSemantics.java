/*
 * Turns on testTagsAsResourceId for a semantics receiver, so test tags also appear as Android
 * resource ids.
 */
package unnamed;

/** semantics { testTagsAsResourceId = true } (Compose's Android semantics property). */
public final class TestTagSemantics {
    public static void applyTestTagsAsResourceId(Object receiver) {
        // Any receiver that is not a SemanticsPropertyReceiver makes the cast throw.
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, true);
    }

    private TestTagSemantics() {
    }
}
