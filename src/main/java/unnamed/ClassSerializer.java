package unnamed;

/** kotlinx.serialization.internal.GeneratedSerializer, the plugin's serializer of a class. */
public interface ClassSerializer extends KSerializer, kotlinx.serialization.internal.GeneratedSerializer {
}
