/*
 * Converts CloudProvider to and from structured data using an eight-field descriptor and one
 * shared instance. deserialize pulls indices from the reader until -1, decodes each field with the
 * serializer for that index and records presence in mutableIsDone, bit i for index i. The
 * constructor then rejects input missing any of the first five fields and sets the absent optional
 * ones to null. Nested values go through the CloudKeySetup, CloudCredential and CloudProviderOffer
 * serializers inside this structure. serialize wraps CloudProvider.write$Self$BralafenAndroid_core
 * between begin and end on the writer.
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
import unnamed.SerializerMarker;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@SerializerMarker
public final class CloudProvider$$serializer implements GeneratedSerializer<CloudProvider> {
    public static final CloudProvider$$serializer INSTANCE = new CloudProvider$$serializer();
    private static final Descriptor descriptor;

    static {
        // Eight labels are added in index order. credential, offer and plan are flagged true, and
        // these are the fields the constructor defaults to null.
        FrameState serialDesc = new FrameState("com.bralafen.android.core.CloudProvider", INSTANCE, 8);
        serialDesc.addLabel("provider", false);
        serialDesc.addLabel("name", false);
        serialDesc.addLabel("region", false);
        serialDesc.addLabel("keyPrompt", false);
        serialDesc.addLabel("setup", false);
        serialDesc.addLabel("credential", true);
        serialDesc.addLabel("offer", true);
        serialDesc.addLabel("plan", true);
        descriptor = serialDesc;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // setup uses its serializer directly, while credential, offer and plan are wrapped as
        // nullable. Index i here must describe the same field the reader and writer use at index
        // i.
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, CloudKeySetup$$serializer.INSTANCE, BorderSpec.nullable(CloudCredential$$serializer.INSTANCE), BorderSpec.nullable(CloudProviderOffer$$serializer.INSTANCE), BorderSpec.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(DataSource feed) {
        boolean keepReading = true;
        String mutableProvider = null;
        String name = null;
        String region = null;
        String keyPrompt = null;
        CloudKeySetup setup = null;
        CloudCredential credential = null;
        CloudProviderOffer offer = null;
        String plan = null;
        // Presence mask: bit i is set once index i has been read, and the value 31 covers the five
        // required fields.
        int mutableIsDone = 0;
        Descriptor fmt = descriptor;
        DataReader result = feed.begin(fmt);
        while (keepReading) {
            int ndx = result.nextIndex(fmt);
            switch (ndx) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    mutableProvider = result.readString(fmt, 0);
                    mutableIsDone |= 1;
                    break;
                case 1:
                    name = result.readString(fmt, 1);
                    mutableIsDone |= 2;
                    break;
                case 2:
                    region = result.readString(fmt, 2);
                    mutableIsDone |= 4;
                    break;
                case 3:
                    keyPrompt = result.readString(fmt, 3);
                    mutableIsDone |= 8;
                    break;
                case 4:
                    // The current setup is passed along as the earlier value for this index.
                    setup = (CloudKeySetup) result.readValue(fmt, 4, CloudKeySetup$$serializer.INSTANCE, setup);
                    mutableIsDone |= 16;
                    break;
                case 5:
                    credential = (CloudCredential) result.readNullable(fmt, 5, CloudCredential$$serializer.INSTANCE, credential);
                    mutableIsDone |= 32;
                    break;
                case 6:
                    offer = (CloudProviderOffer) result.readNullable(fmt, 6, CloudProviderOffer$$serializer.INSTANCE, offer);
                    mutableIsDone |= 64;
                    break;
                case 7:
                    // Example: input with the five required fields and plan, but no credential or
                    // offer, ends with mask 31 | 128 = 159.
                    plan = (String) result.readNullable(fmt, 7, BuiltinSerializers.INSTANCE, plan);
                    mutableIsDone |= 128;
                    break;
                default:
                    ShapeSpec.reportUnknownIndex(ndx);
                    return null;
            }
        }
        result.end(fmt);
        return new CloudProvider(mutableIsDone, mutableProvider, name, region, keyPrompt, setup, credential, offer, plan);
    }

    @Override
    public final void serialize(DataSink enc, Object objValue) {
        CloudProvider subj = (CloudProvider) objValue;
        subj.getClass();
        Descriptor desc = descriptor;
        ValueWriter output = enc.begin(desc);
        CloudProvider.write$Self$BralafenAndroid_core(subj, output, desc);
        output.end(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
