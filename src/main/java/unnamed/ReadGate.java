/*
 * Holds a Serializer built over the given descriptor and handed a two-argument reference to this
 * object's readIfAbsent; readPending starts false.
 */
package unnamed;

public final class ReadGate {
    public final Serializer decoder;
    public boolean readPending;

    public ReadGate(SerialDescriptor descriptor) {
        this.decoder = new Serializer(descriptor,
                new FunctionReference(2, this, ReadGate.class, "readIfAbsent",
                        "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 3));
    }

}
