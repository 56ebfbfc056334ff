/*
 * Serializes and deserializes OfficialSession as an object with two string elements,
 * "access_token" and "refresh_token". Deserializing loops over element indices and records which
 * fields it has seen in a bitmask. It passes that mask to the OfficialSession constructor, which
 * rejects a session unless both fields are present. Serializing hands the element writes to
 * OfficialSession.write$Self.
 */
package com.bralafen.android.core;

import unnamed.SyntheticDeclaration;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DataSource;
import unnamed.DataSink;
import unnamed.FieldErrors;
import unnamed.FrameState;
import unnamed.SerialDescriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.z52;

@SyntheticDeclaration
public final class OfficialSession$$serializer implements GeneratedSerializer<OfficialSession> {
    public static final OfficialSession$$serializer INSTANCE = new OfficialSession$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares two elements; index 0 is "access_token" and index 1 is "refresh_token". The
        // false flag marks neither as optional.
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.OfficialSession", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addLabel("access_token", false);
        pluginGeneratedSerialDescriptor.addLabel("refresh_token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final z52[] childSerializers() {
        z52 serializer = BuiltinSerializers.STRING;
        return new z52[]{serializer, serializer};
    }

    public final Object deserialize(DataSource decoder) {
        SerialDescriptor descriptor = getDescriptor();
        DataReader composite = decoder.begin(descriptor);
        String accessToken = null;
        String refreshToken = null;
        boolean reading = true;
        // Bit 0 is set once the access token is read and bit 1 once the refresh token is read. The
        // constructor needs both bits, that is the value 3.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the loop when the input has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    accessToken = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    refreshToken = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 goes to FieldErrors.unknownIndex, and this
                    // method then returns null.
                    FieldErrors.unknownIndex(index);
                    return null;
            }
        }
        composite.reset(descriptor);
        // If a token is missing, for example with seen = 2, the constructor reports the missing
        // field and throws.
        return new OfficialSession(seen, accessToken, refreshToken);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(DataSink encoder, Object o) {
        OfficialSession value = (OfficialSession) o;
        // getClass() rejects a null session before anything is written.
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        ValueWriter output = encoder.begin(descriptor);
        OfficialSession.write$Self$BralafenAndroid_core(value, output, descriptor);
        output.writeStart(descriptor);
    }
}
