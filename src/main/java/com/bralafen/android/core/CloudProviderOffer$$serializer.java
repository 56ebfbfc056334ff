/*
 * Reads and writes CloudProviderOffer with a three-field descriptor in which every field is a
 * required string. deserialize collects label, detail and url by index while setting bits 1, 2 and
 * 4 of a mask. It then calls the constructor, whose mask argument sits third, between detail and
 * url. serialize brackets CloudProviderOffer.write$Self$BralafenAndroid_core with begin and end on
 * the writer.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.DataReader;
import unnamed.DataSink;
import unnamed.DataSource;
import unnamed.DeserializationStrategy;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.SerializerMarker;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@SerializerMarker
public final class CloudProviderOffer$$serializer implements GeneratedSerializer<CloudProviderOffer> {
    public static final CloudProviderOffer$$serializer INSTANCE = new CloudProviderOffer$$serializer();
    private static final Descriptor descriptor;

    static {
        // All three labels are flagged false, matching the constructor's requirement that mask & 7
        // equal 7.
        FrameState serialDesc = new FrameState("com.bralafen.android.core.CloudProviderOffer", INSTANCE, 3);
        serialDesc.addLabel("label", false);
        serialDesc.addLabel("detail", false);
        serialDesc.addLabel("url", false);
        descriptor = serialDesc;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(DataSource feed) {
        int mask = 0;
        boolean keepReading = true;
        String mutableLabel = null;
        String mutableDetail = null;
        String url = null;
        Descriptor fmt = descriptor;
        DataReader result = feed.begin(fmt);
        while (keepReading) {
            // -1 ends the loop, and indices above 2 go to reportUnknownIndex.
            int ndx = result.nextIndex(fmt);
            switch (ndx) {
                case -1:
                    keepReading = false;
                    continue;
                case 0:
                    mutableLabel = result.readString(fmt, 0);
                    mask |= 1;
                    break;
                case 1:
                    mutableDetail = result.readString(fmt, 1);
                    mask |= 2;
                    break;
                case 2:
                    url = result.readString(fmt, 2);
                    mask |= 4;
                    break;
                default:
                    ShapeSpec.reportUnknownIndex(ndx);
                    return null;
            }
        }
        result.end(fmt);
        // The argument order is label, detail, mask, url, not the mask-first order the other types
        // use. Swapping them would pass a string as the wrong field.
        return new CloudProviderOffer(mutableLabel, mutableDetail, mask, url);
    }

    @Override
    public final void serialize(DataSink enc, Object objValue) {
        CloudProviderOffer subj = (CloudProviderOffer) objValue;
        // Dereferences subj so that a null value fails before the writer begins a structure.
        subj.getClass();
        Descriptor desc = descriptor;
        ValueWriter output = enc.begin(desc);
        CloudProviderOffer.write$Self$BralafenAndroid_core(subj, output, desc);
        output.end(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
