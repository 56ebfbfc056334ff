/*
 * Encodes and decodes OfficeSceneWorkPayload through one shared instance and a four-element
 * descriptor of string fields. serialize opens a structure and lets the payload write itself.
 * deserialize reads element indexes until -1, stores each string in its field and marks it in a
 * bitmask. It then passes the mask to the payload's checking constructor, which rejects incomplete
 * input.
 */
package com.bralafen.android;

import unnamed.GeneratedMarker;
import unnamed.StructSerializer;
import unnamed.BuiltinSerializers;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ShapeSpec;
import unnamed.FrameState;
import unnamed.Descriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.ValueSerializer;

@GeneratedMarker
public final class OfficeSceneWorkPayloadSerializer implements StructSerializer {
    public static final OfficeSceneWorkPayloadSerializer INSTANCE;
    private static final Descriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        // One string serializer per element, in descriptor index order.
        return new ValueSerializer[]{BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor serialDesc = descriptor;
        DataReader input = decoder.beginStructure(serialDesc);
        String activity = null;
        String status = null;
        String title = null;
        String id = null;
        // Bit n records element n; reading all four gives 1 + 2 + 4 + 8 = 15.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.readLength(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A repeated index overwrites the earlier string, so the last value read wins.
                id = input.readString(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                title = input.readString(serialDesc, 1);
                seen |= 2;
            } else if (index == 2) {
                status = input.readString(serialDesc, 2);
                seen |= 4;
            } else if (index != 3) {
                // Any index other than -1 and 0 to 3 is rejected here.
                ShapeSpec.throwUnknownIndex(index);
                return null;
            } else {
                activity = input.readString(serialDesc, 3);
                seen |= 8;
            }
        }
        // Ends the structure opened by beginStructure before the payload is constructed.
        input.reset(serialDesc);
        return new OfficeSceneWorkPayload(seen, id, title, status, activity);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OfficeSceneWorkPayload payload = (OfficeSceneWorkPayload) value;
        Descriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        OfficeSceneWorkPayload.writeSelf(payload, output, serialDesc);
        output.reset(serialDesc);
    }

    static {
        OfficeSceneWorkPayloadSerializer officeSceneWorkPayloadSerializer = new OfficeSceneWorkPayloadSerializer();
        INSTANCE = officeSceneWorkPayloadSerializer;
        // The count of 4 must match the four labels added below, which are added in element index
        // order.
        FrameState frameState = new FrameState("com.bralafen.android.OfficeSceneWorkPayload", officeSceneWorkPayloadSerializer, 4);
        frameState.addLabel("id", false);
        frameState.addLabel("title", false);
        frameState.addLabel("status", false);
        frameState.addLabel("activity", false);
        descriptor = frameState;
    }
}
