package unnamed;

/** Modifier (the empty modifier, Modifier.Companion) under this holder's name. */
public final class PluginRegistry {
    public static final androidx.compose.ui.Modifier EMPTY = androidx.compose.ui.Modifier.Companion;

    private PluginRegistry() {
    }
}
