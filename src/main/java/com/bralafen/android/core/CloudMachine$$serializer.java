/*
 * Serializes CloudMachine as eleven indexed fields. Indices 0 to 5 are required strings. Index 6
 * is an optional string computerId, 7 and 8 are optional Long values (backupAt, createdAt), 9 is a
 * boolean managed flag, and 10 is an optional nested CloudMachineMigration written by its own
 * serializer. deserialize accepts indices in any order, stores each value in a local and ORs 1 <<
 * index into a mask. When the loop ends on -1, it passes the mask and values to the CloudMachine
 * constructor, which checks the required bits and applies defaults.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializers;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializers;
import unnamed.ShapeSpec;
import unnamed.SynthesizedDeclaration;
import unnamed.ValueWriter;

@SynthesizedDeclaration
public final class CloudMachine$$serializer implements GeneratedSerializer<CloudMachine> {
    public static final CloudMachine$$serializer INSTANCE = new CloudMachine$$serializer();

    private static final Descriptor descriptor;

    static {
        // 11 must equal the number of labels. Label order defines the indices used by the switch,
        // childSerializers and the constructor bits. The flag is true exactly for indices 6 to 10,
        // the fields the constructor defaults.
        FrameState serialDesc = new FrameState("com.bralafen.android.core.CloudMachine", INSTANCE, 11);
        serialDesc.addLabel("cloudComputerId", false);
        serialDesc.addLabel("name", false);
        serialDesc.addLabel("provider", false);
        serialDesc.addLabel("providerName", false);
        serialDesc.addLabel("region", false);
        serialDesc.addLabel("state", false);
        serialDesc.addLabel("computerId", true);
        serialDesc.addLabel("backupAt", true);
        serialDesc.addLabel("createdAt", true);
        serialDesc.addLabel("managed", true);
        serialDesc.addLabel("migration", true);
        descriptor = serialDesc;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BuiltinSerializers bs = BuiltinSerializers.STRING;
        BuiltinSerializers bs2 = BuiltinSerializers.STRING;
        BuiltinSerializers bs3 = BuiltinSerializers.STRING;
        BuiltinSerializers bs4 = BuiltinSerializers.STRING;
        BuiltinSerializers bs5 = BuiltinSerializers.STRING;
        BuiltinSerializers bs6 = BuiltinSerializers.STRING;
        // bs6 is both the index-5 entry and the base of the nullable computerId wrapper at index
        // 6. LONG is wrapped twice, for indices 7 and 8. Array order must follow the descriptor.
        KSerializer nullable = BorderSpec.nullable(bs6);
        LongSerializers longSerializers = LongSerializers.LONG;
        KSerializer nullable2 = BorderSpec.nullable(longSerializers);
        KSerializer nullable3 = BorderSpec.nullable(longSerializers);
        KSerializer nullable4 = BorderSpec.nullable(CloudMachineMigration$$serializer.INSTANCE);
        return new KSerializer[] {bs, bs2, bs3, bs4, bs5, bs6, nullable, nullable2, nullable3, BooleanSerializers.BOOLEAN, nullable4};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor = this.getDescriptor();
        DataReader structuredState = decoder.beginStructure(descriptor);
        boolean readAll = true;
        CloudMachineMigration cloudMachineMigration = null;
        // i is the seen mask, with bit value 2^index: index 6 gives 64 and index 10 gives 1024.
        // Input with all six required fields plus managed gives 63 | 512 = 575.
        int i = 0;
        // Local names do not follow index order: string6 holds index 0, string7 index 1, string5
        // index 2, string4 index 3, string3 index 4, string2 index 5, string index 6, long2 index
        // 7 and long1 index 8. The constructor call below depends on this mapping.
        Long long1 = null;
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        Long long2 = null;
        boolean tmp = false;
        while (readAll) {
            int i1 = structuredState.readLength(descriptor);
            switch (i1) {
                case -1: {
                    readAll = false;
                    break;
                }
                case 0: {
                    string6 = structuredState.readString(descriptor, 0);
                    i = i | 1;
                    break;
                }
                case 1: {
                    string7 = structuredState.readString(descriptor, 1);
                    i = i | 2;
                    break;
                }
                case 2: {
                    string5 = structuredState.readString(descriptor, 2);
                    i = i | 4;
                    break;
                }
                case 3: {
                    string4 = structuredState.readString(descriptor, 3);
                    i = i | 8;
                    break;
                }
                case 4: {
                    string3 = structuredState.readString(descriptor, 4);
                    i = i | 16;
                    break;
                }
                case 5: {
                    string2 = structuredState.readString(descriptor, 5);
                    i = i | 32;
                    break;
                }
                case 6: {
                    // Each nullable field's readMessage receives the value read so far for that
                    // index, which is null on the first read.
                    string = (String) structuredState.readMessage(descriptor, 6, BuiltinSerializers.STRING, string);
                    i = i | 64;
                    break;
                }
                case 7: {
                    long2 = (Long) structuredState.readMessage(descriptor, 7, LongSerializers.LONG, long2);
                    i = i | 128;
                    break;
                }
                case 8: {
                    long1 = (Long) structuredState.readMessage(descriptor, 8, LongSerializers.LONG, long1);
                    i = i | 256;
                    break;
                }
                case 9: {
                    tmp = structuredState.readBoolean(descriptor, 9);
                    i = i | 512;
                    break;
                }
                case 10: {
                    // The nested migration is decoded by CloudMachineMigration$$serializer, and
                    // its previous value is passed back the same way.
                    cloudMachineMigration = (CloudMachineMigration) structuredState.readMessage(descriptor, 10, CloudMachineMigration$$serializer.INSTANCE, cloudMachineMigration);
                    i = i | 1024;
                    break;
                }
                // For an unknown index, the index is reported, the method returns null, and no
                // CloudMachine is built.
                default: {
                    ShapeSpec.reportUnknown(i1);
                    return null;
                }
            }
        }
        structuredState.reset(descriptor);
        // Arguments follow the constructor order: cloudComputerId, name, provider, providerName,
        // region, state, computerId, backupAt, createdAt, managed, migration.
        return new CloudMachine(i, string6, string7, string5, string4, string3, string2, string, long2, long1, tmp, cloudMachineMigration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudMachine cloudMachine = (CloudMachine) value;
        // Throws NullPointerException for a null value before the structure is begun.
        cloudMachine.getClass();
        Descriptor serialDesc = this.getDescriptor();
        ValueWriter valueWriter = encoder.beginStructure(serialDesc);
        CloudMachine.write$Self$BralafenAndroid_core(cloudMachine, valueWriter, serialDesc);
        // Called only after write$Self$BralafenAndroid_core has written every field.
        valueWriter.writeStart(serialDesc);
    }
}
