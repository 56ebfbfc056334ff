/*
 * Converts ConnectorSignIn to and from a three-property structure: url (index 0) and callback (1)
 * are required, and code (2) is optional. deserialize reads indices until -1, records each one in
 * a bitmask and passes that mask to ConnectorSignIn's checking constructor. serialize opens the
 * structure, delegates writing to ConnectorSignIn.write$Self$BralafenAndroid_core and resets it.
 */
package com.bralafen.android.core;

import unnamed.Serializable;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Logger2;
import unnamed.ValueWriter;

@Serializable
public final class ConnectorSignIn$$serializer implements GeneratedSerializer<ConnectorSignIn> {
    public static final ConnectorSignIn$$serializer INSTANCE = new ConnectorSignIn$$serializer();
    private static final Descriptor descriptor;

    static {
        FrameState state = new FrameState("com.bralafen.android.core.ConnectorSignIn", INSTANCE, 3);
        state.addLabel("url", false);
        state.addLabel("callback", false);
        state.addLabel("code", true);
        descriptor = state;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        return new DeserializationStrategy[]{BuiltinSerializers.STRING, BuiltinSerializers.STRING, BorderSpec.getNullable(BuiltinSerializers.STRING)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        DataReader reader = decoder.beginStructure(descriptor);
        int reading = 1;
        String url = null;
        String callback = null;
        String code = null;
        int seen = 0;
        while(reading != 0) {
            // The nested checks act as a switch on index: -1 ends the loop, 0 and 1 read required
            // strings, 2 reads the optional code, and any other index goes to
            // Logger2.reportUnknown.
            int index = reader.readLength(descriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            Logger2.reportUnknown(index);
                            return null;
                        }

                        // The optional code passes its current value into readMessage; it is still
                        // null unless index 2 already appeared.
                        code = (String)reader.readMessage(descriptor, 2, BuiltinSerializers.STRING, code);
                        seen |= 4;
                    }
                    else {
                        callback = reader.readString(descriptor, 1);
                        seen |= 2;
                    }
                }
                else {
                    url = reader.readString(descriptor, 0);
                    seen |= 1;
                }
            }
            else {
                reading = 0;
            }
        }

        reader.reset(descriptor);
        // Argument order here is url, callback, seen, code, unlike ConnectionRequest's seen-first
        // constructor; e.g. input holding only url and callback gives seen = 3, so code is stored
        // as null.
        return new ConnectorSignIn(url, callback, seen, code);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectorSignIn signIn = (ConnectorSignIn)value;
        // Dereferencing signIn makes a null value fail with NullPointerException before anything
        // is written.
        signIn.getClass();
        ValueWriter writer = encoder.beginStructure(descriptor);
        ConnectorSignIn.write$Self$BralafenAndroid_core(signIn, writer, descriptor);
        writer.reset(descriptor);
    }
}
