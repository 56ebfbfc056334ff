/*
 * Reads and writes LinkPaymentMethod objects field by field through one shared descriptor of
 * twelve named elements, from index 0 "id" to index 11 "balanceCurrency". The static block builds
 * that descriptor once. childSerializers reports each element's value serializer in the same index
 * order, and wraps the two Integer elements and the one Long element as nullable. deserialize
 * loops over element indices from the reader, records each one it sees as a bit in a mask, and
 * passes the values and the mask to the LinkPaymentMethod constructor, which fills in defaults.
 * serialize hands the writing to LinkPaymentMethod's static write method, between beginStructure
 * and the writer's writeStart call.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class LinkPaymentMethod$$serializer implements GeneratedSerializer<LinkPaymentMethod> {
    /**
     * The single shared instance, returned by LinkPaymentMethod.Companion.serializer() and passed
     * into the descriptor built below.
     */
    public static final LinkPaymentMethod$$serializer INSTANCE = new LinkPaymentMethod$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addLabel calls fixes each element's index. The switch in deserialize,
        // the array in childSerializers and the bit positions in the constructor's mask all rely
        // on that order, so inserting or reordering a label shifts every one of them. The boolean
        // is false only for id, which matches the constructor that throws when id's bit is
        // missing.
        SerialDescriptorBuilder desc = new SerialDescriptorBuilder("com.bralafen.android.core.LinkPaymentMethod", INSTANCE, 12);
        desc.addLabel("id", false);
        desc.addLabel("type", true);
        desc.addLabel("name", true);
        desc.addLabel("nickname", true);
        desc.addLabel("isDefault", true);
        desc.addLabel("brand", true);
        desc.addLabel("last4", true);
        desc.addLabel("expMonth", true);
        desc.addLabel("expYear", true);
        desc.addLabel("eligible", true);
        desc.addLabel("balanceAmount", true);
        desc.addLabel("balanceCurrency", true);
        descriptor = desc;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        DeserializationStrategy expMonthSerializer = BorderSpec.nullable(intSerializer);
        DeserializationStrategy expYearSerializer = BorderSpec.nullable(intSerializer);
        DeserializationStrategy longSerializer = BorderSpec.nullable(LongSerializer.INSTANCE);
        // Entries must line up with descriptor indices: strings at 0-3, 5, 6 and 11, booleans at 4
        // and 9, nullable Int at 7 and 8, and nullable Long at 10.
        DeserializationStrategy[] childs = new DeserializationStrategy[12];
        BuiltinSerializers strSerializer = BuiltinSerializers.STRING;
        childs[0] = strSerializer;
        childs[1] = strSerializer;
        childs[2] = strSerializer;
        childs[3] = strSerializer;
        BooleanSerializer boolSerializer = BooleanSerializer.INSTANCE;
        childs[4] = boolSerializer;
        childs[5] = strSerializer;
        childs[6] = strSerializer;
        childs[7] = expMonthSerializer;
        childs[8] = expYearSerializer;
        childs[9] = boolSerializer;
        childs[10] = longSerializer;
        childs[11] = strSerializer;
        return childs;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor deserialDesc = descriptor;
        DataReader input = decoder.beginStructure(deserialDesc);
        // Each local holds the last value read for its element. Elements that are never seen keep
        // these placeholders, and the constructor replaces them with its own defaults after
        // checking the mask.
        Long balanceAmount = null;
        boolean decoding = true;
        // Bit i is set when element i is read. For example, input with only id and brand gives 1 |
        // 32 = 33, so the constructor keeps those two values and defaults the other ten.
        int flags = 0;
        Integer expYear = null;
        String id = null;
        String type = null;
        String name = null;
        String nickname = null;
        boolean isDefault = false;
        String brand = null;
        String last4 = null;
        Integer expMonth = null;
        boolean eligible = false;
        String balanceCurrency = null;
        while (decoding) {
            // Gives the next element index to decode, or -1 once the structure has no more
            // elements, which ends the loop.
            int idx = input.readLength(deserialDesc);
            switch (idx) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.readString(deserialDesc, 0);
                    flags |= 1;
                    break;
                case 1:
                    type = input.readString(deserialDesc, 1);
                    flags |= 2;
                    break;
                case 2:
                    name = input.readString(deserialDesc, 2);
                    flags |= 4;
                    break;
                case 3:
                    nickname = input.readString(deserialDesc, 3);
                    flags |= 8;
                    break;
                case 4:
                    isDefault = input.readBoolean(deserialDesc, 4);
                    flags |= 16;
                    break;
                case 5:
                    brand = input.readString(deserialDesc, 5);
                    flags |= 32;
                    break;
                case 6:
                    last4 = input.readString(deserialDesc, 6);
                    flags |= 64;
                    break;
                case 7:
                    // Nullable elements go through readMessage with the element serializer and the
                    // previously read value, not through a plain primitive read. This matches the
                    // nullable wrappers declared in childSerializers.
                    expMonth = (Integer) input.readMessage(deserialDesc, 7, IntSerializer.INSTANCE, expMonth);
                    flags |= 128;
                    break;
                case 8:
                    expYear = (Integer) input.readMessage(deserialDesc, 8, IntSerializer.INSTANCE, expYear);
                    flags |= 256;
                    break;
                case 9:
                    eligible = input.readBoolean(deserialDesc, 9);
                    flags |= 512;
                    break;
                case 10:
                    balanceAmount = (Long) input.readMessage(deserialDesc, 10, LongSerializer.INSTANCE, balanceAmount);
                    flags |= 1024;
                    break;
                case 11:
                    balanceCurrency = input.readString(deserialDesc, 11);
                    flags |= 2048;
                    break;
                default:
                    // An index outside 0-11 is handed to ShapeSpec.throwUnknownIndex, and no
                    // object is built.
                    ShapeSpec.throwUnknownIndex(idx);
                    return null;
            }
        }
        // Called on the reader once the loop has ended and before the object is built.
        input.reset(deserialDesc);
        return new LinkPaymentMethod(flags, id, type, name, nickname, isDefault, brand, last4, expMonth, expYear, eligible, balanceAmount, balanceCurrency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LinkPaymentMethod self = (LinkPaymentMethod) value;
        // getClass() throws NullPointerException when value is null, so a null is rejected before
        // any output is started.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        // The static write method decides which elements to emit. It leaves out values equal to
        // the defaults that the constructor restores on read.
        LinkPaymentMethod.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.writeStart(serialDesc);
    }
}
