/*
 * Reads and writes LinkConnect as two fields: the required connected flag (index 0, bit 1) and the
 * optional verificationUrl string (index 1, bit 2). deserialize collects the fields into a seen
 * mask and passes them to the LinkConnect constructor, which checks that connected was present.
 * serialize opens a structure and lets LinkConnect.write$Self$BralafenAndroid_core write the
 * fields. The descriptor is built once in the static block from INSTANCE.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializers;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@SerializerMarker
public final class LinkConnect$$serializer implements GeneratedSerializer<LinkConnect> {

    /**
     * Must stay above the static block so FrameState receives it already assigned.
     */
    public static final LinkConnect$$serializer INSTANCE = new LinkConnect$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState generatedDescriptor = new FrameState(
            "com.bralafen.android.core.LinkConnect",
            INSTANCE,
            2
        );
        generatedDescriptor.addLabel("connected", false);
        // The true flag marks verificationUrl as the field the constructor treats as optional.
        generatedDescriptor.addLabel("verificationUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // The URL serializer is wrapped as nullable; the flag uses the plain boolean serializer.
        DeserializationStrategy urlSerializer = BorderSpec.nullable(BuiltinSerializers.STRING);
        return new DeserializationStrategy[]{
            BooleanSerializers.BOOLEAN,
            urlSerializer
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        DataReader composite = decoder.beginStructure(serialDesc);
        int seen = 0;
        boolean connected = false;
        String verificationUrl = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; an index above 1 goes to ShapeSpec.unknownField and no object is
            // built.
            int index = composite.readLength(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    connected = composite.readBoolean(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The reader gets the plain STRING serializer and the value seen so far for
                    // this field.
                    verificationUrl = (String) composite.readMessage(
                        serialDesc,
                        1,
                        BuiltinSerializers.STRING,
                        verificationUrl
                    );
                    seen |= 2;
                    break;
                default:
                    ShapeSpec.unknownField(index);
                    return null;
            }
        }
        composite.reset(serialDesc);
        // The arguments go in the order URL, mask, flag; for example, input with only connected
        // gives seen = 1 and a null URL.
        return new LinkConnect(verificationUrl, seen, connected);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        LinkConnect self = (LinkConnect) obj;
        SerialDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        LinkConnect.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.writeStart(serialDesc);
    }
}
