/*
 * Passes a usage window's JSON object straight through the library's JsonObject serializer, so
 * decoding and then encoding keeps every field as received.
 */
package com.bralafen.android.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

/** Reads and writes a UsageWindow as the JSON object it holds, through one shared INSTANCE. */
public final class UsageWindow$$serializer implements KSerializer<UsageWindow> {
    public static final UsageWindow$$serializer INSTANCE = new UsageWindow$$serializer();
    /**
     * Every method delegates here, so the descriptor, encoding and decoding all match
     * JsonObject's.
     */
    private static final KSerializer<JsonObject> json = JsonObject.Companion.serializer();

    private UsageWindow$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return json.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, UsageWindow value) {
        json.serialize(encoder, value.getJson());
    }

    @Override
    public UsageWindow deserialize(Decoder decoder) {
        // Any JSON object is accepted; no field is checked here.
        return new UsageWindow(json.deserialize(decoder));
    }
}
