package unnamed;

/** kotlinx.serialization.json's JsonNull under the name the decision card reads it by. */
public final class ElementMarker {
    public final kotlinx.serialization.json.JsonNull value;

    ElementMarker(kotlinx.serialization.json.JsonNull value) {
        this.value = value;
    }
}
