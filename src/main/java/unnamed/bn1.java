package unnamed;

/** kotlinx.serialization.internal.GeneratedSerializer, the plugin's serializer of a class. */
public interface bn1 extends KSerializer, kotlinx.serialization.internal.GeneratedSerializer {
}
