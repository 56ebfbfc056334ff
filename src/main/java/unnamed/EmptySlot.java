package unnamed;

/** Compose's Composer.Empty, the value rememberedValue returns when nothing is remembered yet. */
public final class EmptySlot {
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptySlot() {
    }
}
