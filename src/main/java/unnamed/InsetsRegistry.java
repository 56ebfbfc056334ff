package unnamed;

/** The per-view insets table under another holder's name (see InsetsHolder). */
public final class InsetsRegistry {
    public static final java.util.WeakHashMap viewHolders = InsetsHolder.holders;

    private InsetsRegistry() {
    }
}
