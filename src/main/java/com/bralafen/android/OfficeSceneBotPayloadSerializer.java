/*
 * Converts OfficeSceneBotPayload to and from a structured format through one shared instance and a
 * nine-element descriptor built at class load. serialize opens a structure and lets the payload
 * write its own fields. deserialize reads element indexes until the end marker, records each one
 * in a bitmask and passes that mask to the payload's checking constructor. Fields may arrive in
 * any order, because the switch maps each index back to its field.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.GeneratedMarker;
import unnamed.StructSerializer;
import unnamed.BuiltinSerializers;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ShapeSpec;
import unnamed.BooleanSerializers;
import unnamed.FrameState;
import unnamed.Descriptor;
import unnamed.LazySerializer;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.ValueSerializer;

@GeneratedMarker
public final class OfficeSceneBotPayloadSerializer implements StructSerializer {
    public static final OfficeSceneBotPayloadSerializer INSTANCE;
    private static final Descriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        LazySerializer[] lazySerializers = OfficeSceneBotPayload.childSerializers;
        // The order must match the descriptor's element indexes: seven strings, then the boolean
        // lead flag, then the work list serializer shared with OfficeSceneBotPayload.
        return new ValueSerializer[]{BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BooleanSerializers.BOOLEAN, (ValueSerializer) lazySerializers[8].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor serialDesc = descriptor;
        DataReader input = decoder.beginStructure(serialDesc);
        LazySerializer[] lazySerializers = OfficeSceneBotPayload.childSerializers;
        String id = null;
        String name = null;
        String computer = null;
        String avatarShape = null;
        String avatarColor = null;
        String status = null;
        String activity = null;
        boolean lead = false;
        List work = null;
        // Bit n is set when element n was read. For example, reading only id, name and lead gives
        // 1 | 2 | 128 = 131.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.readLength(serialDesc);
            switch (index) {
                // readLength yields -1 once no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.readString(serialDesc, 0);
                    // A repeated string index overwrites the earlier value, so the last one read
                    // wins.
                    seen |= 1;
                    break;
                case 1:
                    name = input.readString(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    computer = input.readString(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    avatarShape = input.readString(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    avatarColor = input.readString(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    status = input.readString(serialDesc, 5);
                    seen |= 32;
                    break;
                case 6:
                    activity = input.readString(serialDesc, 6);
                    seen |= 64;
                    break;
                case 7:
                    lead = input.readBoolean(serialDesc, 7);
                    seen |= 128;
                    break;
                case 8:
                    // Passes the list read so far as the previous value; it is null the first time
                    // this element appears.
                    work = (List) input.readGroup(serialDesc, 8, (ValueSerializer) lazySerializers[8].getValue(), work);
                    seen |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is not part of this descriptor and goes to the
                    // throwing helper; the return runs only if that helper returns.
                    ShapeSpec.throwUnknownIndex(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure, with the same descriptor, before the
        // object is built.
        input.reset(serialDesc);
        // Missing fields are detected inside this constructor from seen, not in this method.
        return new OfficeSceneBotPayload(seen, id, name, computer, avatarShape, avatarColor, status, activity, lead, work);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OfficeSceneBotPayload payload = (OfficeSceneBotPayload) value;
        Descriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        OfficeSceneBotPayload.writeSelf(payload, output, serialDesc);
        output.reset(serialDesc);
    }

    static {
        // The instance is created before the descriptor because FrameState takes the serializer as
        // an argument.
        OfficeSceneBotPayloadSerializer officeSceneBotPayloadSerializer = new OfficeSceneBotPayloadSerializer();
        INSTANCE = officeSceneBotPayloadSerializer;
        // The element count of 9 must equal the number of labels added below, which are added in
        // element index order.
        FrameState frameState = new FrameState("com.bralafen.android.OfficeSceneBotPayload", officeSceneBotPayloadSerializer, 9);
        frameState.addLabel("id", false);
        frameState.addLabel("name", false);
        frameState.addLabel("computer", false);
        frameState.addLabel("avatarShape", false);
        frameState.addLabel("avatarColor", false);
        frameState.addLabel("status", false);
        frameState.addLabel("activity", false);
        frameState.addLabel("lead", false);
        frameState.addLabel("work", false);
        descriptor = frameState;
    }
}
