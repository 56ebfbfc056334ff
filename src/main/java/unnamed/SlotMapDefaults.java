package unnamed;

/** androidx.collection's ScatterMap defaults that the inlined map constructor reads: the empty group array. */
public final class SlotMapDefaults {
    public static final long[] GROUPS = androidx.collection.ScatterMapKt.EmptyGroup;

    private SlotMapDefaults() {
    }
}
