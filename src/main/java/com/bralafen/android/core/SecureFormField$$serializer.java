package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.NodeLookup;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.Synthesized;
import unnamed.ValueWriter;

@Synthesized
public final class SecureFormField$$serializer implements GeneratedSerializer<SecureFormField> {
    public static final SecureFormField$$serializer INSTANCE = new SecureFormField$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // Labels are added in element order, so a label's position is the index used by reads,
        // writes and the seen bitmask. The true flag marks an optional element.
        FrameState fs = new FrameState("com.bralafen.android.core.SecureFormField", INSTANCE, 6);
        fs.addLabel("name", false);
        fs.addLabel("label", false);
        fs.addLabel("secret", true);
        fs.addLabel("required", true);
        fs.addLabel("target", true);
        fs.addLabel("placeholder", true);
        descriptor = fs;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableTarget = NodeLookup.nullable(BuiltinSerializers.STRING);
        KSerializer nullablePlaceholder = NodeLookup.nullable(BuiltinSerializers.STRING);

        // Slot n must hold the serializer for element n. Slots 4 and 5 also accept null.
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = BuiltinSerializers.STRING;
        serializers[1] = BuiltinSerializers.STRING;
        serializers[2] = BooleanSerializer.INSTANCE;
        serializers[3] = BooleanSerializer.INSTANCE;
        serializers[4] = nullableTarget;
        serializers[5] = nullablePlaceholder;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SecureFormField instance = (SecureFormField) value;
        // Calling a method on the value makes a null argument fail with a NullPointerException
        // before anything is written.
        instance.getClass();
        SerialDescriptor desc = descriptor;
        ValueWriter writer = encoder.beginStructure(desc);
        SecureFormField.write$Self$BralafenAndroid_core(instance, writer, desc);
        // Called only after every element has been written.
        writer.writeStart(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        DataReader reader = decoder.beginStructure(desc);
        boolean decoding = true;
        int field = 0;
        String name = null;
        String label = null;
        boolean secret = false;
        boolean required = false;
        String target = null;
        String placeholder = null;
        // Reads element indices until -1 ends the structure. Elements may arrive in any order.
        while (decoding) {
            int idx = reader.readLength(desc);
            switch (idx) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = reader.readString(desc, 0);
                    // Bit n records that element n was read. For example, name, label and
                    // placeholder alone give 1 | 2 | 32 = 35.
                    field |= 1;
                    break;
                case 1:
                    label = reader.readString(desc, 1);
                    field |= 2;
                    break;
                case 2:
                    secret = reader.readBoolean(desc, 2);
                    field |= 4;
                    break;
                case 3:
                    required = reader.readBoolean(desc, 3);
                    field |= 8;
                    break;
                case 4:
                    // The previous value is passed in. A repeated index replaces whatever was read
                    // before.
                    target = (String) reader.readMessage(desc, 4, BuiltinSerializers.STRING, target);
                    field |= 16;
                    break;
                case 5:
                    placeholder = (String) reader.readMessage(desc, 5, BuiltinSerializers.STRING, placeholder);
                    field |= 32;
                    break;
                default:
                    // Any index other than -1 through 5 stops decoding here.
                    ShapeSpec.throwUnknownIndex(idx);
                    return null;
            }
        }
        // The structure is closed before the constructor checks the required bits.
        reader.reset(desc);
        return new SecureFormField(field, name, label, secret, required, target, placeholder);
    }
}
