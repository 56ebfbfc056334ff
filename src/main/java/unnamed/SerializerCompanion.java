/*
 * Hands out the shared ModelSerializer instance as this type's serializer handle.
 */
package unnamed;

public final class SerializerCompanion {
    public final SerializerHandle serializer() {
        return ModelSerializer.INSTANCE;
    }
}
