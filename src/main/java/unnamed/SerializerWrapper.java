package unnamed;

/** kotlinx.serialization's ListSerializer(element): a list of the element serializer's values. */
public final class SerializerWrapper extends SerializerAdapter {

    public SerializerWrapper(kotlinx.serialization.KSerializer element) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element));
    }
}
