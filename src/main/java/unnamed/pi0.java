package unnamed;

/** Compose's Composer.Empty, the value rememberedValue returns when nothing is remembered yet. */
public final class pi0 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private pi0() {
    }
}
