/*
 * Serializer for ShareRecipient with two required string fields, computerId at index 0 and botId
 * at index 1. Decoding reads fields in whatever order the decoder reports them, records each one
 * seen in a bitmask, and lets the ShareRecipient constructor reject a mask missing either field.
 * Encoding delegates to ShareRecipient.write$Self$app between beginStructure and endStructure.
 */
package com.bralafen.android;

import unnamed.CompositeReader;
import unnamed.CompositeWriter;
import unnamed.DeprecatedApi;
import unnamed.GeneratedDescriptor;
import unnamed.MergedLambda;
import unnamed.PluginSerializer;
import unnamed.BuiltinSerializers;
import unnamed.StructDescriptor;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;

@DeprecatedApi
public final class ShareRecipient$$serializer implements PluginSerializer<ShareRecipient> {

    public static final ShareRecipient$$serializer INSTANCE = new ShareRecipient$$serializer();
    private static final StructDescriptor descriptor;

    static {
        // The descriptor lists two elements, each added with false as its second argument. Their
        // order fixes the indices 0 and 1 used when reading and writing.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.bralafen.android.ShareRecipient", INSTANCE, 2);
        generated.addElement("computerId", false);
        generated.addElement("botId", false);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[2];
        // Both elements use the same BuiltinSerializers instance, matching the two string fields.
        serializers[1] = serializers[0] = BuiltinSerializers.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = ShareRecipient$$serializer.descriptor;
        CompositeReader reader = decoder.beginStructure(descriptor);
        int reading = 1;
        int seen = 0;
        String computerId = null;
        String botId = null;
        // The loop ends when decodeElementIndex returns -1; a field that appears twice is simply
        // overwritten by the later value.
        while (reading != 0) {
            int elementIndex = reader.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex == 1) {
                        botId = reader.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than -1, 0 or 1 goes to throwUnknownField.
                    MergedLambda.throwUnknownField(elementIndex);
                    return null;
                }
                computerId = reader.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        reader.endStructure(descriptor);
        // seen is 1 for computerId, 2 for botId and 3 for both. Example: input with only botId
        // gives 2, and the constructor reports the missing field.
        return new ShareRecipient(seen, computerId, botId);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ShareRecipient recipient = (ShareRecipient) value;
        recipient.getClass();
        StructDescriptor descriptor = ShareRecipient$$serializer.descriptor;
        CompositeWriter writer = encoder.beginStructure(descriptor);
        ShareRecipient.write$Self$app(recipient, writer, descriptor);
        writer.endStructure(descriptor);
    }
}
