package unnamed;

/**
 * What every serializer written in Java shares: it is a real kotlinx KSerializer, so the real
 * formats (Json) take it, and they hand their real Encoder/Decoder to it. The app's classes
 * declare serialize/deserialize under one of several spellings of Encoder and Decoder; the
 * defaults below wrap the real one once and pass it round the spellings until it reaches the one
 * the class overrides.
 */
public interface SerializerBridge<T> extends kotlinx.serialization.KSerializer<T> {
    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, T value) {
        serialize((Encoder) EncoderAdapter.of(encoder), value);
    }

    default void serialize(Encoder encoder, Object value) {
        serialize((n71) encoder, value);
    }

    default void serialize(n71 encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize((DataSink) encoder, value);
    }

    default void serialize(DataSink encoder, Object value) {
        serialize((EncoderOutput) encoder, value);
    }

    default void serialize(EncoderOutput encoder, Object value) {
        serialize((WriterFactory) encoder, value);
    }

    default void serialize(WriterFactory encoder, Object value) {
        serialize((ValueSink) encoder, value);
    }

    default void serialize(ValueSink encoder, Object value) {
        serialize((ValueOutput) encoder, value);
    }

    default void serialize(ValueOutput encoder, Object value) {
        serialize((Encoder) encoder, value);
    }

    @Override
    default T deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return (T) deserialize((Decoder) DecoderAdapter.of(decoder));
    }

    default Object deserialize(Decoder decoder) {
        return deserialize((ku0) decoder);
    }

    default Object deserialize(ku0 decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    default Object deserialize(ValueDecoder decoder) {
        return deserialize((DataSource) decoder);
    }

    default Object deserialize(DataSource decoder) {
        return deserialize((DecoderInput) decoder);
    }

    default Object deserialize(DecoderInput decoder) {
        return deserialize((ReaderFactory) decoder);
    }

    default Object deserialize(ReaderFactory decoder) {
        return deserialize((ValueSource) decoder);
    }

    default Object deserialize(ValueSource decoder) {
        return deserialize((ValueInput) decoder);
    }

    default Object deserialize(ValueInput decoder) {
        return deserialize((Decoder) decoder);
    }
}
