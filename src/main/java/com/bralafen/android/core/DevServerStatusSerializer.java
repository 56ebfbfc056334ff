/*
 * Maps DevServerStatus to a plain string and back, decoding by a linear search of the enum's
 * entries for a matching wire word.
 */
package com.bralafen.android.core;

import java.util.Iterator;

import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.PrimitiveDescriptor;
import unnamed.PrimitiveDescriptors;
import unnamed.SerialDescriptor;

/**
 * Reads and writes the status as its lowercase wire word
 * ("starting"/"running"/"stopped"/"failed"); an unknown word reads as Stopped.
 */
public final class DevServerStatusSerializer implements DeserializationStrategy<DevServerStatus> {

    public static final DevServerStatusSerializer INSTANCE = new DevServerStatusSerializer();
    /**
     * The descriptor is a primitive one, matching the single decodeString and encodeString calls,
     * so no structure is begun or ended.
     */
    private static final PrimitiveDescriptor descriptor = PrimitiveDescriptors.createPrimitive("DevServerStatus");

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        String type = decoder.decodeString();
        // Matching uses String.equals, so it is case-sensitive: "Running" finds no entry, leaves
        // obj null and decodes as Stopped.
        Iterator it = DevServerStatus.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((DevServerStatus) obj).getWire().equals(type)) {
                break;
            }
        }
        DevServerStatus status = (DevServerStatus) obj;
        return status == null ? DevServerStatus.Stopped : status;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DevServerStatus value2 = (DevServerStatus) value;
        // getClass throws NullPointerException for a null status before anything is encoded.
        value2.getClass();
        encoder.encodeString(value2.getWire());
    }
}
