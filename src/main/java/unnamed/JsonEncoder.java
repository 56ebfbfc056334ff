package unnamed;

import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization.json.JsonEncoder: the encoder of the Json format, which writes whole elements. */
public interface JsonEncoder extends Encoder {
    default void encodeJsonElement(JsonElement element) {
        ((kotlinx.serialization.json.JsonEncoder) unwrap()).encodeJsonElement(element);
    }
}
