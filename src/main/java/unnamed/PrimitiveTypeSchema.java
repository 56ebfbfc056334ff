/*
 * Reads JSON tree input that holds only a single primitive element, exposed under the fixed
 * "primitive" tag. decodeElementIndex always answers index 0.
 */
package unnamed;

public final class PrimitiveTypeSchema extends JsonTreeInput {
    public final Element primitiveType;

    public PrimitiveTypeSchema(JsonFormat json, Element element, String discriminator) {
        super(json, discriminator);
        element.getClass();
        this.primitiveType = element;
        // Pushing the tag here means the first read finds "primitive" without any other step.
        tagStack.add("primitive");
    }

    @Override
    public final Element currentElement(String entry) {
        entry.getClass();
        // The tag is compared by identity.
        if (entry == "primitive") {
            // Only the literal tag itself matches; an equal string from another instance fails,
            // because Java interns string literals but not built strings.
            return this.primitiveType;
        }
        ShapeSpec.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final Element currentObject() {
        return this.primitiveType;
    }

    @Override
    public final int decodeElementIndex(DescriptorSpec descriptor) {
        descriptor.getClass();
        // There is one element, so the index is 0 for any descriptor.
        return 0;
    }
}
