/*
 * Converts LoginProfile to and from the structured serialization format. A descriptor built once
 * lists the seven element names in index order and marks which ones may be omitted. deserialize
 * reads elements by index in whatever order they arrive, records each seen index as a bit, and
 * hands those bits to the LoginProfile constructor, which applies the defaults. serialize
 * delegates field writing to LoginProfile.write$Self$BralafenAndroid_core. Both directions take the
 * vars serializer from LoginProfile.childSerializers.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanCodec;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.FieldErrors;
import unnamed.FrameState;
import unnamed.HiddenApi;
import unnamed.LazyValue;
import unnamed.ValueInput;
import unnamed.ValueOutput;
import unnamed.ValueWriter;
import unnamed.bn1;
import unnamed.z52;

@HiddenApi
public final class LoginProfile$$serializer implements bn1<LoginProfile> {
    public static final LoginProfile$$serializer INSTANCE = new LoginProfile$$serializer();
    private static final Descriptor descriptor;

    static {
        // INSTANCE is assigned above this block, so the descriptor refers to an already-created
        // serializer. Label order fixes element indices 0 to 6, and the boolean marks an element
        // as optional; only id is required.
        FrameState s = new FrameState("com.bralafen.android.core.LoginProfile", INSTANCE, 7);
        s.addLabel("id", false);
        s.addLabel("name", true);
        s.addLabel("signedIn", true);
        s.addLabel("label", true);
        s.addLabel("email", true);
        s.addLabel("kind", true);
        s.addLabel("vars", true);
        descriptor = s;
    }

    /**
     * Returns one serializer per element in index order. The three optional strings are wrapped by
     * BorderSpec.nullable so that a null value can be carried.
     */
    public final z52[] childSerializers() {
        LazyValue[] lazySerializers = LoginProfile.childSerializers;
        Object[] serializers = new z52[7];
        BuiltinSerializers stringSerializer = BuiltinSerializers.STRING;
        serializers[0] = stringSerializer;
        serializers[1] = BorderSpec.nullable(stringSerializer);
        serializers[2] = BooleanCodec.INSTANCE;
        serializers[3] = BorderSpec.nullable(stringSerializer);
        serializers[4] = BorderSpec.nullable(stringSerializer);
        serializers[5] = LoginProfileKindSerializer.INSTANCE;
        serializers[6] = lazySerializers[6].getValue();
        return (z52[]) serializers;
    }

    public final Object deserialize(ValueInput input) {
        Descriptor descriptor2 = descriptor;
        DataReader reader = input.begin(descriptor2);
        LazyValue[] lazySerializers = LoginProfile.childSerializers;
        List vars = null;
        LoginProfileKind kind = null;
        String label = null;
        String email = null;
        String id = null;
        String name = null;
        boolean signedIn = false;
        int elementsFlags = 0;
        // Any nonzero value keeps the loop running. It becomes 0 only when the reader reports -1.
        int decodeElementIndex = 1;
        while (decodeElementIndex != 0) {
            int index = reader.readLength(descriptor2);
            switch (index) {
                case -1:
                    decodeElementIndex = 0;
                    break;
                case 0:
                    id = reader.readString(descriptor2, 0);
                    // Each element sets bit 1 << index. For example, input holding only id and
                    // kind yields flags 33 (1 | 32).
                    elementsFlags |= 1;
                    break;
                case 1:
                    // The current value is passed along with the index, and the returned value
                    // replaces it, so a repeated element ends with its last read result.
                    name = (String) reader.readMessage(descriptor2, 1, BuiltinSerializers.STRING, name);
                    elementsFlags |= 2;
                    break;
                case 2:
                    signedIn = reader.readBoolean(descriptor2, 2);
                    elementsFlags |= 4;
                    break;
                case 3:
                    label = (String) reader.readMessage(descriptor2, 3, BuiltinSerializers.STRING, label);
                    elementsFlags |= 8;
                    break;
                case 4:
                    email = (String) reader.readMessage(descriptor2, 4, BuiltinSerializers.STRING, email);
                    elementsFlags |= 16;
                    break;
                case 5:
                    kind = (LoginProfileKind) reader.readGroup(descriptor2, 5, LoginProfileKindSerializer.INSTANCE, kind);
                    elementsFlags |= 32;
                    break;
                case 6:
                    vars = (List) reader.readGroup(descriptor2, 6, (z52) lazySerializers[6].getValue(), vars);
                    elementsFlags |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is reported through FieldErrors.unknownIndex, and no
                    // profile is built.
                    FieldErrors.unknownIndex(index);
                    return null;
            }
        }
        // Reading ends before construction. A missing id is caught afterwards, in the LoginProfile
        // constructor, from bit 0 of the flags.
        reader.reset(descriptor2);
        return new LoginProfile(elementsFlags, id, name, signedIn, label, email, kind, vars);
    }

    public final Descriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(ValueOutput output, Object obj) {
        LoginProfile loginProfile = (LoginProfile) obj;
        // A null profile throws NullPointerException here, before any output begins.
        loginProfile.getClass();
        Descriptor descriptor2 = descriptor;
        ValueWriter writer = output.begin(descriptor2);
        LoginProfile.write$Self$BralafenAndroid_core(loginProfile, writer, descriptor2);
        // Runs only after every element has been written through the same writer.
        writer.writeStart(descriptor2);
    }
}
