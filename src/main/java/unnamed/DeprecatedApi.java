package unnamed;

/**
 * The mark the serialization plugin sets on a generated serializer class (kotlin.Deprecated,
 * hidden), under another name.
 */
public @interface DeprecatedApi {
}
