/*
 * Converts ConnectionRequest to and from a kotlinx.serialization structure of 17 indexed
 * properties. The static block builds the descriptor. It labels each index and passes false for
 * indices 0–3 and true for 4–16, which matches the properties the constructor treats as optional.
 * childSerializers, deserialize and ConnectionRequest's write routine all address properties by
 * these same indices, so they must stay in step with the label order. deserialize reads
 * index/value pairs into locals and passes a bitmask of the indices it saw to ConnectionRequest's
 * checking constructor. serialize opens the structure, delegates to
 * ConnectionRequest.write$Self$BralafenAndroid_core, then resets it.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Serializable;
import unnamed.BooleanSerializer;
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
import unnamed.LazySerializer;
import unnamed.ValueWriter;

@Serializable
public final class ConnectionRequest$$serializer implements GeneratedSerializer<ConnectionRequest> {
    /**
     * Shared singleton, returned by ConnectionRequest$Companion.serializer() and used by the
     * ConnectionRequest constructor to fetch the descriptor for its missing-field error.
     */
    public static final ConnectionRequest$$serializer INSTANCE = new ConnectionRequest$$serializer();
    /**
     * Assigned once in the static block below; INSTANCE is declared first, so FrameState already
     * receives a non-null serializer when it is built.
     */
    private static final Descriptor descriptor;

    static {
        // The count 17 matches the number of addLabel calls that follow, and each label's position
        // is the property index used throughout this class.
        FrameState state = new FrameState("com.bralafen.android.core.ConnectionRequest", INSTANCE, 17);
        state.addLabel("kind", false);
        state.addLabel("status", false);
        state.addLabel("title", false);
        state.addLabel("botId", false);
        // From this label on the flag is true, so indices 4–16 may be absent from input and the
        // constructor stores null for them.
        state.addLabel("toolkit", true);
        state.addLabel("registryName", true);
        state.addLabel("connectorId", true);
        state.addLabel("field", true);
        state.addLabel("location", true);
        state.addLabel("site", true);
        state.addLabel("backend", true);
        state.addLabel("logo", true);
        state.addLabel("loginProfile", true);
        state.addLabel("fields", true);
        state.addLabel("payment", true);
        state.addLabel("returnsToBot", true);
        state.addLabel("reason", true);
        descriptor = state;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Only slot 13 of this array is filled (the fields list), so no other index may be read
        // from it here.
        LazySerializer[] serializers = ConnectionRequest.$childSerializers;
        // Array position equals property index: four plain string serializers for the required
        // indices, then every optional one wrapped by BorderSpec.getNullable. Index 13 is resolved
        // from the lazy slot, 14 uses SecureFormPayment's serializer and 15 a boolean serializer.
        return new DeserializationStrategy[]{BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable(BuiltinSerializers.STRING), BorderSpec.getNullable((DeserializationStrategy) serializers[13].getValue()), BorderSpec.getNullable(SecureFormPayment$$serializer.INSTANCE), BorderSpec.getNullable(BooleanSerializer.INSTANCE), BorderSpec.getNullable(BuiltinSerializers.STRING)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        DataReader reader = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = ConnectionRequest.$childSerializers;
        // Loop flag: 1 while properties remain, set to 0 when readLength reports -1.
        int reading = 1;
        String kind = null;
        String status = null;
        String title = null;
        String botId = null;
        String toolkit = null;
        String registryName = null;
        String connectorId = null;
        String field = null;
        String location = null;
        String site = null;
        String backend = null;
        String logo = null;
        String loginProfile = null;
        List fields = null;
        SecureFormPayment payment = null;
        Boolean returnsToBot = null;
        String reason = null;
        // Bit n is set when index n was read; e.g. input holding only indices 0–3 and 16 leaves
        // seen = 0xF | 0x10000 = 0x1000F.
        int seen = 0;
        while(reading != 0) {
            // Each call yields the next property index present in the input, in whatever order it
            // arrives, or -1 when no more remain.
            int index = reader.readLength(descriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // Required properties go through readString and set bits 1, 2, 4 and 8; if an
                    // index repeats, the later value replaces the earlier one and the bit stays
                    // set.
                    kind = reader.readString(descriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    status = reader.readString(descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    title = reader.readString(descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    botId = reader.readString(descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    // Optional properties use readMessage with their element serializer and pass
                    // the current local as the last argument, which is still null unless this
                    // index was already read.
                    toolkit = (String)reader.readMessage(descriptor, 4, BuiltinSerializers.STRING, toolkit);
                    seen |= 16;
                    break;
                }
                case 5: {
                    registryName = (String)reader.readMessage(descriptor, 5, BuiltinSerializers.STRING, registryName);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    connectorId = (String)reader.readMessage(descriptor, 6, BuiltinSerializers.STRING, connectorId);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    field = (String)reader.readMessage(descriptor, 7, BuiltinSerializers.STRING, field);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    location = (String)reader.readMessage(descriptor, 8, BuiltinSerializers.STRING, location);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    site = (String)reader.readMessage(descriptor, 9, BuiltinSerializers.STRING, site);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    backend = (String)reader.readMessage(descriptor, 10, BuiltinSerializers.STRING, backend);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    logo = (String)reader.readMessage(descriptor, 11, BuiltinSerializers.STRING, logo);
                    seen |= 0x800;
                    break;
                }
                case 12: {
                    loginProfile = (String)reader.readMessage(descriptor, 12, BuiltinSerializers.STRING, loginProfile);
                    seen |= 0x1000;
                    break;
                }
                case 13: {
                    // The list serializer comes from the lazy slot 13 and is created on its first
                    // use, not at class load.
                    fields = (List)reader.readMessage(descriptor, 13, (DeserializationStrategy) serializers[13].getValue(), fields);
                    seen |= 0x2000;
                    break;
                }
                case 14: {
                    payment = (SecureFormPayment)reader.readMessage(descriptor, 14, SecureFormPayment$$serializer.INSTANCE, payment);
                    seen |= 0x4000;
                    break;
                }
                case 15: {
                    returnsToBot = (Boolean)reader.readMessage(descriptor, 15, BooleanSerializer.INSTANCE, returnsToBot);
                    seen |= 0x8000;
                    break;
                }
                case 16: {
                    reason = (String)reader.readMessage(descriptor, 16, BuiltinSerializers.STRING, reason);
                    seen |= 0x10000;
                    break;
                }
                // An index outside 0 to 16 throws kotlinx.serialization's UnknownFieldException
                // (Logger2.reportUnknown), so the return below is never reached.
                default: {
                    Logger2.reportUnknown(index);
                    return null;
                }
            }
        }

        // Runs only after -1 ends the loop, pairing with beginStructure before the object is
        // built.
        reader.reset(descriptor);
        // The constructor throws if any of bits 0–3 is clear and nulls every optional property
        // whose bit is clear, so a local's value survives only when its index was read.
        return new ConnectionRequest(seen, kind, status, title, botId, toolkit, registryName, connectorId, field, location, site, backend, logo, loginProfile, fields, payment, returnsToBot, reason);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectionRequest request = (ConnectionRequest)value;
        // getClass() dereferences request, so a null value fails with NullPointerException before
        // the structure is opened.
        request.getClass();
        ValueWriter writer = encoder.beginStructure(descriptor);
        // ConnectionRequest writes its own private fields; this method only opens and resets the
        // structure around that call.
        ConnectionRequest.write$Self$BralafenAndroid_core(request, writer, descriptor);
        writer.reset(descriptor);
    }
}
