package unnamed;

/** Compose's Composer.Empty, the value rememberedValue returns when nothing is remembered yet. */
public final class ComposerMarkers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerMarkers() {
    }
}
