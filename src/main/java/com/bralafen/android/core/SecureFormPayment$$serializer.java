package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.Synthesized;
import unnamed.ValueWriter;

@Synthesized
public final class SecureFormPayment$$serializer implements GeneratedSerializer<SecureFormPayment> {
    public static final SecureFormPayment$$serializer INSTANCE = new SecureFormPayment$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // Three labels, all marked required, which fixes the indices as merchant 0, amount 1 and
        // currency 2.
        FrameState fs = new FrameState("com.bralafen.android.core.SecureFormPayment", INSTANCE, 3);
        fs.addLabel("merchant", false);
        fs.addLabel("amount", false);
        fs.addLabel("currency", false);
        descriptor = fs;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = BuiltinSerializers.STRING;
        serializers[1] = LongSerializer.INSTANCE;
        serializers[2] = BuiltinSerializers.STRING;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SecureFormPayment instance = (SecureFormPayment) value;
        // Calling a method on the value makes a null argument fail before the structure is begun.
        instance.getClass();
        SerialDescriptor desc = descriptor;
        ValueWriter writer = encoder.beginStructure(desc);
        SecureFormPayment.write$Self$BralafenAndroid_core(instance, writer, desc);
        writer.writeStart(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        DataReader reader = decoder.beginStructure(desc);
        boolean decoding = true;
        int field = 0;
        String merchant = null;
        long amount = 0L;
        String currency = null;
        while (decoding) {
            // Reads element indices until -1. A repeated index overwrites the earlier value.
            int idx = reader.readLength(desc);
            switch (idx) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    merchant = reader.readString(desc, 0);
                    // Bit n marks element n as read. All three give 1 | 2 | 4 = 7, which the
                    // constructor requires.
                    field |= 1;
                    break;
                case 1:
                    amount = reader.readLong(desc, 1);
                    field |= 2;
                    break;
                case 2:
                    currency = reader.readString(desc, 2);
                    field |= 4;
                    break;
                default:
                    ShapeSpec.throwUnknownIndex(idx);
                    return null;
            }
        }
        reader.reset(desc);
        // Arguments are passed in the constructor's order (seen, amount, merchant, currency), not
        // in element order.
        return new SecureFormPayment(field, amount, merchant, currency);
    }
}
