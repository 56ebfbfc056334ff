/*
 * Reads and writes InviteStatus as four fields: the code and link strings, the cards int and the
 * referrals list, at indices 0 to 3 with mask bits 1, 2, 4 and 8. deserialize gathers fields in
 * whatever order the reader gives them, then passes the mask to the InviteStatus constructor,
 * which demands all four. serialize delegates field output to
 * InviteStatus.write$Self$BralafenAndroid_core. The list serializer is taken lazily from
 * InviteStatus.$childSerializers.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializers;
import unnamed.LazyHolder;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@SerializerMarker
public final class InviteStatus$$serializer implements GeneratedSerializer<InviteStatus> {

    /**
     * Assigned before the static block runs, so FrameState receives the live instance rather than
     * null.
     */
    public static final InviteStatus$$serializer INSTANCE = new InviteStatus$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState generatedDescriptor = new FrameState(
            "com.bralafen.android.core.InviteStatus",
            INSTANCE,
            4
        );
        // Every label is marked false, matching the constructor's demand for all four fields; the
        // addLabel order fixes the indices used below.
        generatedDescriptor.addLabel("code", false);
        generatedDescriptor.addLabel("link", false);
        generatedDescriptor.addLabel("cards", false);
        generatedDescriptor.addLabel("referrals", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Only slot 3 of that array is filled; the strings and the int use built-in serializers.
        LazyHolder[] kSerializerArr = InviteStatus.$childSerializers;
        return new DeserializationStrategy[]{
            BuiltinSerializers.STRING,
            BuiltinSerializers.STRING,
            IntSerializers.INT,
            (DeserializationStrategy) kSerializerArr[3].getValue()
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        LazyHolder[] kSerializerArr = InviteStatus.$childSerializers;
        SerialDescriptor serialDesc = descriptor;
        DataReader composite = decoder.beginStructure(serialDesc);
        int seen = 0;
        String code = null;
        String link = null;
        List referrals = null;
        // cards defaults to 0 until it is read, but the constructor rejects the result anyway if
        // bit 4 is missing.
        int cards = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; an index above 3 goes to ShapeSpec.unknownField and no
            // InviteStatus is built.
            int index = composite.readLength(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    code = composite.readString(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    link = composite.readString(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    cards = composite.readInt(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    referrals = (List) composite.readGroup(
                        serialDesc,
                        3,
                        (DeserializationStrategy) kSerializerArr[3].getValue(),
                        referrals
                    );
                    seen |= 8;
                    break;
                default:
                    ShapeSpec.unknownField(index);
                    return null;
            }
        }
        composite.reset(serialDesc);
        // For example, input with code, link and referrals but no cards gives seen = 11, which
        // fails the constructor's mask 15 check.
        return new InviteStatus(seen, code, link, cards, referrals);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        InviteStatus self = (InviteStatus) obj;
        SerialDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        InviteStatus.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.writeStart(serialDesc);
    }
}
