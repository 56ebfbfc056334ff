/*
 * Encodes and decodes OfficeScenePayload through a single instance and a two-element descriptor,
 * with labels at index 0 and bots at index 1. serialize delegates field writing to the payload.
 * deserialize collects both elements in any order and tracks them in a bitmask that the payload's
 * checking constructor verifies.
 */
package com.bralafen.android;

import java.util.List;
import java.util.Map;

import unnamed.GeneratedMarker;
import unnamed.StructSerializer;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ShapeSpec;
import unnamed.FrameState;
import unnamed.Descriptor;
import unnamed.LazySerializer;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.ValueSerializer;

@GeneratedMarker
public final class OfficeScenePayloadSerializer implements StructSerializer {
    public static final OfficeScenePayloadSerializer INSTANCE;
    private static final Descriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        LazySerializer[] lazySerializers = OfficeScenePayload.childSerializers;
        // Same order as the descriptor: the labels serializer first, the bots serializer second.
        return new ValueSerializer[]{(ValueSerializer) lazySerializers[0].getValue(), (ValueSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor serialDesc = descriptor;
        DataReader input = decoder.beginStructure(serialDesc);
        LazySerializer[] lazySerializers = OfficeScenePayload.childSerializers;
        // Bit 0 marks labels as read and bit 1 marks bots as read; reading both gives 3.
        int seen = 0;
        Map map = null;
        List list = null;
        boolean reading = true;
        while (reading) {
            int index = input.readLength(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The map read so far is passed back in as the previous value; it is null the
                // first time.
                map = (Map) input.readGroup(serialDesc, 0, (ValueSerializer) lazySerializers[0].getValue(), map);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 is rejected here.
                ShapeSpec.throwUnknownIndex(index);
                return null;
            } else {
                list = (List) input.readGroup(serialDesc, 1, (ValueSerializer) lazySerializers[1].getValue(), list);
                seen |= 2;
            }
        }
        // Ends the structure opened by beginStructure before the payload is built.
        input.reset(serialDesc);
        return new OfficeScenePayload(seen, map, list);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OfficeScenePayload payload = (OfficeScenePayload) value;
        Descriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        OfficeScenePayload.writeSelf(payload, output, serialDesc);
        output.reset(serialDesc);
    }

    static {
        OfficeScenePayloadSerializer officeScenePayloadSerializer = new OfficeScenePayloadSerializer();
        INSTANCE = officeScenePayloadSerializer;
        // The count of 2 must match the number of labels added next, which are added in index
        // order.
        FrameState frameState = new FrameState("com.bralafen.android.OfficeScenePayload", officeScenePayloadSerializer, 2);
        frameState.addLabel("labels", false);
        frameState.addLabel("bots", false);
        descriptor = frameState;
    }
}
