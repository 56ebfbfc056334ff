package unnamed;

import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization.json.JsonDecoder; n reads the next whole element. */
public interface g42 extends JsonDecoder {
    default JsonElement n() {
        return decodeJsonElement();
    }
}
