package unnamed;

/** Wraps the real Decoder of a format so that it answers to every spelling of Decoder. */
public final class DecoderAdapter implements ku0, ValueDecoder, DataSource, DecoderInput, ReaderFactory, ValueSource, ValueInput, ElementReader {
    private final kotlinx.serialization.encoding.Decoder decoder;

    private DecoderAdapter(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public static DecoderAdapter of(kotlinx.serialization.encoding.Decoder decoder) {
        return new DecoderAdapter(decoder);
    }

    @Override
    public kotlinx.serialization.encoding.Decoder unwrap() {
        return this.decoder;
    }
}
