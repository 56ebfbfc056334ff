package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class ChildSerializersInitializer implements ThunkAction {
    public final byte kind;

    public ChildSerializersInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                // ProductComparisonData.products
                return new SerializerWrapper(com.bralafen.android.core.ProductCardData$$serializer.INSTANCE);
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
