/*
 * Reads and writes an optional thread count as a nullable int. Writing, and reading from a
 * non-JSON decoder, pass straight through the nullable int serializer with no range check. Reading
 * from JSON goes through the element tree instead, so the number can be parsed, rounded and
 * bounded before it is returned.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.Decoder;
import unnamed.DescriptorAdapter;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.ElementFactory;
import unnamed.Encoder;
import unnamed.IntSerializer;
import unnamed.JsonDecoder;
import unnamed.KSerializer;
import unnamed.MathUtils;
import unnamed.NodeTree;
import unnamed.NumberParser;
import unnamed.SerialDescriptor;

public final class MaxThreadsSerializer implements KSerializer<Integer> {
    public static final MaxThreadsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    private static final KSerializer number;

    static {
        INSTANCE = new MaxThreadsSerializer();
        number = BorderSpec.nullable(IntSerializer.INSTANCE);
        descriptor = new DescriptorAdapter(MaxThreadsSerializer.number.getDescriptor());
    }

    // From JSON only an unquoted number is accepted; it is rounded and clamped to 1..6.
    @Override
    public Object deserialize(Decoder decoder) {
        Object decoded;
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? ((JsonDecoder)decoder) : null;
        if(jsonDecoder == null) {
            decoded = MaxThreadsSerializer.number.deserialize(decoder);
            return (Integer)decoded;
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        // Objects and arrays yield null instead of an error, and so do quoted strings such as "3".
        JsonPrimitive primitive = element instanceof JsonPrimitive ? ((JsonPrimitive)element) : null;
        if(primitive == null) {
            return null;
        }
        if(primitive.isString()) {
            primitive = null;
        }
        if(primitive == null) {
            return null;
        }
        Object numericType = ElementFactory.DEFAULT;
        // Content that is not a number, including the JSON literal null, parses to null.
        // Otherwise, for example, 7.6 rounds to 8 and is clamped to 6, and 0.2 rounds to 0 and
        // becomes 1.
        Double d = NumberParser.toDoubleOrNull(primitive.getContent());
        return d == null ? null : MathUtils.coerceIn(NodeTree.roundToInt(((double)d)), 1, 6);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return MaxThreadsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Integer value = (Integer)obj;
        MaxThreadsSerializer.number.serialize(encoder, value);
    }
}
