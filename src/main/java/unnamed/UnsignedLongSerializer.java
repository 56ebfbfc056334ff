/*
 * Reads and writes an UnsignedLong as its raw 64-bit long through the library's ULong descriptor,
 * so its encoded form matches kotlin.ULong. Each overload that takes the app's own Encoder or
 * Decoder unwraps it and calls the library overload, so both kinds share one body.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's ULongSerializer: an UnsignedLong written as its 64 bits through the
 * inline kotlin.ULong descriptor, as the real one writes kotlin.ULong.
 */
public final class UnsignedLongSerializer implements KSerializer {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final UnsignedLongSerializer INSTANCE = new UnsignedLongSerializer();

    private UnsignedLongSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor is fetched from the library's serializer on every call rather than
        // stored.
        return kotlinx.serialization.internal.ULongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The value must be an UnsignedLong; its bits are written through the inline encoder that
        // the format returns for the descriptor.
        encoder.encodeInline(getDescriptor()).encodeLong(((UnsignedLong) value).bits);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Unwraps the app's Encoder so it shares the library overload's body.
        serialize(encoder.unwrap(), value);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Wraps the decoded long in a new UnsignedLong.
        return new UnsignedLong(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Unwraps the app's Decoder, so both deserialize paths produce the same result.
        return deserialize(decoder.unwrap());
    }
}
