/*
 * Converts CloudMachineMigration to and from a structured format through one shared instance and a
 * three-field descriptor. Reading walks the field indices the reader returns, stores each value
 * and sets bit i of a mask for index i. It then hands that mask to the CloudMachineMigration
 * constructor, which decides which fields were present. Writing delegates field order and omission
 * rules to CloudMachineMigration.write$Self$BralafenAndroid_core. The descriptor's index order
 * must match childSerializers and both of those methods.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.DataSink;
import unnamed.DataSource;
import unnamed.Descriptor;
import unnamed.DeserializationStrategy;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.LongValueSerializer;
import unnamed.SerializerMarker;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@SerializerMarker
public final class CloudMachineMigration$$serializer implements GeneratedSerializer<CloudMachineMigration> {
    public static final CloudMachineMigration$$serializer INSTANCE = new CloudMachineMigration$$serializer();
    private static final Descriptor descriptor;

    static {
        // Labels are added in index order 0 to 2. The boolean is true for error and bytes, the two
        // fields the constructor sets to null when their mask bit is absent.
        FrameState serialDesc = new FrameState("com.bralafen.android.core.CloudMachineMigration", INSTANCE, 3);
        serialDesc.addLabel("state", false);
        serialDesc.addLabel("error", true);
        serialDesc.addLabel("bytes", true);
        descriptor = serialDesc;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // Element order matches the descriptor: a plain string serializer for state, then nullable
        // wrappers for the two optional fields.
        return new DeserializationStrategy[]{stringSerializer, BorderSpec.nullable(stringSerializer), BorderSpec.nullable(LongValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(DataSource feed) {
        int mask = 0;
        boolean keepReading = true;
        String mutableState = null;
        String error = null;
        Long bytes = null;
        Descriptor fmt = descriptor;
        DataReader result = feed.begin(fmt);
        // Example: input holding only state and bytes ends with mask 1 | 4 = 5, so the constructor
        // leaves error null.
        while (keepReading) {
            int ndx = result.nextIndex(fmt);
            switch (ndx) {
                case -1:
                    keepReading = false;
                    continue;
                case 0:
                    mutableState = result.readString(fmt, 0);
                    mask |= 1;
                    break;
                case 1:
                    error = (String) result.readNullable(fmt, 1, BuiltinSerializers.INSTANCE, error);
                    mask |= 2;
                    break;
                case 2:
                    bytes = (Long) result.readNullable(fmt, 2, LongValueSerializer.INSTANCE, bytes);
                    mask |= 4;
                    break;
                default:
                    ShapeSpec.reportUnknownIndex(ndx);
                    return null;
            }
        }
        result.end(fmt);
        return new CloudMachineMigration(mask, mutableState, error, bytes);
    }

    @Override
    public final void serialize(DataSink enc, Object objValue) {
        CloudMachineMigration subj = (CloudMachineMigration) objValue;
        subj.getClass();
        Descriptor desc = descriptor;
        ValueWriter output = enc.begin(desc);
        CloudMachineMigration.write$Self$BralafenAndroid_core(subj, output, desc);
        output.end(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
