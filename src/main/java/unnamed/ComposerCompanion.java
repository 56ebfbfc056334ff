package unnamed;

/** Compose's Composer.Empty, the value rememberedValue returns when nothing is remembered yet. */
public final class ComposerCompanion {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
