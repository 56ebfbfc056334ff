package unnamed;

/**
 * A composition local whose default is computed from other locals (Compose's
 * compositionLocalWithComputedDefaultOf, as LocalResources is); here Compose's own local.
 */
public final class LocalPolicy extends StateRecordFactory {
    public LocalPolicy(androidx.compose.runtime.ProvidableCompositionLocal<?> local) {
        super(local);
    }

    @Override
    public final StateRequest createRequest(Object value) {
        return new StateRequest(this, value, value == null, null, null, null, false);
    }
}
