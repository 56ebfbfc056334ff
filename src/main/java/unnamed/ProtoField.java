/*
 * Annotation giving a field's tag number and integer encoding, which defaults to
 * Signedness.DEFAULT.
 */
package unnamed;

public @interface ProtoField {
    int tag();
    Signedness intEncoding() default Signedness.DEFAULT;
}
