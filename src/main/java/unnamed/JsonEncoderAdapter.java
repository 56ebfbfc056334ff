package unnamed;

/** The Json format's real JsonEncoder under every spelling of Encoder and JsonEncoder. */
public final class JsonEncoderAdapter extends EncoderAdapter implements p42 {

    JsonEncoderAdapter(kotlinx.serialization.json.JsonEncoder encoder) {
        super(encoder);
    }
}
