package unnamed;

/** Merged default factories of composition locals; [kind] 20 gives the system text classifier provider. */
public final class DefaultProviderLambda implements ThunkAction {
    public final byte kind;

    public DefaultProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return TextClassifierProvider.SYSTEM;
    }
}
