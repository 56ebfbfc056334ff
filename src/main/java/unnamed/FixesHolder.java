package unnamed;

/**
 * The backported fixes this device reports: the set of fix ids read from the system property
 * ro.build.backported_fixes.alias_bitset.long_list, built once on first use (ProviderTable kind 2).
 */
public final class FixesHolder {
    public final kotlin.Lazy fixes = kotlin.LazyKt.lazy(new ProviderTable(this));
}
