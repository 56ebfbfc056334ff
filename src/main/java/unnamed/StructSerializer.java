package unnamed;

/** kotlinx.serialization.internal.GeneratedSerializer, the plugin's serializer of a class. */
public interface StructSerializer<T> extends KSerializer<T>, kotlinx.serialization.internal.GeneratedSerializer<T> {
}
