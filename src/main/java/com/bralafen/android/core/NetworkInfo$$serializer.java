/*
 * Converts NetworkInfo to and from a structured encoding through one shared instance and a
 * seven-element descriptor built once in the static block. Reading loops over element indexes,
 * stores each value in a local and sets bit 1<<index in a presence mask. It then hands the mask
 * and values to NetworkInfo's mask constructor, which applies defaults and rejects a missing id or
 * name. Writing delegates to NetworkInfo.write$Self$BralafenAndroid_core between beginStructure
 * and endStructure. Element indexes 0 to 6 must agree across the descriptor, the decode switch,
 * childSerializers and the write method.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.UnknownFieldErrors;
import unnamed.ValueWriter;

@Serializable
public final class NetworkInfo$$serializer implements GeneratedSerializer<NetworkInfo> {
    public static final NetworkInfo$$serializer INSTANCE = new NetworkInfo$$serializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader reader = decoder.beginStructure(serialDescriptor);
        // The lazy array is indexed by element index; only slots 4 and 5 are read here, because
        // only the two list elements need a serializer other than the string one.
        Lazy[] serializers = NetworkInfo.childSerializers;
        boolean reading = true;
        int mask = 0;
        String id = null;
        String name = null;
        String computer = null;
        String role = null;
        List computers = null;
        List rules = null;
        String defaultAccess = null;
        // Elements may arrive in any order and the loop ends on -1; an element seen twice
        // overwrites the earlier value while its bit stays set.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = reader.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = reader.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current value is passed in so the reader can start from an earlier
                    // occurrence of element 2.
                    computer = (String) reader.decodeMessageElement(serialDescriptor, 2, BuiltinSerializers.STRING, computer);
                    mask |= 4;
                    break;
                case 3:
                    role = reader.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    computers = (List) reader.decodeGroupElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), computers);
                    mask |= 16;
                    break;
                case 5:
                    rules = (List) reader.decodeGroupElement(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), rules);
                    mask |= 32;
                    break;
                case 6:
                    defaultAccess = reader.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 goes to throwUnknownField; the return only ends the
                    // method on this path.
                    UnknownFieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        reader.endStructure(serialDescriptor);
        // For example, input with only id and name yields mask 3, so the constructor fills every
        // other field with its default.
        return new NetworkInfo(mask, id, name, computer, role, computers, rules, defaultAccess);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkInfo networkInfo = (NetworkInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter writer = encoder.beginStructure(serialDescriptor);
        NetworkInfo.write$Self$BralafenAndroid_core(networkInfo, writer, serialDescriptor);
        writer.endStructure(serialDescriptor);
    }

    static {
        // The boolean on each label marks whether the element may be absent; only id and name are
        // false, matching the two bits the constructor requires.
        FrameState frameState = new FrameState("com.bralafen.android.core.NetworkInfo", INSTANCE, 7);
        frameState.addLabel("id", false);
        frameState.addLabel("name", false);
        frameState.addLabel("computer", true);
        frameState.addLabel("role", true);
        frameState.addLabel("computers", true);
        frameState.addLabel("rules", true);
        frameState.addLabel("defaultAccess", true);
        descriptor = frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        Lazy[] serializers = NetworkInfo.childSerializers;
        BuiltinSerializers builtinSerializers = BuiltinSerializers.STRING;
        // Order follows the element indexes; element 2 is wrapped as nullable since computer may
        // be null, and the shared string serializer covers the other string elements.
        return new DeserializationStrategy[]{builtinSerializers, builtinSerializers, BorderSpec.nullable(builtinSerializers), builtinSerializers, (DeserializationStrategy) serializers[4].getValue(), (DeserializationStrategy) serializers[5].getValue(), builtinSerializers};
    }
}
