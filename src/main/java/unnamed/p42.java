package unnamed;

import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization.json.JsonEncoder; B writes a whole element. */
public interface p42 extends JsonEncoder {
    default void B(JsonElement element) {
        encodeJsonElement(element);
    }
}
