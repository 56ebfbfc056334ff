package unnamed;

/**
 * What R8 left of kotlinx.serialization's naming-strategy lookup before a JSON names map is built
 * (the app configures no strategy and no case-insensitive enums): its parameter checks.
 */
public final class JsonNameChecks {
    private JsonNameChecks() {
    }

    public static void validate(kotlinx.serialization.json.Json json, Object descriptor) {
        java.util.Objects.requireNonNull(json);
        java.util.Objects.requireNonNull(descriptor);
    }
}
