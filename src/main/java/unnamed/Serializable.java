package unnamed;

/**
 * The mark the serialization plugin sets on a generated serializer class (kotlin.Deprecated,
 * hidden: a synthesized declaration not to be used directly).
 */
public @interface Serializable {
}
