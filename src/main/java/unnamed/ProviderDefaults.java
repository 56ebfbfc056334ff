/*
 * Reads Compose's three snapshot mutation policies once into static fields: structural equality as
 * the default, referential equality, and a policy that never treats values as equal.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's snapshot mutation policies. */
public final class ProviderDefaults {
    public static final SnapshotMutationPolicy<Object> defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> REFERENTIAL_POLICY = SnapshotStateKt.referentialEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> NEVER_EQUAL_POLICY = SnapshotStateKt.neverEqualPolicy();

    /**
     * Private so the class only serves as a holder of these constants.
     */
    private ProviderDefaults() {
    }
}
