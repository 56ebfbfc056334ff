/*
 * Reads and writes UsageService through a four-element descriptor built once in the static block:
 * id and name as plain strings, shown as a boolean, and registry as a nullable string. Decoding
 * loops over element indices, stores each value in a local and sets one bit per field in a mask.
 * It then hands the mask to the UsageService constructor, which checks the required bits and fills
 * in defaults. Encoding passes field output to UsageService.write$Self$BralafenAndroid_core, so
 * the element order here and there must stay in step.
 */
package com.bralafen.android.core;

import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.BorderSpec;
import unnamed.BooleanSerializers;
import unnamed.ShapeSpec;
import unnamed.FrameState;
import unnamed.SerialDescriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;

@Deprecated
public final class UsageService$$serializer implements GeneratedSerializer<UsageService> {
    public static final UsageService$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UsageService$$serializer usageService$$serializer = new UsageService$$serializer();
        INSTANCE = usageService$$serializer;
        // The count 4 must equal the number of addLabel calls. Labels are added in element-index
        // order, 0 to 3, and true marks the two fields that the constructor can fill with
        // defaults.
        FrameState frameState = new FrameState("com.bralafen.android.core.UsageService", usageService$$serializer, 4);
        frameState.addLabel("id", false);
        frameState.addLabel("name", false);
        frameState.addLabel("shown", true);
        frameState.addLabel("registry", true);
        descriptor = frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers builtinSerializers = BuiltinSerializers.INSTANCE;
        DeserializationStrategy nullableString = BorderSpec.nullable(builtinSerializers);
        // Array positions follow element indices: two strings, a boolean, then the nullable string
        // for registry.
        return new DeserializationStrategy[]{builtinSerializers, builtinSerializers, BooleanSerializers.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader beginStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        String name = null;
        String registry = null;
        // Bit 1 is id, 2 is name, 4 is shown and 8 is registry; input holding only id and shown
        // leaves the mask at 5.
        int seen = 0;
        boolean shown = false;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop. Elements are handled in whatever order they arrive,
            // and a repeated index overwrites the earlier value.
            int decodeElementIndex = beginStructure.decodeLength(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                name = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                shown = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex != 3) {
                ShapeSpec.throwUnknownIndex(decodeElementIndex);
                return null;
            } else {
                // The current registry is passed as the previous value, and a decoded null still
                // sets bit 8.
                registry = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BuiltinSerializers.INSTANCE, registry);
                seen |= 8;
            }
        }
        beginStructure.reset(serialDescriptor);
        // Arguments go mask, id, name, registry, shown, which is not the element order.
        return new UsageService(seen, id, name, registry, shown);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UsageService usageService = (UsageService) value;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        UsageService.write$Self$BralafenAndroid_core(usageService, beginStructure, serialDescriptor);
        beginStructure.writeStart(serialDescriptor);
    }
}
