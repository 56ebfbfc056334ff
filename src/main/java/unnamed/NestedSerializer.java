package unnamed;

/** kotlinx.serialization's ListSerializer(element), around a serializer that is itself a list's. */
public final class NestedSerializer extends SerializerAdapter {

    public NestedSerializer(kotlinx.serialization.KSerializer element) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element));
    }
}
