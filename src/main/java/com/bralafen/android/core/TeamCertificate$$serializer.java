/*
 * Converts TeamCertificate values to and from a two-element structured encoding: 0 payload and 1
 * sig, both plain strings and both required. deserialize loops over the element indices the reader
 * reports, stores each string and sets its bit, then passes the mask to the TeamCertificate
 * constructor for the presence check. serialize runs
 * TeamCertificate.write$Self$BralafenAndroid_core between beginStructure and writeStart. The
 * static block builds one shared instance and descriptor.
 */
package com.bralafen.android.core;

import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

@Serializable
public final class TeamCertificate$$serializer implements GeneratedSerializer<TeamCertificate> {
    public static final TeamCertificate$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TeamCertificate$$serializer teamCertificate$$serializer = new TeamCertificate$$serializer();
        INSTANCE = teamCertificate$$serializer;
        // Both labels are flagged false, matching the constructor's rule that mask bits 1 and 2
        // must be set.
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.TeamCertificate", teamCertificate$$serializer, 2);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("payload", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("sig", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        DataReader beginStructure = decoder.beginStructure(serialDesc);
        String payload = null;
        boolean loop = true;
        String sig = null;
        // Bit mask of the elements read: 1 for payload, 2 for sig. Only a mask that includes both
        // bits, such as 3, passes the constructor check.
        int index = 0;
        while (loop) {
            // A result of -1 from readLength ends the loop. A repeated index overwrites the string
            // read earlier.
            int decodeElementIndex = beginStructure.readLength(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    payload = beginStructure.readString(serialDesc, 0);
                    index |= 1;
                } else if (decodeElementIndex == 1) {
                    sig = beginStructure.readString(serialDesc, 1);
                    index |= 2;
                } else {
                    // Unrecognized indices go to ShapeSpec.unknownTag; if that call returns,
                    // deserialize returns null.
                    ShapeSpec.unknownTag(decodeElementIndex);
                    return null;
                }
            } else {
                loop = false;
            }
        }
        // reset is reached only after the loop ends on -1, before the object is built.
        beginStructure.reset(serialDesc);
        return new TeamCertificate(index, payload, sig);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TeamCertificate certificate = (TeamCertificate) value;
        SerialDescriptor serialDesc = getDescriptor();
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        TeamCertificate.write$Self$BralafenAndroid_core(certificate, beginStructure, serialDesc);
        beginStructure.writeStart(serialDesc);
    }
}
