/*
 * Serializes ComputerHello values through a string-keyed map serializer whose values use
 * ElementSerializer, with JsonChecks applied to the encoder or decoder first.
 */
package unnamed;

import java.util.Map;

public final class MapWrapperSerializer implements z52 {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final MapWrapperDescriptor descriptor = MapWrapperDescriptor.INSTANCE;

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        JsonChecks.requireJsonDecoder(decoder);
        // The decoded map is wrapped in a new ComputerHello, and a new map serializer is built on
        // every call.
        return new ComputerHello((Map) new StringKeyMapSerializer(ElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        ComputerHello computerHello = (ComputerHello) value;
        JsonChecks.requireJsonEncoder(encoder);
        // The ComputerHello itself is handed to the map serializer, with no unwrapping.
        new StringKeyMapSerializer(ElementSerializer.INSTANCE).serialize(encoder, computerHello);
    }
}
