package unnamed;

/**
 * Coil's model equality for async images: two requests count as the same image when Coil's
 * default delegate says so (sameRequest and hashRequest are its equals and hashCode).
 */
public final class ModelEquality implements coil.compose.EqualityDelegate {
    public static final ModelEquality INSTANCE = new ModelEquality();

    private ModelEquality() {
    }

    @Override
    public boolean equals(Object self, Object other) {
        return coil.compose.EqualityDelegateKt.getDefaultModelEqualityDelegate().equals(self, other);
    }

    @Override
    public int hashCode(Object self) {
        return coil.compose.EqualityDelegateKt.getDefaultModelEqualityDelegate().hashCode(self);
    }

    public boolean sameRequest(Object self, Object other) {
        return equals(self, other);
    }

    public int hashRequest(Object self) {
        return hashCode(self);
    }
}
