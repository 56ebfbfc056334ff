package unnamed;

/** A fresh, empty holder made by ProviderFactory kinds 12 and 27 (no caller reads a member of it). */
public final class EmptyStateHolder {
}
