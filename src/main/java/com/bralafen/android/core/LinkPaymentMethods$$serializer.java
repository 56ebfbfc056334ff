/*
 * Reads and writes LinkPaymentMethods through a three-element descriptor: 0 connected (required),
 * 1 items and 2 email. The list serializer for items comes from slot 1 of the lazily built
 * LinkPaymentMethods.$childSerializers, and childSerializers, deserialize and the write method all
 * share it. deserialize records each element read as a bit in a mask and passes the mask to the
 * constructor, which fills defaults for the missing optional elements.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class LinkPaymentMethods$$serializer implements GeneratedSerializer<LinkPaymentMethods> {
    public static final LinkPaymentMethods$$serializer INSTANCE = new LinkPaymentMethods$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptorBuilder desc = new SerialDescriptorBuilder("com.bralafen.android.core.LinkPaymentMethods", INSTANCE, 3);
        desc.addLabel("connected", false);
        desc.addLabel("items", true);
        desc.addLabel("email", true);
        descriptor = desc;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        Lazy[] serSliders = LinkPaymentMethods.$childSerializers;
        // Slot 1 holds the lazily built list serializer, and email is wrapped as a nullable
        // string.
        return new DeserializationStrategy[]{BooleanSerializer.INSTANCE, (DeserializationStrategy) serSliders[1].getValue(), BorderSpec.nullable(BuiltinSerializers.STRING)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor deserialDesc = descriptor;
        DataReader input = decoder.beginStructure(deserialDesc);
        Lazy[] sliders = LinkPaymentMethods.$childSerializers;
        // idx is only a loop flag. It starts non-zero and becomes 0 when readLength returns -1.
        int idx = 1;
        int flags = 0;
        boolean connected = false;
        List items = null;
        String email = null;
        while (idx != 0) {
            int objidx = input.readLength(deserialDesc);
            switch (objidx) {
                case -1:
                    idx = 0;
                    break;
                case 0:
                    connected = input.readBoolean(deserialDesc, 0);
                    flags |= 1;
                    break;
                case 1:
                    // The previous items value is passed in along with the list serializer, and
                    // bit 2 marks items as present.
                    items = (List) input.readGroup(deserialDesc, 1, (DeserializationStrategy) sliders[1].getValue(), items);
                    flags |= 2;
                    break;
                case 2:
                    email = (String) input.readMessage(deserialDesc, 2, BuiltinSerializers.STRING, email);
                    flags |= 4;
                    break;
                default:
                    ShapeSpec.throwUnknownIndex(objidx);
                    return null;
            }
        }
        input.reset(deserialDesc);
        // The constructor takes email and items in reverse element order, so arguments are placed
        // by name, not by index. For example, flags 1 means only connected was read, which gives
        // an empty list and a null email.
        return new LinkPaymentMethods(flags, email, items, connected);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LinkPaymentMethods self = (LinkPaymentMethods) value;
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        LinkPaymentMethods.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.writeStart(serialDesc);
    }
}
