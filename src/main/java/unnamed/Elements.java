package unnamed;

/**
 * The JSON element holder the decision card reads before it tests a value against JSON null (the
 * read initialises kotlinx.serialization.json's JsonNull; the value is not used).
 */
public final class Elements {
    public static final ElementMarker marker = new ElementMarker(kotlinx.serialization.json.JsonNull.INSTANCE);

    private Elements() {
    }
}
