/*
 * Converts Fallback objects to and from a structured encoding through one shared instance. A
 * static block builds the descriptor that names the five fields in order, and their positions 0 to
 * 4 are the indices that deserialize switches on and that Fallback.write$Self writes with.
 * deserialize loops over field indices from the reader, keeps the last value read for each field,
 * and tracks a bit mask of which fields were present. It then hands all of these to the Fallback
 * constructor, which fills in defaults for the missing fields. serialize opens a structure, lets
 * Fallback's static writer emit the fields, then calls writeStart on the same writer.
 */
package com.bralafen.android.core;

import java.util.Map;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.Format;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ValueWriter;

@Serializable
public final class Fallback$$serializer implements GeneratedSerializer<Fallback> {
    public static final Fallback$$serializer INSTANCE = new Fallback$$serializer();
    
    private static final SerialDescriptor descriptor;
    
    static {
        // The count 5 must match the number of labels added below, and the order of the labels
        // fixes each field's index, so reordering them changes the indices that deserialize
        // expects.
        FrameState state = new FrameState("com.bralafen.android.core.Fallback", INSTANCE, 5);
        state.addLabel("backend", true);
        state.addLabel("command", true);
        state.addLabel("model", true);
        state.addLabel("modelOptions", true);
        state.addLabel("loginProfile", true);
        descriptor = state;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Order matches the descriptor: backend uses the plain string serializer, the three String
        // fields that may be null are wrapped with nullable, and modelOptions reuses Fallback's
        // lazily created serializer at index 3.
        return new DeserializationStrategy[] {
            (DeserializationStrategy)BuiltinSerializers.INSTANCE, 
            (DeserializationStrategy)BorderSpec.nullable((DeserializationStrategy)BuiltinSerializers.INSTANCE), 
            (DeserializationStrategy)BorderSpec.nullable((DeserializationStrategy)BuiltinSerializers.INSTANCE), 
            (DeserializationStrategy)Fallback.$childSerializers[3].getValue(), 
            (DeserializationStrategy)BorderSpec.nullable((DeserializationStrategy)BuiltinSerializers.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = this.getDescriptor();
        final DataReader structDec = decoder.beginStructure(serialDesc);
        final Lazy[] all$iv = Fallback.$childSerializers;
        // Each bit of index records a field that was read from the input.
        int index = 0;
        boolean running = true;
        String backend = null;
        String command = null;
        String model = null;
        Map modelOptions = null;
        String loginProfile = null;
        while (running) {
            // Returns the next field index, or -1 once the structure is exhausted; fields may
            // arrive in any order, and a repeated field simply replaces the value read earlier.
            final int idx = structDec.readLength(serialDesc);
            switch (idx) {
                case -1: {
                    running = false;
                    continue;
                }
                case 0: {
                    backend = structDec.readString(serialDesc, 0);
                    index |= 1;
                    continue;
                }
                case 1: {
                    // The value read so far for this field is passed as the previous value, and
                    // the result replaces it.
                    command = (String)structDec.readMessage(serialDesc, 1, (DeserializationStrategy)BuiltinSerializers.INSTANCE, command);
                    index |= 2;
                    continue;
                }
                case 2: {
                    model = (String)structDec.readMessage(serialDesc, 2, (DeserializationStrategy)BuiltinSerializers.INSTANCE, model);
                    index |= 4;
                    continue;
                }
                case 3: {
                    modelOptions = (Map)structDec.readGroup(serialDesc, 3, (DeserializationStrategy)all$iv[3].getValue(), modelOptions);
                    index |= 8;
                    continue;
                }
                case 4: {
                    loginProfile = (String)structDec.readMessage(serialDesc, 4, (DeserializationStrategy)BuiltinSerializers.INSTANCE, loginProfile);
                    index |= 16;
                    continue;
                }
                // An index outside 0 to 4 goes to throwUnknownField; if that helper returns
                // normally, deserialize yields null instead of a Fallback.
                default: {
                    Format.throwUnknownField(idx);
                    return null;
                }
            }
        }
        // Ends the structure only after the loop has seen -1, so every field present in the input
        // has been consumed first.
        structDec.reset(serialDesc);
        // Example: input holding only backend and model gives index 1 | 4 = 5, so the constructor
        // keeps those two and defaults command, modelOptions and loginProfile.
        return new Fallback(index, backend, command, model, modelOptions, loginProfile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final Fallback value = (Fallback) obj;
        // getClass throws NullPointerException when obj is null, before any output structure is
        // started.
        value.getClass();
        final SerialDescriptor serialDesc = this.getDescriptor();
        final ValueWriter output = encoder.beginStructure(serialDesc);
        Fallback.write$Self$BralafenAndroid_core(value, output, serialDesc);
        // Runs after every field has been written, on the same writer that beginStructure
        // returned.
        output.writeStart(serialDesc);
    }
}
