package unnamed;

/** Wraps the real Decoder of a format so that it answers to every spelling of Decoder. */
public class DecoderAdapter implements ku0, ValueDecoder, DataSource, DecoderInput, ReaderFactory, ValueSource, ValueInput, ElementReader {
    private final kotlinx.serialization.encoding.Decoder decoder;

    DecoderAdapter(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    /** A Json format's decoder also answers to the spellings of JsonDecoder. */
    public static DecoderAdapter of(kotlinx.serialization.encoding.Decoder decoder) {
        if (decoder instanceof kotlinx.serialization.json.JsonDecoder) {
            return new JsonDecoderAdapter((kotlinx.serialization.json.JsonDecoder) decoder);
        }
        return new DecoderAdapter(decoder);
    }

    @Override
    public kotlinx.serialization.encoding.Decoder unwrap() {
        return this.decoder;
    }
}
