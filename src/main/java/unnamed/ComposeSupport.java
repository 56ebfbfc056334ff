/*
 * Forwards branch errors, group endings and rounded clipping to BoxLayout unchanged. Composer is
 * not imported, so it names this package's own Composer type, not Compose's runtime Composer.
 */
package unnamed;

/** Composer helpers under this holder's spellings (BoxLayout's bodies). */
public final class ComposeSupport {
    public static kotlin.NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean isNode) {
        return BoxLayout.invalidBranch(key, composer, isNode);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        BoxLayout.endGroups(composer, first, second, third);
    }

    public static androidx.compose.ui.Modifier clipRounded(float radius, androidx.compose.ui.Modifier modifier) {
        return BoxLayout.clipRounded(radius, modifier);
    }

    private ComposeSupport() {
    }
}
