package unnamed;

/** The Json format's real JsonDecoder under every spelling of Decoder and JsonDecoder. */
public final class JsonDecoderAdapter extends DecoderAdapter implements g42 {

    JsonDecoderAdapter(kotlinx.serialization.json.JsonDecoder decoder) {
        super(decoder);
    }
}
