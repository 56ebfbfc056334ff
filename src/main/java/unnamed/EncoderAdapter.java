package unnamed;

/** Wraps the real Encoder of a format so that it answers to every spelling of Encoder. */
public class EncoderAdapter implements n71, ValueEncoder, DataSink, EncoderOutput, WriterFactory, ValueSink, ValueOutput, FieldWriter {
    private final kotlinx.serialization.encoding.Encoder encoder;

    EncoderAdapter(kotlinx.serialization.encoding.Encoder encoder) {
        this.encoder = encoder;
    }

    /** A Json format's encoder also answers to the spellings of JsonEncoder. */
    public static EncoderAdapter of(kotlinx.serialization.encoding.Encoder encoder) {
        if (encoder instanceof kotlinx.serialization.json.JsonEncoder) {
            return new JsonEncoderAdapter((kotlinx.serialization.json.JsonEncoder) encoder);
        }
        return new EncoderAdapter(encoder);
    }

    @Override
    public kotlinx.serialization.encoding.Encoder unwrap() {
        return this.encoder;
    }
}
