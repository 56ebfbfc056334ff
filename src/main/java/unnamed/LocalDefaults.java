package unnamed;

/** Default values of design composition locals, used where no provider is above; kind selects the local. */
public final class LocalDefaults implements ThunkAction {
    public final byte kind;

    public LocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                // LocalOverlayHost: no OverlayRoot above.
                return null;
            case 14:
                // LocalDark: light.
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("unknown local " + kind);
        }
    }
}
