package unnamed;

/** Wraps the real Encoder of a format so that it answers to every spelling of Encoder. */
public final class EncoderAdapter implements n71, ValueEncoder, DataSink, EncoderOutput, WriterFactory, ValueSink, ValueOutput, FieldWriter {
    private final kotlinx.serialization.encoding.Encoder encoder;

    private EncoderAdapter(kotlinx.serialization.encoding.Encoder encoder) {
        this.encoder = encoder;
    }

    public static EncoderAdapter of(kotlinx.serialization.encoding.Encoder encoder) {
        return new EncoderAdapter(encoder);
    }

    @Override
    public kotlinx.serialization.encoding.Encoder unwrap() {
        return this.encoder;
    }
}
