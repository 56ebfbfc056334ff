package unnamed;

import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization.json.JsonDecoder: the decoder of the Json format, which reads whole elements. */
public interface JsonDecoder extends Decoder {
    default JsonElement decodeJsonElement() {
        return ((kotlinx.serialization.json.JsonDecoder) unwrap()).decodeJsonElement();
    }
}
