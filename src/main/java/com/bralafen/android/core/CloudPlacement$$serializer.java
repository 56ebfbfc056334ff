/*
 * Reads and writes CloudPlacement through a five-field descriptor and one shared instance.
 * deserialize loops over the indices the reader returns, keeps each decoded value in a local and
 * sets bit i of a mask for index i. When the reader returns -1, it ends the structure and passes
 * the mask to the CloudPlacement constructor, which enforces the four required fields. serialize
 * begins a structure, delegates field writing to CloudPlacement.write$Self$BralafenAndroid_core
 * and then ends it, so begin and end pair around the writes.
 */
package com.bralafen.android.core;

import unnamed.BooleanValueSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.DataSink;
import unnamed.DataSource;
import unnamed.Descriptor;
import unnamed.DeserializationStrategy;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerializerMarker;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@SerializerMarker
public final class CloudPlacement$$serializer implements GeneratedSerializer<CloudPlacement> {
    public static final CloudPlacement$$serializer INSTANCE = new CloudPlacement$$serializer();
    private static final Descriptor descriptor;

    static {
        // Only managed is flagged true. This matches the constructor, which requires bits 1, 2, 4
        // and 8 and defaults managed to false.
        FrameState serialDesc = new FrameState("com.bralafen.android.core.CloudPlacement", INSTANCE, 5);
        serialDesc.addLabel("provider", false);
        serialDesc.addLabel("providerName", false);
        serialDesc.addLabel("region", false);
        serialDesc.addLabel("state", false);
        serialDesc.addLabel("managed", true);
        descriptor = serialDesc;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // Four string serializers cover indices 0 to 3, followed by a non-nullable boolean
        // serializer for managed, in descriptor order.
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(DataSource feed) {
        int mask = 0;
        boolean keepReading = true;
        String mutableProvider = null;
        String providerName = null;
        String region = null;
        String state = null;
        // Starts false, so an absent managed field leaves the same default the constructor also
        // applies.
        boolean managed = false;
        Descriptor fmt = descriptor;
        DataReader result = feed.begin(fmt);
        while (keepReading) {
            // A repeated index overwrites the earlier local value. Its mask bit is already set, so
            // the repeat changes nothing else.
            int ndx = result.nextIndex(fmt);
            switch (ndx) {
                case -1:
                    keepReading = false;
                    continue;
                case 0:
                    mutableProvider = result.readString(fmt, 0);
                    mask |= 1;
                    break;
                case 1:
                    providerName = result.readString(fmt, 1);
                    mask |= 2;
                    break;
                case 2:
                    region = result.readString(fmt, 2);
                    mask |= 4;
                    break;
                case 3:
                    state = result.readString(fmt, 3);
                    mask |= 8;
                    break;
                case 4:
                    managed = result.readBoolean(fmt, 4);
                    mask |= 16;
                    break;
                default:
                    ShapeSpec.reportUnknownIndex(ndx);
                    return null;
            }
        }
        result.end(fmt);
        return new CloudPlacement(mask, mutableProvider, providerName, region, state, managed);
    }

    @Override
    public final void serialize(DataSink enc, Object objValue) {
        CloudPlacement subj = (CloudPlacement) objValue;
        subj.getClass();
        Descriptor desc = descriptor;
        ValueWriter output = enc.begin(desc);
        CloudPlacement.write$Self$BralafenAndroid_core(subj, output, desc);
        output.end(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
