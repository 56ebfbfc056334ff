/*
 * Serializer for CloudComputer, built on a fifteen-element descriptor whose order, from computerId
 * to quotaResetsAt, fixes the element index used everywhere else. deserialize reads element
 * indices until -1, storing each field and setting bit 1 << index in a mask. It then passes the
 * values and the mask to CloudComputer's constructor, which enforces the required fields.
 * serialize hands element writing to CloudComputer.write$Self$BralafenAndroid_core. The single
 * INSTANCE is shared by the companion and by the constructor's missing-field error.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.FrameState;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;
import unnamed.bn1;
import unnamed.ku0;
import unnamed.n71;
import unnamed.nt;
import unnamed.ut3;
import unnamed.z52;
import unnamed.zh2;

@ay0
public final class CloudComputer$$serializer implements bn1<CloudComputer> {
    public static final CloudComputer$$serializer INSTANCE;
    private static final ut3 descriptor;

    static {
        CloudComputer$$serializer serializer = new CloudComputer$$serializer();
        INSTANCE = serializer;
        // The 15 passed here must equal the number of addLabel calls. The boolean marks an element
        // optional and is false only for the three elements the constructor requires through its
        // mask of 7.
        FrameState desc = new FrameState("com.bralafen.android.core.CloudComputer", serializer, 15);
        desc.addLabel("computerId", false);
        desc.addLabel("name", false);
        desc.addLabel("signKey", false);
        desc.addLabel("platform", true);
        desc.addLabel("device", true);
        desc.addLabel("boxKey", true);
        desc.addLabel("version", true);
        desc.addLabel("online", true);
        desc.addLabel("lastSeenAt", true);
        desc.addLabel("claimedAt", true);
        desc.addLabel("access", true);
        desc.addLabel("cloud", true);
        desc.addLabel("teamId", true);
        desc.addLabel("quotaExhausted", true);
        desc.addLabel("quotaResetsAt", true);
        descriptor = desc;
    }

    @Override
    public final z52[] childSerializers() {
        // Entries line up with descriptor indices: 0 to 2 are plain strings, 3 to 6 nullable
        // strings, 7 online, 8 and 9 the two timestamps, 10 access, 11 a nullable CloudPlacement,
        // 12 teamId, 13 quotaExhausted and 14 quotaResetsAt. Follow the positions, not the local
        // names.
        BuiltinSerializers strSer = BuiltinSerializers.STRING;
        z52 secondSer = BorderSpec.nullable(strSer);
        z52 thirdSer = BorderSpec.nullable(strSer);
        z52 fourthSer = BorderSpec.nullable(strSer);
        z52 fifthSer = BorderSpec.nullable(strSer);
        nt boolSer = nt.a;
        z52 sixthSer = BorderSpec.nullable(boolSer);
        zh2 longSer = zh2.a;
        return new z52[]{strSer, strSer, strSer, secondSer, thirdSer, fourthSer, fifthSer, sixthSer, BorderSpec.nullable(longSer), BorderSpec.nullable(longSer), BorderSpec.nullable(strSer), BorderSpec.nullable(CloudPlacement$$serializer.INSTANCE), BorderSpec.nullable(strSer), BorderSpec.nullable(boolSer), BorderSpec.nullable(longSer)};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = descriptor;
        DataReader reader = decoder.b(serialDescriptor);
        boolean keepGoing = true;
        // Despite its name, index is a bitmask of elements seen, with bit 1 << i for element i. A
        // record carrying computerId, name, signKey and online ends at 1 | 2 | 4 | 128 = 135.
        int index = 0;
        String teamId = null;
        String computerId = null;
        String signKey = null;
        String platform = null;
        String device = null;
        String name = null;
        String boxKey = null;
        Boolean online = null;
        Long lastSeenAt = null;
        Long claimedAt = null;
        String version = null;
        CloudPlacement cloud = null;
        String access = null;
        Boolean quotaExhausted = null;
        Long quotaResetsAt = null;
        while (keepGoing) {
            // Each returned index selects a case below, and -1 ends the loop.
            int decodeElementIndex = reader.readLength(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    computerId = reader.readString(serialDescriptor, 0);
                    index = 1 | index;
                    break;
                case 1:
                    name = reader.readString(serialDescriptor, 1);
                    index = 2 | index;
                    break;
                case 2:
                    signKey = reader.readString(serialDescriptor, 2);
                    index = 4 | index;
                    break;
                case 3:
                    // Nullable elements go through readMessage with the matching child serializer
                    // and the local's current value. The required strings at 0 to 2 use readString
                    // instead.
                    platform = (String) reader.readMessage(serialDescriptor, 3, BuiltinSerializers.STRING, platform);
                    index |= 8;
                    break;
                case 4:
                    device = (String) reader.readMessage(serialDescriptor, 4, BuiltinSerializers.STRING, device);
                    index |= 16;
                    break;
                case 5:
                    boxKey = (String) reader.readMessage(serialDescriptor, 5, BuiltinSerializers.STRING, boxKey);
                    index |= 32;
                    break;
                case 6:
                    version = (String) reader.readMessage(serialDescriptor, 6, BuiltinSerializers.STRING, version);
                    index |= 64;
                    break;
                case 7:
                    online = (Boolean) reader.readMessage(serialDescriptor, 7, nt.a, online);
                    index |= 128;
                    break;
                case 8:
                    lastSeenAt = (Long) reader.readMessage(serialDescriptor, 8, zh2.a, lastSeenAt);
                    index |= 256;
                    break;
                case 9:
                    claimedAt = (Long) reader.readMessage(serialDescriptor, 9, zh2.a, claimedAt);
                    index |= 512;
                    break;
                case 10:
                    access = (String) reader.readMessage(serialDescriptor, 10, BuiltinSerializers.STRING, access);
                    index |= 1024;
                    break;
                case 11:
                    cloud = (CloudPlacement) reader.readMessage(serialDescriptor, 11, CloudPlacement$$serializer.INSTANCE, cloud);
                    index |= 2048;
                    break;
                case 12:
                    teamId = (String) reader.readMessage(serialDescriptor, 12, BuiltinSerializers.STRING, teamId);
                    index |= 4096;
                    break;
                case 13:
                    quotaExhausted = (Boolean) reader.readMessage(serialDescriptor, 13, nt.a, quotaExhausted);
                    index |= 8192;
                    break;
                case 14:
                    quotaResetsAt = (Long) reader.readMessage(serialDescriptor, 14, zh2.a, quotaResetsAt);
                    index |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 is passed to ShapeSpec.throwUnknownIndex, and the
                    // return null runs only if that call returns.
                    ShapeSpec.throwUnknownIndex(decodeElementIndex);
                    return null;
            }

        }
        reader.reset(serialDescriptor);

        // No required-field check happens here. A mask missing bit 1, 2 or 4 makes the constructor
        // call TextField.throwMissingFields.
        return new CloudComputer(index, computerId, name, signKey, platform, device, boxKey, version, online, lastSeenAt, claimedAt, access, cloud, teamId, quotaExhausted, quotaResetsAt);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object obj) {
        CloudComputer value = (CloudComputer) obj;
        // Fails with NullPointerException before any output if value is null.
        value.getClass();
        ut3 serialDescriptor = descriptor;
        ValueWriter writer = encoder.b(serialDescriptor);
        // Field order and the omission rules live in write$Self, which must use the same indices
        // as the descriptor.
        CloudComputer.write$Self$BralafenAndroid_core(value, writer, serialDescriptor);
        writer.writeStart(serialDescriptor);
    }
}
